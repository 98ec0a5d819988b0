/*
 * Shows the user's coupons as three tabs, one CouponListFrag per coupon status. initializeView
 * fills tabNames and fragmentList in the same order, hands both to ViewPageAdapter, and links the
 * tab layout to the pager. The activity is subscribed to events from onCreate to onDestroy.
 */
package com.cyreto.compass.xiexin.ui.mine.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的卡券
 */
public class CouponTabAct extends BaseAppActivity {
    /**
     * Filled by the matching ViewBinder, which must run before initializeView uses commonViewPager
     * and commonTabLayout.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;

    /**
     * Parallel lists in which index i holds the title and the fragment for page i, so both must
     * keep the same length and order.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_app_tab_fixed, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的卡券");
    }

    @Override
    protected void initializeView() {
        // These labels must match the strings CouponListFrag switches on. Otherwise that page's
        // request carries no couponStatus.
        tabNames.add("待使用");
        tabNames.add("已使用");
        tabNames.add("已过期");
        fragmentList.add(CouponListFrag.newInstance("待使用"));
        fragmentList.add(CouponListFrag.newInstance("已使用"));
        fragmentList.add(CouponListFrag.newInstance("已过期"));
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // The limit equals the page count (3), so every page stays alive when tabs change and each
        // fragment keeps its loaded list and its event subscription.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        event.getFlag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes in onCreate and unsubscribes in onDestroy, so the activity receives events
        // for its whole lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }
}
