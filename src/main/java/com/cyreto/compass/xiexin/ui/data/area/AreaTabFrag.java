/*
 * Shows one pager page per area returned by the area-list request, with a tab strip and a popup
 * menu for moving between pages. newInstance stores the from argument and initializeVariate reads
 * it back. loadDataFromServer fetches the list with type 1, builds a child fragment for each entry
 * (DuibiaoFrag for the entry named 对标, AreaHomeFrag otherwise) and connects the pager to the tabs.
 * listData is shared state: its checked flags mark the current page. The page-change listener
 * keeps those flags in step, and the popup callback reads them to jump to the chosen page.
 */
package com.cyreto.compass.xiexin.ui.data.area;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区域详情 tab
 */
public class AreaTabFrag extends BaseAppFragment {

    // 定义TabLayout
    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;
    LinearLayout llDown;

    LinearLayout llTop;

    /**
     * tabNames, fragmentList and listData are parallel: index i of each list belongs to the same
     * area. The adapter and both checked-flag loops rely on that alignment.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private List<SuperBean> listData = new ArrayList<>();


    /**
     * from is kept in the argument Bundle so it survives recreation of the fragment;
     * initializeVariate reads it back under the same key.
     */
    public static AreaTabFrag newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        AreaTabFrag fragment = new AreaTabFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        mModel.request(apiService.requestAreaList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                // A blank data string leaves the existing tabs in place. Only a non-empty parsed
                // list clears and rebuilds tabNames and fragmentList.
                if (!ZStringUtil.isBlank(responseData.getString("data"))) {
                    listData.clear();
                    listData.addAll(JSONArray.parseArray(responseData.getString("data"), SuperBean.class));
                    if (!listData.isEmpty()) {
                        // Checks the first entry to match the pager's starting page 0, so the
                        // popup shows a selection before any swipe happens.
                        listData.get(0).setChecked(true);
                        tabNames.clear();
                        fragmentList.clear();
                        for (SuperBean bean : listData) {
                            tabNames.add(bean.getName());
                            if (!ZStringUtil.isBlank(bean.getName()) && bean.getName().equals("对标")) {
                                fragmentList.add(DuibiaoFrag.newInstance(from, bean.getId()));
                            } else {
                                fragmentList.add(AreaHomeFrag.newInstance(from, bean.getId()));
                            }
                        }

                        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
                        commonTabLayout.setupWithViewPager(commonViewPager);
                        // Sets the offscreen limit to the page count so every page stays alive.
                        // With 4 areas the limit is 4, so swiping never destroys a child fragment
                        // or the data it loaded.
                        commonViewPager.setOffscreenPageLimit(fragmentList.size());
                    }
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });

        commonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (SuperBean bean : listData) {
                    bean.setChecked(false);
                }
                listData.get(i).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills commonViewPager and the other view fields; loadDataFromServer and onClick
        // both use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initializeNavigation() {

    }

    public void onClick() {
        // The popup is anchored to llTop and is given listData itself. The callback ignores type
        // and param, finds the first entry whose checked flag is set, and moves the pager to that
        // index.
        PopupWindowManager.getInstance(activity).showPopAreaMenu(llTop, listData, new PopupWindowManager.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowClick(String type, String[] param) {
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isChecked()) {
                        commonViewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_guangfu_tab};
    }
}
