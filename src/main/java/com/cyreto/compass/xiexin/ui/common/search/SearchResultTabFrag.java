/*
 * Hosts the search results as seven tabs, one page per result category, all searching the same
 * keyword. newInstance supplies the keyword and an optional type as arguments. initializeView
 * builds the tab titles and the page fragments as two parallel lists, gives them to the pager
 * through ViewPageAdapter and links the tab strip to the pager. A non-blank type equal to one of
 * the tab titles selects that page; any other value leaves the pager on its starting page.
 */
package com.cyreto.compass.xiexin.ui.common.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果界面
 */

public class SearchResultTabFrag extends BaseAppFragment {
    ZnzTabLayout commonTabLayout;
    ViewPager commonViewPager;
    /**
     * Index i of tabNames titles the page at index i of fragmentList, and the switch below depends
     * on the same order.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private String keyword;
    /**
     * Holds a tab title such as "服务", used only to choose the starting page.
     */
    private String type;

    public static SearchResultTabFrag newInstance(String keyword, String type) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("type", type);
        SearchResultTabFrag fragment = new SearchResultTabFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_tab, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initializeView() {
        //添加title
        tabNames.add("商品");
        tabNames.add("新闻资讯");
        tabNames.add("论坛");
        tabNames.add("任务");
        tabNames.add("专家课堂");
        tabNames.add("服务");
        tabNames.add("设备/电站名");
        //添加fragment
        fragmentList.add(SearchGoodsFrag.newInstance(keyword));
        fragmentList.add(SearchNewsFrag.newInstance(keyword));
        fragmentList.add(SearchStateFrag.newInstance(keyword));
        fragmentList.add(SearchTaskFrag.newInstance(keyword));
        fragmentList.add(SearchCourseFrag.newInstance(keyword));
        fragmentList.add(SearchServiceFrag.newInstance(keyword));
        fragmentList.add(SearchStationFrag.newInstance(keyword));

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList);
        commonViewPager.setAdapter(viewPageAdapter);
        commonTabLayout.setupWithViewPager(commonViewPager);
        // With the limit equal to the page count, seven, all pages are created and kept alive
        // together, not just the visible one and its neighbours.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());

        if(!ZStringUtil.isBlank(type)) {
            // Titles map to indexes 0 to 6 in the order they were added above, so adding or
            // reordering a tab means changing both places. For example, type "任务" selects index 3,
            // the task page.
            switch (type) {
                case "商品":
                    commonViewPager.setCurrentItem(0);
                    break;
                case "新闻资讯":
                    commonViewPager.setCurrentItem(1);
                    break;
                case "论坛":
                    commonViewPager.setCurrentItem(2);
                    break;
                case "任务":
                    commonViewPager.setCurrentItem(3);
                    break;
                case "专家课堂":
                    commonViewPager.setCurrentItem(4);
                    break;
                case "服务":
                    commonViewPager.setCurrentItem(5);
                    break;
                case "设备/电站名":
                    commonViewPager.setCurrentItem(6);
                    break;
            }
        }

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeNavigation() {

    }
}
