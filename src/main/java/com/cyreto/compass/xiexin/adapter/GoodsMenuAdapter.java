/*
 * Shows menu groups, each a title above a nested three-column grid of its children, built with a
 * GoodsMenuChildAdapter. Tapping a child clears the checked flag on every child of every group in
 * mDataList, then checks only the tapped one. The child adapter and this outer adapter are then
 * both refreshed, so every grid redraws with the new selection.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GoodsMenuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rvRecycler)
    RecyclerView rvRecycler;

    public GoodsMenuAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_goods_menu, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getName());
        GoodsMenuChildAdapter goodsMenuChildAdapter = new GoodsMenuChildAdapter(item.getChildren());
        rvRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        rvRecycler.setAdapter(goodsMenuChildAdapter);
        // Nested scrolling is turned off on the inner grid so it does not take part in the outer
        // list's scrolling.
        rvRecycler.setNestedScrollingEnabled(false);
        // Only one child across all menu groups stays checked
        goodsMenuChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (SuperBean sb :
                        mDataList) {
                    for (SuperBean sb2 :
                            sb.getChildren()) {
                        sb2.setChecked(false);
                    }
                }
                // The position indexes this group's children, the same list the child adapter was
                // built from, so the tap maps to the right item.
                SuperBean superBean = item.getChildren().get(position);
                superBean.setChecked(true);
                adapter.notifyDataSetChanged();
                // The outer refresh is needed because grids in other groups may have just had
                // their checked child cleared.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
