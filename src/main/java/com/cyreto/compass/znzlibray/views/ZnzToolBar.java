/*
 * Builds its children in code: the back arrow pinned left, the title centred, and a row pinned
 * right holding the second icon, the first icon and the text, in that order. The right-side views
 * start gone, and each setter for them sets content and shows it. Taps on the text and the first
 * icon go through listener fields read at tap time. The second icon and the back arrow get
 * listeners set directly on the view.
 */
package com.cyreto.compass.znzlibray.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * Title bar: a back arrow on the left (finishes the screen unless another listener is set), the
 * title in the middle, and on the right an optional text and up to two icons.
 */
public class ZnzToolBar extends RelativeLayout {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private ImageView ivRight2;
    /**
     * Read at tap time, so it may be set before or after the right text or icon is shown.
     */
    private View.OnClickListener onNavRightClickListener;
    /**
     * Takes priority over onNavRightClickListener, but only for the first right icon.
     */
    private View.OnClickListener onIconRightClickListener;

    public ZnzToolBar(Context context) {
        this(context, null);
    }

    public ZnzToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The back arrow and the right row match the parent's height, so they fill at least these
        // 48dp.
        setMinimumHeight(DipUtil.dip2px(48));
        int pad = DipUtil.dip2px(12);

        ivBack = new ImageView(context);
        // The arrow drawable comes from the appcompat support library's resources.
        ivBack.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        ivBack.setPadding(pad, 0, pad, 0);
        ivBack.setOnClickListener(v -> {
            // Finishes only when the context is an Activity itself; for any other context, such as
            // a plain ContextThemeWrapper, the tap does nothing.
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        LayoutParams lpBack = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpBack.addRule(ALIGN_PARENT_LEFT);
        addView(ivBack, lpBack);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Single line capped at 220dp, so a longer title ends in an ellipsis.
        tvTitle.setMaxWidth(DipUtil.dip2px(220));
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lpTitle);

        LinearLayout llRight = new LinearLayout(context);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lpRight = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpRight.addRule(ALIGN_PARENT_RIGHT);
        addView(llRight, lpRight);
        // Added before the first icon, so it sits left of it and the text ends up rightmost.
        ivRight2 = newIcon(llRight, pad);
        ivRight = newIcon(llRight, pad);
        tvRight = new TextView(context);
        tvRight.setTextSize(15);
        tvRight.setTextColor(0xFF333333);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        // Hidden until setNavRightText shows it.
        tvRight.setVisibility(GONE);
        tvRight.setOnClickListener(v -> {
            if (onNavRightClickListener != null) onNavRightClickListener.onClick(v);
        });
        llRight.addView(tvRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The first icon answers its own listener, or else the right-nav one.
        ivRight.setOnClickListener(v -> {
            if (onIconRightClickListener != null) {
                onIconRightClickListener.onClick(v);
            } else if (onNavRightClickListener != null) {
                onNavRightClickListener.onClick(v);
            }
        });
    }

    /**
     * Appends a gone, padded icon that fills the row's height.
     */
    private ImageView newIcon(LinearLayout parent, int pad) {
        ImageView iv = new ImageView(getContext());
        iv.setPadding(pad, 0, pad, 0);
        iv.setVisibility(GONE);
        parent.addView(iv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return iv;
    }

    public void setNavTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the text even when it is null or empty; none of these methods hide it again.
     */
    public void setNavRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setNavRightImg(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public void setNavRightImg2(int resId) {
        ivRight2.setImageResource(resId);
        ivRight2.setVisibility(VISIBLE);
    }

    /**
     * Taps on the right text and on the first right icon.
     */
    public void setOnNavRightClickListener(View.OnClickListener listener) {
        onNavRightClickListener = listener;
    }

    public void setOnIconRightClickListener(View.OnClickListener listener) {
        onIconRightClickListener = listener;
    }

    public void setOnIconRightClickListener2(View.OnClickListener listener) {
        // Set on the view itself, replacing any earlier listener; the first icon's fallback to the
        // right-nav listener does not apply here.
        ivRight2.setOnClickListener(listener);
    }

    /**
     * Replaces what the back arrow does.
     */
    public void setOnTitleClickListener(View.OnClickListener listener) {
        // A null listener leaves the arrow doing nothing on tap, because the default finish
        // listener has been replaced.
        ivBack.setOnClickListener(listener);
    }
}
