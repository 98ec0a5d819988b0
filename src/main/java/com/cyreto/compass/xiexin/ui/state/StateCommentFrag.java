/*
 * Lists the comments of one forum id. newInstance stores "from" and "id", and initializeVariate
 * copies them into the inherited from and id_2. requestCustomeRefreshObservable sends id_2 as
 * forumId to requestCommentList, and onRefreshSuccess appends the parsed SuperBeans and stamps
 * each with id_2. While created, the fragment restarts the inherited refresh through resetRefresh
 * on EventRefresh flags 258 and 256.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CommentStateAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * description: 全部评论
 */

public class StateCommentFrag extends BaseAppListFragment<SuperBean> {

    public static StateCommentFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        StateCommentFrag fragment = new StateCommentFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments, both fields keep their inherited values.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new CommentStateAdapter(listData);
        rvRefresh.setAdapter(adapter);

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        params.put("forumId", id_2);
        return apiService.requestCommentList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Stamping runs over the whole of listData after the new items are appended, so earlier
        // items get id_2 again too.
        listData.addAll(JSON.parseArray(data, SuperBean.class));

        for (SuperBean bean:listData){
            bean.setForumId(id_2);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String error) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so the refresh subscriber runs only while the
        // fragment exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh baseEvent) {
        // Both flags lead to the same resetRefresh call; events with any other flag are ignored.
        if (baseEvent.getFlag() == 258) {
            resetRefresh();
        }

        if (baseEvent.getFlag() == 256) {
            resetRefresh();
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }
}
