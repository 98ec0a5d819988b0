/*
 * Shows a list of comments for one item. newInstance stores the source kind and the item id in the
 * arguments, and initializeVariate reads them back. The refresh request sends the id as fkId,
 * along with a numeric type chosen from the source kind. Parsed results are appended to the shared
 * listData and shown through a CommentAdapter that also knows the source. An EventRefresh with
 * flag 256 restarts the refresh.
 */
package com.cyreto.compass.xiexin.ui.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CommentAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 评论列表
 *
 */
public class CommentFrag extends BaseAppListFragment {

    /**
     * from has to be one of the kinds matched in requestCustomeRefreshObservable for a type to be
     * sent.
     */
    public static CommentFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        CommentFrag fragment = new CommentFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new CommentAdapter(listData);
        adapter.setFrom(from);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        params.put("fkId", id);
        // For example, from "商品" sends type 3; a kind that isn't listed sends no type at all.
        switch (from) {
            case "寻医问诊":
                params.put("type", 1);
                break;
            case "宠物社区":
                params.put("type", 2);
                break;
            case "商品":
                params.put("type", 3);
                break;
            case "资讯":
                params.put("type", 5);
                break;
        }

        return apiService.requestCommentList(params);
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    protected void onRefreshSuccess(String data) {
        // Parsed items are appended to listData, the list the adapter was built on, so
        // notifyDataSetChanged shows them.
        listData.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so onMessageEvent only
        // receives events while the fragment exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // 256 is the flag CommentPopAct posts after a comment is added, so a new comment
            // reloads this list.
            case 256://eventbus唤醒更新数据
                resetRefresh();
                break;
        }
    }
}
