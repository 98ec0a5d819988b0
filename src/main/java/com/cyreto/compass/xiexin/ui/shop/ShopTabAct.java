/*
 * Builds a tabbed list of shop items whose tabs come from the server. loadDataFromServer sends
 * id_2 as buttonId, and the success callback adds one tab title and one ShopListFrag per returned
 * type before wiring the pager and tab bar. While the activity is alive it listens for
 * EventRefresh with flag 264 and moves the pager to the type whose id equals the event's first
 * value. A click on the search container opens SearchCommonAct with type "商品".
 */
package com.cyreto.compass.xiexin.ui.shop;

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
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:  服务/商品
 */

public class ShopTabAct extends BaseAppActivity 
{

    /**
     * These fields are package-visible so the view binder in this package can assign them; they
     * are null before bind and after unbind.
     */
    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;
    ZnzToolBar znzToolBar;
    View lineNav;
    LinearLayout llNetworkStatus;
    ZnzRemind znzRemind;
    LinearLayout llSearchCommon;
    /**
     * Stays null when the starting intent has no "fromId" extra, and is then passed as null to
     * every ShopListFrag.
     */
    private String fromId;

    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Filled in the same order as tabNames and fragmentList, so pager position i belongs to
     * listType.get(i); onMessageEvent relies on this to turn a type id into a page.
     */
    private List<SuperBean> listType = new ArrayList<>();

    @Override
    protected int[] getLayoutResource()
    {
        return new int[]{R.layout.act_shop_detail_tab, 1};
    }

    @Override
    protected void initializeVariate()
    {
        if (getIntent().hasExtra("fromId"))
        {
            fromId = getIntent().getStringExtra("fromId");
        }
    }

    @Override
    protected void initializeNavigation()
    {
        setTitleName(from);
    }


    @Override
    protected void loadDataFromServer()
    {
        Map<String, Object> parames = new HashMap<>();
        parames.put("buttonId", id_2);

        mModel.request(apiService.requestShopTypeList(parames), new ZnzHttpListener()
        {
            @Override
            public void onSuccess(JSONObject data)
            {
                super.onSuccess(data);
                listType.clear();
                listType.addAll(JSON.parseArray(data.getString("data"), SuperBean.class));

                for (SuperBean bean : listType)
                {
                    tabNames.add(bean.getName());
                    // Example: types with ids 7 and 9 give tabs 0 and 1, each fragment built with
                    // its own type id plus id_2 and fromId.
                    fragmentList.add(ShopListFrag.newInstance(bean.getId(), id_2, fromId));
                }

                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                commonTabLayout.setTabMode(0);

                // The limit equals the page count, for example 2 for two types, so the pager is
                // asked to keep every page loaded.
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
            }

            @Override
            public void onFail(String err)
            {
                super.onFail(err);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits calls to onMessageEvent to the
        // activity's lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh baseEvent)
    {
        // switch to the tab whose type id matches the event value
        if (baseEvent.getFlag() == 264)
        {
            for (int i = 0; i < listType.size(); i++)
            {
                // With ids [7, 9] and an event value of 9, the loop stops at i = 1. No match, or
                // an empty list before loading finishes, leaves the page unchanged.
                if (listType.get(i).getId().equals(baseEvent.getValues()[0]))
                {
                    commonViewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void initializeView()
    {
    }

    public void onClick()
    {
        Bundle bundle = new Bundle();
        bundle.putString("type", "商品");
        gotoActivity(SearchCommonAct.class, bundle);
    }
}
