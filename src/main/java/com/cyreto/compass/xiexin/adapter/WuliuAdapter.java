/*
 * Renders SuperBean entries in item_lv_wuliu rows. convert writes the formatted time and the
 * remark text, then styles the row by its adapter position: it highlights the first row and greys
 * the rest. It also hides the lower line on the last row. Item clicks reach an empty onItemClick.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class WuliuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    View lineUp;
    ImageView ivState;
    View lineDown;
    TextView tvState;
    TextView tvTime;
    TextView tvRemark;
    TextView tvName;
    public WuliuAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_wuliu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);

        // The pattern "MM-dd HH:mm" keeps the month, day, hour and minute and drops the year and
        // seconds.
        mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(bean.getTime(),"MM-dd HH:mm"));
        mDataManager.setValueToView(tvRemark, bean.getContext());
        // Position 0 shows ivState, hides tvState and uses red for the name and time; every other
        // row does the reverse and uses grey. Both branches set all of these properties, so a row
        // previously bound at another position does not keep its old styling.
        if (helper.getAdapterPosition() == 0) {
            mDataManager.setViewVisibility(ivState,true);
            mDataManager.setViewVisibility(tvState,false);
            tvRemark.setTextColor(mDataManager.getColor(R.color.text_color));
            tvName.setTextColor(mDataManager.getColor(R.color.red));
            tvTime.setTextColor(mDataManager.getColor(R.color.red));
        } else {
            mDataManager.setViewVisibility(ivState,false);
            mDataManager.setViewVisibility(tvState,true);
            tvRemark.setTextColor(mDataManager.getColor(R.color.text_gray));
            tvName.setTextColor(mDataManager.getColor(R.color.text_gray));
            tvTime.setTextColor(mDataManager.getColor(R.color.text_gray));
        }
        if (mDataList.size() >= 1) {
            // With three entries, positions 0 and 1 show lineDown and position 2 sets it
            // INVISIBLE, which keeps its space in the layout, unlike GONE.
            if (helper.getAdapterPosition() == mDataList.size() - 1) {
                lineDown.setVisibility(View.INVISIBLE);
            } else {
                mDataManager.setViewVisibility(lineDown,true);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
