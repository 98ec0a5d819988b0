/*
 * Lists invoice-header SuperBean records in item_lv_ticket rows, and each row can be edited or
 * deleted. convert fills the header and tax-number text and wires tvEdit to open TicketAddAct with
 * the record id. It wires tvDelete to a confirmation dialog whose confirm button sends a delete
 * request through mModel. On success it shows a toast and posts an EventRefresh on the default
 * EventBus. Taps on the shadow container are registered as child clicks, and onItemClick itself is
 * empty.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.ticket.TicketAddAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvName;
    TextView tvShuihao;
    LinearLayout llDefault;
    TextView tvEdit;
    TextView tvDelete;
    ZnzShadowLayout shContainer;

    public TicketAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        mDataManager.setValueToView(tvName, bean.getInvoiceHeader());
        // Only a riseType equal to "2" shows the unit tax number; a blank value or any other
        // value, such as "1", shows fixed fallback text instead. The blank check runs first, so
        // equals is only called on a value with content.
        if (!ZStringUtil.isBlank(bean.getRiseType()) && bean.getRiseType().equals("2")) {
            mDataManager.setValueToView(tvShuihao, bean.getUnitTaxNo());
        } else {
            mDataManager.setValueToView(tvShuihao,"个人/非企业单位");
        }
        // Each bind replaces these listeners, so the lambdas always capture the bean for the
        // position the row currently shows.
        tvEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",bean.getId());
            gotoActivity(TicketAddAct.class,bundle);
        });
        tvDelete.setOnClickListener(v -> {
            new UIAlertDialog(context).builder().setMsg("是否确定删除该发票抬头？")
                    .setLeftButton("取消", null)
                    .setRightButton("确定", v1 -> {
                        Map<String, Object> map = new HashMap<>();
                        List<String> list = new ArrayList<>();
                        list.add(bean.getId());
                        // The one-id list is serialized to JSON text and parsed back into a
                        // fastjson JSONArray. The request's ids entry is therefore a JSON array,
                        // such as ["42"], even for a single deletion.
                        map.put("ids", JSONArray.parseArray(JSON.toJSONString(list)));
                        mModel.request(apiService.requestTicketDelete(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                mDataManager.showToast("删除成功");
                                // Posted only on success; a failure falls through to the base
                                // ZnzHttpListener handling, with no toast from this class.
                                EventBus.getDefault().post(new EventRefresh(274));
                            }

                            @Override
                            public void onFail(String resultInfo) {
                                super.onFail(resultInfo);
                            }
                        }, 2);
                    }).show();
        });
        // Registers the shContainer child for the adapter's child-click dispatch, which is
        // separate from onItemClick.
        helper.addOnClickListener(R.id.shContainer);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
