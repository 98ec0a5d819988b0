/*
 * Adapts a list of SuperBean station records to rows of the item_lv_guangfu_station layout.
 * convert writes the name, capacity, real power, and monthly and daily output into the text fields
 * filled by StationAdapter$$ViewBinder, and a tap on a row opens StationDetailAct. The adapter
 * registers itself as its own item-click listener each time a row is converted.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.detail.StationDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class StationAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    TextView tvValue5;
    LinearLayout llMonth;
    TextView tvValue6;

    public StationAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_guangfu_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvValue1, bean.getElectricName());
        // Each value is concatenated with a unit suffix, so a capacity of 12.5 shows as "12.5MW";
        // the two output values get a different suffix.
        mDataManager.setValueToView(tvValue2, bean.getElectricCapacity() +"MW");
        mDataManager.setValueToView(tvValue3, bean.getRealPower()+"MW");
        mDataManager.setValueToView(tvValue4, bean.getMonthElectric()+"万度");
        mDataManager.setValueToView(tvValue5, bean.getDayElectric()+"万度");

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        bundle.putString("from",from);
        bundle.putString("id",bean.getElectricIdCode());
        bundle.putString("name",bean.getElectricName());
        gotoActivity(StationDetailAct.class,bundle);
    }
}
