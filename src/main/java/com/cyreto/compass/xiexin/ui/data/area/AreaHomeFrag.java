/*
 * Shows one area's data screen: three tabbed child pages, a three-column grid of top figures, a
 * single notice item shown in two lists, three count badges, a bar and line chart fed from the
 * Gongdian request, and a two-line chart of power and irradiance for one date. initializeVariate
 * reads the area id from the arguments, and initializeView builds the pages, adapters, badges and
 * the segment listener. loadDataFromServer sends five requests, each keyed by idCode = areaId.
 * Later user actions re-request one chart at a time. A segment pick sets typeGongdian and calls
 * requestGongdian, and a date pick sets queryDate and calls requestGonglv.
 */
package com.cyreto.compass.xiexin.ui.data.area;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.DataAdapter;
import com.cyreto.compass.xiexin.adapter.GonggaoHorAdapter;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.DeviceListFrag;
import com.cyreto.compass.xiexin.ui.data.GaikuoDetailFrag;
import com.cyreto.compass.xiexin.ui.data.GaojinListAct;
import com.cyreto.compass.xiexin.ui.data.detail.StationListFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabAct;
import com.cyreto.compass.xiexin.view.ChartMarkerGongdian;
import com.cyreto.compass.xiexin.view.ChartMarkerGonglv;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class AreaHomeFrag extends BaseAppFragment {
    /**
     * Area id from the "id" argument. It is sent as idCode with every request and passed to the
     * child pages and to FenxiTabAct. It stays null when the fragment has no arguments.
     */
    String areaId;
    /**
     * These view fields are filled by AreaHomeFrag$$ViewBinder in onCreateView and set back to
     * null in onDestroyView.
     */
    RecyclerView rvData;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    RecyclerView rvGonggao1;
    ZnzSegmentedView svDate;
    CombinedChart chartGongdian;
    RecyclerView rvGonggao2;
    CollapsingToolbarLayout collapsBarLayout;
    AppBarLayout appBarLayout;
    CoordinatorLayout znzCoordinator;
    LineChart chartGonglv;
    LinearLayout llMenu;
    LinearLayout llSearch;
    LinearLayout llSet;
    LinearLayout llFenxi;
    TextView tvGaojin1;
    TextView tvGaojin2;
    TextView tvGaojin3;
    TextView tvDate;
    LinearLayout llDate;
    TextView tvChartStart;
    TextView tvChartEnd;

    /**
     * Tab titles and pages are kept in the same order, so entry i of each list makes up tab i.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private DataAdapter dataAdapter;
    /**
     * Backs dataAdapter, and is emptied and refilled on each successful top-list response.
     */
    private List<SuperBean> listData = new ArrayList<>();
    /**
     * Holds at most one notice, the first row of the latest non-empty response. Both notice lists
     * display it.
     */
    private List<SuperBean> listGonggao = new ArrayList<>();
    private GonggaoHorAdapter gonggaoHorAdapter;
    /**
     * Bound to tvGaojin1, tvGaojin2 and tvGaojin3 in that order, and set from the count response.
     */
    private Badge badge;
    private Badge badge2;
    private Badge badge3;
    /**
     * "1", "2" or "3", set from the segments 日, 月 and 年 and sent as the chart's type. Only "1"
     * makes requestGongdian rewrite the show dates.
     */
    private String typeGongdian = "1";
    /**
     * Date sent with the line chart request. It starts as today's date, as shown in tvDate, and a
     * pick from the date selector replaces it.
     */
    private String queryDate = TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd");

    /**
     * from and id go into the arguments Bundle, where initializeVariate reads them back. The
     * framework restores fragment arguments when it recreates the fragment.
     */
    public static AreaHomeFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("id", id);
        AreaHomeFrag fragment = new AreaHomeFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments, areaId stays null and every request is sent with a null idCode.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            areaId = getArguments().getString("id");
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_guanfu_home};
    }

    @Override
    protected void initializeNavigation() {}

    @Override
    protected void initializeView() {
        // The titles, the pages and their order must match, because ViewPageAdapter receives both
        // lists together.
        tabNames.add("电站");
        tabNames.add("概况");
        tabNames.add("设备");
        fragmentList.add(StationListFrag.newInstance(areaId));
        fragmentList.add(GaikuoDetailFrag.newInstance(areaId));
        fragmentList.add(DeviceListFrag.newInstance(areaId));
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // The offscreen limit equals the page count, 3, so the pager can keep all three child
        // pages alive when the user switches tabs.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());

        dataAdapter = new DataAdapter(listData);
        // Three columns, so the dataList items fill rows of three in response order.
        rvData.setLayoutManager(new GridLayoutManager(activity, 3));
        rvData.setAdapter(dataAdapter);
        // Nested scrolling is turned off so this list does not drive nested scrolls in the
        // surrounding CoordinatorLayout and app bar.
        rvData.setNestedScrollingEnabled(false);

        // One adapter serves both notice lists, so they always show the same item, and one
        // notifyDataSetChanged refreshes both.
        gonggaoHorAdapter = new GonggaoHorAdapter(listGonggao);
        rvGonggao1.setLayoutManager(new LinearLayoutManager(activity));
        rvGonggao1.setAdapter(gonggaoHorAdapter);
        rvGonggao1.setNestedScrollingEnabled(false);
        rvGonggao2.setLayoutManager(new LinearLayoutManager(activity));
        rvGonggao2.setAdapter(gonggaoHorAdapter);
        rvGonggao2.setNestedScrollingEnabled(false);

        svDate.setOnItemSelectedListener(new ZnzSegmentedView.OnItemSelectedListener() {
            @Override
            public void onSelected(int index, String name) {
                // A name other than the three labels leaves typeGongdian as it was, but the chart
                // is still requested again.
                switch (name) {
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

        // All three badges share one style and start at 0 until the count response arrives.
        badge = new QBadgeView(activity)
                .bindTarget(tvGaojin1)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(10, true)
                .setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                .setGravityOffset(-3, -3, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);
        badge2 = new QBadgeView(activity)
                .bindTarget(tvGaojin2)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(10, true)
                .setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                .setGravityOffset(-3, -3, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);
        badge3 = new QBadgeView(activity)
                .bindTarget(tvGaojin3)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(10, true)
                .setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                .setGravityOffset(-3, -3, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);

        // Uses the same format as queryDate's first value, so the shown date and the requested
        // date agree until the user picks a new one.
        tvDate.setText(TimeUtils.getFormatTime(TimeUtils.getNowTimeString(), "yyyy-MM-dd"));
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("idCode", areaId);
        // On success the grid is emptied first, so a blank dataList leaves it empty rather than
        // showing stale figures.
        mModel.request(apiService.requestAreaTopList(paramsMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                listData.clear();
                // responseData is the listener's own field, filled by super.onSuccess
                if (!ZStringUtil.isBlank(responseData.getString("dataList")))
                    listData.addAll(JSONArray.parseArray(responseData.getString("dataList"), SuperBean.class));
                dataAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
        Map<String, String> paramsMap2 = new HashMap<>();
        paramsMap2.put("idCode", areaId);
        paramsMap2.put("pageNum", "1");
        paramsMap2.put("pageSize", "10");
        // Asks for page 1 with 10 rows but keeps only the first row. An empty row list leaves the
        // previous notice on screen.
        mModel.request(apiService.requestGonggaoList(paramsMap2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                List<SuperBean> listTmp = JSONArray.parseArray(responseData.getString("rows"), SuperBean.class);
                if (!listTmp.isEmpty()) {
                    listGonggao.clear();
                    listGonggao.add(listTmp.get(0));
                    gonggaoHorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
        Map<String, String> paramsMap3 = new HashMap<>();
        paramsMap3.put("idCode", areaId);
        // A blank data field returns early and leaves the badges unchanged. Otherwise the three
        // count strings are converted to ints, one per badge in order.
        mModel.request(apiService.requestGaojinCount(paramsMap3), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                if (ZStringUtil.isBlank(responseData.getString("data")))
                    return;
                SuperBean superBean = JSONObject.parseObject(responseData.getString("data"), SuperBean.class);
                badge.setBadgeNumber(ZStringUtil.stringToInt(superBean.getOneCount()));
                badge2.setBadgeNumber(ZStringUtil.stringToInt(superBean.getTwoCount()));
                badge3.setBadgeNumber(ZStringUtil.stringToInt(superBean.getThreeCount()));
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });

        // The two chart requests also run from here, so the first load fills both charts with the
        // initial type "1" and today's date.
        requestGongdian();
        requestGonglv();
    }

    /**
     * Loads the line chart for areaId on queryDate. Points are placed by list index, not by time,
     * so they are evenly spaced however the feedback times are spread. For example, three items at
     * 08:00, 08:15 and 09:00 get x = 0, 1 and 2, with tvChartStart showing 08:00 and tvChartEnd
     * 09:00.
     */
    private void requestGonglv() {
        Map<String, String> paramsMap2 = new HashMap<>();
        paramsMap2.put("idCode", areaId);
        paramsMap2.put("queryDate", queryDate);
        mModel.request(apiService.requestGonglvList(paramsMap2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                // A blank or empty data list returns early, which leaves the previous chart and
                // the start and end labels as they were.
                if (ZStringUtil.isBlank(responseData.getString("data")))
                    return;
                List<SuperBean> listgonglv = JSONArray.parseArray(responseData.getString("data"), SuperBean.class);
                if (listgonglv.isEmpty())
                    return;
                mDataManager.setValueToView(tvChartStart, TimeUtils.getFormatTime(listgonglv.get(0).getFeedbackTime(), "HH:mm"));
                mDataManager.setValueToView(tvChartEnd, TimeUtils.getFormatTime(listgonglv.get(listgonglv.size() - 1).getFeedbackTime(), "HH:mm"));
                // The x axis is hidden; the first and last times shown in tvChartStart and
                // tvChartEnd stand in for its labels.
                chartGonglv.getXAxis().setEnabled(false);
                YAxis leftAxis = chartGonglv.getAxisLeft();
                leftAxis.setLabelCount(8, false);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                // Both y axes start at 0. Power uses the left axis and irradiance the right, so
                // each line is scaled on its own.
                leftAxis.setAxisMinimum(0f);
                leftAxis.setDrawGridLines(false);
                leftAxis.setTextColor(mDataManager.getColor(R.color.text_gray));
                leftAxis.setGranularityEnabled(true);

                YAxis rightAxis = chartGonglv.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setLabelCount(8, false);
                rightAxis.setAxisMinimum(0f);
                rightAxis.setDrawGridLines(false);
                rightAxis.setTextColor(mDataManager.getColor(R.color.text_gray));
                rightAxis.setGranularityEnabled(false);

                Legend legend = chartGonglv.getLegend();
                legend.setEnabled(false);
                chartGonglv.setDoubleTapToZoomEnabled(false);
                //隐藏描述
                chartGonglv.getDescription().setEnabled(false);
                //设置can scale
                chartGonglv.setScaleEnabled(false);
                // The marker gets the whole list so it can look up the item for a highlighted x
                // index.
                ChartMarkerGonglv chartMarkerGonglv = new ChartMarkerGonglv(activity, listgonglv);
                chartMarkerGonglv.setChartView(chartGonglv);
                chartGonglv.setMarker(chartMarkerGonglv);

                ArrayList<Entry> values = new ArrayList<>();
                ArrayList<Entry> values2 = new ArrayList<>();
                for (int j = 0; j < listgonglv.size(); j++) {
                    values.add(new Entry(j, ZStringUtil.stringToFloat(listgonglv.get(j).getRealPower())));
                    values2.add(new Entry(j, ZStringUtil.stringToFloat(listgonglv.get(j).getRealIrradiance())));
                }
                LineDataSet lds1 = new LineDataSet(values, "y1");
                lds1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lds1.setLineWidth(1f);
                lds1.setDrawCircles(false);
                lds1.setDrawFilled(true);
                lds1.setFillColor(Color.parseColor("#16D0D5"));
                // The fill alpha is 60 out of 255, so the fills stay translucent and the two areas
                // remain visible where they overlap.
                lds1.setFillAlpha(60);
                lds1.setColor(Color.parseColor("#16D0D5"));
                lds1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                LineDataSet lds2 = new LineDataSet(values2, "y2");
                lds2.setAxisDependency(YAxis.AxisDependency.RIGHT);
                lds2.setLineWidth(1f);
                lds2.setDrawCircles(false);
                lds2.setDrawFilled(true);
                lds2.setFillColor(Color.parseColor("#F2CB45"));
                lds2.setFillAlpha(60);
                lds2.setColor(Color.parseColor("#F2CB45"));
                lds2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                LineData lineData = new LineData(lds1, lds2);
                lineData.setDrawValues(false);
                // setData replaces the earlier data, so requesting again after a new date redraws
                // the chart with only the new day.
                chartGonglv.setData(lineData);
                chartGonglv.invalidate();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * Loads the bar and line chart for areaId and typeGongdian, and shows at most the last seven
     * items of the response.
     */
    private void requestGongdian() {
        Map<String, String> paramsMap2 = new HashMap<>();
        paramsMap2.put("idCode", areaId);
        paramsMap2.put("type", typeGongdian);
        mModel.request(apiService.requestGongdianList(paramsMap2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                if (ZStringUtil.isBlank(responseData.getString("data")))
                    return;
                // This local list hides the listData field, so the reversing below does not touch
                // the grid's data.
                List<SuperBean> listData = JSONArray.parseArray(responseData.getString("data"), SuperBean.class);
                if (listData.isEmpty())
                    return;
                final List<SuperBean> listTmp = new ArrayList<>();
                // Keeps the last seven items in their original order. For ten items a0 to a9,
                // reversing gives a9 to a0, the first seven are a9 to a3, and reversing those
                // gives a3 to a9.
                if (listData.size() > 7) {
                    Collections.reverse(listData);
                    for (int k = 0; k < 7; k++) {
                        listTmp.add(listData.get(k));
                    }
                    Collections.reverse(listTmp);
                } else {
                    listTmp.addAll(listData);
                }
                // Daily display dates come from the position, not from the server. With 7 items
                // the argument runs 7, 6, ... 1, so the last bar gets 1. Months and years keep the
                // server's dates.
                for (int m = 0; "1".equals(typeGongdian) && m < listTmp.size(); m++) {
                    // 替换日期
                    listTmp.get(m).setShowDate(TimeUtils.getBeforeDate(listTmp.size() - m));
                }
                XAxis xAxis = chartGongdian.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setGranularity(1f); // one label per bar
                // Bars sit at x = 0 to n-1. spaceMin(1) moves the axis minimum to -1, and the
                // fixed maximum is n, so there is one empty slot on each side of the bars.
                xAxis.setLabelCount(listTmp.size());
                xAxis.setSpaceMin(1);
                xAxis.setAxisMaximum(listTmp.size());
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Maps an axis value to an item: value + 1 is the item number, and 0 or n
                        // + 1 are the empty end slots, which get no label. With n = 7, value 3
                        // gives 4 and so the label of listTmp.get(3), with its yyyy-MM-dd show
                        // date written as MM/dd.
                        int tmpValued = (int) (value + 1);
                        if (tmpValued == 0)
                            return "";
                        if (tmpValued == listTmp.size() + 1)
                            return "";
                        return TimeUtils.getFormatTime(listTmp.get(tmpValued - 1).getShowDate(), "yyyy-MM-dd", "MM/dd");
                    }
                });

                YAxis leftAxis = chartGongdian.getAxisLeft();
                leftAxis.setLabelCount(7, false);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setSpaceTop(15f);
                leftAxis.setDrawGridLines(false);
                leftAxis.setAxisMinimum(0f);

                YAxis rightAxis = chartGongdian.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setLabelCount(7, false);
                rightAxis.setSpaceTop(15f);
                rightAxis.setDrawGridLines(false);
                rightAxis.setAxisMinimum(0f);

                Legend legend = chartGongdian.getLegend();
                legend.setEnabled(false);

                ChartMarkerGongdian chartMarkerGongdian = new ChartMarkerGongdian(activity, listTmp);
                chartMarkerGongdian.setChartView(chartGongdian);
                chartGongdian.setMarker(chartMarkerGongdian);
                chartGongdian.setDoubleTapToZoomEnabled(false);
                chartGongdian.getDescription().setEnabled(false);
                //设置can scale
                chartGongdian.setScaleEnabled(false);

                ArrayList<BarEntry> values = new ArrayList<>();
                for (int i = 0; i < listTmp.size(); i++) {
                    // Each bar carries its bean as entry data, and the marker receives listTmp, so
                    // both can reach the full item for a bar.
                    values.add(new BarEntry(i, ZStringUtil.stringToFloat(listTmp.get(i).getPowerSupply()), listTmp.get(i)));
                }
                // The legend is disabled above, so this set label never appears on screen.
                BarDataSet set1 = new BarDataSet(values, "The year 2017");
                set1.setDrawIcons(false);
                set1.setColor(mDataManager.getColor(R.color.blue));
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData barData = new BarData(dataSets);
                barData.setValueTextSize(10f);
                barData.setDrawValues(false);
                // A bar width of 0.6 of one x step leaves a gap between bars.
                barData.setBarWidth(0.6f);

                LineData lineData = new LineData();
                ArrayList<Entry> values2 = new ArrayList<>();
                for (int j = 0; j < listTmp.size(); j++) {
                    // The completion-rate line uses the same x indices as the bars, so each point
                    // lines up with its bar.
                    values2.add(new Entry(j, ZStringUtil.stringToFloat(listTmp.get(j).getCompletionRate())));
                }
                LineDataSet lds = new LineDataSet(values2, "y1");
                lds.setLineWidth(3f);
                lds.setDrawFilled(false);
                lds.setDrawCircles(false);
                lds.setColor(Color.parseColor("#FFA72C"));
                lineData.addDataSet(lds);
                lineData.setDrawValues(false);

                CombinedData combinedData = new CombinedData();
                combinedData.setData(barData);
                // CombinedData keeps one data object per chart type, so the bar data and the line
                // data are both kept and drawn together.
                combinedData.setData(lineData);
                chartGongdian.setData(combinedData);
                chartGongdian.invalidate();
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
        // Binding comes after super.onCreateView has produced the root view, and the view fields
        // are usable only from this point on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the fragment's references to the destroyed views by setting every bound field back
        // to null.
        ButterKnife.unbind(this);
    }

    /**
     * Receives all clicks forwarded by the view binder. llSearch and llSet do nothing here, and
     * each click builds a new Bundle.
     */
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.llSearch:
                break;
            case R.id.llSet:
                break;
            case R.id.llFenxi: // 分析
                bundle.putString("id", areaId);
                gotoActivity(FenxiTabAct.class, bundle);
                break;
            case R.id.tvGaojin1:
                // Types "1" to "3" follow the badge order, so each count view opens GaojinListAct
                // with its own type.
                bundle.putString("type", "1");
                gotoActivity(GaojinListAct.class, bundle);
                break;
            case R.id.tvGaojin2:
                bundle.putString("type", "2");
                gotoActivity(GaojinListAct.class, bundle);
                break;
            case R.id.tvGaojin3:
                bundle.putString("type", "3");
                gotoActivity(GaojinListAct.class, bundle);
                break;
            case R.id.llDate:
                // 创建时间选择器
                TimeSelector selector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        if (time.equals("error"))
                            return;
                        tvDate.setText(time);
                        queryDate = time;
                        requestGonglv();
                    }
                }, "2000-01-01 00:00:00", "2100-12-12 23:59:59");
                selector.setTitle("");
                selector.setTVSelect("确定", mDataManager.getColor(R.color.theme_color));
                selector.setMode(TimeSelector.MODE.YMD);
                selector.setFormatYMDH();
                selector.setIsLoop(false);
                selector.setDefaultTimeNow(true);
                // The output format yyyy-MM-dd matches queryDate's initial format, so the server
                // receives dates in one format.
                selector.setFormatOut("yyyy-MM-dd");
                // 显示时间选择器
                selector.show();
                break;
        }
    }
}
