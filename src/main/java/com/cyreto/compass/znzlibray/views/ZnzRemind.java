/*
 * A centred orange-on-pale text strip that starts gone, taking no layout space. show sets the text
 * and makes the strip visible; hide makes it gone again.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * A reminder strip under the title bar: hidden until a message is shown.
 */
public class ZnzRemind extends TextView {

    public ZnzRemind(Context context) {
        this(context, null);
    }

    public ZnzRemind(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The value is in sp, the default unit of setTextSize(float).
        setTextSize(13);
        setTextColor(0xFFFF6600);
        setBackgroundColor(0xFFFFF4E5);
        setPadding(0, DipUtil.dip2px(8), 0, DipUtil.dip2px(8));
        setVisibility(GONE);
    }

    public void show(String msg) {
        setText(msg);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
