// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the data sets of a chart and the x/y bounds of their entries (per y axis).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;
    float xMin, xMax;
    final float[] yMin = new float[2], yMax = new float[2];

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
        calcMinMax();
    }

    /** Recomputes the bounds after entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) set.setDrawValues(enabled);
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) set.setValueTextSize(size);
    }

    /** Where entry entryIndex of data set setIndex sits on the x axis. */
    public float getXPosition(int setIndex, int entryIndex) {
        return dataSets.get(setIndex).getEntryForIndex(entryIndex).getX();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** Greater than getYMax when no data set uses that axis. */
    public float getYMin(YAxis.AxisDependency axis) {
        return yMin[axis.ordinal()];
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return yMax[axis.ordinal()];
    }

    void resetMinMax() {
        xMin = yMin[0] = yMin[1] = Float.MAX_VALUE;
        xMax = yMax[0] = yMax[1] = -Float.MAX_VALUE;
    }

    void include(ChartData<?> other) {
        xMin = Math.min(xMin, other.xMin);
        xMax = Math.max(xMax, other.xMax);
        for (int k = 0; k < 2; k++) {
            yMin[k] = Math.min(yMin[k], other.yMin[k]);
            yMax[k] = Math.max(yMax[k], other.yMax[k]);
        }
    }

    void calcMinMax() {
        resetMinMax();
        for (int j = 0; j < dataSets.size(); j++) {
            T set = dataSets.get(j);
            int k = set.getAxisDependency().ordinal();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = getXPosition(j, i), y = set.getEntryForIndex(i).getY();
                xMin = Math.min(xMin, x);
                xMax = Math.max(xMax, x);
                yMin[k] = Math.min(yMin[k], y);
                yMax[k] = Math.max(yMax[k], y);
            }
        }
    }
}
