/*
 * Lists product variants as plain text items: convert writes each bean's specs string into the
 * tvTitle field filled by the matching binder and, on every bind, registers the adapter as its own
 * item click listener.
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

public class SkuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    
    TextView tvTitle;


    public SkuAdapter(List list) {
        super(R.layout.item_lv_sku, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        // Each bind sets the same listener again.
        setOnItemClickListener(this);

        mDataManager.setValueToView(tvTitle, bean.getProductSpecs());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}


}
