/*
 * Builds a detail screen with a collapsing header, a one-row rvGaojin list and a five-page tabbed
 * pager. initializeVariate adds the list's placeholder item. initializeView fills the tab titles
 * and fragments as parallel lists, gives both to a ViewPageAdapter, and then ties the tab bar to
 * the pager. The view fields it reads are set by ButterKnife.bind in onCreate.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GaojinHorAdapter;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.DeviceListFrag;
import com.cyreto.compass.xiexin.ui.data.GaikuoDetailFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabFrag;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ChufengjiDianchiDetailAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvGaojin;
    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    private GaojinHorAdapter adapterGaojin;

    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<SuperBean> listGaojin = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        // Uses the act_nibianqi_detail layout, and the second array element is handed to the base
        // class unchanged.
        return new int[]{R.layout.act_nibianqi_detail,1};
    }


    @Override
    protected void initializeVariate() {
        // One empty SuperBean is the only item, so rvGaojin shows one row.
        listGaojin.add(new SuperBean());
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("1522逆变器…");
    }

    @Override
    protected void initializeView() {

        // The pager pairs a title and a fragment at the same index, so both lists need five
        // entries in matching order; for example, 分析 at index 4 goes with FenxiTabFrag.
        tabNames.add("逆变器");
        tabNames.add("支路");
        tabNames.add("概况");
        tabNames.add("设备");
        tabNames.add("分析");

        fragmentList.add(new NibianqiListFrag());
        fragmentList.add(new ZhiluListFrag());
        fragmentList.add(new GaikuoDetailFrag());
        fragmentList.add(new DeviceListFrag());
        fragmentList.add(new FenxiTabFrag());

        // The adapter has to be set first, so that setupWithViewPager can create one tab per page
        // with its title.
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // A limit equal to the page count, 5, keeps all other pages in memory, so changing tabs
        // does not recreate fragments.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());

        adapterGaojin = new GaojinHorAdapter(listGaojin);
        rvGaojin.setLayoutManager(new LinearLayoutManager(activity));
        rvGaojin.setAdapter(adapterGaojin);
        // Disabling nested scrolling leaves scrolling to the surrounding coordinator layout.
        rvGaojin.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the views up in the activity's content view, so it comes after
        // super.onCreate.
        ButterKnife.bind(this);
    }
}
