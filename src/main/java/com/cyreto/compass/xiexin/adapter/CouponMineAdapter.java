/*
 * Fills one coupon row using a single fixed block: whatever the bean holds, only the man block is
 * shown, and it gets the coupon amount, the coupon name and a rule line.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CouponMineAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	TextView tvPriceCar;
	LinearLayout llCouponCar;
	TextView tvPriceZhe;
	LinearLayout llCouponZhe;
	TextView tvPriceMan;
	TextView tvPriceFull;
	LinearLayout llCouponMan;
	LinearLayout llCouponTiyan;
	TextView tvRul;
	LinearLayout llUse;

    public CouponMineAdapter(List data) {
        super(R.layout.item_lv_coupon_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
		// All four visibilities are set on every bind, so a recycled row cannot keep another block
		// showing.
		mDataManager.setViewVisibility(llCouponCar,false);
		mDataManager.setViewVisibility(llCouponZhe,false);
		mDataManager.setViewVisibility(llCouponMan,true);
		mDataManager.setViewVisibility(llCouponTiyan,false);
		mDataManager.setValueToView(tvPriceMan, bean.getCouponAmount());
		mDataManager.setValueToView(tvPriceFull, bean.getCouponName());
		// The rule line repeats the coupon name after a fixed label, so the name appears twice in
		// the row.
		mDataManager.setValueToView(tvRul, "使用规则："+ bean.getCouponName());
    }



	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}
