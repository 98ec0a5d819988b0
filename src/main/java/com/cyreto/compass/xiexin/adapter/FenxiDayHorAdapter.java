/*
 * Shows SuperBean rows in the item_lv_fenxi_day_hor layout with one TextView per value. convert
 * reads nine getters from each item, from company name through weather, and passes each to
 * mDataManager.setValueToView together with the matching tvValue field.
 * FenxiDayHorAdapter$$ViewBinder fills those fields.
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

public class FenxiDayHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Columns in display order, tvValue1 to tvValue9. convert only reads them; in this code, only
     * the view binder assigns them.
     */
    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    TextView tvValue5;
    TextView tvValue6;
    TextView tvValue7;
    TextView tvValue8;
    TextView tvValue9;

    /**
     * The row layout id passed here must contain every tvValue id that the binder requires.
     */
    public FenxiDayHorAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_fenxi_day_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // Runs for every bound row and registers this adapter as its own item click listener each
        // time.
        setOnItemClickListener(this);
        // Order matters: tvValue1 gets the company name, tvValue2 approval, and so on to tvValue9,
        // which gets weather. Swapping two lines swaps two columns on screen.
        mDataManager.setValueToView(tvValue1, item.getCompanyName());
        mDataManager.setValueToView(tvValue2, item.getApproval());
        mDataManager.setValueToView(tvValue3, item.getDailyComplete());
        mDataManager.setValueToView(tvValue4, item.getMonthComplete());
        mDataManager.setValueToView(tvValue5, item.getMonthRate());
        mDataManager.setValueToView(tvValue6, item.getRadiation());
        mDataManager.setValueToView(tvValue7, item.getDailyHour());
        mDataManager.setValueToView(tvValue8, item.getLoss());
        mDataManager.setValueToView(tvValue9, item.getWeather());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
