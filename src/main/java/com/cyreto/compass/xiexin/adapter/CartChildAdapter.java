/*
 * Draws one product row in a supplier's cart list and handles its selection and quantity edits.
 * Each row keeps two quantities: count, which the plus, minus and popup controls change and send
 * to the server as productNumber, and productNumber, which is set to count only after the server
 * accepts it and is copied back into count when the request fails. Every accepted change and every
 * selection toggle posts EventRefresh 291 so other listeners can react. Disabled products show the
 * llWuXiao overlay, and outside manage mode they refuse selection and quantity edits with a toast.
 * Tapping a row opens GoodsDetailAct for that product.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CartChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These fields are filled by CartChildAdapter$$ViewBinder.
     */
    ImageView ivSelect;
    LinearLayout llSelect;
    HttpImageView ivImage;
    LinearLayout llWuXiao;
    TextView tvTitle;
    TextView tvPrice;
    ImageView ivJian;
    TextView tvCount;
    ImageView ivAdd;
    TextView tvGuige;

    public CartChildAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_cart_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        // Registers this adapter so that onItemClick below opens the product detail.
        setOnItemClickListener(this);
        ivImage.loadRoundImage(bean.getProductCoverImg());
        mDataManager.setValueToView(tvTitle, bean.getProductTitle());
        mDataManager.setValueToView(tvGuige, bean.getProductSpecs());
        mDataManager.setValueToView(tvPrice, bean.getProductPrice());
        // The displayed number is count, the local edit, not productNumber.
        mDataManager.setValueToView(tvCount, bean.getCount());
        if (bean.isEnable()) {
            mDataManager.setViewVisibility(llWuXiao, false);
        } else {
            mDataManager.setViewVisibility(llWuXiao, true);
        }
        // stringToInt turns the count string into a number; "1" selects jian and "2" or more
        // selects jian2, matching the minus handler's refusal to go below 1.
        if (ZStringUtil.stringToInt(bean.getCount()) <= 1) {
            ivJian.setImageResource(R.mipmap.jian);
        } else {
            ivJian.setImageResource(R.mipmap.jian2);
        }
        if (bean.isChecked()) {
            ivSelect.setImageResource(R.mipmap.cb_p);
        } else {
            ivSelect.setImageResource(R.mipmap.cb_n);
        }
        llSelect.setOnClickListener(view -> {
            // Manage mode lets even disabled products be toggled; in normal mode a disabled
            // product only shows a toast that it is no longer valid.
            if (bean.isManage()) {
                bean.setChecked(!bean.isChecked());
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventRefresh<>(291));
            } else {
                if (!bean.isEnable()) {
                    mDataManager.showToast("该商品已失效");
                    return;
                }
                bean.setChecked(!bean.isChecked());
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventRefresh<>(291));
            }
        });
        // Increases the count by one, limited by productStock: with stock "5", count 4 becomes 5,
        // but count 5 is refused with a toast that there is no stock left.
        ivAdd.setOnClickListener(view -> {
            if (!bean.isEnable()) {
                mDataManager.showToast("该商品已失效");
                return;
            }
            int count = ZStringUtil.stringToInt(bean.getCount());
            if (count >= ZStringUtil.stringToInt(bean.getProductStock())) {
                mDataManager.showToast("没有库存了");
                return;
            }
            count++;
            // count is changed before the request is sent. If the request fails, count is put
            // back to productNumber, the count the server last accepted.
            bean.setCount(count + "");
            Map map = new HashMap();
            map.put("productSpecsId", bean.getProductSpecsId());
            map.put("productNumber", bean.getCount());
            mModel.request(apiService.requestCartCountEdit(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    // Updates the count text of this holder's row, then records the accepted value
                    // in productNumber so later failures and rebinds fall back to it.
                    mDataManager.setValueToView(holder.getView(R.id.tvCount), bean.getCount());
                    bean.setProductNumber(bean.getCount());
                    EventBus.getDefault().post(new EventRefresh<>(291));
                }

                @Override
                public void onFail(String fail) {
                    super.onFail(fail);
                    bean.setCount(bean.getProductNumber());
                }
            }, 2);
        });
        // Decreases the count by one: count 2 sends 1, while count 1 is refused with a toast that
        // the quantity cannot be less than 1.
        ivJian.setOnClickListener(view -> {
            if (!bean.isEnable()) {
                mDataManager.showToast("该商品已失效");
                return;
            }
            int count = ZStringUtil.stringToInt(bean.getCount());
            if (count <= 1) {
                mDataManager.showToast("购买数量不能小于1");
                return;
            }
            count--;
            bean.setCount(count + "");
            Map map = new HashMap();
            map.put("productSpecsId", bean.getProductSpecsId());
            map.put("productNumber", bean.getCount());
            mModel.request(apiService.requestCartCountEdit(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    mDataManager.setValueToView(holder.getView(R.id.tvCount), bean.getCount());
                    bean.setProductNumber(bean.getCount());
                    EventBus.getDefault().post(new EventRefresh<>(291));
                }

                @Override
                public void onFail(String fail) {
                    super.onFail(fail);
                    bean.setCount(bean.getProductNumber());
                }
            }, 2);
        });
        // Opens a count popup anchored on this row's count view; the chosen value then goes
        // through the same edit request as the plus and minus buttons.
        tvCount.setOnClickListener(view -> {
            if (!bean.isEnable()) {
                mDataManager.showToast("该商品已失效");
                return;
            }
            PopupWindowManager.getInstance(context).showPopCount(holder.getView(R.id.tvCount), bean, new PopupWindowManager.OnPopupWindowClickListener() {
                @Override
                public void onPopupWindowClick(String key, String[] values) {
                    // values[0] becomes the new count; this callback does no stock or minimum
                    // check of its own.
                    bean.setCount(values[0]);
                    Map map = new HashMap();
                    map.put("productSpecsId", bean.getProductSpecsId());
                    map.put("productNumber", bean.getCount());
                    mModel.request(apiService.requestCartCountEdit(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            mDataManager.setValueToView(holder.getView(R.id.tvCount), bean.getCount());
                            bean.setProductNumber(bean.getCount());
                            EventBus.getDefault().post(new EventRefresh<>(291));
                        }

                        @Override
                        public void onFail(String fail) {
                            super.onFail(fail);
                            // Same rollback as the buttons: count returns to the last value the
                            // server accepted.
                            bean.setCount(bean.getProductNumber());
                        }
                    }, 2);
                }
            });
        });
    }

    /**
     * Passes the product's productId under the key "id" to GoodsDetailAct.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getProductId());
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
