/*
 * A fragment that shows a horizontally scrolling list of monthly rows for an id supplied at
 * creation. newInstance puts the id in the arguments, and initializeVariate copies it into the
 * inherited id_2 field. loadDataFromServer sends id_2 together with the current month and refills
 * listData from the response's "data" array. It then shows either the month panel or the no-data
 * panel, never both.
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
import com.cyreto.compass.xiexin.adapter.FenxiMonthAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分析 - 月报
 */

public class FenxiMonthFrag extends BaseAppFragment {
    RecyclerView rvRecycler;
    /**
     * Container shown only while the list has rows.
     */
    LinearLayout llMonth;
    TextView tvNoData;
    LinearLayout llNoData;
    private FenxiMonthAdapter adapter;
    /**
     * Shared with the adapter and only cleared and refilled, never reassigned.
     */
    private List<SuperBean> listData = new ArrayList<>();
    /**
     * Stores the id under "id", the key that initializeVariate reads.
     */
    public static FenxiMonthFrag newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        FenxiMonthFrag fragment = new FenxiMonthFrag();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initializeVariate() {
        // With no arguments, as when built with the plain constructor, id_2 is left unchanged.
        if (getArguments() != null) {
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_fenxi_month};
    }

    @Override
    protected void initializeView() {
        adapter = new FenxiMonthAdapter(listData);
        // Horizontal orientation without reversed layout, so items run left to right.
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {
        // The query date is formatted with the pattern yyyy-MM, giving a four-digit year and
        // two-digit month.
        Map mapParam = new HashMap<>();
        mapParam.put("idCode", id_2);
        // The query month is the current month, not an argument, so every instance requests the same
        // month.
        mapParam.put("queryDate", TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM"));
        mModel.request(apiService.requestFenxiMonthList(mapParam), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                // Clearing first makes each response replace the previous rows.
                listData.clear();
                // The rows come under "data" here; a value that ZStringUtil.isBlank rejects leaves
                // the list empty.
                if(!ZStringUtil.isBlank(result.getString("data"))){
                    listData.addAll(JSONArray.parseArray(result.getString("data"), SuperBean.class));
                }
                adapter.notifyDataSetChanged();
                // The two flags are opposites. With zero rows, llNoData gets true and llMonth gets
                // false; with one or more rows, the reverse.
                mDataManager.setViewVisibility(llNoData, listData.isEmpty());
                mDataManager.setViewVisibility(llMonth, !listData.isEmpty());
            }

            @Override
            public void onFail(String errMsg) {
                // A failure leaves the list and both panels as the last success set them.
                super.onFail(errMsg);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The ids are resolved within the view that the base onCreateView returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
