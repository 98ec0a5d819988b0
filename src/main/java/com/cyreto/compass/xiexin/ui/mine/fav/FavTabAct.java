/*
 * Shows the "我的收藏" screen as a tab bar over a view pager with seven FavListFrag pages, one per
 * favourite category. initializeView fills tabNames and fragmentList in the same order, passes
 * both to ViewPageAdapter, and links the tab layout to the pager. Views are bound in onCreate
 * through FavTabAct$$ViewBinder. Each page loads its own data, so loadDataFromServer here does
 * nothing.
 */
package com.cyreto.compass.xiexin.ui.mine.fav;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FavTabAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    /**
     * tabNames and fragmentList are built in the same order, so the title at each index goes with
     * the fragment at that index, and the two lists must be changed together.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_app_tab,
                1
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的收藏");
    }

    @Override
    protected void initializeVariate() {
        
    }

    @Override
    protected void initializeView() {
        tabNames.add("商品");
        tabNames.add("领养");
        tabNames.add("寄养");
        tabNames.add("招聘培训");
        tabNames.add("寻医问诊");
        tabNames.add("宠物社区");
        tabNames.add("社区资讯");
        // Each category string equals its tab name and matches a case in FavListFrag, which picks
        // the adapter and the request type from it.
        fragmentList.add(FavListFrag.newInstance("商品"));
        fragmentList.add(FavListFrag.newInstance("领养"));
        fragmentList.add(FavListFrag.newInstance("寄养"));
        fragmentList.add(FavListFrag.newInstance("招聘培训"));
        fragmentList.add(FavListFrag.newInstance("寻医问诊"));
        fragmentList.add(FavListFrag.newInstance("宠物社区"));
        fragmentList.add(FavListFrag.newInstance("社区资讯"));
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // Sets the offscreen limit to the page count, 7, so none of the seven pages falls outside
        // it.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {
        
    }
}
