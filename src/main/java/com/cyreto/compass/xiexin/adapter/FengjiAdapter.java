/*
 * Binds SuperBean items to item_lv_fengji rows without setting any content from the bean. A tap on
 * an item opens FengjiDetailAct.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.detail.FengjiDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class FengjiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public FengjiAdapter(List<SuperBean> orderDetailEntities) {
        super(R.layout.item_lv_fengji, orderDetailEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No bundle is passed and position is not read, so every row opens the same
        // FengjiDetailAct with no item data.
        gotoActivity(FengjiDetailAct.class);
    }

}
