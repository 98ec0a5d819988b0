/*
 * Builds a vertical list of setting rows in code from ZnzRowDescription objects and lets callers
 * change a row's value text later by its tag. notifyDataChanged discards all children and rebuilds
 * them. Each row is a white horizontal LinearLayout holding an optional icon, a weighted title, a
 * value text and an optional arrow, followed by a 1 px divider unless the row hides it.
 * setDataByTag works because the value TextView carries the row's tag, so it has effect only after
 * notifyDataChanged has built the rows.
 */
package com.cyreto.compass.znzlibray.views.rowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;

import java.util.List;

/**
 * A column of setting rows: icon, title, value and arrow, with a divider under each row.
 */
public class ZnzRowGroupView extends LinearLayout {

    public ZnzRowGroupView(Context context) {
        this(context, null);
    }

    public ZnzRowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows and dividers must stack top to bottom, and a LinearLayout is horizontal by default.
        setOrientation(VERTICAL);
    }

    /**
     * Shows the given rows in place of the ones shown before.
     */
    public void notifyDataChanged(List<ZnzRowDescription> rows) {
        // Because the group is rebuilt from scratch, rows from an earlier call are dropped
        // together with their click listeners.
        removeAllViews();
        Context context = getContext();
        int pad = DipUtil.dip2px(15);
        // An empty list leaves the group empty.
        for (ZnzRowDescription row : rows) {
            LinearLayout rowView = new LinearLayout(context);
            rowView.setGravity(Gravity.CENTER_VERTICAL);
            rowView.setPadding(pad, 0, pad, 0);
            rowView.setBackgroundColor(0xFFFFFFFF);
            rowView.setOnClickListener(row.onClickListener);
            // Heights are in pixels. For example, rowHeight 0 gives dip2px(50), while rowHeight
            // 120 gives exactly 120 px.
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, row.rowHeight > 0 ? row.rowHeight : DipUtil.dip2px(50)));
            if (row.iconResId != 0) {
                ImageView ivIcon = new ImageView(context);
                ivIcon.setImageResource(row.iconResId);
                LayoutParams lp = new LayoutParams(DipUtil.dip2px(22), DipUtil.dip2px(22));
                lp.rightMargin = DipUtil.dip2px(10);
                rowView.addView(ivIcon, lp);
            }
            TextView tvTitle = new TextView(context);
            tvTitle.setText(row.title);
            tvTitle.setTextSize(15);
            tvTitle.setTextColor(row.titleColor);
            // A width of 0 with weight 1 lets the title take all the space left after the icon,
            // value and arrow, which pushes those to the right end.
            rowView.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView tvValue = new TextView(context);
            tvValue.setText(row.value);
            tvValue.setTextSize(14);
            tvValue.setTextColor(row.valueColor);
            // setDataByTag looks up this tag; if several rows share a tag, the first match in view
            // order is the one updated.
            tvValue.setTag(row.tag);
            rowView.addView(tvValue);
            if (row.enableArraw) {
                TextView tvArrow = new TextView(context);
                tvArrow.setText("›");
                tvArrow.setTextSize(22);
                tvArrow.setTextColor(0xFFBBBBBB);
                tvArrow.setPadding(DipUtil.dip2px(8), 0, 0, 0);
                rowView.addView(tvArrow);
            }
            if (!row.enableHideLine) {
                View line = new View(context);
                line.setBackgroundColor(0xFFEEEEEE);
                // The divider is added to the group, not to the row, so it sits between rows. It
                // is 1 px high and indented on the left by the same padding as the row content.
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
                lp.leftMargin = pad;
                addView(line, lp);
            }
        }
    }

    /**
     * Puts the value into the row made withTag(tag).
     */
    public void setDataByTag(String tag, String value) {
        // Searches this group and all its descendants. If nothing matches, or the match is not a
        // TextView, nothing changes.
        View tvValue = findViewWithTag(tag);
        if (tvValue instanceof TextView) ((TextView) tvValue).setText(value);
    }
}
