/*
 * Lists cart items grouped by supplier: each row shows the supplier name and hosts a nested list
 * that ConfirmChildAdapter fills with that group's products.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ConfirmAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	TextView tvName;
	RecyclerView rvRecycler;

    public ConfirmAdapter(List data) {
        super(R.layout.item_lv_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
		setOnItemClickListener(this);
		mDataManager.setValueToView(tvName, bean.getSupplierName());
		// A new child adapter and layout manager are made on every bind, so a recycled row never
		// keeps the previous group's products.
		ConfirmChildAdapter adapter = new ConfirmChildAdapter(bean.getShoppingCartProductList());
		rvRecycler.setLayoutManager(new LinearLayoutManager(context));
		rvRecycler.setAdapter(adapter);
		// Nested scrolling is turned off so the inner list does not scroll on its own inside the
		// outer one.
		rvRecycler.setNestedScrollingEnabled(false);
    }



	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}
