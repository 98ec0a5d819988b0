// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the bar data sets of a chart, their bar width and, once groupBars is called, their grouping
// (entry i of every set goes into group i; the entries' own x values are left as they are).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;
    private boolean grouped;
    private float fromX, groupSpace, barSpace;

    public BarData(IBarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** In x-axis units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
        calcMinMax();
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Group i starts at fromX + i * (sets * (barWidth + barSpace) + groupSpace). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        grouped = true;
        this.fromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        calcMinMax();
    }

    @Override
    public float getXPosition(int setIndex, int entryIndex) {
        if (!grouped) return super.getXPosition(setIndex, entryIndex);
        float groupWidth = dataSets.size() * (barWidth + barSpace) + groupSpace;
        return fromX + entryIndex * groupWidth + groupSpace / 2 + setIndex * (barWidth + barSpace) + barSpace / 2 + barWidth / 2;
    }

    @Override
    void calcMinMax() {
        super.calcMinMax();
        if (xMin > xMax) return;
        xMin -= barWidth / 2;
        xMax += barWidth / 2;
    }
}
