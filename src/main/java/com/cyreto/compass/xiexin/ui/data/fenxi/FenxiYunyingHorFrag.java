/*
 * Lists SuperBean rows in a DeviceHomeAdapter with a footer that opens DeviceListAct, starting
 * empty and filled from a server request. loadDataFromServer asks for page 1 with a limit of 10,
 * and on success replaces the contents of listData and notifies the adapter. Views are bound in
 * onCreateView and released in onDestroyView.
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

public class FenxiYunyingHorFrag extends BaseAppFragment{


    RecyclerView rvRecycler;
    private DeviceHomeAdapter adapter;

    /**
     * Starts empty; only onSuccess fills it, so until a response arrives it holds no rows.
     */
    private List<SuperBean> listData = new ArrayList<SuperBean>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.frag_fenxi_yunying,
        };
    }
    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new DeviceHomeAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
        View itemView = View.inflate(activity, R.layout.view_footer, null);
        adapter.addFooterView(itemView);
        // Each footer click opens DeviceListAct with no extra data.
        itemView.setOnClickListener(view -> {
            gotoActivity(DeviceListAct.class);
        });
    }

    @Override
    protected void loadDataFromServer(){
        Map<String, Object> mapParams = new HashMap<String, Object>();
        // Both values go as strings: up to 10 items from the first page.
        mapParams.put("limit","10");
        mapParams.put("page","1");

        mModel.request(apiService.requestNewsList(mapParams), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject dataJson) {
                super.onSuccess(dataJson);
                // Clearing before addAll makes each successful response replace the rows instead
                // of appending to them.
                listData.clear();
                // The rows sit at page.list in the response, each level read as a string, so
                // parsing runs twice: first the "page" object, then its "list" array into
                // SuperBean objects.
                listData.addAll(JSON.parseArray(JSON.parseObject(dataJson.getString("page")).getString("list"),SuperBean.class));
                // The list is changed in place, so the adapter must be told to redraw.
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onFail(String msg) {
                // Failure goes only to the base listener; listData and the adapter keep their
                // previous contents.
                super.onFail(msg);
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // rvRecycler is set here from the view the base class returned and is null before this
        // call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvRecycler after the base teardown so the destroyed list is no longer
        // referenced.
        ButterKnife.unbind(this);
    }
}
