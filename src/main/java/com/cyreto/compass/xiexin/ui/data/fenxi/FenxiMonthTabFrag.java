/*
 * A fragment that hosts five FenxiMonthFrag pages in a pager with a linked tab strip.
 * initializeView fills the tab names and page fragments and hands both lists to a ViewPageAdapter
 * built on the child fragment manager. It then links the tab layout to the pager. This fragment
 * loads nothing itself, so any data comes from each page fragment's own loading.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分析 - 月报 - 标签
 */

public class FenxiMonthTabFrag extends BaseAppFragment {

    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;

    private List<String> tabNames = new ArrayList<>();
    /**
     * Filled alongside tabNames with five entries each, so both lists reach ViewPageAdapter with
     * the same length.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{ R.layout.frag_fenxi_month_tab };
    }

    @Override
    protected void initializeView() {
        tabNames.add("区域公司汇总表");
        tabNames.add("表格名称");
        tabNames.add("表格名称");
        tabNames.add("表格名称");
        tabNames.add("表格名称");

        // Pages are made with the plain constructor rather than newInstance, so they carry no "id"
        // argument and their initializeVariate leaves id_2 unchanged.
        fragmentList.add(new FenxiMonthFrag());
        fragmentList.add(new FenxiMonthFrag());
        fragmentList.add(new FenxiMonthFrag());
        fragmentList.add(new FenxiMonthFrag());
        fragmentList.add(new FenxiMonthFrag());

        // The child fragment manager is used because the pages are nested inside this fragment.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // Passes the page count, 5, as the offscreen page limit.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding targets the view returned by the base onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
