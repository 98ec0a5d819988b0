/*
 * Shows an HTML overview for one id in a web view, with a no-data panel for empty results.
 * newInstance puts the id in the arguments and initializeVariate copies it into the inherited id
 * field. loadDataFromServer requests the detail by that id and feeds the returned content to
 * wvHtml. The view fields come from the generated binder, bound in onCreateView and released in
 * onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:概况内容
 */

public class GaikuoDetailFrag extends BaseAppFragment {


    NestedScrollWebView wvHtml;
    TextView tvNoData;
    LinearLayout llNoData;

    public static GaikuoDetailFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        GaikuoDetailFrag frag = new GaikuoDetailFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_detail_intro};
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
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<String, String>();
        // Only idCode is sent; unlike the device list there are no paging parameters.
        params.put("idCode", id);
        mModel.request(apiService.requestGaikuoDetail(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject dataJsonObject) {
                super.onSuccess(dataJsonObject);
                // Two empty cases show the panel. The first is a blank data string, which is
                // checked before parsing so nothing is parsed; the second is a parsed bean whose
                // content is blank.
                if (ZStringUtil.isBlank(dataJsonObject.getString("data"))) {
                    mDataManager.setViewVisibility(llNoData, true);
                } else {
                    SuperBean bean = JSONObject.parseObject(dataJsonObject.getString("data"), SuperBean.class);
                    // Content goes to the web view before the blank check, so even empty content
                    // is loaded; the panel is then made visible as well.
                    wvHtml.loadContent(bean.getContent());
                    if (ZStringUtil.isBlank(bean.getContent()))
                        mDataManager.setViewVisibility(llNoData, true);
                }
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
