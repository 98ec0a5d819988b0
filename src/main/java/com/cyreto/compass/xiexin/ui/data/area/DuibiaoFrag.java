/*
 * Shows one area's figures for the id passed to newInstance: a three-column grid from the top-list
 * request, a station list, one-row Gaojin and Gonggao lists, and a two-line chart of realPower and
 * realIrradiance for one day. initializeView gives each RecyclerView an adapter built on its
 * backing list, so the request callbacks in loadDataFromServer only refill those lists and call
 * notifyDataSetChanged. initializeView has to run before any callback arrives, because the
 * callbacks use the adapters it creates. queryDate is shared between requestGonglv and the date
 * picker: onClick stores the picked day and calls requestGonglv again, which redraws the chart
 * alone.
 */
package com.cyreto.compass.xiexin.ui.data.area;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.DataAdapter;
import com.cyreto.compass.xiexin.adapter.GaojinHorAdapter;
import com.cyreto.compass.xiexin.adapter.GonggaoHorAdapter;
import com.cyreto.compass.xiexin.adapter.StationAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.view.ChartMarkerGonglv;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DuibiaoFrag extends BaseAppFragment {


    // 主要数据
    RecyclerView rvData;
    /**
     * dataAdapter wraps listData itself. The callbacks clear and refill that same list instead of
     * replacing it, so the adapter keeps seeing current data; the other three list and adapter
     * pairs follow the same rule.
     */
    private DataAdapter dataAdapter;
    private List<SuperBean> listData = new ArrayList<>();

    RecyclerView rvGaojin;
    private GaojinHorAdapter adapterGaojin;
    private List<SuperBean> listGaojin = new ArrayList<>();


    RecyclerView rvRecycler;
    private StationAdapter adapterStation;
    private List<SuperBean> listStation = new ArrayList<>();

    // 功率 对比
    LineChart chartGonglv;

    RecyclerView rvGonggao1;
    private GonggaoHorAdapter gonggaoHorAdapter;
    private List<SuperBean> listGonggao = new ArrayList<>();


    TextView tvCompany;

    TextView tvChartStart;
    TextView tvChartEnd;

    TextView tvDate;

    LinearLayout llDate;


    /**
     * Starts as today in yyyy-MM-dd, the format the date picker is set to output, so the first
     * chart load covers the current day.
     */
    private String queryDate = TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd");


    /**
     * The id is sent as idCode on the top-list, station, Gonggao and chart requests. The Gaojin
     * request does not carry it.
     */
    public static DuibiaoFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        DuibiaoFrag fragment = new DuibiaoFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeView() {
        dataAdapter = new DataAdapter(listData);
        // Three columns, so nine headline values fill three rows.
        rvData.setLayoutManager(new GridLayoutManager(activity, 3));
        rvData.setAdapter(dataAdapter);
        // Nested scrolling is switched off on each list, so the list does not take scroll gestures
        // itself and moves with its parent.
        rvData.setNestedScrollingEnabled(false);

        adapterStation = new StationAdapter(listStation);
        adapterStation.setFrom(from);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapterStation);
        rvRecycler.setNestedScrollingEnabled(false);

        adapterGaojin = new GaojinHorAdapter(listGaojin);
        rvGaojin.setLayoutManager(new LinearLayoutManager(activity));
        rvGaojin.setAdapter(adapterGaojin);
        rvGaojin.setNestedScrollingEnabled(false);

        // 公告
        gonggaoHorAdapter = new GonggaoHorAdapter(listGonggao);
        rvGonggao1.setLayoutManager(new LinearLayoutManager(activity));
        rvGonggao1.setAdapter(gonggaoHorAdapter);
        rvGonggao1.setNestedScrollingEnabled(false);


        // Shows the same day as the initial queryDate, so the label and the chart agree before any
        // date is picked.
        tvDate.setText(TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd"));
    }

    @Override
    protected void loadDataFromServer() {

        // 主要数据、对标
        Map<String, Object> map = new HashMap<>();
        map.put("idCode", id_2);
        mModel.request(apiService.requestAreaTopList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The list is cleared before parsing, so a blank dataList empties the grid. When
                // entries exist, entry 0 supplies the mechanism name shown in tvCompany.
                listData.clear();
                if (!ZStringUtil.isBlank(responseData.getString("dataList"))) {
                    listData.addAll(JSONArray.parseArray(responseData.getString("dataList"), SuperBean.class));
                    if (!listData.isEmpty()) {
                        mDataManager.setValueToView(tvCompany, listData.get(0).getMechanismName());
                    }
                }
                dataAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });


        Map<String, Object> map1 = new HashMap<>();
        map1.put("idCode", id_2);
        // Asks for the first page of up to 200 stations in a single call; no later pages are
        // requested.
        map1.put("pageNum", "1");
        map1.put("pageSize", "200");
        mModel.request(apiService.requestStationList(map1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                listStation.clear();
                if (!ZStringUtil.isBlank(responseData.getString("rows"))) {
                    listStation.addAll(JSONArray.parseArray(responseData.getString("rows"), SuperBean.class));
                }
                adapterStation.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.put("pageNum", "1");
        // pageSize 1 requests a single row for the one-row Gaojin display.
        map2.put("pageSize", "1");
        mModel.request(apiService.requestGaojinList(map2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                listGaojin.clear();
                if (!ZStringUtil.isBlank(responseData.getString("rows"))) {
                    listGaojin.addAll(JSONArray.parseArray(responseData.getString("rows"), SuperBean.class));
                }
                adapterGaojin.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });

        // 公告
        Map<String, Object> map3 = new HashMap<>();
        map3.put("idCode", id_2);
        map3.put("pageNum", "1");
        map3.put("pageSize", "1");
        mModel.request(apiService.requestGonggaoList(map3), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                // Unlike the other lists, a blank or empty result keeps the previous notice,
                // because the list is cleared only when a row exists. Only the first row is kept.
                List<SuperBean> list = JSONArray.parseArray(responseData.getString("rows"), SuperBean.class);
                if (list != null && !list.isEmpty()) {
                    listGonggao.clear();
                    listGonggao.add(list.get(0));
                    gonggaoHorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });


        // The chart request has its own method so the date picker can repeat it without reloading
        // the four lists.
        requestGonglv();
    }

    private void requestGonglv() {

        // 功率对比
        Map<String, Object> map4 = new HashMap<>();
        map4.put("idCode", id_2);
        map4.put("queryDate", queryDate);
        mModel.request(apiService.requestGonglvList(map4), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                // A blank data string or an empty list returns early, leaving the previous chart
                // and its time labels as they were.
                if (ZStringUtil.isBlank(responseData.getString("data")))
                    return;
                List<SuperBean> list = JSONArray.parseArray(responseData.getString("data"), SuperBean.class);
                if (list.isEmpty())
                    return;

                // The labels show the first and last points' feedback times as HH:mm. For data
                // from the morning to the evening they might read 06:00 and 18:30.
                mDataManager.setValueToView(tvChartStart, TimeUtils.getFormatTime(list.get(0).getFeedbackTime(), "HH:mm"));
                mDataManager.setValueToView(tvChartEnd, TimeUtils.getFormatTime(list.get(list.size() - 1).getFeedbackTime(), "HH:mm"));


                XAxis xAxis = chartGonglv.getXAxis();
                // The X axis is hidden; tvChartStart and tvChartEnd take its place as the start
                // and end labels.
                xAxis.setEnabled(false);

                YAxis leftAxis = chartGonglv.getAxisLeft();
                leftAxis.setLabelCount(8, false);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                // Both Y axes start at zero, so the two filled series share a baseline even though
                // each has its own scale.
                leftAxis.setAxisMinimum(0);
                leftAxis.setDrawGridLines(false);
                leftAxis.setTextColor(mDataManager.getColor(R.color.text_gray));
                leftAxis.setGranularityEnabled(true);

                YAxis rightAxis = chartGonglv.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setLabelCount(8, false);
                rightAxis.setAxisMinimum(0);
                rightAxis.setDrawGridLines(false);
                rightAxis.setTextColor(mDataManager.getColor(R.color.text_gray));
                rightAxis.setGranularityEnabled(false);


                Legend legend = chartGonglv.getLegend();
                legend.setEnabled(false);

                chartGonglv.setDoubleTapToZoomEnabled(false); // 设置是否可以通过双击屏幕放大图表。
                chartGonglv.getDescription().setEnabled(false);
                chartGonglv.setScaleEnabled(false);


                // The marker gets the same list the entries are built from, so the entry with x
                // value i corresponds to list.get(i).
                ChartMarkerGonglv mv = new ChartMarkerGonglv(activity, list);
                mv.setChartView(chartGonglv); // For bounds control
                chartGonglv.setMarker(mv); // Set the marker to the chart


                ArrayList<Entry> yValues1 = new ArrayList<>();// y1轴对应的数据
                ArrayList<Entry> yValues2 = new ArrayList<>();

                // x is the list index, not the time. For example, 48 points give x values 0 to 47,
                // evenly spaced whatever the gaps between their feedback times.
                for (int i = 0; i < list.size(); i++) {
                    float j = i;
                    yValues1.add(new Entry(j, ZStringUtil.stringToFloat(list.get(i).getRealPower())));
                    yValues2.add(new Entry(j, ZStringUtil.stringToFloat(list.get(i).getRealIrradiance())));
                }


                // set1 plots realPower against the left axis and set2 plots realIrradiance against
                // the right, so each series is scaled on its own axis.
                LineDataSet set1 = new LineDataSet(yValues1, "y1");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setLineWidth(1f);
                set1.setDrawCircles(false);


                set1.setDrawFilled(true);//设置包括的范围区域填充颜色

                set1.setFillColor(0xff16d0d5);//填充颜色
                set1.setFillAlpha(60);//设置不透明度
                set1.setColor(0xff16d0d5);//线的颜色
                // Cubic Bézier mode draws a smoothed curve through the points instead of straight
                // segments.
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                LineDataSet set2 = new LineDataSet(yValues2, "y2");
                set2.setAxisDependency(YAxis.AxisDependency.RIGHT); // 依赖右y轴
                set2.setLineWidth(1f);
                set2.setDrawCircles(false);

                set2.setDrawFilled(true);//设置包括的范围区域填充颜色
                set2.setFillColor(0xfff2cb45);//填充颜色
                set2.setFillAlpha(60);//设置不透明度
                set2.setColor(0xfff2cb45);//线的颜色
                set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                LineData data = new LineData(set1, set2);
                // Per-point value labels are turned off; the marker is the only way to read a
                // single value.
                data.setDrawValues(false);
                chartGonglv.setData(data);
                // invalidate forces a redraw with the new data, which matters when the chart is
                // reloaded after a date pick.
                chartGonglv.invalidate();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initializeNavigation() {

    }


    /**
     * Opens a year-month-day picker bounded by the two literal time strings. A successful pick
     * updates the date label and queryDate, then reloads only the chart.
     */
    public void onClick() {
        TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker reports a failed pick as the string "error"; in that case the label,
                // queryDate and the chart stay as they were.
                if (!time.equals("error")) {
                    tvDate.setText(time);
                    queryDate = time;

                    requestGonglv();
                }
            }
        }, "2000-01-01 00:00:00", "2100-12-12 23:59:59");
        timeSelector.setTitle("");
        timeSelector.setTVSelect("确定", mDataManager.getColor(R.color.theme_color));
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.setFormatYMDH();
        timeSelector.setIsLoop(false);
        timeSelector.setDefaultTimeNow(true);
        // Output as yyyy-MM-dd, matching the initial queryDate, so requestGonglv sends the day in
        // the same shape after a pick as on first load.
        timeSelector.setFormatOut("yyyy-MM-dd");
        timeSelector.show();
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_guanfu_duibiao};
    }
}
