/*
 * Shows equipment rows from item_lv_device_home. convert copies each bean's equipment name,
 * equipment specs, num and manufacturer into the four text fields that
 * DeviceHomeAdapter$$ViewBinder assigns, each through mDataManager.setValueToView.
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

public class DeviceHomeAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvName;
    TextView tvGuige;
    TextView tvNum;
    TextView tvCompany;

    public DeviceHomeAdapter(List<SuperBean> orderDetailEntities) {
        super(R.layout.item_lv_device_home, orderDetailEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        // These views are adapter fields, not lookups on helper, so the binder must have assigned
        // them before convert runs; otherwise null views are passed on.
        mDataManager.setValueToView(tvName,bean.getEquipmentName());
        mDataManager.setValueToView(tvGuige,bean.getEquipmentSpecs());
        mDataManager.setValueToView(tvNum,bean.getNum());
        mDataManager.setValueToView(tvCompany,bean.getManufacturer());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
