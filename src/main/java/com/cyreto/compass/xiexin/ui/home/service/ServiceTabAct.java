/*
 * Shows the service hall: a tab strip and a view pager with one service list page per serve type,
 * plus a search bar and a publish button. loadDataFromServer fetches the serve types and puts an
 * all-types entry in front of them. It then builds a ServiceListFrag for each entry, keeping tab
 * titles and fragments in matching order. Clicks bound by the generated binder arrive in onClick,
 * which opens either the publish screen or the shared search screen.
 */
package com.cyreto.compass.xiexin.ui.home.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceTabAct extends BaseAppActivity {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_tab_layout_with_publish, 1};
    }

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    LinearLayout llSearchCommon;
    ImageView ivPublish;

    /**
     * tabNames and fragmentList are parallel by index, and both are filled from listType in the
     * same loop.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<SuperBean> listType = new ArrayList<>();

    @Override
    protected void initializeNavigation() {

        setTitleName("服务大厅");
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
        commonTabLayout.setTabMode(0);
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> params = new HashMap<>();
        mModel.request(apiService.requestServiceType(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                // Clearing all three lists first makes a repeated success rebuild the tabs instead
                // of appending duplicates.
                listType.clear();
                tabNames.clear();
                fragmentList.clear();

                // This leading entry has only a name, so its fragment is built from a bean whose
                // serve type was never set.
                SuperBean superBean = new SuperBean();
                superBean.setServeTypeName("全部");
                listType.add(superBean);
                listType.addAll(JSON.parseArray(result.getString("data"), SuperBean.class));
                for (SuperBean bean : listType) {
                    tabNames.add(bean.getServeTypeName());
                    // For example, with three types from the server the loop makes four tabs and
                    // four fragments, the first for the name-only entry.
                    fragmentList.add(new ServiceListFrag().newInstance(bean.getServeType()));
                }
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames,fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                // A limit equal to the page count keeps every list fragment alive while switching
                // tabs, for example 4 for four tabs.
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // A tap is dispatched by the id of the view the binder passed in.
            case R.id.ivPublish://发布
                gotoActivity(ServiceAddAct.class);
                break;
            case R.id.llSearchCommon://跳转到搜索页
                Bundle bundle = new Bundle();
                bundle.putString("type","服务");
                gotoActivity(SearchCommonAct.class,bundle);
                break;
        }
    }
}
