/*
 * Fragment listing news for one tab, created through newInstance with a from mode and a type id
 * that initializeVariate copies into inherited fields. requestCustomeRefreshObservable turns those
 * two values into request filters. onRefreshSuccess appends the parsed items to listData for
 * NewsAdapter. The fragment is registered with EventManager from onCreate to onDestroy and resets
 * its list when an EventRefresh with flag 261 arrives.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.NewsAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 资讯
 */
public class NewsListFrag extends BaseAppListFragment {

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        // Without arguments, from and id_2 are left untouched.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id_2 = getArguments().getString("id");
        }
    }

    /**
     * The values go into the arguments Bundle rather than into fields, and Android restores that
     * Bundle when it recreates the fragment.
     */
    public static NewsListFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        NewsListFrag fragment = new NewsListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        adapter = new NewsAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Example: newInstance("hot", "3") sends newsHot=1 and newsType=3; a blank id sends
        // newsHot=1 alone; and any from other than hot adds no newsHot.
        if(!ZStringUtil.isBlank(from)&&from.equals("hot")){
            params.put("newsHot","1");
        }
        if(!ZStringUtil.isBlank(id_2)){
            params.put("newsType",id_2);
        }
        // params is inherited and not cleared here, so keys set on one refresh stay in place for
        // the next.
        return apiService.requestNewsList(params);
    }

    @Override
    protected void onRefreshSuccess(String response) {
        listData.addAll(JSON.parseArray(response, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String fail) {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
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
            case 261:
                resetRefresh();
                break;
            default:
                break;
        }

    }
}
