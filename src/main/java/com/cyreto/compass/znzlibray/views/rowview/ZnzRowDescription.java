/*
 * Holds the settings of one row that ZnzRowGroupView.notifyDataChanged turns into views: texts,
 * colours, icon, arrow, divider, height, tag and click listener. The Builder fills one instance
 * field by field, and build returns that same instance rather than a copy. Calling a with-method
 * after build therefore still changes the row already returned, so each Builder should make one
 * row only.
 */
package com.cyreto.compass.znzlibray.views.rowview;

import android.view.View;

/**
 * One row of a ZnzRowGroupView, made with its Builder.
 */
public class ZnzRowDescription {
    String title;
    String value;
    /**
     * ARGB defaults, opaque dark grey for the title and lighter grey for the value; they apply
     * unless withTitleColor or withValueColor replaces them.
     */
    int titleColor = 0xFF333333;
    int valueColor = 0xFF999999;
    /**
     * Zero means no icon, because the group view adds an ImageView only for a nonzero resource id.
     */
    int iconResId;
    boolean enableArraw;
    boolean enableHideLine;
    /**
     * Zero or less makes the group view fall back to 50 dp; any positive value is used as pixels.
     */
    int rowHeight;
    /**
     * Becomes the tag of the row's value TextView, which is the view setDataByTag later finds.
     */
    String tag;
    /**
     * May be null. It is set on the whole row layout, so a tap anywhere in the row fires it.
     */
    View.OnClickListener onClickListener;

    public static class Builder {
        private final ZnzRowDescription row = new ZnzRowDescription();

        public Builder withTitle(String title) {
            row.title = title;
            return this;
        }

        public Builder withValue(String value) {
            row.value = value;
            return this;
        }

        public Builder withTitleColor(int color) {
            row.titleColor = color;
            return this;
        }

        public Builder withValueColor(int color) {
            row.valueColor = color;
            return this;
        }

        public Builder withIconResId(int iconResId) {
            row.iconResId = iconResId;
            return this;
        }

        /**
         * Shows the arrow at the row's right end.
         */
        public Builder withEnableArraw(boolean enable) {
            row.enableArraw = enable;
            return this;
        }

        /**
         * Leaves out the divider under the row.
         */
        public Builder withEnableHideLine(boolean hide) {
            row.enableHideLine = hide;
            return this;
        }

        /**
         * Height in px.
         */
        public Builder withRowHeight(int rowHeight) {
            row.rowHeight = rowHeight;
            return this;
        }

        /**
         * Name by which ZnzRowGroupView.setDataByTag finds the row.
         */
        public Builder withTag(String tag) {
            row.tag = tag;
            return this;
        }

        public Builder withOnClickListener(View.OnClickListener listener) {
            row.onClickListener = listener;
            return this;
        }

        public ZnzRowDescription build() {
            return row;
        }
    }
}
