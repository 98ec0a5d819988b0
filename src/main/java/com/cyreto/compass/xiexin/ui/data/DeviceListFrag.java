/*
 * Shows a device list for one id inside a fragment. newInstance stores the id in the arguments and
 * initializeVariate copies it into the inherited id field. initializeView attaches an adapter over
 * listData, and loadDataFromServer requests the devices and refills that same list on success. The
 * generated binder sets the view fields in onCreateView and releases them in onDestroyView, so
 * they are usable only between those two calls.
 */
package com.cyreto.compass.xiexin.ui.data;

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
import com.cyreto.compass.xiexin.adapter.DeviceHomeAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:设备
 */

public class DeviceListFrag extends BaseAppFragment {


    RecyclerView rvRecycler;
    TextView tvNoData;
    LinearLayout llNoData;

    private DeviceHomeAdapter adapter;
    /**
     * The adapter holds this list by reference. It is cleared and refilled in place and never
     * replaced, so the adapter always sees the current rows.
     */
    private List<SuperBean> listData = new ArrayList<>();

    public static DeviceListFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        DeviceListFrag frag = new DeviceListFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_device_list};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        adapter = new DeviceHomeAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("idCode", id);
        // Asks for a single page of up to 200 entries. No later page is requested, so devices
        // beyond the 200th are not shown.
        params.put("pageNum", "1");
        params.put("pageSize", "200");
        mModel.request(apiService.requestDeviceList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject dataJsonObject) {
                super.onSuccess(dataJsonObject);
                // Clearing first makes a repeated load replace rows rather than append them. A
                // blank rows string leaves the list empty: with zero rows isEmpty is true and the
                // no-data panel is shown.
                listData.clear();
                if (!ZStringUtil.isBlank(dataJsonObject.getString("rows"))) {
                    listData.addAll(JSONArray.parseArray(dataJsonObject.getString("rows"), SuperBean.class));
                }
                adapter.notifyDataSetChanged();
                mDataManager.setViewVisibility(llNoData, listData.isEmpty());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binder searches the root view that super.onCreateView returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
