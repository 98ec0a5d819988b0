/*
 * Fragment that shows a short list of hot news, optionally limited to one type, with a footer that
 * opens the full NewsHotTabAct screen. initializeView sets up the RecyclerView and a NewsAdapter
 * over the local listData. Each successful load in loadDataFromServer replaces that list with the
 * rows of the response. Unlike NewsListFrag, it keeps its own adapter and list and sends a single
 * fixed first-page request.
 */
package com.cyreto.compass.xiexin.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.NewsAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListHomeFrag extends BaseAppFragment {

    private NewsAdapter adapter;
    /**
     * Shared by reference with the adapter, so clearing and refilling this list is what the screen
     * shows after notify.
     */
    private List<SuperBean> listData = new ArrayList<>();
    RecyclerView rvRecycler;

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id_2 = getArguments().getString("id");
        }
    }

    public static NewsListHomeFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        NewsListHomeFrag fragment = new NewsListHomeFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeView() {
        adapter = new NewsAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Nested scrolling is disabled, so this list's scroll gestures are not dispatched as
        // nested scrolls to a parent.
        rvRecycler.setNestedScrollingEnabled(false);
        View view = View.inflate(activity, R.layout.view_footer, null);
        adapter.addFooterView(view);
        // Tapping the footer opens NewsHotTabAct with no extras.
        view.setOnClickListener(view1-> gotoActivity(NewsHotTabAct.class));
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        // The request asks for page 1 with four items, hot news only, with every value passed as a
        // string.
        params.put("pageSize", "4");
        params.put("pageNum", "1");
        params.put("newsHot", "1");

        if(!ZStringUtil.isBlank(id_2)){
            params.put("newsType",id_2);
        }
        mModel.request(apiService.requestNewsList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Clearing first means a repeat load replaces the rows instead of appending to
                // them.
                listData.clear();
                listData.addAll(JSON.parseArray(jsonObject.getString("rows"), SuperBean.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String fail) {
                super.onFail(fail);
            }
        });
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_list_news_home};
    }
}
