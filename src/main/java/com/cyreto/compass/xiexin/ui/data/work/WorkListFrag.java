/*
 * Shows one page of work items for a given type and status on the base list fragment's refresh
 * cycle. newInstance stores both strings as arguments, and initializeVariate reads them back. Each
 * refresh request copies them into the shared params before calling requestWorkList.
 * onRefreshSuccess parses the returned JSON array into SuperBean rows and appends them to
 * listData. The WorkAdapter from initializeView draws from that same list.
 */
package com.cyreto.compass.xiexin.ui.data.work;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.WorkAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class WorkListFrag extends BaseAppListFragment {
    private String type;
    private String state;

    /**
     * WorkChildTabFrag passes its category as type and "1", "2" or "3" as state.
     */
    public static WorkListFrag newInstance(String type, String state) {

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("state", state);
        WorkListFrag fragment = new WorkListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments, type and state stay null.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            state = getArguments().getString("state");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new WorkAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Both values are put on every request and replace any earlier entries under the same
        // keys.
        params.put("type", type);
        params.put("state", state);
        return apiService.requestWorkList(params);
    }

    @Override
    protected void onRefreshSuccess(String jsonStr) {
        // Appends the parsed rows after any already in listData, then redraws all rows.
        listData.addAll(JSON.parseArray(jsonStr, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_work_list};
    }

    @Override
    protected void initializeNavigation() {

    }
}
