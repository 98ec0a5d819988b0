/*
 * Fragment that lists ten default beans in a RecyclerView and adds a footer view that opens
 * StationListAct when tapped. Views are bound in onCreateView against the view the base class
 * returns, and unbound in onDestroyView. initializeView relies on both the bound list and the data
 * filled by initializeVariate.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.FengjiAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 风机列表
 */

public class FengjiListFrag extends BaseAppFragment {
    RecyclerView rvRecycler;
    private FengjiAdapter adapter;
    private List<SuperBean> listData = new ArrayList<>();

    @Override
    protected void initializeVariate() {
        // Clearing first keeps the list at exactly ten rows, even if initialization runs again on
        // the same fragment.
        listData.clear();
        for (int i = 0; i < 10; i++) {
            listData.add(new SuperBean());
        }

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_fengji_list};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new FengjiAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);

        View footerView = View.inflate(activity, R.layout.view_footer, null);
        adapter.addFooterView(footerView);
        footerView.setOnClickListener(v -> gotoActivity(StationListAct.class));
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A fragment has no window of its own to search, so views are bound against the returned
        // root view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvRecycler through the generated binder, so the fragment keeps no
        // reference to the destroyed view.
        ButterKnife.unbind(this);
    }
}
