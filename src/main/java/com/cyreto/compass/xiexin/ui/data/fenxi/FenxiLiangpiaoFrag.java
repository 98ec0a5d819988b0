/*
 * A fragment that shows a vertical list of rows fetched from the server for an id supplied at
 * creation. newInstance stores the id in the arguments, and initializeVariate copies it into the
 * inherited id_2 field. initializeView attaches an adapter over listData. loadDataFromServer sends
 * id_2 with a fixed first page of ten, refills listData in place and toggles the no-data panel.
 * View fields are bound in onCreateView and unbound in onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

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
import com.cyreto.compass.xiexin.adapter.FenxiLiangpiaoAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenxiLiangpiaoFrag extends BaseAppFragment {
    RecyclerView rvRecycler;
    TextView tvNoData;
    LinearLayout llNoData;
    private FenxiLiangpiaoAdapter adapter;
    /**
     * Handed to the adapter in initializeView and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<SuperBean> listData = new ArrayList<>();
    /**
     * The id is stored under the key "id", which is the same key initializeVariate reads back.
     */
    public static FenxiLiangpiaoFrag newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        FenxiLiangpiaoFrag fragment = new FenxiLiangpiaoFrag();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initializeVariate() {
        // A fragment built with the plain constructor has no arguments, so id_2 is left as it was.
        if (getArguments() != null) {
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_liangpiao_list};
    }

    @Override
    protected void initializeView() {
        adapter = new FenxiLiangpiaoAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Turns off nested scrolling on this RecyclerView.
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {
        // Only page 1 with a page size of 10 is requested, so at most one page of rows is ever
        // loaded here.
        Map mapParam = new HashMap<>();
        mapParam.put("idCode", id_2);
        mapParam.put("pageNum", "1");
        mapParam.put("pageSize", "10");
        mModel.request(apiService.requestFenxiLiangpiaoList(mapParam), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                // Clearing first makes each response replace the previous rows rather than append
                // to them.
                listData.clear();
                // A "rows" value that ZStringUtil.isBlank rejects skips parsing, so the list stays
                // empty.
                if(!ZStringUtil.isBlank(result.getString("rows"))){
                    listData.addAll(JSONArray.parseArray(result.getString("rows"), SuperBean.class));
                }
                adapter.notifyDataSetChanged();
                // Passes true only when no rows were loaded; for example, a response whose "rows"
                // is blank gives an empty list and true.
                mDataManager.setViewVisibility(llNoData, listData.isEmpty());
            }

            @Override
            public void onFail(String errMsg) {
                // Only delegates to the base listener, so listData and the views keep whatever the
                // last success left.
                super.onFail(errMsg);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base onCreateView, so the ids are looked up in
        // that inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
