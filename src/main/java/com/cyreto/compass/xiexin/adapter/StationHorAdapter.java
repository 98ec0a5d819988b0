/*
 * Shows SuperBean items in item_lv_station rows where only the shadow container is wired up.
 * convert ignores the bean and attaches a click handler that opens StationDetailAct. Item clicks
 * go to an empty onItemClick, so a row responds only through the container's own listener.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.detail.StationDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

public class StationHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    ZnzShadowLayout shContainer;

    public StationHorAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        // The bundle carries only a fixed from value and no id, so every row starts
        // StationDetailAct with identical extras.
        shContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from","储能");
            gotoActivity(StationDetailAct.class,bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
