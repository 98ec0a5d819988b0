/*
 * Holds SuperBean rows for the item_lv_fenxi_yunying_chayi layout. convert only registers this
 * adapter as its own item click listener and writes no item values into the row.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class FenxiYunyingChayiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    public FenxiYunyingChayiAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_fenxi_yunying_chayi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // The item argument is not read, so every row shows the layout's own content.
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
