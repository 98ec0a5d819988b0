/*
 * Shows the SuperBean rows fetched for one id and reveals a no-data panel when none arrive.
 * newInstance stores the id in the arguments, and initializeVariate reads it back. initializeView
 * attaches an adapter over listData, and loadDataFromServer refills that list, notifies the
 * adapter and updates the panel. The views are usable only between the ButterKnife bind in
 * onCreateView and the unbind in onDestroyView.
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
import com.cyreto.compass.xiexin.adapter.ZhiluAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiluListFrag extends BaseAppFragment {

    RecyclerView rvRecycler;
    TextView tvNoData;
    LinearLayout llNoData;

    private ZhiluAdapter adapter;
    /**
     * The adapter shares this list and it is never reassigned, so loads change it in place and
     * then call notifyDataSetChanged.
     */
    private List<SuperBean> listData = new ArrayList<>();

    public static ZhiluListFrag newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        ZhiluListFrag frag = new ZhiluListFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null){
            // With no arguments the inherited id is left as it was and is sent unchanged as
            // idCode.
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new ZhiluAdapter(listData);
        // rvRecycler is non-null only after the bind in onCreateView, so this step depends on
        // running after that bind.
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String,String> map = new HashMap<>();
        map.put("idCode",id);
        map.put("pageNum","1");
        // Only the first page of up to 200 rows is requested, with no follow-up page.
        map.put("pageSize","200");
        mModel.request(apiService.requestZhiluList(map), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                listData.clear();
                if (!ZStringUtil.isBlank(jo.getString("rows"))){
                    //记录列表
                    listData.addAll(JSONArray.parseArray(jo.getString("rows"), SuperBean.class));
                }
                adapter.notifyDataSetChanged();
                // listData.isEmpty() is true after a blank rows value or an empty array, so the
                // panel's visibility follows whether anything was loaded.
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
        return new int[]{R.layout.frag_zhilu_list};
    }

    @Override
    protected void initializeNavigation() {

    }
}
