/*
 * Shows one record per SuperBean in item_lv_record_jianxiu. convert copies five bean values into
 * tvValue1 through tvValue5 through mDataManager. The adapter registers itself as the click
 * listener, but onItemClick is empty.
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

public class RecordJianxiuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    TextView tvValue5;

    public RecordJianxiuAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_record_jianxiu, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // Registers the adapter as the item click listener again on every bind.
        setOnItemClickListener(this);
        // The mapping is fixed: time, type, person, content and result go to tvValue1 through
        // tvValue5. Changing the column order in the layout means changing these lines too.
        mDataManager.setValueToView(tvValue1, bean.getTimeHour());
        mDataManager.setValueToView(tvValue2, bean.getType());
        mDataManager.setValueToView(tvValue3, bean.getPerson());
        mDataManager.setValueToView(tvValue4, bean.getContent());
        mDataManager.setValueToView(tvValue5, bean.getResult());

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
