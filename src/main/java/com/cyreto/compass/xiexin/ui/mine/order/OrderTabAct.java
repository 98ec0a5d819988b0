/*
 * Creates one OrderListFrag per entry of tabNames and gives both lists to a ViewPageAdapter, so
 * titles and pages match by index. It links the tab bar to the pager, keeps all pages alive, and
 * then opens the tab whose name equals from.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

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
 * My orders, one OrderListFrag per order status. The "from" extra names the tab that opens first.
 */
public class OrderTabAct extends BaseAppActivity {

    private List<String> tabNames = Arrays.asList("全部", "待付款", "待发货", "待收货", "已完成", "退换货");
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
        setTitleName("我的订单");
    }

    @Override
    protected void initializeView() {
        for (String name : tabNames) {
            fragmentList.add(OrderListFrag.newInstance(name));
        }
        ZnzViewPager commonViewPager = findViewById(R.id.commonViewPager);
        ZnzTabLayout commonTabLayout = findViewById(R.id.commonTabLayout);
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // The limit equals the page count, so the pager keeps all six pages instead of destroying
        // the far ones.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
        // If from is not one of the names, the pager stays on 全部; for example, from "待发货" opens
        // index 2.
        if (tabNames.contains(from)) {
            commonViewPager.setCurrentItem(tabNames.indexOf(from));
        }
    }

    @Override
    protected void loadDataFromServer() {
    }
}
