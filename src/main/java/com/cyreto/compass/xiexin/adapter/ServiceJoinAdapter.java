/*
 * Shows one entry of a sign-up list. convert copies a SuperBean's user name, creation time, phone
 * number and sign-up remark into the four TextViews that ServiceJoinAdapter$$ViewBinder assigns
 * from the item_lv_service_join layout.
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

/**
 * Describe:报名名单
 */
public class ServiceJoinAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTime;
    TextView tvName;
    TextView tvPhone;
    TextView tvRemark;

    public ServiceJoinAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_service_join, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        this.setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, item.getUserName());
        // The creation time is shown as stored, with no date formatting, unlike the service lists
        // that reformat their deadline.
        mDataManager.setValueToView(tvTime, item.getCreateTime());
        mDataManager.setValueToView(tvPhone, item.getPhonenumber());
        mDataManager.setValueToView(tvRemark, item.getServeApplyRemark());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
