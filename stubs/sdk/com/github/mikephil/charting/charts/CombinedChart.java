// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// bars and lines on one chart (all the work is in Chart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends Chart<CombinedData> {
    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
