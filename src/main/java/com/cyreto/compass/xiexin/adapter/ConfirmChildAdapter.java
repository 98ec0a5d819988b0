/*
 * Fills one product row inside a ConfirmAdapter group with a rounded image of the selected SKU,
 * the title, the SKU name, the SKU price and a quantity label, writing into view fields that must
 * already hold this row's views.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ConfirmChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	HttpImageView ivImage;
	TextView tvTitle;
	TextView tvPrice;
	TextView tvCount;
	TextView tvGuige;

    public ConfirmChildAdapter(List data) {
        super(R.layout.item_lv_confirm_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
		// The adapter registers itself as item click listener again on every bind.
		setOnItemClickListener(this);
		ivImage.loadRoundImage(bean.getSelectSkuImage());
		// The count gets an x prefix, so a count of 3 shows as x3.
		mDataManager.setValueToView(tvCount,"x"+bean.getCount());
		mDataManager.setValueToView(tvTitle, bean.getProductTitle());
		mDataManager.setValueToView(tvGuige, bean.getSelectSkuName());
		mDataManager.setValueToView(tvPrice, bean.getSelectSkuPrice());
    }



	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}
