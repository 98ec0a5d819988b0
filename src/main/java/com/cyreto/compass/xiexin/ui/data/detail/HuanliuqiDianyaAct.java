/*
 * Shows two line charts, each filled with 20 random points, on a screen reached from the bar chart
 * tap in HuanliuqiDetailAct. initializeView calls drawDianYa and drawDianYa2, which differ only in
 * the chart they target and the colour used. Both charts depend on the fields that
 * ButterKnife.bind fills in onCreate. No data is loaded from a server.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;

public class HuanliuqiDianyaAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LineChart chartDianya;
    LineChart chartDianya2;

    @Override
    protected int[] getLayoutResource() {
        // Layout id first; the second element is interpreted by BaseAppActivity.
        return new int[]{R.layout.act_huanliuqi_dianya, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("#00305");
    }

    @Override
    protected void initializeView() {
        // Each chart is set up independently; neither call depends on the other.
        drawDianYa();
        drawDianYa2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up one line chart with a bottom x axis, a left y axis from 0 and no right axis, then
     * plots 20 random points.
     */
    private void drawDianYa() {
        XAxis xAxis = chartDianya.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = chartDianya.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chartDianya.getAxisRight();
        // Turning the right axis off leaves only the left axis to scale and label the data.
        rightAxis.setEnabled(false);
        chartDianya.getLegend().setEnabled(false);

        chartDianya.setDoubleTapToZoomEnabled(false);
        chartDianya.getDescription().setEnabled(false);
        chartDianya.setScaleEnabled(false);
        ArrayList<Entry> values1 = new ArrayList<>();

        // i runs 1 to 20, giving 20 points with y in [0,200).
        for (int i = (int)(float)1; i < 21; i++) {
            values1.add(new Entry(i, (float)(Math.random() * 200)));
        }



        ArrayList<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(values1, "y1");

        set1.setLineWidth(1f);
        // Unlike the lines on the detail screen, circles are drawn at each point, in the line's
        // colour.
        set1.setDrawCircles(true);
        set1.setCircleColor(Color.parseColor("#70ABFA"));
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#70ABFA"));
        set1.setFillAlpha(60);
        set1.setColor(Color.parseColor("#70ABFA"));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        sets.add(set1);


        LineData data = new LineData(sets);
        data.setDrawValues(false);
        chartDianya.setData(data);
    }


    /**
     * Same steps as drawDianYa applied to chartDianya2, with a different colour for line, fill and
     * circles.
     */
    private void drawDianYa2() {
        XAxis xAxis = chartDianya2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = chartDianya2.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chartDianya2.getAxisRight();
        rightAxis.setEnabled(false);
        chartDianya2.getLegend().setEnabled(false);

        chartDianya2.setDoubleTapToZoomEnabled(false);
        chartDianya2.getDescription().setEnabled(false);
        chartDianya2.setScaleEnabled(false);
        ArrayList<Entry> values1 = new ArrayList<>();

        for (int i = (int)(float)1; i < 21; i++) {
            values1.add(new Entry(i, (float)(Math.random() * 200)));
        }



        ArrayList<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(values1, "y1");

        set1.setLineWidth(1f);
        set1.setDrawCircles(true);
        set1.setCircleColor(Color.parseColor("#F4AA91"));
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#F4AA91"));
        set1.setFillAlpha(60);
        set1.setColor(Color.parseColor("#F4AA91"));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        sets.add(set1);


        LineData data = new LineData(sets);
        data.setDrawValues(false);
        chartDianya2.setData(data);
    }

    @Override
    protected void loadDataFromServer() {

    }
}
