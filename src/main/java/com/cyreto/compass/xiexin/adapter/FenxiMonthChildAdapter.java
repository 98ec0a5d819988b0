/*
 * Renders the nested child rows that FenxiMonthAdapter builds: each SuperBean in its list shows
 * its getDataTypeValue in tvTitle, using the item_lv_fenxi_month_child layout.
 * FenxiMonthChildAdapter$$ViewBinder fills tvTitle.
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

public class FenxiMonthChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The binder assigns this field; convert reads it.
     */
    TextView tvTitle;

    public FenxiMonthChildAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_fenxi_month_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        // Only getDataTypeValue is shown; the type used to split rows between the two parent lists
        // is not displayed here.
        mDataManager.setValueToView(tvTitle, item.getDataTypeValue());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
