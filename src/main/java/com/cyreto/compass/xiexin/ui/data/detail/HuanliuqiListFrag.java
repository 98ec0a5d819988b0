/*
 * Lists ten placeholder rows with a clickable footer that opens StationListAct. initializeVariate
 * refills listData, initializeView hands it to HuanliuqiAdapter and adds the footer, and
 * loadDataFromServer does nothing. onCreateView binds rvRecycler to the view the base class
 * inflates, and onDestroyView unbinds it, keeping the field tied to the current view.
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
import com.cyreto.compass.xiexin.adapter.HuanliuqiAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 换流器
 */

public class HuanliuqiListFrag extends BaseAppFragment {
    RecyclerView rvRecycler;
    private HuanliuqiAdapter adapter;
    private List<SuperBean> listData = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_huanliuqi_list};
    }

    @Override
    protected void initializeVariate() {
        // Clearing first means a repeated call still leaves exactly ten rows instead of adding ten
        // more each time.
        listData.clear();
        for(int i = 0; i < 10; i++){
            listData.add(new SuperBean());
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new HuanliuqiAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
        // Inflated with a null parent, then handed to the adapter's footer.
        final View view = View.inflate(activity, R.layout.view_footer, null);
        adapter.addFooterView(view);
        // Only the footer row is given a click action here; row clicks are left to the adapter.
        view.setOnClickListener(v -> gotoActivity(StationListAct.class));
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the returned view, since a fragment's views live in its own view tree.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvRecycler once the fragment's view is gone, so the field does not hold a
        // destroyed view.
        ButterKnife.unbind(this);
    }
}
