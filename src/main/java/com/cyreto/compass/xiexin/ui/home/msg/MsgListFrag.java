package com.cyreto.compass.xiexin.ui.home.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GonggaoAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * The user's messages or the system notices, title and time per row, paged from the server.
 */
public class MsgListFrag extends BaseAppListFragment<SuperBean> {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        noDataDes = "暂无消息";
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        // Rows look like notices, but a message has no detail page to open.
        adapter = new GonggaoAdapter(listData) {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        };
        rvRefresh.setAdapter(adapter);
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
        // MsgTabAct makes both pages alike; the pager tags each with its position, and page 1
        // (系统通知) lists the system notices.
        return getTag() != null && getTag().endsWith(":1") ? apiService.requestSysMsgList(params) : apiService.requestMsgList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        listData.addAll(JSON.parseArray(result, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {
    }
}
