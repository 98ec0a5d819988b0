/*
 * Shows a two-tab message screen. initializeView fills parallel lists of tab titles and fragments,
 * hands them to a pager adapter, links the tab strip to the pager and may open on the second tab,
 * and the back button finishes the activity.
 */
package com.cyreto.compass.xiexin.ui.home.msg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MsgTabAct extends BaseAppActivity {

    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    LinearLayout llBack;

    /**
     * tabNames and fragmentList are matched by index, so entry n of each list makes one tab, and
     * the two lists must stay the same length.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        tabNames.add("消息");
        tabNames.add("系统通知");
        fragmentList.add(new MsgListFrag());
        fragmentList.add(new MsgListFrag());

        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // Passes the page count, 2 here, as the offscreen page limit.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());

        // isBlank guards a null from before equals is called, and only the exact text 系统消息 opens
        // index 1, the 系统通知 tab.
        if (!ZStringUtil.isBlank(from) && from.equals("系统消息")) {
            commonViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_msg_tab};
    }

    @Override
    protected void loadDataFromServer() {

    }

    /**
     * Called by the binder's debounced back-button listener.
     */
    public void onClick() {
        finish();
    }
}
