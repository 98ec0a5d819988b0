/*
 * Renders a coupon in a pick list with its title, validity range, spend threshold and amount, plus
 * a check icon that mirrors the bean's checked flag.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CouponSelectAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

	TextView tvPrice;
	TextView tvMan;
	TextView tvTitle;
	TextView tvTime;
	ImageView ivCheck;
	LinearLayout llContainer;

    public CouponSelectAdapter(List data) {
        super(R.layout.item_lv_coupon_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
		mDataManager.setValueToView(tvTitle, bean.getCouponTitle());
		// Start and end dates are each formatted as yyyy-MM-dd and joined by one hyphen.
		mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(bean.getUsedStartTime(),"yyyy-MM-dd")+"-"
				+ TimeUtils.getFormatTime(bean.getUsedEndTime(),"yyyy-MM-dd"));
		// A threshold of 50 shows as 满50元可用.
		mDataManager.setValueToView(tvMan, "满"+bean.getWithAmount()+"元可用");
		mDataManager.setValueToView(tvPrice, bean.getUsedAmount());
		// The icon is set only here, so after a bean's checked flag changes, the row shows the
		// change once that row is bound again.
		if (bean.isChecked()){
			ivCheck.setImageResource(R.mipmap.cb_p);
		}else {
			ivCheck.setImageResource(R.mipmap.cb_n);
		}
    }



	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}
}
