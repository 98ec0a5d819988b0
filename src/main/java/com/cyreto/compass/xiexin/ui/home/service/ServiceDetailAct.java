/*
 * Shows one service's detail and its list of entrants. loadDataFromServer fetches the service by
 * id_2, fills the title, times and HTML body, picks the submit label and colour, and shows or
 * hides the bottom bar from the review state. Only after that succeeds does it fetch the join
 * list, because the list query depends on whether the viewer owns the service. The parsed result
 * stays in bean, which onClick reads to decide whether to open ServiceJoinAct. The activity is on
 * the event bus for its lifetime and reloads when a refresh with flag 262 arrives.
 */
package com.cyreto.compass.xiexin.ui.home.service;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ServiceJoinAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    TextView tvState;
    TextView tvTime;
    TextView tvTimeEnd;
    NestedScrollWebView wvHtml;
    RecyclerView rvRecycler;
    LinearLayout llBottom;
    TextView tvSubmit;
    LinearLayout llJoin;

    /**
     * Replaced on each successful detail load, so onClick always reads the latest fetch.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_service_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("详情");
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void loadDataFromServer() {
        // The loading indicator shows only on the first load; reloads triggered by the refresh
        // event run without it.
        if (!isLoaded) {
            showLoding();
        }
        mModel.request(apiService.requestServiceDetail(id_2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                hideLoding();
                isLoaded = true;
                // The service object arrives under the response's data key as a JSON string and is
                // parsed into a SuperBean.
                bean = JSON.parseObject(data.getString("data"), SuperBean.class);
                mDataManager.setValueToView(tvTitle, bean.getServeTitle());
                mDataManager.setValueToView(tvTime, "任务发布时间：" + TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
                mDataManager.setValueToView(tvTimeEnd, "报名截止时间：" + TimeUtils.getFormatTime(bean.getServeEndTime(), "yyyy-MM-dd"));
                wvHtml.loadContent(bean.getServeIntroduction());
                // The label branches are checked in order and the first match wins: ownership,
                // then an existing sign-up, then a passed deadline. For example, a non-owner who
                // signed up for a service whose end time has passed sees the signed-up text in
                // grey, not the closed text.
                if (appUtils.isMine(bean.getUserId())) {
                    mDataManager.setValueToView(tvSubmit, "已上架");
                    tvSubmit.setBackgroundColor(mDataManager.getColor(R.color.green));
                } else if (!ZStringUtil.isBlank(bean.getIsServeApply()) && bean.getIsServeApply().equals("1")) {
                    mDataManager.setValueToView(tvSubmit, "已报名");
                    tvSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"));
                } else if (TimeUtils.getNowTimeMills() > TimeUtils.string2Millis(bean.getServeEndTime())) {
                    mDataManager.setValueToView(tvSubmit, "截止报名");
                    tvSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"));
                } else {
                    mDataManager.setValueToView(tvSubmit, "立即报名");
                    tvSubmit.setBackgroundColor(mDataManager.getColor(R.color.green));
                }
                // Only check state 2 shows the bottom bar, while 0, 1 and 3 hide it. A blank or
                // any other value leaves tvState and the bar's visibility as they were.
                if (!ZStringUtil.isBlank(bean.getServeCheck())) {
                    switch (bean.getServeCheck()) {
                        case "0":
                            mDataManager.setValueToView(tvState, "审核中");
                            tvState.setTextColor(mDataManager.getColor(R.color.text_gray));
                            mDataManager.setViewVisibility(llBottom, false);
                            break;
                        case "1":
                            mDataManager.setValueToView(tvState, "审核不通过");
                            tvState.setTextColor(mDataManager.getColor(R.color.text_gray));
                            mDataManager.setViewVisibility(llBottom, false);
                            break;
                        case "2":
                            mDataManager.setValueToView(tvState, "已上架");
                            tvState.setTextColor(mDataManager.getColor(R.color.theme_color));
                            mDataManager.setViewVisibility(llBottom, true);
                            break;
                        case "3":
                            mDataManager.setValueToView(tvState, "已通过");
                            tvState.setTextColor(mDataManager.getColor(R.color.text_gray));
                            mDataManager.setViewVisibility(llBottom, false);
                            break;
                    }
                }
                // Requests the first page of up to 100 entrants, so any beyond that are not
                // listed. isShow is 1 for the service's owner and 0 for anyone else.
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("pageSize", "100");
                stringMap.put("pageNum", "1");
                stringMap.put("serveId", id_2);
                stringMap.put("isShow", appUtils.isMine(bean.getUserId()) ? "1" : "0");
                mModel.request(apiService.requestServiceJoinList(stringMap), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        List<SuperBean> list = JSON.parseArray(data.getString("rows"), SuperBean.class);
                        // The llJoin section is visible only when the returned rows are non-empty.
                        mDataManager.setViewVisibility(llJoin, !list.isEmpty());
                        ServiceJoinAdapter joinAdapter = new ServiceJoinAdapter(list);
                        // A new adapter and layout manager are set on every load, so a refresh
                        // replaces the list instead of adding to it. Nested scrolling is turned
                        // off so the list does not scroll separately from a scrolling parent.
                        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
                        rvRecycler.setAdapter(joinAdapter);
                        rvRecycler.setNestedScrollingEnabled(false);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bound the period in which refresh events
        // reach this screen.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Any other flag is ignored.
        switch (event.getFlag()) {
            // posted by ServiceJoinAct after a successful sign-up
            case 262:
                loadDataFromServer();
                break;
        }
    }

    public void onClick() {
        // A tap by the owner does nothing. The later checks repeat the label rules, so a tap on
        // the signed-up or closed label explains itself with a toast instead of opening the form.
        if (appUtils.isMine(bean.getUserId())) {
            return;
        }
        if (!ZStringUtil.isBlank(bean.getIsServeApply()) && bean.getIsServeApply().equals("1")) {
            mDataManager.showToast("您已报名");
            return;
        } else if (TimeUtils.getNowTimeMills() > TimeUtils.string2Millis(bean.getServeEndTime())) {
            mDataManager.showToast("已经截止报名");
            return;
        }
        Bundle bundle = new Bundle();
        // The next screen receives the service id from the loaded bean, under the key id.
        bundle.putString("id", bean.getServeId());
        gotoActivity(ServiceJoinAct.class, bundle);
    }
}
