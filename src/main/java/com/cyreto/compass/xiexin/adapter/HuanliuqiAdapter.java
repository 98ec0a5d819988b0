/*
 * Shows rows from item_lv_huanliuqi without filling any view from the item. A tap on any row opens
 * HuanliuqiDetailAct with no extras, so the tapped position is not passed on. convert only
 * registers the adapter as its own click listener.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.detail.HuanliuqiDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class HuanliuqiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public HuanliuqiAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_huanliuqi, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        gotoActivity(HuanliuqiDetailAct.class);
    }
}
