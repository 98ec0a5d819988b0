/*
 * Adds MinePublishStateFrag then MinePublishServiceFrag, in the same order as tabNames, to a
 * ViewPageAdapter, so 论坛 titles the first page and 服务 the second. The tab bar follows the pager
 * and both pages stay loaded.
 */
package com.cyreto.compass.xiexin.ui.mine.publish;

import android.support.v4.app.Fragment;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My posts and my published services, one tab each.
 */
public class MinePublishTabAct extends BaseAppActivity {

    /**
     * These titles pair with the fragments by index, so reordering one list means reordering the
     * other.
     */
    private List<String> tabNames = Arrays.asList("论坛", "服务");
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_app_tab, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的发布");
    }

    @Override
    protected void initializeView() {
        fragmentList.add(new MinePublishStateFrag());
        fragmentList.add(new MinePublishServiceFrag());
        ZnzViewPager commonViewPager = findViewById(R.id.commonViewPager);
        ZnzTabLayout commonTabLayout = findViewById(R.id.commonTabLayout);
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // A limit of 2 keeps both pages alive when switching tabs.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {
    }
}
