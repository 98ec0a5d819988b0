/*
 * Lets taps on ClickableSpans inside a TextView fire, as an OnTouchListener. onTouch maps the
 * touch point to a character offset with getTouchedIndex and finds the span at that offset with
 * getClickableSpanByIndex. It consumes DOWN and UP over a span, so the view's own touch handling
 * does not see them, and it clicks only on UP. Touches outside any span, including padding, blank
 * line space and the ellipsis, are left to the view.
 */
package com.cyreto.compass.xiexin.utils;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 避免与控件的事件(click/long click)发生冲突, 希望使用注意进行测试
 */
public class ClickableSpanTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        if (!(textView.getText() instanceof Spanned)) {
            return false;
        }
        // Only DOWN and UP are inspected, so MOVE and CANCEL always pass through, even over a
        // span.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int index = getTouchedIndex(textView, event);
            ClickableSpan touchedSpan = getClickableSpanByIndex(textView, index);
            if (touchedSpan != null) {
                if (action == MotionEvent.ACTION_UP) {
                    touchedSpan.onClick(textView);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 根据index查找具体的ClickableSpan
     *
     * @param textView TextView
     * @param index    字符位置
     * @return 该位置的第一个ClickableSpan, 没有则返回null
     */
    public static ClickableSpan getClickableSpanByIndex(TextView textView, int index) {
        if (textView == null || index < 0) {
            return null;
        }
        CharSequence charSequence = textView.getText();
        if (!(charSequence instanceof Spanned)) {
            return null;
        }
        // Fetches the spans that cover the one-character range starting at index. When several
        // overlap, only the first one returned is used.
        ClickableSpan[] possiblyTouchedClickSpans = ((Spanned) charSequence)
                .getSpans(index, index + 1, ClickableSpan.class);
        if (possiblyTouchedClickSpans != null && possiblyTouchedClickSpans.length > 0) {
            //only one
            return possiblyTouchedClickSpans[0];
        }
        return null;
    }

    /**
     * 获得触摸的位置, 根据给定的TextView及MotionEvent分析得出touched位置.
     *
     * @param textView TextView
     * @param event    MotionEvent
     * @return return touched index, error return -1
     */
    public static int getTouchedIndex(TextView textView, MotionEvent event) {
        if (textView == null || event == null) {
            return -1;
        }
        // The touch is shifted into layout coordinates by subtracting the total padding and adding
        // the scroll offset, so the line and offset lookups match scrolled text.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        //转换坐标
        int totalPaddingLeftX = x - textView.getTotalPaddingLeft();
        int totalPaddingTopY = y - textView.getTotalPaddingTop();
        int scrollX = totalPaddingLeftX + textView.getScrollX();
        int scrollY = totalPaddingTopY + textView.getScrollY();
        Layout layout = textView.getLayout();
        int touchedLine = layout.getLineForVertical(scrollY);
        //点击的区域在文字的左方
        if (scrollX < layout.getLineLeft(touchedLine)
                //点击点的X坐标大于该行的右方
                || scrollX > layout.getLineRight(touchedLine)
                //点击点的Y坐标小于该行的最小Y值
                || scrollY < layout.getLineTop(touchedLine)
                //点击点的Y坐标超出该行的最大Y值
                || scrollY > layout.getLineBottom(touchedLine)) {
            return -1;
        }
        //获取该行中水平位置对应的字符偏移量
        int touchedAt = layout.getOffsetForHorizontal(touchedLine, (float) scrollX);
        // An offset beyond the text length minus this line's ellipsized character count is treated
        // as a touch on the ellipsis.
        if (touchedAt > textView.getText().length() - layout.getEllipsisCount(touchedLine)) {
            //touched ellipsis
            return -1;
        }
        //计算点击的位置距离开头的位置的间距
        float probablyX = layout.getPrimaryHorizontal(touchedAt);
        //如果大于当前的X坐标与开头的间距, 实际的位置应该为touchedAt-1
        if (probablyX > scrollX) {
            // getOffsetForHorizontal returns the nearest offset, so a touch on the right half of a
            // glyph yields the next character. When that character starts to the right of x, the
            // index steps back to the glyph actually touched.
            --touchedAt;
        }
        return touchedAt;
    }
}
