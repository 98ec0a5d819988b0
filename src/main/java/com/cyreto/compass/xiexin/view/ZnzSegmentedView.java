/*
 * Builds a horizontal row of equal-width text segments from the android:entries attribute and
 * highlights one of them. Each segment's click handler first recolours the row through select,
 * then reports the segment's index and text to the listener if one is set. Segment 0 is
 * highlighted at construction without calling the listener.
 */
package com.cyreto.compass.xiexin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;

/**
 * Segmented control: one segment per item of the layout's android:entries array, the first one
 * selected. Tapping a segment selects it and tells the listener its index and label.
 */
public class ZnzSegmentedView extends LinearLayout {

    private OnItemSelectedListener onItemSelectedListener;

    public ZnzSegmentedView(Context context) {
        this(context, null);
    }

    public ZnzSegmentedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The TypedArray is recycled as soon as the entries are read. Without an entries attribute
        // the row stays empty and select is never called.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries == null) {
            return;
        }
        for (int i = 0; i < entries.length; i++) {
            // The index is copied into a final local so that each click lambda keeps its own
            // segment number.
            final int index = i;
            TextView tv = new TextView(context);
            tv.setText(entries[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(24, 8, 24, 8);
            tv.setOnClickListener(v -> {
                // The highlight changes before the listener runs, so the listener already sees the
                // new selection.
                select(index);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onSelected(index, ((TextView) v).getText().toString());
                }
            });
            // A width of 0 with weight 1 splits the row equally; three entries take a third each.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    /**
     * Recolours every child: the chosen one gets a theme-colour background with white text, the
     * others the reverse. An index with no matching child leaves every segment unselected.
     */
    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == index;
            tv.setBackgroundResource(selected ? R.color.theme_color : R.color.white);
            tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.theme_color));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onSelected(int index, String title);
    }
}
