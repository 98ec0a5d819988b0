/*
 * Shows one station's detail screen: a grid of summary values, one notice, a power line chart for
 * a chosen day, a supply bar-and-line chart, and a tabbed pager of fragments for the station.
 * initializeView builds the tabs, adapters and the segment listener on views that ButterKnife.bind
 * fills in onCreate. loadDataFromServer sends four independent requests keyed by id_2, and each
 * callback refills a list or redraws a chart. queryDate, changed by the date picker in onClick,
 * drives requestGonglv. typeGongdian, changed by the segmented view, drives requestGongdian, so
 * each user choice re-requests only its own chart.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.DataAdapter;
import com.cyreto.compass.xiexin.adapter.GonggaoHorAdapter;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.DeviceListFrag;
import com.cyreto.compass.xiexin.ui.data.GaikuoDetailFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabAct;
import com.cyreto.compass.xiexin.view.ChartMarkerGongdian;
import com.cyreto.compass.xiexin.view.ChartMarkerGonglv;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 站点详情
 */
public class StationDetailAct extends BaseAppActivity {
    /**
     * View fields are assigned by the generated binder and set to null by its unbind, so their
     * names must match the binder and their ids the layout.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvData;
    RecyclerView rvGaojin;
    TextView tvDate;
    LinearLayout llDate;
    LineChart chartGonglv;
    TextView tvChartStart;
    TextView tvChartEnd;
    RecyclerView rvGonggao1;
    ZnzSegmentedView svDate;
    CombinedChart chartGongdian;
    RecyclerView rvGonggao2;
    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    LinearLayout llFenxi;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;

    /**
     * Stays null when the intent has no "name" extra; the title is then left unchanged.
     */
    private String name;

    private DataAdapter dataAdapter;
    private GonggaoHorAdapter gonggaoHorAdapter;
    /**
     * The dataAdapter keeps this exact list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<SuperBean> listData = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Backs the one adapter shared by both notice lists and holds at most one item.
     */
    private List<SuperBean> listGonggao = new ArrayList<>();

