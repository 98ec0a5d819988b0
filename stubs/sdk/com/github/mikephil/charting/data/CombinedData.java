// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// bar data and line data shown together on one chart (bars first).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

/**
 * Each setData rebuilds the data-set list, bars before lines, and merges both parts' bounds; the
 * library also takes scatter, candle and bubble data.
 */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super(new ArrayList<IDataSet<? extends Entry>>());
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    private int barCount() {
        return barData == null ? 0 : barData.getDataSetCount();
    }

    @Override
    public float getXPosition(int setIndex, int entryIndex) {
        return setIndex < barCount() ? barData.getXPosition(setIndex, entryIndex)
                : lineData.getXPosition(setIndex - barCount(), entryIndex);
    }

    @Override
    void calcMinMax() {
        dataSets.clear();
        resetMinMax();
        for (ChartData<?> part : new ChartData<?>[]{barData, lineData}) {
            if (part == null) continue;
            part.calcMinMax();
            dataSets.addAll(part.getDataSets());
            include(part);
        }
    }
}
