/*
 * Renders a monthly row per SuperBean with four header values and two nested lists. convert writes
 * area name, electric name, approval and grid connection to tvValue1 to tvValue4. It then splits
 * the item's getAnalysisMonthData children by type into two lists and gives each list its own
 * FenxiMonthChildAdapter, attached to rvRecycler and rvRecycler2. All six views come from
 * FenxiMonthAdapter$$ViewBinder.
 */
package com.cyreto.compass.xiexin.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FenxiMonthAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Header text fields, filled in order from the item's getters.
     */
    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    /**
     * rvRecycler shows children whose type is "1"; rvRecycler2 shows every other child.
     */
    RecyclerView rvRecycler;
    RecyclerView rvRecycler2;

    public FenxiMonthAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_fenxi_month, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvValue1, item.getAreaName());
        mDataManager.setValueToView(tvValue2, item.getElectricName());
        mDataManager.setValueToView(tvValue3, item.getApproval());
        mDataManager.setValueToView(tvValue4, item.getGridConnection());

        // New lists are built on every convert call, so each call shows only the current item's
        // children.
        List<SuperBean> beans = new ArrayList<>();
        List<SuperBean> beans2 = new ArrayList<>();
        // getAnalysisMonthData must not return null, because the for-each loop dereferences it.
        for (SuperBean bean : item.getAnalysisMonthData()) {
            // Example: children with types "1", "2" and "1" go to beans, beans2 and beans, giving
            // two rows in rvRecycler and one in rvRecycler2. A type that isBlank accepts skips
            // equals and lands in beans2.
            if (!ZStringUtil.isBlank(bean.getType()) && bean.getType().equals("1")) {
                beans.add(bean);
            } else {
                beans2.add(bean);
            }
        }
        // A fresh child adapter and LinearLayoutManager, a vertical list by default, replace
        // whatever this RecyclerView showed before.
        FenxiMonthChildAdapter mFenxiMonthChildAdapter = new FenxiMonthChildAdapter(beans);
        rvRecycler.setLayoutManager(new LinearLayoutManager(context));
        rvRecycler.setAdapter(mFenxiMonthChildAdapter);
        // Turning off nested scrolling keeps the inner list from taking part in the enclosing
        // scroll, so the outer list does the scrolling.
        rvRecycler.setNestedScrollingEnabled(false);

        FenxiMonthChildAdapter mFenxiMonthChildAdapter2 = new FenxiMonthChildAdapter(beans2);
        rvRecycler2.setLayoutManager(new LinearLayoutManager(context));
        rvRecycler2.setAdapter(mFenxiMonthChildAdapter2);
        rvRecycler2.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
