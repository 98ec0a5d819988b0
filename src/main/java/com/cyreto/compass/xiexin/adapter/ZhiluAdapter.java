/*
 * Shows a SuperBean's name, number and electric current in three text views per row. A row tap
 * opens NibianqiDetailAct and passes the record's inverter code under "id" and its name under
 * "name".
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

public class ZhiluAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;

    public ZhiluAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_zhilu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // The adapter registers itself as the item click listener, so onItemClick below handles
        // row taps.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvValue1, item.getName());
        mDataManager.setValueToView(tvValue2, item.getNumber());
        mDataManager.setValueToView(tvValue3, item.getElectricCurrent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is mapped back to its record in the adapter's data before the bundle
        // is built.
        SuperBean item = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id",item.getInverterCode());
        bundle.putString("name",item.getName());
        gotoActivity(NibianqiDetailAct.class,bundle);
    }


}
