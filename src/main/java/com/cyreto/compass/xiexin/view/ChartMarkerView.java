/*
 * Draws the box shown over a highlighted chart entry. refreshContent fills the single text view
 * from getText, which subclasses override to show their own fields, and getOffset places the box
 * centred above the point.
 */
package com.cyreto.compass.xiexin.view;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker over a tapped chart entry, centred above it: its x label (through the axis formatter)
 * and its value.
 */
public class ChartMarkerView extends MarkerView {

    private final IAxisValueFormatter xAxisValueFormatter;
    private final TextView tvContent;

    public ChartMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.view_chart_marker);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tvContent);
    }

    protected String getText(Entry e) {
        // Only the default text reads the formatter, and it passes null as the axis. Subclasses
        // built with a null formatter override this method.
        return xAxisValueFormatter.getFormattedValue(e.getX(), null) + "\n" + e.getY();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, which measures and lays out the marker, so
        // the box is sized for the new text.
        tvContent.setText(getText(e));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the box left by half its width and up by its full height. For example, a 200×80
        // box gets the offset (-100, -80), which puts its bottom centre on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
