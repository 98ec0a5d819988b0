/*
 * Shows one name and one value per item_lv_data row. convert hands each bean's type name and value
 * to mDataManager.setValueToView for tvTitle and tvValue, the fields that DataAdapter$$ViewBinder
 * assigns.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class DataAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvValue;
    TextView tvTitle;
    LinearLayout llContainer;

    public DataAdapter(List<SuperBean> orderDetailEntities) {
        super(R.layout.item_lv_data, orderDetailEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // The listener is registered from convert, so it is set again each time a row binds.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, bean.getTypeName());
        // getValue feeds tvValue and getTypeName feeds tvTitle; only these two calls decide which
        // text lands in which view.
        mDataManager.setValueToView(tvValue, bean.getValue());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
