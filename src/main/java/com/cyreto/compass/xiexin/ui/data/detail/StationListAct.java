/*
 * Lists stations on top of the shared list-activity base. This class supplies the layout, title
 * and adapter and names apiService.requestStationList(params) as the refresh request.
 * onRefreshSuccess receives a JSON string, parses it as an array of SuperBean and refreshes the
 * adapter.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.StationAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;

import okhttp3.ResponseBody;

import rx.Observable;

public class StationListAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_guangfu_station_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("电站");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // rvRefresh and listData are inherited. Building the adapter over listData is what lets
        // rows added in onRefreshSuccess appear.
        adapter = new StationAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestStationList(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRefreshSuccess(String json) {
        listData.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }
}
