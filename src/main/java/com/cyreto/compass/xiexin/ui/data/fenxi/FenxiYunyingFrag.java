/*
 * Shows a list of ten empty SuperBean rows with a footer that opens DeviceListAct, above a grouped
 * bar chart filled with random values. initializeVariate prepares the rows; initializeView
 * attaches adapter and footer, sets up chart axes, then builds and sets the chart data.
 * onCreateView and onDestroyView bind and release the two views through ButterKnife.
 * loadDataFromServer makes no request, so nothing replaces these rows.
 */
package com.cyreto.compass.xiexin.ui.data.fenxi;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.FenxiYunyingChayiAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.DeviceListAct;

import java.util.ArrayList;
import java.util.List;

public class FenxiYunyingFrag extends BaseAppFragment{


    RecyclerView rvRecycler;
    BarChart chartShengchan;
    /**
     * Created in initializeView over listData.
     */
    private FenxiYunyingChayiAdapter adapter;

    private List<SuperBean> listData = new ArrayList<SuperBean>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.frag_fenxi_yunying,
        };
    }
    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        // Clearing first keeps the list at exactly ten rows if this runs more than once.
        listData.clear();
        for (int i = 0; i < 10; i++) {
            SuperBean superBean = new SuperBean();
            listData.add(superBean);
        }
    }

    @Override
    protected void initializeView() {
        adapter = new FenxiYunyingChayiAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
        // Inflated with a null parent; the view is attached only through addFooterView below.
        View itemView = View.inflate(activity, R.layout.view_footer, null);
        adapter.addFooterView(itemView);
        itemView.setOnClickListener(view -> {
            gotoActivity(DeviceListAct.class);
        });

        // 设置X轴
        XAxis xAxis = chartShengchan.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole steps, matching the group width of 1.0 worked out
        // at groupBars.
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setLabelCount(7);
        // 设置左Y轴
        YAxis leftAxis = chartShengchan.getAxisLeft();
        leftAxis.setLabelCount(8,false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // setSpaceTop(15f) leaves 15 percent of the axis range free above the tallest bar, and
        // setAxisMinimum(0f) makes bars rise from zero.
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        // 设置右Y轴
        YAxis rightAxis = chartShengchan.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8,false);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawGridLines(false);
        // Both axes start at 0, so their scales meet at the base of the bars.
        rightAxis.setAxisMinimum(0f);

        Legend le = chartShengchan.getLegend();
        le.setEnabled(false); // 不显示图例
        chartShengchan.setDoubleTapToZoomEnabled(false);
        chartShengchan.getDescription().setEnabled(false); // 不显示描述
        chartShengchan.setScaleEnabled(false); // 不允许缩放

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        ArrayList<BarEntry> yVals4 = new ArrayList<>();

        // The float counter takes i = 1 and 2, giving two entries per data set and so two bar
        // groups.
        for (float i = 1; i < 3; i++) {
            float val1 = (float) (Math.random() * 100);
            float val2 = (float) (Math.random() * 100);
            yVals1.add(new BarEntry(i, val1));
            yVals2.add(new BarEntry(i, val2));
            // Sets 3 and 4 reuse val1 and val2, so in each group the third and fourth bars repeat
            // the first two.
            yVals3.add(new BarEntry(i, val1));
            yVals4.add(new BarEntry(i, val2));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "Company A");
        set1.setColor(Color.parseColor("#4D98FF"));
        BarDataSet set2 = new BarDataSet(yVals2, "Company B");
        set2.setColor(Color.parseColor("#FF884D"));
        BarDataSet set3 = new BarDataSet(yVals3, "Company A");
        set3.setColor(Color.parseColor("#4D98FF"));
        BarDataSet set4 = new BarDataSet(yVals4, "Company B");
        set4.setColor(Color.parseColor("#FF884D"));

        BarData data = new BarData(set1, set2,set3,set4);
        data.setValueTextSize(10f);

        // Four data sets share 0.7 of each group, so each bar is 0.175 wide.
        data.setBarWidth(0.7f/4); // 设置柱形的宽度
        // 设置间隔组
//1.(正值)设置开始的X值  2.(正数值)每组柱形之间的间隔   3.(正数值)同组柱形之间的间隔
        // 设置组之间的间隔 , 必须计算出来
        data.groupBars(0.3f, 0.3f, 0f);

        // Data is set last, after axis, legend and touch settings are in place.
        chartShengchan.setData(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills rvRecycler and chartShengchan from the view the base class returned;
        // they are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls both view fields so the fragment does not keep
        // the destroyed hierarchy.
        ButterKnife.unbind(this);
    }

    @Override
    protected void loadDataFromServer() {

    }

}
