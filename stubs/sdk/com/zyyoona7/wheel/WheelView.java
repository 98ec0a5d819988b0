// Stand-in for WheelView (com.zyyoona7:wheelview), which no registry here serves: a View that shows
// its items around the selected one, scrolls by dragging, and reports the selected item.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private List<T> data = new ArrayList<>();
    private int selected;
    private float dragOffset, lastY;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View. None of the library's wheel attributes (text size,
     * colours, visible count, curved look) are read, so the text is always 16sp, each row 40dp,
     * five rows tall, drawn flat.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public interface OnWheelChangedListener {
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** New items start at the first one. */
    public void setData(List<T> dataList) {
        data = dataList == null ? new ArrayList<T>() : dataList;
        selected = 0;
        dragOffset = 0;
        invalidate();
    }

    public T getSelectedItemData() {
        return selected < data.size() ? data.get(selected) : null;
    }

    /** Moves to the position and, if it changed, tells the listener as a scroll that stopped there would. */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) return;
        position = Math.max(0, Math.min(position, data.size() - 1));
        int old = selected;
        selected = position;
        dragOffset = 0;
        invalidate();
        if (old != position && listener != null) {
            listener.onWheelItemChanged(old, position);
            listener.onWheelSelected(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0;
        for (T item : data) w = Math.max(w, paint.measureText(text(item)));
        setMeasuredDimension(resolveSize((int) w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, paint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, paint);
        float baseline = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - selected) * itemHeight + dragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(text(data.get(i)), cx, y - baseline, paint);
        }
    }

    private String text(T item) {
        return item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (listener != null) listener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = selected * itemHeight, min = (selected - data.size() + 1) * itemHeight;
                dragOffset = Math.max(min, Math.min(max, dragOffset + event.getY() - lastY));
                lastY = event.getY();
                if (listener != null) listener.onWheelScroll((int) (selected * itemHeight - dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight to the nearest item, with no fling or settle animation as
                // in the library. The listener therefore only ever gets the dragging and idle
                // states, never the scrolling one.
                int target = selected - Math.round(dragOffset / itemHeight);
                if (listener != null) listener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                dragOffset = 0;
                setSelectedItemPosition(target);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
