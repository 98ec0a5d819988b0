/*
 * Builds its tabs only once the news-type request succeeds. The callback empties tabNames and
 * fragmentList, puts a fixed 全部 page first, adds one NewsListFrag per returned type, and attaches
 * a new ViewPageAdapter on the child fragment manager. Nothing in this class sets the pager's
 * adapter before that answer.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The news tab of the home screen: "全部" and one tab per news type, each a NewsListFrag.
 */
public class NewsTabFrag extends BaseAppFragment {

    /**
     * Grows in step with fragmentList; entry i is the title of page i.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_news_tab};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
        mModel.request(apiService.requestNewsType(new HashMap<>()), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Both lists are cleared first, so a second successful answer replaces the tabs
                // instead of adding to them.
                tabNames.clear();
                fragmentList.clear();
                tabNames.add("全部");
                // The 全部 page passes null where the typed pages pass their newsType.
                fragmentList.add(NewsListFrag.newInstance(null, null));
                for (SuperBean bean : JSON.parseArray(jsonObject.getString("data"), SuperBean.class)) {
                    tabNames.add(bean.getNewsTypeName());
                    fragmentList.add(NewsListFrag.newInstance(null, bean.getNewsType()));
                }
                // getView is read inside the callback, so the fragment's view must still exist
                // when the answer arrives.
                ZnzViewPager commonViewPager = getView().findViewById(R.id.commonViewPager);
                ZnzTabLayout commonTabLayout = getView().findViewById(R.id.commonTabLayout);
                commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
            }
        });
    }
}
