/*
 * Renders SuperBean work records in item_lv_work rows by copying eight bean values straight into
 * the text views bound by WorkAdapter$$ViewBinder, with no formatting. Item clicks go to an empty
 * onItemClick, so the rows are display-only.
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

public class WorkAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    TextView tvValue5;
    TextView tvValue6;
    TextView tvValue7;
    TextView tvValue8;

    public WorkAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_work, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        // Type info, content, result, charge person, accepted person, accepted opinion, plan time
        // and getComplateTime map to tvValue1 through tvValue8 in that order, so reordering the
        // layout fields means reordering these lines.
        mDataManager.setValueToView(tvValue1,bean.getTypeInfo());
        mDataManager.setValueToView(tvValue2,bean.getContent());
        mDataManager.setValueToView(tvValue3,bean.getResult());
        mDataManager.setValueToView(tvValue4,bean.getChargePerson());
        mDataManager.setValueToView(tvValue5,bean.getAcceptedPerson());
        mDataManager.setValueToView(tvValue6,bean.getAcceptedOpinion());
        mDataManager.setValueToView(tvValue7,bean.getPlanTime());
        mDataManager.setValueToView(tvValue8,bean.getComplateTime());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
