package com.cyreto.compass.znzlibray.views.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images in rows of three square cells (one image alone takes a larger cell). A tap
 * opens the images in the preview at the tapped one.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9, COLUMNS = 3;
    private final int gap = DipUtil.dip2px(4);
    private List<String> list = new ArrayList<>();

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<String> urls) {
        list = new ArrayList<>(urls.subList(0, Math.min(MAX, urls.size())));
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            HttpImageView ivImage = new HttpImageView(getContext());
            ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivImage.loadRoundImage(list.get(i));
            ivImage.setOnClickListener(v -> DataManager.getInstance(getContext()).showImagePreviewMulti(getContext(), list, position, v));
            addView(ivImage);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        return list.size() == 1 ? (width * 2) / COLUMNS : (width - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        int rows = (list.size() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
