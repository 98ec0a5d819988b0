/*
 * Renders one coupon row with its title, a validity range, a spend threshold and the discount
 * amount, then styles the row by coupon status. Only status "2" gets the colored background and a
 * visible action button. Clicking that button restarts TabHomeAct with a fixed from value through
 * gotoActivityWithClearStack.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	TextView tvPrice;
	TextView tvMan;
	TextView tvTitle;
	TextView tvTime;
	TextView tvOption;
	LinearLayout llContainer;

    public CouponAdapter(List data) {
        super(R.layout.item_lv_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
		setOnItemClickListener(this);
		mDataManager.setValueToView(tvTitle, bean.getCouponTitle());
		mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(bean.getUsedStartTime(),"yyyy-MM-dd")+"-"
		+ TimeUtils.getFormatTime(bean.getUsedEndTime(),"yyyy-MM-dd"));
		// The threshold is wrapped in fixed text, so an amount of 100 shows as 满100元可用.
		mDataManager.setValueToView(tvMan, "满"+bean.getWithAmount()+"元可用");
		mDataManager.setValueToView(tvPrice, bean.getUsedAmount());
    	// The blank check runs first, so equals is only called on a non-blank status; any other
    	// value, including blank, takes the gray branch.
    	if (!ZStringUtil.isBlank(bean.getCouponStatus())&&bean.getCouponStatus().equals("2")){
			llContainer.setBackgroundResource(R.mipmap.bg_coupon);
			mDataManager.setViewVisibility(tvOption,true);
		}else {
			llContainer.setBackgroundResource(R.mipmap.bg_coupon_gray);
			mDataManager.setViewVisibility(tvOption,false);
		}

		// The listener is set again on every bind, whatever the status.
		tvOption.setOnClickListener(v -> {
			Bundle bundle = new Bundle();
			bundle.putString("from","商城");
			mDataManager.gotoActivityWithClearStack(TabHomeAct.class,bundle);
		});
    }



	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}
