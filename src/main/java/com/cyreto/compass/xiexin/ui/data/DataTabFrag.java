/*
 * Hosts a pager of three child fragments: two AreaTabFrag instances, told apart by the string
 * passed to newInstance, and a ChunengHomeFrag. The pages are linked to a tab layout and to a
 * segmented menu that selects pages by position. ButterKnife binds the view fields in onCreateView
 * on the view the base class returns, and releases them in onDestroyView. Header containers open
 * the work or search activity, or share an image of the pager through PopupWindowManager. The
 * fragment stays on the event bus from onCreate to onDestroy.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.xiexin.ui.data.area.AreaTabFrag;
import com.cyreto.compass.xiexin.ui.data.chuneng.ChunengHomeFrag;
import com.cyreto.compass.xiexin.ui.data.work.WorkTabAct;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:大数据首页tab
 */

public class DataTabFrag extends BaseAppFragment {
    /**
     * These fields are package-private so DataTabFrag$$ViewBinder, in the same package, can assign
     * them. They are null after onDestroyView.
     */
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llWork;
    ZnzTabLayout commonTabLayout;
    LinearLayout llSearch;
    LinearLayout llShare;
    ZnzViewPager commonViewPager;
    ZnzSegmentedView svMenu;
    LinearLayout llContainer;
    /**
     * tabNames and fragmentList are matched by index. ViewPageAdapter labels fragmentList.get(i)
     * with tabNames.get(i), and svMenu position i shows the same page.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_data_tab};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        tabNames.add("光伏");
        tabNames.add("风电");
        tabNames.add("储能");
        // Both area pages use the same class and differ only in the string passed to newInstance,
        // which matches the tab title at the same index.
        fragmentList.add(AreaTabFrag.newInstance("光伏"));
        fragmentList.add(AreaTabFrag.newInstance("风电"));
        fragmentList.add(new ChunengHomeFrag());
        // getChildFragmentManager nests the pages in this fragment's lifecycle instead of the
        // activity's.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // With swiping disabled, pages change only through setCurrentItem calls such as the svMenu
        // listener below.
        commonViewPager.setCanScroll(false);
        // The limit equals the page count, which is 3 here. Every page stays alive once created,
        // so switching pages keeps its state.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
        svMenu.setOnItemSelectedListener(new ZnzSegmentedView.OnItemSelectedListener() {
            @Override
            public void onSelected(int position, String title) {
                // position is used directly as the pager index, so the menu items must follow the
                // order of fragmentList.
                commonViewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class and fills every field listed above
        // through the generated binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls the bound fields, because the fragment can
        // outlive its view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Delivered on the main thread. Only flag 290 is acted on, by calling loadDataFromServer.
        if (eventRefresh.getFlag() == 290) {
            loadDataFromServer();
        }
    }

    /**
     * One handler for llWork, llSearch and llShare, reached through the binder's debounced
     * listeners. The view id picks the action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llWork:
                gotoActivity(WorkTabAct.class);
                break;
            case R.id.llSearch:
                gotoActivity(SearchCommonAct.class);
                break;
            case R.id.llShare:
                // The bitmap is drawn from commonViewPager, so it captures whichever page is
                // showing at that moment. The clicked view is passed along with it.
                PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, BitmapUtil.getViewBitmap(commonViewPager), null);
                break;
            default:
                break;
        }
    }
}
