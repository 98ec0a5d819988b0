/*
 * Lists SuperBean records in the item_lv_gaojin layout. Each row shows the electric name as title,
 * the content, the give time formatted as a date, and a state label. The state label depends on
 * whether getState is the string "1". GaojinAdapter$$ViewBinder fills the views.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GaojinAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The binder assigns these fields; convert reads them.
     */
    TextView tvTitle;
    TextView tvState;
    TextView tvContent;
    TextView tvTime;
    LinearLayout llContainer;

    public GaojinAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_gaojin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getElectricName());
        mDataManager.setValueToView(tvContent, item.getContent());
        // getGiveTime is passed to TimeUtils.getFormatTime with the pattern yyyy-MM-dd, so only
        // the year, month and day reach the row.
        mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(item.getGiveTime(), "yyyy-MM-dd"));
        // Only the exact string "1" selects 归档. Values such as "0", "2" or " 1", or any state that
        // isBlank accepts, show 待处理. The isBlank check runs first, so equals is reached only when
        // isBlank returns false.
        if (!ZStringUtil.isBlank(item.getState()) && item.getState().equals("1")) {
            mDataManager.setValueToView(tvState, "归档");
        } else {
            mDataManager.setValueToView(tvState, "待处理");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
