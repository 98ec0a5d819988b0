/*
 * Draws a combined bar-and-line chart from a list fetched from the server. loadDataFromServer
 * sends fixed idCode and type parameters, and on success parses the data array into SuperBean
 * items. It then configures the chart's axes, marker and legend, and builds one bar per item from
 * its power supply value and one line point per item from its completion rate. Both series use the
 * item's list index as x, so bars and line points line up. Nothing is drawn when the data string
 * is blank or the parsed list is empty.
 */
package com.cyreto.compass.xiexin.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.CombinedChart;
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
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.view.ChartMarkerGongdian;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartDemoAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    CombinedChart chartGongdian;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_demo_chart, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

        Map<String, Object> params = new HashMap<>();
        params.put("idCode", "2");
        params.put("type", "1");
        mModel.request(apiService.requestGongdianList(params), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                // A blank data string returns before parsing, and an empty parsed list returns
                // just below, so the chart keeps its previous state in both cases.
                if (ZStringUtil.isBlank(data.getString("data")))
                    return;
                final List<SuperBean> listData = JSONArray.parseArray(data.getString("data"),SuperBean.class);
                if (listData.isEmpty())
                    return;

                XAxis xAxis = chartGongdian.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setGranularity(1.0f);
                // There is one label per item at steps of 1, from the granularity above. spaceMin
                // adds one unit before the first index and the maximum is set to size, so the
                // first and last bars are not cut off at the edges.
                xAxis.setLabelCount(listData.size());
                xAxis.setSpaceMin(1f);
                xAxis.setAxisMaximum(listData.size());
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axisBase) {
                        // Labels are 1-based, so index 0 shows "1". With 5 items the axis runs
                        // from -1 to 5: -1 maps to 0 and 5 maps to 6, and both padding positions
                        // get blank labels, while indexes 0 to 4 show 1 to 5.
                        int xValue = (int) (value + 1);
                        if (xValue == 0)
                            return "";
                        if (xValue == listData.size() + 1)
                            return "";
                        return "" + xValue;
                    }
                });

                YAxis axisLeft = chartGongdian.getAxisLeft();
                // At most 7 labels, not forced to exact spacing; 15 percent headroom above the top
                // value and a floor at zero.
                axisLeft.setLabelCount(7, false);
                axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                axisLeft.setSpaceTop(15f);
                axisLeft.setDrawGridLines(false);
                axisLeft.setAxisMinimum(0f);

                // The right axis repeats the left axis's label count, headroom and zero floor.
                YAxis axisRight = chartGongdian.getAxisRight();
                axisRight.setDrawGridLines(false);
                axisRight.setLabelCount(7, false);
                axisRight.setSpaceTop(15f);
                axisRight.setDrawGridLines(false);
                axisRight.setAxisMinimum(0f);

                Legend legend = chartGongdian.getLegend();
                legend.setEnabled(false);

                // The marker gets the same listData the entries are built from, so list positions
                // match the entries' x values.
                ChartMarkerGongdian chartMarkerGongdian = new ChartMarkerGongdian(activity, listData);
                chartMarkerGongdian.setChartView(chartGongdian);
                chartGongdian.setMarker(chartMarkerGongdian); // 设置点击marker
                chartGongdian.setDoubleTapToZoomEnabled(false); // 双击是否可放大
                chartGongdian.getDescription().setEnabled(false);// 设置描述
                chartGongdian.setScaleEnabled(false); // 是否可以缩放


                ArrayList<BarEntry> entries = new ArrayList<>();
                for (int index = 0; index < listData.size(); index++) {
                    // Each power-supply string is converted with stringToFloat, and x is the list
                    // index that the formatter shows as index + 1.
                    entries.add(new BarEntry(index, ZStringUtil.stringToFloat(listData.get(index).getPowerSupply())));
                }

                BarDataSet set = new BarDataSet(entries, "The year 2017");
                set.setDrawIcons(false);
                set.setColor(mDataManager.getColor(R.color.blue));

                BarData data1 = new BarData(set);
                data1.setValueTextSize(10f);
                data1.setDrawValues(false);
                // A width of 0.6 in the 1-unit spacing leaves 0.4 of a unit between neighbouring
                // bars.
                data1.setBarWidth(0.6f); // set custom bar width

                LineData lineData = new LineData();
                ArrayList<Entry> entries2 = new ArrayList<>();

                for (int index = 0; index < listData.size(); index++) {
                    // The line uses the same x indexes as the bars, so each completion rate sits
                    // over its own item's bar.
                    entries2.add(new Entry(index, ZStringUtil.stringToFloat(listData.get(index).getCompletionRate())));
                }

                LineDataSet set2 = new LineDataSet(entries2, "y1");
                set2.setLineWidth(3f);
                set2.setDrawFilled(false);
                set2.setDrawCircles(false);
                set2.setColor(Color.parseColor("#FFA72C"));
                lineData.addDataSet(set2);

                // Point values are hidden on the line, just as on the bars.
                lineData.setDrawValues(false);

                // CombinedData holds the BarData and the LineData together so the chart draws both
                // series in one view.
                CombinedData combinedData = new CombinedData();
                combinedData.setData(data1);
                combinedData.setData(lineData);
                chartGongdian.setData(combinedData);
                // invalidate redraws the chart with the new data.
                chartGongdian.invalidate();


            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields; chartGongdian is read in the success callback,
        // so binding has to be done before that callback runs.
        ButterKnife.bind(this);
    }
}
