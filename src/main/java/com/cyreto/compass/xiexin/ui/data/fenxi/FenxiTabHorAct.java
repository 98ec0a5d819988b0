/*
 * Sets up the same three-tab pager as FenxiTabAct, except that the first page is FenxiDayHorFrag
 * and the toolbar carries only the share action. Every page gets id_2 through newInstance; tabs
 * and svMenu both move the pager, and the tab listener keeps currentTab. It reuses the
 * act_fenxi_tab layout, so the ids bound by FenxiTabHorAct$$ViewBinder must exist there.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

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

public class FenxiTabHorAct extends BaseAppActivity {


    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;
    ZnzSegmentedView svMenu;

    private List<String> tabNames = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Starts at 0 and changes only when the tab layout reports a selection.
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
        znzToolBar.setNavRightImg(R.mipmap.ic_share);
        // A fresh bitmap of the pager is captured on each click, so the shared image matches the
        // page shown at that moment.
        znzToolBar.setOnNavRightClickListener(view -> {
            PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, BitmapUtil.getViewBitmap(commonViewPager), null);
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
        // Titles and pages are added in matching order; index 0 pairs the first title with
        // FenxiDayHorFrag.
        fragmentList.add(FenxiDayHorFrag.newInstance(id_2));
        fragmentList.add(FenxiMonthFrag.newInstance(id_2));
        fragmentList.add(FenxiLiangpiaoFrag.newInstance(id_2));
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        commonViewPager.setCanScroll(false);
        // The offscreen limit equals the page count 3, more than the 2 neighbours any page can
        // have, so all three fragments are kept.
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
        // svMenu positions map directly to pager indices 0 to 2, so its segments must follow the
        // order of fragmentList.
        svMenu.setOnItemSelectedListener((int position, String title) -> {
            commonViewPager.setCurrentItem(position);
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

}
