/*
 * Sets up the same three-page pager, tab layout and svMenu as FenxiTabAct, but inside a fragment,
 * with pages built by their no-argument constructors and FenxiMonthTabFrag in the middle slot. The
 * tab listener records the selected position, which getCurrentTab hands to callers. No toolbar
 * actions or server loading are set up here.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.support.v4.app.Fragment;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FenxiTabFrag extends BaseAppFragment{


    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;
    ZnzSegmentedView svMenu;

    private List<String> tabNames = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Stays 0 until the first tab event, so getCurrentTab reports the first page until then.
     */
    private int currentTab = 0;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.frag_fenxi_tab,
        };
    }
    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        tabNames.add("日表");
        tabNames.add("月表");
        tabNames.add("两票统计");
        fragmentList.add(new FenxiDayFrag());
        fragmentList.add(new FenxiMonthTabFrag());
        fragmentList.add(new FenxiLiangpiaoFrag());
        // getChildFragmentManager is needed because these pages are nested inside this fragment,
        // which ties their lifecycle to it rather than to the activity.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        commonViewPager.setCanScroll(false);
        // A limit of 3 covers every other page of the three, so all stay alive while switching.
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
        // Positions from svMenu go to the pager unchanged, so its items must match the three pages
        // in order.
        svMenu.setOnItemSelectedListener( (int position, String title) -> {
            commonViewPager.setCurrentItem(position);
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    /**
     * Reflects only selections reported by the tab layout at the listener above; it is not read
     * back from the pager.
     */
    public int getCurrentTab() {
        return currentTab;
    }
}
