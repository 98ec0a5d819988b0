/*
 * Shows the stations fetched for one id, with a no-data panel when none come back. The id travels
 * through the arguments Bundle from newInstance to initializeVariate. initializeView builds the
 * adapter over listData, and loadDataFromServer refills listData, notifies the adapter and sets
 * the panel's visibility. Views exist only between the ButterKnife bind in onCreateView and the
 * unbind in onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.StationAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationListFrag extends BaseAppFragment {

    RecyclerView rvRecycler;
    TextView tvNoData;
    LinearLayout llNoData;

    private StationAdapter adapter;
    /**
     * The adapter gets this list once and it is edited in place, so whether it is empty after a
     * load decides the no-data panel.
     */
    private List<SuperBean> listData = new ArrayList<>();

    public static StationListFrag newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        StationListFrag frag = new StationListFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null){
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new StationAdapter(listData);
        // from is inherited and is passed on before the adapter is attached. Its value is whatever
        // the base holds when initializeView runs.
        adapter.setFrom(from);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String,String> map = new HashMap<>();
        map.put("idCode",id);
        // One request for page 1 with page size 200. Nothing here fetches further pages.
        map.put("pageNum","1");
        map.put("pageSize","200");
        mModel.request(apiService.requestStationList(map), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                // Clearing first means a reload replaces the rows, so a blank rows value leaves
                // the list empty rather than keeping old entries.
                listData.clear();
                if (!ZStringUtil.isBlank(jo.getString("rows"))){
                    //记录列表
                    listData.addAll(JSONArray.parseArray(jo.getString("rows"), SuperBean.class));
                }
                adapter.notifyDataSetChanged();
                // Passes true when the list ended empty: a blank rows value gives isEmpty() true,
                // and any added row gives false.
                mDataManager.setViewVisibility(llNoData,listData.isEmpty());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_guangfu_station_list};
    }

    @Override
    protected void initializeNavigation() {

    }
}
