/*
 * Adapter for a list of SuperBean rows that shows five values per row; tapping a row opens
 * NibianqiDetailAct for that row's inverter code.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.detail.NibianqiDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NibianqiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    TextView tvValue5;

    public NibianqiAdapter(List<SuperBean> mDataList) {
		super(R.layout.item_lv_nibianqi, mDataList);
    }

    /**
     * Registers itself as click listener on each bind, then writes the name, capacity, real power,
     * valid hours and daily power into tvValue1 to tvValue5, in that order.
     */
    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // 设置数据
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvValue1, item.getName());
        mDataManager.setValueToView(tvValue2, item.getCapacity());
        mDataManager.setValueToView(tvValue3, item.getRealPower());
        mDataManager.setValueToView(tvValue4, item.getValidHour());
        mDataManager.setValueToView(tvValue5, item.getPowerDay());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No login check runs before navigating; the detail screen receives the inverter code
        // under "id" and the name under "name".
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getInverterCode());
        bundle.putString("name", bean.getName());
        gotoActivity(NibianqiDetailAct.class, bundle);
    }
}
