// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a bar chart (all the work is in Chart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
