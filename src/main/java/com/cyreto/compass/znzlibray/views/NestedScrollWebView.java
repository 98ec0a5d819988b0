/*
 * Wraps given HTML in a page with a device-width viewport, and CSS shrinks images to the width.
 * Vertical drags are reported to a nested-scrolling parent. On each move the view measures how far
 * it scrolled itself, reports that as consumed, and passes the rest of the finger movement on as
 * unconsumed.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that shows an HTML fragment (images fit the width) and, while nested scrolling is on,
 * hands the part of a vertical drag it cannot scroll itself to its scrolling parent.
 */
public class NestedScrollWebView extends WebView {
    /**
     * Raw screen Y of the last touch. It stays comparable even if a parent moves this view during
     * the drag.
     */
    private int lastY;
    private final int[] offset = new int[2];

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public void loadContent(String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        // No base URL or history URL; the page comes straight from the string as UTF-8 HTML.
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dy means the finger moved up, e.g. lastY 500 and y 470 give 30.
                int dy = lastY - y;
                lastY = y;
                int before = getScrollY();
                boolean handled = super.onTouchEvent(event);
                int scrolled = getScrollY() - before;
                // If the page scrolled 10 of 30, the remaining 20 goes to the parent as
                // unconsumed; offset receives how far the parent moved this view.
                dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset);
                return handled;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
