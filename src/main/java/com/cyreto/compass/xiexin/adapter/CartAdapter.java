/*
 * Shows one supplier group of the shopping cart: the supplier name, a checkbox, and a nested list
 * of that supplier's products drawn by CartChildAdapter. Before each nested list is built, every
 * product's editable count is reset from its productNumber, which CartChildAdapter updates only
 * after the server accepts a count change. Tapping the supplier checkbox flips the supplier's
 * checked flag, copies it to its products, redraws both lists, and posts EventRefresh 291, the
 * same event CartChildAdapter posts on its own selection and count changes.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These view fields are assigned by CartAdapter$$ViewBinder; convert writes to them rather
     * than to views taken from the holder.
     */
    ImageView ivSelect;
    LinearLayout llSelect;
    TextView tvName;
    RecyclerView rvRecycler;

    public CartAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, bean.getSupplierName());
        // Seeds count from productNumber on every bind, so a count left over from a failed edit is
        // replaced, e.g. productNumber "3" gives count "3".
        for (SuperBean bean1 : bean.getShoppingCartProductList()) {
            bean1.setCount(bean1.getProductNumber());
        }
        // A new child adapter is created and set on each bind; the lambda below keeps a reference
        // to this instance to refresh it.
        CartChildAdapter adapter = new CartChildAdapter(bean.getShoppingCartProductList());
        rvRecycler.setLayoutManager(new LinearLayoutManager(context));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);

        if (bean.isChecked()) {
            ivSelect.setImageResource(R.mipmap.cb_p);
        } else {
            ivSelect.setImageResource(R.mipmap.cb_n);
        }
        llSelect.setOnClickListener(view -> {
            // In manage mode every product follows the supplier's new checked state; otherwise
            // only enabled products do, and disabled ones keep their own flag.
            if (bean.isManage()) {
                bean.setChecked(!bean.isChecked());
                for (SuperBean bean1 : bean.getShoppingCartProductList()) {
                    bean1.setChecked(bean.isChecked());
                }
                // Both lists are notified because the supplier icon and the product icons both
                // change.
                notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventRefresh<>(291));
            } else {
                bean.setChecked(!bean.isChecked());
                for (SuperBean bean1 : bean.getShoppingCartProductList()) {
                    if (bean1.isEnable()) {
                        bean1.setChecked(bean.isChecked());
                    }
                }
                notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventRefresh<>(291));
            }
        });

    }

    /**
     * Registered as the item click listener in convert, but does nothing, so a tap on a supplier
     * row has no effect here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
