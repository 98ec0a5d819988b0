/*
 * Fills item_lv_fenxi_day rows with five values per bean: company name, approval, daily complete,
 * month complete and month rate. These go into tvValue1 to tvValue5 in that order through
 * mDataManager.setValueToView. The text views come from FenxiDayAdapter$$ViewBinder rather than
 * from helper.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class FenxiDayAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    TextView tvValue5;

    public FenxiDayAdapter(List<SuperBean> orderDetailEntities) {
        super(R.layout.item_lv_fenxi_day, orderDetailEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        // Only the order of these calls ties each getter to a view, because the views are numbered
        // rather than named after their data. For example, getMonthRate lands in tvValue5 and
        // getCompanyName in tvValue1.
        mDataManager.setValueToView(tvValue1, bean.getCompanyName());
        mDataManager.setValueToView(tvValue2, bean.getApproval());
        mDataManager.setValueToView(tvValue3, bean.getDailyComplete());
        mDataManager.setValueToView(tvValue4, bean.getMonthComplete());
        mDataManager.setValueToView(tvValue5, bean.getMonthRate());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
