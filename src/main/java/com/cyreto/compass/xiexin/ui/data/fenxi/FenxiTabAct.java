/*
 * Builds a three-page screen where a tab layout and svMenu both move one view pager holding
 * FenxiDayFrag, FenxiMonthFrag and FenxiLiangpiaoFrag, each created with the same id_2. The
 * toolbar has two icons: one opens FenxiTabHorAct with id_2 under the key "id", the other
 * snapshots the pager into a bitmap for the share popup. initializeView wires adapter, tabs and
 * listeners and relies on the three view fields already being bound.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FenxiTabAct extends BaseAppActivity{


    /**
     * Set by FenxiTabAct$$ViewBinder; null before bind and after unbind.
     */
    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;
    ZnzSegmentedView svMenu;

    private List<String> tabNames = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Position of the last tab the tab layout reported as selected; starts at 0 and is written
     * only by the tab listener.
     */
    private int currentTab = 0;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_fenxi_tab,
                1,
        };
    }
    @Override
    protected void initializeNavigation() {
        setTitleName("分析");
        znzToolBar.setNavRightImg2(R.mipmap.ic_xuanzhuan_black);
        // id_2 is read when the icon is clicked, not when the listener is set, so whatever value
        // it holds at click time is passed on.
        znzToolBar.setOnIconRightClickListener2( view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",id_2);
            gotoActivity(FenxiTabHorAct.class,bundle);
        });
        znzToolBar.setNavRightImg(R.mipmap.ic_share);
        znzToolBar.setOnIconRightClickListener( view -> {
            // The bitmap is taken on every click, so the shared image shows the page the pager
            // holds at that moment.
            PopupWindowManager.getInstance(activity).showPopShareImage(activity,view, BitmapUtil.getViewBitmap(commonViewPager),null);
        });
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        tabNames.add("日表");
        tabNames.add("月表");
        tabNames.add("两票统计");
        // tabNames and fragmentList are filled in matching order, three entries each, so position
        // 0 pairs the first title with FenxiDayFrag, position 1 with FenxiMonthFrag and position 2
        // with FenxiLiangpiaoFrag.
        fragmentList.add(FenxiDayFrag.newInstance(id_2));
        fragmentList.add(FenxiMonthFrag.newInstance(id_2));
        fragmentList.add(FenxiLiangpiaoFrag.newInstance(id_2));
        // getSupportFragmentManager is used because the pages are hosted directly by this
        // activity.
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        commonViewPager.setCanScroll(false);
        // With a limit of 3 and only 3 pages, any page is at most 2 positions from the current
        // one, so no page is destroyed when switching.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
        commonTabLayout.addOnTabSelectedListener(new ZnzTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(ZnzTabLayout.Tab tab) {
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(ZnzTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(ZnzTabLayout.Tab tab) {
            }
        });
        // The segment position goes straight to the pager, so svMenu items must keep the same
        // order and count as fragmentList.
        svMenu.setOnItemSelectedListener( (int position, String title) -> {
            commonViewPager.setCurrentItem(position);
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

}
