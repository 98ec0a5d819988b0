/*
 * A fragment that lists server items in a DeviceHomeAdapter, with a footer row that opens
 * DeviceListAct. It takes no arguments. initializeView sets up the list and the footer.
 * loadDataFromServer requests the first page of ten through requestNewsList, reads the nested
 * "page" object's "list" array, refills listData in place and notifies the adapter. Views are
 * bound after the base inflation and unbound when the view is destroyed.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.DeviceHomeAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.DeviceListAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenxiLiangpiaoHorFrag extends BaseAppFragment {
    RecyclerView rvRecycler;
    private DeviceHomeAdapter adapter;
    private List<SuperBean> listData = new ArrayList<>();

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        // The list is shown in the frag_device_list layout.
        return new int[]{ R.layout.frag_device_list };
    }

    @Override
    protected void initializeView() {
        adapter = new DeviceHomeAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);

        // The footer is inflated with no parent and is then added to the adapter as its footer
        // view.
        View view = View.inflate(activity, R.layout.view_footer, null);
        adapter.addFooterView(view);
        // A tap anywhere on the footer opens DeviceListAct.
        view.setOnClickListener(v -> {
            gotoActivity(DeviceListAct.class);
        });
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {
        Map<String, Object> mapParam = new HashMap<>();
        // Limit and page are sent as strings; only the first ten items are requested.
        mapParam.put("limit", "10");
        mapParam.put("page", "1");
        mModel.request(apiService.requestNewsList(mapParam), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                listData.clear();
                // The response carries its rows nested two levels deep, as in
                // {"page":{"list":[...]}}, so "page" is parsed first and then its "list".
                JSONObject jsonObject = JSON.parseObject(result.getString("page"));
                listData.addAll(JSON.parseArray(jsonObject.getString("list"), SuperBean.class));
                // No empty-state view is toggled here; an empty list shows only the footer.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
