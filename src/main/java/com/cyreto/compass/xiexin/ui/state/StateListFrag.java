/*
 * Shows a refreshable list of SuperBean rows under a paged banner of menu items, five per page,
 * built from the cached PET_MENU_LIST. The arguments set by newInstance supply the from value,
 * which decides whether the banner is visible and is also passed to StateAdapter. Tapping a menu
 * item stores its one-type id in oneType and calls resetRefresh, and
 * requestCustomeRefreshObservable adds that value as the oneType parameter. Each successful
 * response is parsed and appended to listData. EventRefresh messages from the event bus,
 * registered for the fragment's whole lifetime, either restart the refresh or change rows matched
 * by logistics number.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.MenuOnlineAdapter;
import com.cyreto.compass.xiexin.adapter.StateAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.BannerBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class StateListFrag extends BaseAppListFragment<SuperBean> {

    @Bind(R.id.rvCommonRefresh)
    RecyclerView rvCommonRefresh;
    @Bind(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.banner)
    BGABanner banner;
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    private String oneType;

    public static StateListFrag newInstance(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        StateListFrag fragment = new StateListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Unlike the one-argument overload, this one also stores an id, which initializeVariate reads
     * back; without it the id read there is null.
     */
    public static StateListFrag newInstance(String from, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("id", id);
        StateListFrag fragment = new StateListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // With no arguments bundle, the inherited from and id fields are left untouched.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        // Only the second listed from value shows the banner, and the other three hide it. A value
        // matching no case leaves the banner as inflated.
        switch (from) {
            case "\u6211\u7684\u5bfb\u533b\u95ee\u8bca": {
                mDataManager.setViewVisibility(banner, false);
                break;
            }
            case "\u5bfb\u533b\u95ee\u8bca": {
                mDataManager.setViewVisibility(banner, true);
                break;
            }
            case "\u4ed6\u7684\u5bfb\u533b\u95ee\u8bca": {
                mDataManager.setViewVisibility(banner, false);
                break;
            }
            case "\u4ed6\u7684\u793e\u533a\u8d44\u8baf": {
                mDataManager.setViewVisibility(banner, false);
                break;
            }
        }
        adapter = new StateAdapter(listData);
        ((StateAdapter) adapter).setFrom(from);
        // The adapter goes on rvRefresh rather than on the bound rvCommonRefresh.
        rvRefresh.setAdapter(adapter);
        // The first menu item starts checked, but oneType stays null until an item is tapped, so
        // requests sent before any tap carry no oneType key.
        List<SuperBean> menuList = mDataManager.readCacheDataList("PET_MENU_LIST", SuperBean.class);
        if (!menuList.isEmpty()) {
            menuList.get(0).setChecked(true);
        }
        // Split the menu into banner pages of five items each
        int numberOfPages = menuList.size() / 5;
        // For example, 12 items give two full pages (indices 0-4 and 5-9) plus a remainder page
        // holding 10 and 11. Ten items give two pages and no remainder page, and an empty menu
        // gives no pages at all.
        int restArticles = menuList.size() % 5;
        for (int i = 1; i <= numberOfPages; i++) {
            BannerBean bannerBean = new BannerBean();
            List<SuperBean> dailyRecommendList = new ArrayList<>();
            for (int j = (i - 1) * 5; j < i * 5; j++) {
                dailyRecommendList.add(menuList.get(j));
            }
            bannerBean.setMenuList(dailyRecommendList);
            bannerBeanList.add(bannerBean);
        }
        if (restArticles != 0) {
            BannerBean bannerBean = new BannerBean();
            List<SuperBean> temp = new ArrayList<>();
            for (int j = numberOfPages * 5; j < (numberOfPages * 5) + restArticles; j++) {
                temp.add(menuList.get(j));
            }
            bannerBean.setMenuList(temp);
            bannerBeanList.add(bannerBean);
        }
        // banner_menu is inflated for each page, and the adapter below fills it with a five-column
        // grid of that page's items.
        banner.setData(R.layout.banner_menu, bannerBeanList, null);
        banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, FrameLayout itemView, final BannerBean model, int position) {
                RecyclerView rvRecycler = (RecyclerView) itemView.findViewById(R.id.rvRecycler);
                final MenuOnlineAdapter menuAdapter = new MenuOnlineAdapter(model.getMenuList());
                rvRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
                rvRecycler.setAdapter(menuAdapter);
                rvRecycler.setNestedScrollingEnabled(false);
                menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the tapped page's own list, not the whole menu, so the
                        // item is read from model rather than from menuList.
                        SuperBean superBean = model.getMenuList().get(position);
                        oneType = model.getMenuList().get(position).getOneTypeId();
                        // The items on every page are unchecked before the clicked one is
                        // checked.
                        for (BannerBean page : bannerBeanList) {
                            for (SuperBean bean : page.getMenuList()) {
                                bean.setChecked(false);
                            }
                        }
                        superBean.setChecked(true);
                        menuAdapter.notifyDataSetChanged();
                        // oneType is assigned before resetRefresh, and
                        // requestCustomeRefreshObservable reads it when building its parameters.
                        resetRefresh();
                    }
                });
            }
        });
        // A single page turns auto-play off. With no pages the condition is false, so auto-play
        // keeps its configured setting.
        if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
            banner.setAutoPlayAble(false);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    // 请求列表数据的动作
    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // A null or blank oneType adds no key, so the request goes out with whatever params
        // already holds.
        if (!ZStringUtil.isBlank(oneType)) {
            params.put("oneType", oneType);
        }
        return apiService.requestStateList(params);
    }

    @Override
    protected void onRefreshFail(String data) {

    }

    @Override
    protected void onRefreshSuccess(String body) {
        // body must be a JSON array of SuperBean objects; the parsed rows are appended after the
        // rows already in listData.
        List<SuperBean> resultList = JSON.parseArray(body, SuperBean.class);
        listData.addAll(resultList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound ids rvCommonRefresh, mSwipeRefreshLayout and banner are looked up in the view
        // returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView sets the three bound views to null, while event
        // registration stays until onDestroy.
        ButterKnife.unbind(this);
    }


    /**
     * 绑定布局
     */
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_app_list_menu};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole lifetime, which is wider than the view binding
        // done in onCreateView and undone in onDestroyView.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {
        // Flags 258 and 256 both just call resetRefresh.
        if (eventRefresh.getFlag() == 258) {
            resetRefresh();
        }
        if (eventRefresh.getFlag() == 256) {
            resetRefresh();
        }
        if (eventRefresh.getFlag() == 304) {
            // For flag 304, each row whose logistics number equals the event value gets
            // productCoverImg "2" when the type is "add", and "1" for any other or blank type.
            // Several rows can match, and the list is redrawn once after the loop.
            if (!ZStringUtil.isBlank(eventRefresh.getType()) && eventRefresh.getType().equals("add")) {
                for (SuperBean bean : listData) {
                    if (bean.getLogisticsNo().equals(eventRefresh.getValue())) {
                        bean.setProductCoverImg("2");
                    }
                }
            } else {
                for (SuperBean bean : listData) {
                    if (bean.getLogisticsNo().equals(eventRefresh.getValue())) {
                        bean.setProductCoverImg("1");
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
