/*
 * Builds the workbench screen from two tabs, each a WorkChildTabFrag given type "1" or "2". The
 * two are held in a view pager linked to a tab layout. Each child then splits its type into three
 * status lists, so the screen reaches six WorkListFrag pages in all.
 */
package com.cyreto.compass.xiexin.ui.data.work;

import android.support.v4.app.Fragment;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkTabAct extends BaseAppActivity {
    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;

    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_work_tab, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("工作台");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Names and fragments are added in matching order, so tab i labels fragment i.
        tabNames.add("缺陷");
        tabNames.add("任务");
        fragmentList.add(WorkChildTabFrag.newInstance("1"));
        fragmentList.add(WorkChildTabFrag.newInstance("2"));
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // A limit equal to the page count, two here, keeps both category tabs alive when switching
        // between them.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {

    }
}
