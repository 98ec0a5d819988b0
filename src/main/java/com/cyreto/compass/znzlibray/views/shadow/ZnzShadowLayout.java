package com.cyreto.compass.znzlibray.views.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.ShadowDrawable;

/**
 * A container drawn as a white rounded card with a light shadow, unless the layout gives it a
 * background of its own.
 */
public class ZnzShadowLayout extends FrameLayout {

    public ZnzShadowLayout(Context context) {
        this(context, null);
    }

    public ZnzShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            int shadow = DipUtil.dip2px(6);
            ShadowDrawable.setShadowDrawable(this, Color.WHITE, shadow, Color.parseColor("#0F000000"), shadow, 0, 4);
            // Without padding of its own the content is kept on the card, off the shadow.
            if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
                setPadding(shadow, shadow - 4, shadow, shadow + 4);
            }
        }
    }
}
