package com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * Centred alert with an optional title, a message and one or two buttons
 * (new UIAlertDialog(context).builder().setMsg(..).setLeftButton(..).setRightButton(..).show()).
 * A tapped button runs its listener, if any, and closes the dialog.
 */
public class UIAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private LinearLayout llButtons;
    private TextView btnLeft;
    private TextView btnRight;

    public UIAlertDialog(Context context) {
        this.context = context;
    }

    public UIAlertDialog builder() {
        int pad = DipUtil.dip2px(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DipUtil.dip2px(10));
        root.setBackground(bg);

        tvTitle = newText(17, 0xFF333333);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setPadding(pad, pad, pad, 0);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);
        tvMsg = newText(15, 0xFF333333);
        tvMsg.setPadding(pad, pad, pad, pad);
        root.addView(tvMsg);
        View line = new View(context);
        line.setBackgroundColor(0xFFDDDDDD);
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        llButtons = new LinearLayout(context);
        root.addView(llButtons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DipUtil.dip2px(45)));
        btnLeft = newText(16, 0xFF333333);
        btnRight = newText(16, 0xFF1E88E5);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new LinearLayout.LayoutParams(DipUtil.dip2px(280), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    private TextView newText(int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public UIAlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public UIAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public UIAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UIAlertDialog setLeftButton(String text, View.OnClickListener listener) {
        setButton(btnLeft, text, listener);
        return this;
    }

    public UIAlertDialog setRightButton(String text, View.OnClickListener listener) {
        setButton(btnRight, text, listener);
        return this;
    }

    public UIAlertDialog setLeftButtonColor(int color) {
        btnLeft.setTextColor(color);
        return this;
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
    }

    /**
     * Shows the buttons that were set, the left one first, split by a line.
     */
    public void show() {
        llButtons.removeAllViews();
        for (TextView button : new TextView[]{btnLeft, btnRight}) {
            if (!button.hasOnClickListeners()) continue;
            if (llButtons.getChildCount() > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(0xFFDDDDDD);
                llButtons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            llButtons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        dialog.show();
    }
}
