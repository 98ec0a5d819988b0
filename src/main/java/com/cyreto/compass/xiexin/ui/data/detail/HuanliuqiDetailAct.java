/*
 * Shows a detail screen with two lists of placeholder rows and two charts filled with random
 * numbers. The base activity drives the hooks. initializeVariate puts one empty SuperBean in
 * listGaojin and ten in listRecord, and initializeView hands those lists to their adapters and
 * calls drawGonglv and drawDianya. The view fields that these steps dereference are filled by
 * ButterKnife.bind in onCreate. Tapping the bar chart opens HuanliuqiDianyaAct, and
 * loadDataFromServer fetches nothing, so all content is local.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GaojinHorAdapter;
import com.cyreto.compass.xiexin.adapter.RecordJianxiuAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.view.ChartMarkerView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 换流器详情
 */

public class HuanliuqiDetailAct extends BaseAppActivity {
    /**
     * Package-private because the generated binder assigns these fields directly; names must match
     * the binder's.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvGaojin;
    LineChart chartGonglv;
    RecyclerView rvRecord;
    BarChart chartDianya;
    private GaojinHorAdapter adapterGaojin;
    /**
     * Backs adapterGaojin; the adapter is built over this same list object.
     */
    private List<SuperBean> listGaojin = new ArrayList<>();
    private RecordJianxiuAdapter adapterRecord;
    /**
     * Backs adapterRecord; filled before initializeView creates the adapter over it.
     */
    private List<SuperBean> listRecord = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        // Layout id comes first; the second element is read by BaseAppActivity, not here.
        return new int[]{R.layout.act_huanliuqi_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        // Both lists start empty, so this leaves one row in listGaojin and ten in listRecord.
        listGaojin.add(new SuperBean());
        for(int i = 0; i < 10; i++){
            listRecord.add(new SuperBean());
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("#01换流器");
    }

    @Override
    protected void initializeView() {
        adapterGaojin = new GaojinHorAdapter(listGaojin);
        rvGaojin.setLayoutManager(new LinearLayoutManager(activity));
        rvGaojin.setAdapter(adapterGaojin);
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent; the second list below does the same.
        rvGaojin.setNestedScrollingEnabled(false);

        adapterRecord = new RecordJianxiuAdapter(listRecord);
        rvRecord.setLayoutManager(new LinearLayoutManager(activity));
        rvRecord.setAdapter(adapterRecord);
        rvRecord.setNestedScrollingEnabled(false);
        drawGonglv();
        drawDianya();
    }

    /**
     * Sets up the bar chart's axes and tap marker, fills it with 16 random bars and makes a tap on
     * the chart open HuanliuqiDianyaAct.
     */
    private void drawDianya() {
        XAxis xAxis = chartDianya.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole steps, matching the integer x of every bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = chartDianya.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        // Both y axes start at 0, and heights from Math.random()*100 lie in [0,100), so no bar
        // falls below the axis.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chartDianya.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        chartDianya.getLegend().setEnabled(false);

        // The marker formats x values with the x axis's own formatter, so its popup text matches
        // the axis labels.
        ChartMarkerView mv = new ChartMarkerView(activity, xAxis.getValueFormatter());

        mv.setChartView(chartDianya); // For bounds control
        chartDianya.setMarker(mv); // Set the marker to the chart
        chartDianya.setDoubleTapToZoomEnabled(false);
        chartDianya.getDescription().setEnabled(false);
        chartDianya.setScaleEnabled(false);


        ArrayList<BarEntry> values = new ArrayList<>();
        // (int)(float)1 is just 1, so i runs 1 to 16, giving 16 bars at x = 1..16.
        for (int i = (int)(float)1; i < 17; i++) {
            values.add(new BarEntry(i, (float)(Math.random() * 100)));
        }

        // On a first draw the chart has no data yet and the else branch builds a new BarData. If
        // data already exists, the first set's values are swapped and both data and chart are
        // notified so bounds and rendering are recomputed.
        if (chartDianya.getData() != null &&
                chartDianya.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet)chartDianya.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chartDianya.getData().notifyDataChanged();
            chartDianya.notifyDataSetChanged();

        } else {
            BarDataSet set1 = new BarDataSet(values, "The year 2017");

            set1.setDrawIcons(false);
            // Colour comes from a resource through mDataManager from the base class.
            set1.setColor(mDataManager.getColor(R.color.blue));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Width 0.6 in x units leaves a 0.4 gap between bars spaced one unit apart.
            data.setBarWidth(.6f);

            chartDianya.setData(data);
        }


        // The whole chart is the click target, so a tap anywhere on it opens the voltage screen.
        chartDianya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(HuanliuqiDianyaAct.class);
            }
        });
    }

    /**
     * Draws two filled cubic-curve lines of 20 random points each. It uses the same axis setup as
     * the bar chart but sets no marker and no click action.
     */
    private void drawGonglv() {

        XAxis xAxis = chartGonglv.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = chartGonglv.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chartGonglv.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        chartGonglv.getLegend().setEnabled(false);

        chartGonglv.setDoubleTapToZoomEnabled(false);
        chartGonglv.getDescription().setEnabled(false);
        chartGonglv.setScaleEnabled(false);

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();

        // x runs 1 to 20 for both lines, so every point of one line shares its x with a point of
        // the other; each y is in [0,200).
        for (int i = (int)(float)1; i < 21; i++) {
            values1.add(new Entry(i, (float)(Math.random() * 200)));
            values2.add(new Entry(i, (float)(Math.random() * 200)));
        }



        ArrayList<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(values1, "y1");
        set1.setLineWidth(1f);
        set1.setDrawCircles(false);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#16D0D5"));
        // Fill alpha 60 of 255 keeps both shaded areas visible where they overlap.
        set1.setFillAlpha(60);
        set1.setColor(Color.parseColor("#16D0D5"));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        sets.add(set1);

        LineDataSet set2 = new LineDataSet(values2, "y2");
        set2.setLineWidth(1f);
        set2.setDrawCircles(false);
        set2.setDrawFilled(true);
        set2.setFillColor(Color.parseColor("#F2CB45"));
        set2.setFillAlpha(60);
        set2.setColor(Color.parseColor("#F2CB45"));
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        sets.add(set2);

        LineData data = new LineData(sets);
        // Point values are not printed as text on the chart.
        data.setDrawValues(false);
        chartGonglv.setData(data);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated binder once the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
