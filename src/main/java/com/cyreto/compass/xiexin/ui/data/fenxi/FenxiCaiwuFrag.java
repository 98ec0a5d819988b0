/*
 * Shows a screen of two lists and a grouped bar chart, all filled from local values rather than a
 * request. initializeVariate puts five empty beans in listData. initializeView then gives that one
 * list to both adapters: a vertical list with a footer that opens DeviceListAct, and a horizontal
 * list. Last, it calls drawCaiwu, which styles the axes and plots two groups of four bars from
 * random numbers. The view fields are bound in onCreateView and released in onDestroyView.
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.FenxiCaiwuAdapter;
import com.cyreto.compass.xiexin.adapter.FenxiCaiwuChayiAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.DeviceListAct;

import java.util.ArrayList;
import java.util.List;

public class FenxiCaiwuFrag extends BaseAppFragment {

    RecyclerView rvRecycler;
    private FenxiCaiwuChayiAdapter adapter;
    /**
     * Both adapters share this list, so any change to it changes what both lists show.
     */
    private List<SuperBean> listData = new ArrayList<>();

    RecyclerView rvCaiwu;
    private FenxiCaiwuAdapter adapterCaiwu;
    BarChart chartCaiwu;

    @Override
    protected void initializeVariate() {
        // Five blank SuperBean items, so each list has five rows to show.
        for (int i = 0; i < 5; i++) {
            listData.add(new SuperBean());
        }
    }

    @Override
    protected void initializeView() {
        adapter = new FenxiCaiwuChayiAdapter(listData);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // Nested scrolling is off, so the list hands scrolling to its scrolling parent instead of
        // scrolling on its own.
        rvRecycler.setNestedScrollingEnabled(false);

        // The footer is inflated with no parent and added to the adapter, and the click handler is
        // set on the footer view itself.
        final View view = View.inflate(activity, R.layout.view_footer, null);
        adapter.addFooterView(view);
        view.setOnClickListener(v -> {
            gotoActivity(DeviceListAct.class);
        });

        adapterCaiwu = new FenxiCaiwuAdapter(listData);
        // A horizontal, non-reversed layout, so the five shared items sit side by side.
        rvCaiwu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvCaiwu.setAdapter(adapterCaiwu);
        rvCaiwu.setNestedScrollingEnabled(false);

        drawCaiwu();
    }

    /**
     * Configures chartCaiwu and sets new bar data; each call draws different heights because every
     * value comes from Math.random.
     */
    public void drawCaiwu(){
        XAxis xAxis = chartCaiwu.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        // 获取左侧 Y 轴对象
        YAxis leftAxis = chartCaiwu.getAxisLeft();
        // 设置要绘制的 Y轴坐标值个数
        leftAxis.setLabelCount(8, false);
        // 在哪里画左侧 Y轴坐标
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Both Y axes start at zero and leave 15 percent headroom above the tallest bar; bar
        // values range from 0 up to just under 100.
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        // 获取右侧 Y 轴对象
        YAxis rightAxis = chartCaiwu.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        // With the legend and description off, the data set labels are never shown; double-tap
        // zoom and scaling are disabled so the chart stays fixed.
        chartCaiwu.getLegend().setEnabled(false);
        chartCaiwu.setDoubleTapToZoomEnabled(false);
        chartCaiwu.getDescription().setEnabled(false);
        chartCaiwu.setScaleEnabled(false);
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();
        ArrayList<BarEntry> values4 = new ArrayList<>();
        // i takes only 1 and 2, giving two groups. values3 repeats values1 and values4 repeats
        // values2, so in each group bars one and three have equal height, as do bars two and four.
        for (int i = 1; i < 3; i++) {
            double val = (Math.random() * 100);
            double val2 = (Math.random() * 100);
            values1.add(new BarEntry(i, (float) val));
            values2.add(new BarEntry(i, (float) val2));
            values3.add(new BarEntry(i, (float) val));
            values4.add(new BarEntry(i, (float) val2));
        }
        BarDataSet set1 = new BarDataSet(values1, "Company A");
        set1.setColor(Color.parseColor("#4D98FF"));

        BarDataSet set2 = new BarDataSet(values2, "Company B");
        set2.setColor(Color.parseColor("#FF884D"));

        BarDataSet set3 = new BarDataSet(values3, "Company A");
        set3.setColor(Color.parseColor("#4D98FF"));

        BarDataSet set4 = new BarDataSet(values4, "Company B");
        set4.setColor(Color.parseColor("#FF884D"));
        BarData data = new BarData(set1, set2, set3, set4);
        data.setValueTextSize(10f);
        float groupSpace = 0.3f;
        float barSpace = 0f;
        // four bars per group: 4 * barWidth + groupSpace = 1.00
        float barWidth = 0.7f / 4f;

        data.setBarWidth(barWidth);
        // groupBars starts the first group at x = 0.3 and places each group one unit after the
        // last, replacing the entries' x values of 1 and 2: group one spans 0.3 to 1.3 and group
        // two spans 1.3 to 2.3.
        data.groupBars(0.3f, groupSpace, barSpace);
        chartCaiwu.setData(data);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_fenxi_caiwu};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields to the view the base class returned; until this runs they are
        // null.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields after the base class has torn down the view.
        ButterKnife.unbind(this);
    }
}