    /**
     * Starts as today in yyyy-MM-dd, the same format the date picker returns. It is sent as the
     * power chart's query date.
     */
    private String queryDate = TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd");
    /**
     * Holds "1", "2" or "3" from the segment labels in initializeView. The default "1" also turns
     * on the positional daily dates in requestGongdian.
     */
    private String typeGongdian = "1";

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_station_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
    }

    @Override
    protected void initializeNavigation() {
        if (!ZStringUtil.isBlank(name)) {
            setTitleName(name);
        }
    }

    @Override
    protected void initializeView() {
        // A blank or unrecognised from adds no extra tab, leaving three tabs. Any of the three
        // known values puts one more tab first, giving four.
        if (!ZStringUtil.isBlank(from)) {
            switch (from) {
                case "光伏":
                    tabNames.add("逆变器");
                    break;
                case "风电":
                    tabNames.add("风机");
                    break;
                case "储能":
                    tabNames.add("换流器");
                    break;
            }
        }
        tabNames.add("支路");
        tabNames.add("概况");
        tabNames.add("设备");

        // This switch must stay in step with the tab-name switch above, because ViewPageAdapter
        // pairs tabNames and fragmentList by index. Adding a case to only one of them shifts every
        // title onto the wrong page.
        if (!ZStringUtil.isBlank(from)) {
            switch (from) {
                case "光伏":
                    fragmentList.add(NibianqiListFrag.newInstance(id_2));
                    break;
                case "风电":
                    fragmentList.add(new FengjiListFrag());
                    break;
                case "储能":
                    fragmentList.add(new HuanliuqiListFrag());
                    break;
            }
        }
        fragmentList.add(ZhiluListFrag.newInstance(id_2));
        fragmentList.add(GaikuoDetailFrag.newInstance(id_2));
        fragmentList.add(DeviceListFrag.newInstance(id_2));

        ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList);
        commonViewPager.setAdapter(pageAdapter);
        commonTabLayout.setupWithViewPager(commonViewPager);
        // The limit equals the page count, e.g. 4 with a known from, so every fragment stays alive
        // instead of being rebuilt on swipe.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());

        dataAdapter = new DataAdapter(listData);
        // Summary values are laid out three per row.
        rvData.setLayoutManager(new GridLayoutManager(activity, 3));
        rvData.setAdapter(dataAdapter);
        // With nested scrolling off, the list does not scroll on its own and the enclosing layout
        // handles the scrolling.
        rvData.setNestedScrollingEnabled(false);

        gonggaoHorAdapter = new GonggaoHorAdapter(listGonggao);
        rvGonggao1.setLayoutManager(new LinearLayoutManager(activity));
        rvGonggao1.setAdapter(gonggaoHorAdapter);
        rvGonggao1.setNestedScrollingEnabled(false);
        rvGonggao2.setLayoutManager(new LinearLayoutManager(activity));
        // Both notice lists share one adapter and one backing list. They therefore always show the
        // same item, and a single notifyDataSetChanged refreshes both.
        rvGonggao2.setAdapter(gonggaoHorAdapter);
        rvGonggao2.setNestedScrollingEnabled(false);

        svDate.setOnItemSelectedListener(new ZnzSegmentedView.OnItemSelectedListener() {
            @Override
            public void onSelected(int index, String selected) {
                // An unmatched label keeps the previous typeGongdian, but the chart is still
                // requested again.
                switch (selected) {
                    case "日":
                        typeGongdian = "1";
                        break;
                    case "月":
                        typeGongdian = "2";
                        break;
                    case "年":
                        typeGongdian = "3";
                        break;
                }
                requestGongdian();
            }
        });
        // Initial text matches queryDate's starting value, so the label and the first power
        // request agree.
        tvDate.setText(TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd"));
    }


    @Override
    protected void loadDataFromServer() {
        {
            // Summary request for the grid.
            Map<String, String> map = new HashMap<>();
            map.put("idCode", id_2);
            mModel.request(apiService.requestAreaTopList(map), new ZnzHttpListener() {

                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    // The list is cleared before parsing, so a response without dataList empties
                    // the grid rather than keeping old values.
                    listData.clear();
                    // responseData is the listener's own field
                    if (!ZStringUtil.isBlank(responseData.getString("dataList"))) {
                        listData.addAll(JSONArray.parseArray(responseData.getString("dataList"), SuperBean.class));
                    }
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(String errorMsg) {
                    super.onFail(errorMsg);
                }
            });
        }
        //公告
        {
            Map<String, String> map = new HashMap<>();
            map.put("idCode", id_2);
            // Asks for one row of the first page; only that row is shown.
            map.put("pageNum", "1");
            map.put("pageSize", "1");
            mModel.request(apiService.requestGonggaoList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject responseData) {
                    super.onSuccess(responseData);
                    List<SuperBean> list = JSONArray.parseArray(responseData.getString("rows"), SuperBean.class);
                    // An empty result leaves the previously shown notice in place, unlike the
                    // summary grid, which is cleared.
                    if (!list.isEmpty()) {
                        listGonggao.clear();
                        listGonggao.add(list.get(0));
                        gonggaoHorAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    super.onFail(errorMsg);
                }
            });
        }
        //功率
        requestGonglv();
        //供电量
        requestGongdian();
    }

    /**
     * Fetches supply data for the current typeGongdian, keeps at most the last seven rows, and
     * draws powerSupply as bars with completionRate as a line on chartGongdian. It is called from
     * loadDataFromServer and on every segment selection, and each successful call replaces the
     * chart data.
     */
    private void requestGongdian() {
        Map<String, String> map = new HashMap<>();
        map.put("idCode", id_2);
        map.put("type", typeGongdian);
        mModel.request(apiService.requestGongdianList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                // A blank data field returns early and leaves the chart showing its previous
                // content.
                if (ZStringUtil.isBlank(responseData.getString("data"))) {
                    return;
                }
                List<SuperBean> list = JSONArray.parseArray(responseData.getString("data"), SuperBean.class);
                if (list.isEmpty()) return;

                // x轴最多显示最近7条数据
                List<SuperBean> listData = new ArrayList<>();
                // Example with 10 rows 0..9: reversing gives 9..0, the loop takes 9..3, and
                // reversing those gives 3..9. The result is the last seven rows in their original
                // order. The local listData shadows the field, and the formatter and marker below
                // use this local copy.
                if (list.size() > 7) {
                    Collections.reverse(list);
                    for (int i = 0; i < 7; i++) {
                        listData.add(list.get(i));
                    }
                    Collections.reverse(listData);
                } else {
                    listData.addAll(list);
                }
                // The type test sits in the loop condition, so for month or year the loop runs
                // zero times.
                for (int i = 0; "1".equals(typeGongdian) && i < listData.size(); i++) {
                    // Daily dates come from position, not from the server: the offset counts down
                    // from size to 1, so with 7 rows the first gets 7 and the last gets 1. Months
                    // and years keep the server's dates.
                    listData.get(i).setShowDate(TimeUtils.getBeforeDate(listData.size() - i));
                }
                // x轴
                XAxis xAxis = chartGongdian.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  // 设置原点在底部
                xAxis.setDrawGridLines(false);      // 不显示格网线
                xAxis.setGranularity(1f);           // 以1为间隙进行分块
                xAxis.setLabelCount(listData.size());
                xAxis.setSpaceMin(1.f);
                // Bars sit at x = 0..size-1. spaceMin 1 leaves room left of the first bar, and the
                // maximum at size leaves room right of the last, so edge bars are not clipped.
                xAxis.setAxisMaximum(listData.size());
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Adding 1 makes the two padding positions detectable. With 7 rows, value
                        // -1 gives 0 and value 7 gives 8 = size+1, and both get an empty label.
                        // Value 3 gives 4 and labels row 3.
                        int valueInt = (int) (value + 1);
                        if (valueInt == 0) {
                            return "";
                        }
                        if (valueInt == listData.size() + 1) {
                            return "";
                        }
                        // showDate must be yyyy-MM-dd to be reformatted as MM/dd. For day data it
                        // is set positionally above; for month and year it is whatever the server
                        // sent.
                        return TimeUtils.getFormatTime(listData.get(valueInt - 1).getShowDate(),
                                "yyyy-MM-dd",
                                "MM/dd");
                    }
                });
                // 左y轴
                YAxis leftYAxis = chartGongdian.getAxisLeft();
                // Both y axes start at 0 with 15% headroom above the highest value.
                leftYAxis.setLabelCount(7, false);                              // 最多7个格网
                leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  // y轴在绘图区域内侧/外侧
                leftYAxis.setSpaceTop(15f);
                leftYAxis.setDrawGridLines(false);                              // 不绘制格网
                leftYAxis.setAxisMinimum(0f);                                   // 最小值0
                // 右y轴
                YAxis rightAxis = chartGongdian.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setLabelCount(7, false);
                rightAxis.setSpaceTop(15f);
                rightAxis.setDrawGridLines(false);
                rightAxis.setAxisMinimum(0f);

                chartGongdian.getLegend().setEnabled(false);        //不显示legend
                // The marker gets the same trimmed list as the entries, so a touched index maps to
                // the right row.
                ChartMarkerGongdian mv = new ChartMarkerGongdian(activity, listData);
                mv.setChartView(chartGongdian); // For bounds control
                chartGongdian.setMarker(mv); // Set the marker to the chart

                chartGongdian.setDoubleTapToZoomEnabled(false);     // 双击是否可以缩放
                chartGongdian.getDescription().setEnabled(false);   // 不显示描述
                chartGongdian.setScaleEnabled(false);

                ArrayList<BarEntry> entries1 = new ArrayList<>();
                for (int i = 0; i < listData.size(); i++) {
                    // The x position is the row index, tying each bar to the listData row the
                    // formatter labels.
                    entries1.add(new BarEntry(i, ZStringUtil.stringToFloat(listData.get(i).getPowerSupply())));
                }

                BarDataSet dataSet = new BarDataSet(entries1, "The year 2017");
                dataSet.setDrawIcons(false);
                dataSet.setColor(mDataManager.getColor(R.color.blue));

                BarData barData = new BarData(dataSet);
                barData.setValueTextSize(10f);
                barData.setDrawValues(false);
                barData.setBarWidth(0.6f);

                LineData lineData = new LineData();
                ArrayList<Entry> entries3 = new ArrayList<>();
                for (int i = 0; i < listData.size(); i++) {
                    // The line uses the same x indexes as the bars, so each completion rate sits
                    // over its own day's bar.
                    entries3.add(new Entry(i, ZStringUtil.stringToFloat(listData.get(i).getCompletionRate())));
                }
                LineDataSet set1 = new LineDataSet(entries3, "y1");
                set1.setLineWidth(3f);
                set1.setDrawFilled(false);
                set1.setDrawCircles(false);
                set1.setColor(Color.parseColor("#FFA72C"));
                lineData.addDataSet(set1);
                lineData.setDrawValues(false);

                CombinedData combinedData = new CombinedData();
                // CombinedData keeps bar data and line data as separate kinds, so the second
                // setData call adds the line rather than replacing the bars.
                combinedData.setData(barData);
                combinedData.setData(lineData);

                chartGongdian.setData(combinedData);
                chartGongdian.invalidate();
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    /**
     * Fetches readings for queryDate and plots realPower against the left axis and realIrradiance
     * against the right. The first and last feedbackTime become the chart's end labels. It is
     * called from loadDataFromServer and after each date is picked.
     */
    private void requestGonglv() {
        Map<String, String> map = new HashMap<>();
        map.put("idCode", id_2);
        map.put("queryDate", queryDate);
        mModel.request(apiService.requestGonglvList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                if (ZStringUtil.isBlank(responseData.getString("data"))) {
                    return;
                }
                List<SuperBean> list = JSONArray.parseArray(responseData.getString("data"), SuperBean.class);
                if (list.isEmpty()) return;
                // The start and end labels take the first and last rows as returned, formatted
                // HH:mm.
                mDataManager.setValueToView(tvChartStart, TimeUtils.getFormatTime(list.get(0).getFeedbackTime(), "HH:mm"));
                mDataManager.setValueToView(tvChartEnd, TimeUtils.getFormatTime(list.get(list.size() - 1).getFeedbackTime(), "HH:mm"));

                // x轴
                chartGonglv.getXAxis().setEnabled(false);

                // 左y轴
                YAxis leftYAxis = chartGonglv.getAxisLeft();
                leftYAxis.setLabelCount(8, false);                              // 最多8个格网
                leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  // y轴在绘图区域内侧/外侧
                leftYAxis.setAxisMinimum(0f);                                   // 最小值0
                leftYAxis.setDrawGridLines(false);
                leftYAxis.setTextColor(mDataManager.getColor(R.color.text_gray));
                leftYAxis.setGranularityEnabled(true);
                // 右y轴
                YAxis rightAxis = chartGonglv.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setLabelCount(8, false);
                rightAxis.setAxisMinimum(0f);
                rightAxis.setDrawGridLines(false);
                rightAxis.setTextColor(mDataManager.getColor(R.color.text_gray));
                rightAxis.setGranularityEnabled(false);

                chartGonglv.getLegend().setEnabled(false);        //不显示legend
                chartGonglv.setDoubleTapToZoomEnabled(false);     // 双击是否可以缩放
                chartGonglv.getDescription().setEnabled(false);   // 不显示描述
                chartGonglv.setScaleEnabled(false);

                // The marker gets the full list, whose indexes match the entries built below.
                ChartMarkerGonglv mv = new ChartMarkerGonglv(activity, list);
                mv.setChartView(chartGonglv); // For bounds control
                chartGonglv.setMarker(mv); // Set the marker to the chart

                ArrayList<Entry> entries1 = new ArrayList<>();
                ArrayList<Entry> entries2 = new ArrayList<>();
                // Both series use index i, so each x position carries power and irradiance from
                // the same row.
                for (int i = 0; i < list.size(); i++) {
                    entries1.add(new Entry(i, ZStringUtil.stringToFloat(list.get(i).getRealPower())));
                    entries2.add(new Entry(i, ZStringUtil.stringToFloat(list.get(i).getRealIrradiance())));
                }
                LineDataSet set1 = new LineDataSet(entries1, "y1");
                // Power and irradiance are split across the left and right axes so each is scaled
                // independently.
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setLineWidth(1f);
                set1.setDrawCircles(false);
                set1.setDrawFilled(true);
                set1.setFillColor(Color.parseColor("#16D0D5"));
                set1.setFillAlpha(60);
                set1.setColor(Color.parseColor("#16D0D5"));
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                LineDataSet set2 = new LineDataSet(entries2, "y2");
                set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set2.setLineWidth(1f);
                set2.setDrawCircles(false);
                set2.setDrawFilled(true);
                set2.setFillColor(Color.parseColor("#F2CB45"));
                set2.setFillAlpha(60);
                set2.setColor(Color.parseColor("#F2CB45"));
                set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                LineData data = new LineData(set1, set2);
                data.setDrawValues(false);
                chartGonglv.setData(data);
                chartGonglv.invalidate();
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind comes after super.onCreate, which sets the content view the binder searches for
        // view ids.
        ButterKnife.bind(this);
    }

    /**
     * Reached only through the binder's debounced listeners on llFenxi and llDate.
     */
    public void onClick(View v) {
        Bundle b;
        switch (v.getId()) {
            case R.id.llFenxi:
                b = new Bundle();
                // The station is passed to the analysis screen under the key "id".
                b.putString("id", id_2);
                gotoActivity(FenxiTabAct.class, b);
                break;
            case R.id.llDate:
                // The handler ignores the result "error". Any other result updates the label and
                // queryDate, then reloads only the power chart; the supply chart is unaffected.
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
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
                // The output format yyyy-MM-dd matches queryDate's initial format and the request
                // parameter.
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
        }
    }
}
