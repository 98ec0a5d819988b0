/*
 * Shows one shop category per item: its name, then either a nested three-column grid of its
 * products built with ShopRightChildAdapter or a no-data text when it has none, plus a more-link
 * that opens ShopListMoreAct for that category. convert reads and writes only the view fields set
 * by the matching binder.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.shop.ShopListMoreAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ShopRightAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    
    TextView tvTitle;
    RecyclerView rvRecycler;
    LinearLayout llMore;
    TextView tvNoData;


    public ShopRightAdapter(List list) {
        super(R.layout.item_lv_shop_right, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {

        mDataManager.setValueToView(tvTitle, bean.getCategoryName());
        // The product list must not be null, since only emptiness is tested; a fresh child adapter
        // and grid manager are built on every bind from the current bean's list.
        if (!bean.getProductListRespList().isEmpty()) {
            mDataManager.setViewVisibility(tvNoData, false);
            mDataManager.setViewVisibility(rvRecycler, true);
            ShopRightChildAdapter adapter = new ShopRightChildAdapter(bean.getProductListRespList());
            rvRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            rvRecycler.setAdapter(adapter);
            // Nested scrolling is turned off so the inner grid moves with the outer list instead
            // of scrolling on its own.
            rvRecycler.setNestedScrollingEnabled(false);
        } else {
            mDataManager.setViewVisibility(rvRecycler, false);
            mDataManager.setViewVisibility(tvNoData, true);
        }
        llMore.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCategoryId());
            bundle.putString("from", bean.getCategoryName());
            gotoActivity(ShopListMoreAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}


}
