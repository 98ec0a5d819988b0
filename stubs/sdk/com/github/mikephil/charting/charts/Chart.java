// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the chart View. It keeps the data, axes, legend, description and marker it is given and draws them
// plainly: bars and lines scaled into the view, axis labels, grid lines; a tap picks the nearest entry
// and shows the marker there (a second tap on it hides it), then counts as a click.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private MarkerView marker;
    private Highlight highlight;
    private int hlIndex;

    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    // Scale of the last draw: the data area and the value ranges it spans.
    private final RectF content = new RectF();
    private float xMin, xMax;
    private final float[] yMin = new float[2], yMax = new float[2];
    private boolean drawn;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        line.setStyle(Paint.Style.STROKE);
        fill.setStyle(Paint.Style.FILL);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /** Drops the data, so the chart shows its empty state. */
    public void clear() {
        setData(null);
    }

    /** Redraws after the data (and its notifyDataChanged) changed. */
    public void notifyDataSetChanged() {
        highlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** This chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    private float toX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(float y, int axis) {
        return content.bottom - (y - yMin[axis]) / (yMax[axis] - yMin[axis]) * content.height();
    }

    private static String format(float v) {
        return new DecimalFormat("#,##0.##").format(v);
    }

    /** Round steps near the requested label count, never finer than the granularity if it is on. */
    private static float[] labels(AxisBase axis, float min, float max) {
        int n = axis.getLabelCount();
        float[] r;
        if (axis.isForceLabelsEnabled()) {
            r = new float[n];
            for (int i = 0; i < n; i++) r[i] = min + i * (max - min) / (n - 1);
            return r;
        }
        double step = (max - min) / n, mag = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.round(step / mag) * mag;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) step = axis.getGranularity();
        double first = Math.ceil(min / step) * step;
        int count = Math.max(0, Math.min(200, (int) Math.floor((max - first) / step + 1e-4) + 1));
        r = new float[count];
        for (int i = 0; i < count; i++) {
            double v = first + i * step;
            r[i] = Math.abs(v) < step * 1e-4 ? 0f : (float) v;
        }
        return r;
    }

    private void yRange(YAxis axis, YAxis other) {
        int k = axis.getAxisDependency().ordinal();
        float lo = data.getYMin(axis.getAxisDependency()), hi = data.getYMax(axis.getAxisDependency());
        if (lo > hi) {
            lo = data.getYMin(other.getAxisDependency());
            hi = data.getYMax(other.getAxisDependency());
        }
        if (axis.isAxisMinCustom()) lo = axis.getAxisMinimum();
        if (axis.isAxisMaxCustom()) hi = axis.getAxisMaximum();
        // A flat range (hi equal to lo) pads by the larger of 1 and |hi| times the space
        // percentages. For example, both at 50 with 10% spaces gives 45 to 55. MPAndroidChart
        // instead widens a flat range by 1 on each side before it adds its spaces, which gives
        // 48.8 to 51.2.
        float range = hi - lo > 0 ? hi - lo : Math.max(1f, Math.abs(hi));
        yMin[k] = axis.isAxisMinCustom() ? lo : lo - range * axis.getSpaceBottom() / 100f;
        yMax[k] = axis.isAxisMaxCustom() ? hi : hi + range * axis.getSpaceTop() / 100f;
        if (yMax[k] <= yMin[k]) yMax[k] = yMin[k] + 1;
    }

    private float labelWidth(YAxis axis, float[] values) {
        float w = 0;
        for (float v : values) w = Math.max(w, text.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        return w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawn = false;
        float pad = 4 * dp;
        text.setTextSize(10 * dp);
        if (data == null || data.getDataSetCount() == 0 || data.getXMin() > data.getXMax()) {
            text.setColor(Color.GRAY);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - xAxis.getSpaceMin();
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax = xMin + 1;
        }
        yRange(axisLeft, axisRight);
        yRange(axisRight, axisLeft);
        float[] lx = labels(xAxis, xMin, xMax), ll = labels(axisLeft, yMin[0], yMax[0]), lr = labels(axisRight, yMin[1], yMax[1]);
        float th = text.getFontSpacing();
        float left = pad, right = getWidth() - pad, top = pad + th / 2, bottom = getHeight() - pad - th / 2;
        if (legend.isEnabled()) bottom -= th + pad;
        if (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= th;
        if (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP) top += th;
        boolean leftOut = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        boolean rightOut = axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        if (axisLeft.isEnabled() && leftOut) left += labelWidth(axisLeft, ll) + pad;
        if (axisRight.isEnabled() && rightOut) right -= labelWidth(axisRight, lr) + pad;
        content.set(left, top, right, bottom);
        if (content.width() <= 0 || content.height() <= 0) return;
        drawn = true;

        line.setStrokeWidth(dp / 2);
        drawYAxis(canvas, axisLeft, ll, content.left, leftOut ? -1 : 1, pad);
        drawYAxis(canvas, axisRight, lr, content.right, rightOut ? 1 : -1, pad);
        if (xAxis.isEnabled()) {
            boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float y = atBottom ? content.bottom : content.top;
            text.setColor(xAxis.getTextColor());
            text.setTextAlign(Paint.Align.CENTER);
            for (float v : lx) {
                float x = toX(v);
                if (xAxis.isDrawGridLinesEnabled()) drawGrid(canvas, x, content.top, x, content.bottom);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v, xAxis), x, atBottom ? y + th : y - pad, text);
            }
            line.setColor(Color.GRAY);
            canvas.drawLine(content.left, y, content.right, y, line);
        }

        int save = canvas.save();
        canvas.clipRect(content);
        BarData bars = data instanceof BarData ? (BarData) data : data instanceof CombinedData ? ((CombinedData) data).getBarData() : null;
        for (int j = 0; j < data.getDataSetCount(); j++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(j);
            if (set instanceof IBarDataSet && bars != null) drawBars(canvas, j, set, bars.getBarWidth());
            else if (set instanceof ILineDataSet) drawLine(canvas, j, (ILineDataSet) set);
        }
        canvas.restoreToCount(save);

        if (legend.isEnabled()) {
            float x = content.left, y = getHeight() - pad, box = th * 0.6f;
            text.setColor(legend.getTextColor());
            text.setTextAlign(Paint.Align.LEFT);
            for (int j = 0; j < data.getDataSetCount(); j++) {
                IDataSet<? extends Entry> set = data.getDataSetByIndex(j);
                fill.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, fill);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x + box + pad, y, text);
                x += box + 3 * pad + text.measureText(label);
            }
        }
        if (description.isEnabled()) {
            text.setColor(description.getTextColor());
            text.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - pad, getHeight() - pad, text);
        }
        if (marker != null && highlight != null && highlight.getDataSetIndex() < data.getDataSetCount()) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
            if (hlIndex < set.getEntryCount()) {
                Entry e = set.getEntryForIndex(hlIndex);
                marker.refreshContent(e, highlight);
                marker.draw(canvas, toX(data.getXPosition(highlight.getDataSetIndex(), hlIndex)),
                        toY(e.getY(), set.getAxisDependency().ordinal()));
            }
        }
    }

    private void drawGrid(Canvas canvas, float x0, float y0, float x1, float y1) {
        line.setColor(Color.LTGRAY);
        canvas.drawLine(x0, y0, x1, y1, line);
    }

    /** side: -1 puts the labels left of the axis line, 1 right of it. */
    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, float x, int side, float pad) {
        if (!axis.isEnabled()) return;
        int k = axis.getAxisDependency().ordinal();
        text.setColor(axis.getTextColor());
        text.setTextAlign(side < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : values) {
            float y = toY(v, k);
            if (axis.isDrawGridLinesEnabled()) drawGrid(canvas, content.left, y, content.right, y);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x + side * pad, y + text.getTextSize() / 3, text);
        }
        line.setColor(Color.GRAY);
        canvas.drawLine(x, content.top, x, content.bottom, line);
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        text.setTextSize(set.getValueTextSize() * dp);
        text.setColor(set.getColor());
        text.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format(value), x, y - 2 * dp, text);
        text.setTextSize(10 * dp);
    }

    private void drawBars(Canvas canvas, int j, IDataSet<? extends Entry> set, float width) {
        int k = set.getAxisDependency().ordinal();
        float base = toY(Math.max(yMin[k], Math.min(yMax[k], 0)), k);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = data.getXPosition(j, i), top = toY(e.getY(), k);
            fill.setColor(set.getColor());
            canvas.drawRect(toX(x - width / 2), Math.min(top, base), toX(x + width / 2), Math.max(top, base), fill);
            drawValue(canvas, set, e.getY(), toX(x), Math.min(top, base));
        }
    }

    private void drawLine(Canvas canvas, int j, ILineDataSet set) {
        int n = set.getEntryCount(), k = set.getAxisDependency().ordinal();
        if (n == 0) return;
        float[] xs = new float[n], ys = new float[n];
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            xs[i] = toX(data.getXPosition(j, i));
            ys[i] = toY(set.getEntryForIndex(i).getY(), k);
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mx = (xs[i - 1] + xs[i]) / 2;
                path.cubicTo(mx, ys[i - 1], mx, ys[i], xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path area = new Path(path);
            // The area always closes down to the bottom edge of the data area, whatever the
            // values. MPAndroidChart asks the set's fill formatter for that line, which can put it
            // at zero instead.
            area.lineTo(xs[n - 1], content.bottom);
            area.lineTo(xs[0], content.bottom);
            area.close();
            fill.setColor(set.getFillColor());
            fill.setAlpha(set.getFillAlpha());
            canvas.drawPath(area, fill);
        }
        line.setColor(set.getColor());
        line.setStrokeWidth(set.getLineWidth() * dp);
        canvas.drawPath(path, line);
        line.setStrokeWidth(dp / 2);
        for (int i = 0; i < n; i++) {
            if (set.isDrawCirclesEnabled()) {
                fill.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], 4 * dp, fill);
            }
            drawValue(canvas, set, set.getEntryForIndex(i).getY(), xs[i], ys[i]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    private void highlightNearest(float tx, float ty) {
        if (!drawn || data == null) return;
        double best = Double.MAX_VALUE;
        int bestSet = -1, bestIndex = -1;
        for (int j = 0; j < data.getDataSetCount(); j++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(j);
            for (int i = 0; i < set.getEntryCount(); i++) {
                double d = Math.hypot(toX(data.getXPosition(j, i)) - tx, toY(set.getEntryForIndex(i).getY(), set.getAxisDependency().ordinal()) - ty);
                if (d < best) {
                    best = d;
                    bestSet = j;
                    bestIndex = i;
                }
            }
        }
        if (bestSet < 0 || (highlight != null && highlight.getDataSetIndex() == bestSet && hlIndex == bestIndex)) {
            highlight = null;
        } else {
            Entry e = data.getDataSetByIndex(bestSet).getEntryForIndex(bestIndex);
            highlight = new Highlight(e.getX(), e.getY(), bestSet);
            hlIndex = bestIndex;
        }
        invalidate();
    }
}
