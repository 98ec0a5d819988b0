/*
 * Caps input with a length filter and draws the current length against the cap in grey,
 * right-aligned at the right padding edge. Extra bottom padding reserves room for this counter
 * below the text.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * EditText limited to 200 characters, with a "typed/limit" counter in its bottom right
 * corner.
 */
public class EditTextWithLimit extends EditText {
    private static final int MAX = 200;
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EditTextWithLimit(Context context) {
        this(context, null);
    }

    public EditTextWithLimit(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces the whole filter array, including any length limit set from XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        countPaint.setColor(0xFF999999);
        countPaint.setTextSize(DipUtil.dip2px(12));
        countPaint.setTextAlign(Paint.Align.RIGHT);
        // The extra 18dp keeps text clear of the 12dp counter, whose baseline sits 6dp above the
        // bottom.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + DipUtil.dip2px(18));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scroll offsets are added because the canvas is translated by the scroll, so the counter
        // stays at the view's corner while the text scrolls.
        canvas.drawText(length() + "/" + MAX, getScrollX() + getWidth() - getPaddingRight(),
                getScrollY() + getHeight() - DipUtil.dip2px(6), countPaint);
    }
}
