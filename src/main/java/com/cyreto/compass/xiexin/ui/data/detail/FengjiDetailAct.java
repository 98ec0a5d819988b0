/*
 * Activity that shows a detail page with two lists and two line charts, all filled with
 * placeholder content rather than loaded data. initializeVariate puts one default bean in the
 * first list and ten in the second. initializeView then hands those lists to their adapters and
 * configures both charts, so it depends on the views bound in onCreate and on the lists already
 * being filled. Each chart gets freshly generated random points every time it is drawn, so the
 * values differ on each initialization.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cyreto.compass.xiexin.adapter.GaojinHorAdapter;
import com.cyreto.compass.xiexin.adapter.RecordJianxiuAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 风机详情
 */

public class FengjiDetailAct extends BaseAppActivity {
    /**
     * These package-private view fields are assigned by the generated view binder, not by this
     * class.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvGaojin;
    RecyclerView rvRecord;
    LineChart chartDianliu;
    LineChart chartGonglv;
    private GaojinHorAdapter adapterGaojin;
    private RecordJianxiuAdapter adapterRecord;
    private List<SuperBean> listGaojin = new ArrayList<>();
    private List<SuperBean> listRecord = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_fengji_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        // Neither list is cleared first, so each call appends: a second call would leave two rows
        // in one list and twenty in the other.
        listGaojin.add(new SuperBean());
        for (int i = 0; i < 10; i++) {
            listRecord.add(new SuperBean());
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("1#风机");
    }

    @Override
    protected void initializeView() {
        adapterGaojin = new GaojinHorAdapter(listGaojin);
        rvGaojin.setLayoutManager(new LinearLayoutManager(activity));
        rvGaojin.setAdapter(adapterGaojin);
        // Turning off nested scrolling lets an enclosing scrolling parent move this list with the
        // rest of the page instead of the list scrolling by itself.
        rvGaojin.setNestedScrollingEnabled(false);

        adapterRecord = new RecordJianxiuAdapter(listRecord);
        rvRecord.setLayoutManager(new LinearLayoutManager(activity));
        rvRecord.setAdapter(adapterRecord);
        rvRecord.setNestedScrollingEnabled(false);

        // The two draw calls touch separate charts, so their order does not matter.
        drawGonglv();
        drawDianliu();
    }

    private void drawDianliu() {
        XAxis xAxis = chartDianliu.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示在底部
        xAxis.setDrawGridLines(false);//画X轴上对应的每个点的线（纵向）
        xAxis.setGranularity(1);//设置x轴间隔1
        xAxis.setLabelCount(7);//一屏可见的个数

        YAxis axisLeft = chartDianliu.getAxisLeft();
        // false lets the library place about eight labels rather than forcing exactly eight evenly
        // spaced ones.
        axisLeft.setLabelCount(8, false);//可显示的画左线的次数
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//画文字信息在画线的外面，否则在里面倒立显示
        // Leaves headroom above the tallest point: with the axis minimum at 0 and data up to 200,
        // 15 percent of the range adds about 30 units at the top.
        axisLeft.setSpaceTop(15f);//坐标最大值的间隔
        axisLeft.setDrawGridLines(false);//左边数值的画线
        // Pinning the minimum at 0 keeps the baseline fixed, since every generated value is at
        // least 0.
        axisLeft.setAxisMinimum(0);

        YAxis axisRight = chartDianliu.getAxisRight();
        axisRight.setEnabled(false);//右侧的线需要隐藏

        chartDianliu.getLegend().setEnabled(false);
        // Double-tap zoom and pinch scaling are both off, so the user cannot zoom into the chart.
        chartDianliu.setDoubleTapToZoomEnabled(false);
        chartDianliu.getDescription().setEnabled(false);
        chartDianliu.setScaleEnabled(false);

        List<Entry> values = new ArrayList<>();
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // A float counter from 1 up to 20 gives twenty points with x values 1, 2, …, 20, matching
        // the axis granularity of 1.
        for (float i = 1; i < 21; i++) {
            double v = Math.random();
            // Math.random returns a value in [0, 1), so y lies in [0, 200); for example, v = 0.37
            // gives 74.
            values.add(new Entry(i, (float) (v * 200)));
        }
        LineDataSet lineDataSet = new LineDataSet(values, "y1");
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#3170F8"));
        lineDataSet.setDrawFilled(false);
        lineDataSet.setColor(Color.parseColor("#3170F8"));///线的颜色
        // Cubic Bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSets.add(lineDataSet);

        LineData lineData = new LineData(lineDataSets);
        lineData.setDrawValues(false);//是否显示文字
        chartDianliu.setData(lineData);
    }

    private void drawGonglv() {
        XAxis xAxis = chartGonglv.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示在底部
        xAxis.setDrawGridLines(false);//画X轴上对应的每个点的线（纵向）
        xAxis.setGranularity(1);//设置x轴间隔1
        xAxis.setLabelCount(7);//一屏可见的个数

        YAxis axisLeft = chartGonglv.getAxisLeft();
        axisLeft.setLabelCount(8, false);//可显示的画左线的次数
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//画文字信息在画线的外面，否则在里面倒立显示
        axisLeft.setSpaceTop(15f);//坐标最大值的间隔
        axisLeft.setDrawGridLines(false);//左边数值的画线
        axisLeft.setAxisMinimum(0);

        YAxis axisRight = chartGonglv.getAxisRight();
        // Unlike the other chart, the right axis stays visible here, with the same label count,
        // headroom and zero minimum as the left axis.
        axisRight.setDrawGridLines(false);
        axisRight.setLabelCount(8, false);//可显示的画右线的次数
        axisRight.setSpaceTop(15f);//坐标最大值的间隔
        axisRight.setDrawGridLines(false);//右边数值的画线
        axisRight.setAxisMinimum(0);


        chartGonglv.getLegend().setEnabled(false);
        chartGonglv.setDoubleTapToZoomEnabled(false);
        chartGonglv.getDescription().setEnabled(false);
        chartGonglv.setScaleEnabled(false);

        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // Both series share the same twenty x values, each with its own independent random y in
        // [0, 200).
        for (float i = 1; i < 21; i++) {
            double v1 = Math.random();
            double v2 = Math.random();
            values1.add(new Entry(i, (float) (v1 * 200)));
            values2.add(new Entry(i, (float) (v2 * 200)));
        }
        LineDataSet lineDataSet = new LineDataSet(values1, "y1");
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(Color.parseColor("#16D0D5"));
        // A fill alpha of 60 out of 255 makes the area about 24 percent opaque, so the two
        // overlapping filled series stay readable.
        lineDataSet.setFillAlpha(60);
        lineDataSet.setColor(Color.parseColor("#16D0D5"));///线的颜色
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSets.add(lineDataSet);

        LineDataSet lineDataSet2 = new LineDataSet(values2, "y2");
        lineDataSet2.setLineWidth(1f);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setFillColor(Color.parseColor("#F2CB45"));
        lineDataSet2.setFillAlpha(60);
        lineDataSet2.setColor(Color.parseColor("#F2CB45"));///线的颜色
        lineDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSets.add(lineDataSet2);

        LineData lineData = new LineData(lineDataSets);
        lineData.setDrawValues(false);//是否显示文字
        chartGonglv.setData(lineData);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind on an activity looks views up in its window, so it only finds them once
        // the content view has been set; the view fields stay null until this line runs.
        ButterKnife.bind(this);
    }
}
