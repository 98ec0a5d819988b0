/*
 * Binds each item to the item_lv_gonggao_hor row, showing its update time as a date and its title.
 * Two tap targets lead to different screens. Tapping the row anywhere opens the full list screen.
 * Tapping the detail view opens the detail screen for that item, with its id under the key "id".
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.gonggao.GongaoDetailAct;
import com.cyreto.compass.xiexin.ui.data.gonggao.GonggaoListAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GonggaoHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvDetail)
    TextView tvDetail;

    public GonggaoHorAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_gonggao_hor, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        // The pattern yyyy-MM-dd keeps only year, month and day, so any time of day in the update
        // time is dropped from the display.
        mDataManager.setValueToView(tvTime, TimeUtils.getFormatTime(item.getUpdateTime(), "yyyy-MM-dd"));
        mDataManager.setValueToView(tvTitle, item.getTitle());
        // The lambda captures this item, so the id sent is the one bound here rather than one
        // looked up later by position.
        tvDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            gotoActivity(GongaoDetailAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        gotoActivity(GonggaoListAct.class);
    }
}
