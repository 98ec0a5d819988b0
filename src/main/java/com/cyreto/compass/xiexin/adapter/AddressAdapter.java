/*
 * Shows each address as a list row built from item_lv_address and reacts to taps according to the
 * adapter's from value. convert fills the row fields, which AddressAdapter$$ViewBinder assigns,
 * from a SuperBean: name, phone, a joined address string and a default-address marker. Tapping the
 * row container either asks the server to move an order to this address and posts a refresh event
 * on success, or posts a selection event that carries the bean.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvName;
    TextView tvPhone;
    TextView tvDef;
    TextView tvAddress;
    LinearLayout llDefault;
    TextView tvEdit;
    TextView tvDelete;
    ZnzShadowLayout shContainer;

    /**
     * data is a raw List; convert treats each element as a SuperBean.
     */
    public AddressAdapter(List data) {
        super(R.layout.item_lv_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean item) {
        mDataManager.setValueToView(tvName, item.getReceiverName());
        mDataManager.setValueToView(tvPhone, item.getPhonenumber());
        // Non-blank parts are appended with no separator, so province "A", a blank city, area "B"
        // and detail "C" give "ABC"; if every part is blank, the string stays empty.
        String address = "";
        if (!ZStringUtil.isBlank(item.getProvince())) {
            address += item.getProvince();
        }
        if (!ZStringUtil.isBlank(item.getCity())) {
            address += item.getCity();
        }
        if (!ZStringUtil.isBlank(item.getArea())) {
            address += item.getArea();
        }
        if (!ZStringUtil.isBlank(item.getDetailAddress())) {
            address += item.getDetailAddress();
        }
        mDataManager.setValueToView(tvAddress, address);
        // Only a value exactly equal to "1" shows the tvDef marker; any other value hides it.
        if (item.getDefaultAddress().equals("1")) {
            mDataManager.setViewVisibility(tvDef, true);
        } else {
            mDataManager.setViewVisibility(tvDef, false);
        }
        // These three child ids are registered with the holder, so their taps go through the
        // adapter's child-click handling rather than the container listener below.
        helper.addOnClickListener(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvEdit);
        helper.addOnClickListener(R.id.llDefault);
        shContainer.setOnClickListener(v -> {
            // A blank from makes row taps do nothing, and values other than the two cases below
            // are ignored too.
            if (!ZStringUtil.isBlank(from)) {
                switch (from) {
                    case "订单修改地址":
                        // The request body holds this item's orderId and addressId.
                        Map map = new HashMap();
                        map.put("orderId", item.getOrderId());
                        map.put("addressId", item.getAddressId());
                        mModel.request(apiService.requestOrderAddressChange(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // The refresh event is posted only after the server reports
                                // success; onFail adds nothing beyond the base handling.
                                EventBus.getDefault().post(new EventRefresh(279));
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }, 2);
                        break;
                    case "选择地址":
                        // The selected bean travels inside the event, so a listener can read the
                        // chosen address from it.
                        EventBus.getDefault().post(new EventRefresh(281, item));
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
