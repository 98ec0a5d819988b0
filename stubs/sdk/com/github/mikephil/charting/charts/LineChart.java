// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a line chart (all the work is in Chart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
