/*
 * Shows SuperBean records in the item_lv_gaojin_hor layout, each with its give time as a
 * yyyy-MM-dd date and its content. GaojinHorAdapter$$ViewBinder fills the two views. Tapping any
 * row opens GaojinListAct.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.GaojinListAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GaojinHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The binder assigns both fields; convert reads them.
     */
    TextView tvTime;
    TextView tvContent;

    public GaojinHorAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_gaojin_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        // Same date pattern as GaojinAdapter, so a record shows the same date in both lists.
        mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(item.getGiveTime(), "yyyy-MM-dd"));
        mDataManager.setValueToView(tvContent, item.getContent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row opens the same screen; neither position nor the tapped item is passed to
        // GaojinListAct.
        gotoActivity(GaojinListAct.class);
    }
}
