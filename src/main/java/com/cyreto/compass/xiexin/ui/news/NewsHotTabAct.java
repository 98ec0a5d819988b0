/*
 * Screen that loads the list of news types from the server and turns it into swipeable tabs: one
 * NewsListFrag per type in hot mode, preceded by a catch-all first tab. The success callback of
 * loadDataFromServer rebuilds three parallel lists. It then hands the names and fragments to a new
 * pager adapter and links the tab layout to the pager. View fields are filled by the matching
 * ViewBinder before use. The activity registers with EventManager in onCreate and unregisters in
 * onDestroy, and a tap on the search bar opens SearchCommonAct.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsHotTabAct extends BaseAppActivity {

    LinearLayout llNetworkStatus;
    LinearLayout llSearchCommon;
    ZnzRemind znzRemind;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    ZnzToolBar znzToolBar;
    View lineNav;

    /**
     * tabNames and fragmentList stay index-aligned with listType: entry i of each is built from
     * listType entry i.
     */
    private List<String> tabNames=new ArrayList<>();
    private List<Fragment> fragmentList=new ArrayList<>();
    private List<SuperBean> listType=new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_news_hot_tab, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("热门资讯");

    }
    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> params = new HashMap<>();
        mModel.request(apiService.requestNewsType(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // All three lists are cleared here, so a second success rebuilds the tabs.
                listType.clear();
                tabNames.clear();
                fragmentList.clear();
                // The leading bean gets a name, but no type is set on it here, so NewsListFrag
                // adds a newsType filter for that tab only if SuperBean's default type is
                // non-blank.
                SuperBean bean =new SuperBean();
                bean.setNewsTypeName("全部");
                listType.add(bean);
                listType.addAll(JSON.parseArray(jsonObject.getString("data"), SuperBean.class));
                // Example: three types in data give four beans, four tab names and four fragments,
                // with the leading one first.
                for(SuperBean bean1:listType){
                    tabNames.add(bean1.getNewsTypeName());
                    fragmentList.add(NewsListFrag.newInstance("hot",bean1.getNewsType()));
                }
                commonViewPager.setAdapter(new ViewPageAdapter(
                        getSupportFragmentManager(),tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                // The offscreen limit equals the page count, 4 in that example, so no tab's
                // fragment is torn down while swiping between tabs.
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
            }

            @Override
            public void onFail(String fail) {
                super.onFail(fail);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        // 推涌反注册
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        int eventFlag = event.getFlag();
        switch (eventFlag) {
            default:
                break;
        }

    }

    /**
     * Called through the debounced listener that the ViewBinder puts on llSearchCommon; the type
     * extra is the value SearchCommonAct receives in its bundle.
     */
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "新闻资讯");
        gotoActivity(SearchCommonAct.class, bundle);
    }
}
