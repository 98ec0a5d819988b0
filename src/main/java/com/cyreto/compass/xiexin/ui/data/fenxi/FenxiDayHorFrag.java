/*
 * Lists the rows for one day and one id given through newInstance, using FenxiDayHorAdapter and
 * its own layout, with a tappable date row to change the day. initializeVariate pulls the id from
 * the arguments. loadDataFromServer posts the id and queryDate through requestFenxiDayList, the
 * same request FenxiDayFrag uses, then refills listData and toggles llNoData. onClick lets the
 * user pick a date, writes it to both tvDate and queryDate, and reloads, keeping the label and the
 * query on the same day.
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
import com.cyreto.compass.xiexin.adapter.FenxiDayHorAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenxiDayHorFrag extends BaseAppFragment {

    RecyclerView rvRecycler;
    private FenxiDayHorAdapter adapter;
    /**
     * The adapter reads this same list, so it is refilled in place and the adapter is then told
     * the data changed.
     */
    private List<SuperBean> listData = new ArrayList<>();

    TextView tvDate;
    LinearLayout llDate;
    LinearLayout llNoData;
    TextView tvNoData;
    /**
     * This value is sent as queryDate until a date is picked in onClick. It starts as today's date,
     * matching what tvDate shows.
     */
    private String queryDate = TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd");

    /**
     * Saves id under the key "id" in the arguments, and initializeVariate later reads it back as
     * the idCode sent with each request.
     */
    public static FenxiDayHorFrag newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        FenxiDayHorFrag fragment = new FenxiDayHorFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // If no arguments were set, id is not touched and its existing value is sent as idCode.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        adapter = new FenxiDayHorAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);

        // Uses the same current-time formatting as the starting value of queryDate, so the label
        // matches the date the first request sends.
        tvDate.setText(TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd"));
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_fenxi_day_hor};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {
        // Every value is a string. pageNum 1 with pageSize 200 requests a single page, so no more
        // than 200 rows for the day are asked for.
        Map<String, String> maps = new HashMap<>();
        maps.put("idCode", id);
        maps.put("pageNum", "1");
        maps.put("pageSize", "200");
        maps.put("queryDate", queryDate);
        mModel.request(apiService.requestFenxiDayList(maps), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject bodyStr) {
                super.onSuccess(bodyStr);
                // Clearing before parsing means blank or missing rows leave the list empty rather
                // than keeping the rows from an earlier date.
                listData.clear();
                String rows = bodyStr.getString("rows");
                if(!ZStringUtil.isBlank(rows)){
                    List<SuperBean> superBeans = JSONArray.parseArray(rows, SuperBean.class);
                    listData.addAll(superBeans);
                }
                adapter.notifyDataSetChanged();
                // llNoData shows only when the list ended up empty after this response.
                mDataManager.setViewVisibility(llNoData, listData.isEmpty());
            }

            @Override
            public void onFail(String msg) {
                // A failed request leaves listData, the adapter and llNoData in their previous
                // state.
                super.onFail(msg);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Runs when the binder sees a tap on llDate. It shows a year-month-day picker whose chosen
     * date replaces tvDate and queryDate and triggers a reload.
     */
    public void onClick() {
        TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // The string "error" is treated as no choice, so nothing is updated or reloaded.
                if(!time.equals("error")){
                    tvDate.setText(time);
                    queryDate = time;
                    loadDataFromServer();
                }
            }
        }, "2000-01-01 00:00:00", "2100-12-12 23:59:59");
        timeSelector.setTitle("");
        timeSelector.setTVSelect("确定", mDataManager.getColor(R.color.theme_color));
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.setFormatYMDH();
        timeSelector.setIsLoop(false);
        timeSelector.setDefaultTimeNow(true);
        // The output format yyyy-MM-dd matches the format of queryDate's starting value, so a
        // picked date is sent in the same form as the default one.
        timeSelector.setFormatOut("yyyy-MM-dd");
        timeSelector.show();
    }
}
