/*
 * Turns an EditText into a six-box PIN field. The text is stored as usual, but onDraw paints only
 * box outlines and one dot for each typed digit. The input type asks for a numeric password
 * keyboard, and a length filter stops the text at six characters. onTextChanged redraws on every
 * change and calls the OnInputListener whenever an insertion leaves exactly six characters.
 */
package com.cyreto.compass.znzlibray.views.znzpsdview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * Six-digit password entry drawn as six boxes, a dot in each box typed. When the sixth digit is
 * typed the listener gets the digits.
 */
public class ZnzPsdView extends EditText {
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;

    public ZnzPsdView(Context context) {
        this(context, null);
    }

    public ZnzPsdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Longer input is cut off, so the text length never exceeds the box count and onDraw never
        // needs more than six dots.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // onDraw paints neither a cursor nor selected text, so the cursor and the long-press text
        // menu are switched off.
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setMinHeight(DipUtil.dip2px(45));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(DipUtil.dip2px(1));
        boxPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public String getPassword() {
        return getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Only edits that add text count, and the listener may be unset. Typing the sixth digit
        // fires once with the full string, for example "123456"; deleting a digit never fires.
        if (onInputListener != null && lengthAfter > 0 && text.length() == LENGTH) {
            onInputListener.onInputFinished(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the boxes and dots are drawn, never the digits.
        float half = boxPaint.getStrokeWidth() / 2;
        // Each box is an equal sixth of the width inside the stroke. For example, a 600 px width
        // with a 3 px stroke gives half = 1.5 and box = (600 - 3) / 6 = 99.5.
        float box = (getWidth() - 2 * half) / LENGTH;
        float height = getHeight() - 2 * half;
        for (int i = 0; i < LENGTH; i++) {
            // Adding getScrollX keeps the boxes fixed on screen even if the EditText scrolls its
            // content sideways.
            float left = getScrollX() + half + i * box;
            canvas.drawRect(left, half, left + box, half + height, boxPaint);
            // length() is the number of digits typed, so boxes 0 to length - 1 each get a centred
            // dot with a 5 dp radius.
            if (i < length()) {
                canvas.drawCircle(left + box / 2, half + height / 2, DipUtil.dip2px(5), dotPaint);
            }
        }
    }
}
