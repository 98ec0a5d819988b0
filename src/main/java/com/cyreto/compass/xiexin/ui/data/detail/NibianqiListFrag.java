/*
 * Shows a list of SuperBean rows fetched for one id. newInstance puts the id in the arguments
 * Bundle, and initializeVariate reads it back. initializeView attaches an adapter over listData,
 * and loadDataFromServer refills listData and notifies the adapter. onCreateView binds rvRecycler
 * through ButterKnife and onDestroyView unbinds it, so code that touches the list view must run
 * between those two calls.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.NibianqiAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NibianqiListFrag extends BaseAppFragment {

    RecyclerView rvRecycler;

    private NibianqiAdapter adapter;
    /**
     * The adapter gets this same list object in initializeView and the list is only changed in
     * place, so each change is followed by notifyDataSetChanged.
     */
    private List<SuperBean> listData = new ArrayList<>();

    /**
     * The framework keeps arguments when it recreates the fragment, so the id survives recreation
     * where a plain field would not.
     */
    public static NibianqiListFrag newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        NibianqiListFrag frag = new NibianqiListFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments the inherited id keeps its prior value, and that value is sent as
        // idCode.
        if (getArguments() != null){
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new NibianqiAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Turns off nested scrolling so the list does not coordinate its scrolls with an enclosing
        // scrolling view.
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String,String> map = new HashMap<>();
        map.put("idCode",id);
        // Only page 1 is asked for, with a page size of 200, and no later page is fetched here.
        map.put("pageNum","1");
        map.put("pageSize","200");
        mModel.request(apiService.requestNibianqiList(map), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                // Clearing first makes a second load replace the rows rather than add duplicates.
                // When rows is blank the list stays empty.
                listData.clear();
                if (!ZStringUtil.isBlank(jo.getString("rows"))){
                    //记录列表
                    listData.addAll(JSONArray.parseArray(jo.getString("rows"), SuperBean.class));
                }
                adapter.notifyDataSetChanged();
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
        return new int[]{R.layout.frag_nibianqi_list};
    }

    @Override
    protected void initializeNavigation() {

    }
}
