/*
 * Keeps one list, dataList, as the adapter's data: image paths in order, followed by the string
 * "add" as the last entry while more images can be added. Taps reach the adapter's two listeners.
 * Tapping the add cell opens a single-photo picker through DataManager and inserts the result
 * before the add cell; tapping a cell's delete view removes that entry. Each such change refreshes
 * the adapter and calls the OnImageChangeListener. setImageList switches to read-only display for
 * good, since no code sets editable back to true.
 */
package com.cyreto.compass.znzlibray.views.uploadimage;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of images to upload, three to a row. The last cell ("add") picks another photo, up to
 * MAX_SIZE; the delete mark on a cell removes its photo. setImageList shows given images only,
 * with neither the add cell nor delete marks.
 */
public class UploadImageLayout extends RecyclerView {
    /**
     * Cap on real images; the add cell does not count toward it.
     */
    private static final int MAX_SIZE = 9;
    private static final String ADD = "add";
    private final List<String> dataList = new ArrayList<>();
    private PublishUploadImageAdapter adapter;
    private OnImageChangeListener onImageChangeListener;
    /**
     * Read by the cell binding and by both click handlers. Once false, taps do nothing and the
     * delete marks are hidden.
     */
    private boolean editable = true;

    public interface OnImageChangeListener {
        void onImageChangeListener();
    }

    public UploadImageLayout(Context context) {
        this(context, null);
    }

    public UploadImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
        // Starts with only the add cell, so an empty layout shows one tappable cell.
        dataList.add(ADD);
        // The adapter gets the same list object, so every change to dataList shows after
        // notifyDataSetChanged, and adapter positions index dataList directly.
        adapter = new PublishUploadImageAdapter(dataList, MAX_SIZE) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                super.convert(helper, item);
                if (!editable) helper.getView(R.id.ivDelete).setVisibility(View.GONE);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (editable && ADD.equals(dataList.get(position))) pickPhoto();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (!editable || view.getId() != R.id.ivDelete) return;
            // Any removal leaves room below MAX_SIZE, so the add cell returns if it was removed
            // when the grid reached nine images.
            dataList.remove(position);
            if (!dataList.contains(ADD)) dataList.add(ADD);
            imageChanged();
        });
        setAdapter(adapter);
    }

    private void pickPhoto() {
        // The context must be an Activity; any other context throws ClassCastException at this
        // cast.
        DataManager.getInstance(getContext()).openPhotoSelectSingle((Activity) getContext(), new IPhotoSelectCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList, boolean isOriginal) {
                for (String path : photoList) {
                    // Inserting at size - 1 keeps "add" last, so [a, b, add] plus c becomes [a, b,
                    // c, add]. Paths beyond the cap are dropped.
                    if (getImageList().size() < MAX_SIZE) dataList.add(dataList.size() - 1, path);
                }
                // At nine images the add cell is removed, so no further pick can start.
                if (getImageList().size() >= MAX_SIZE) dataList.remove(ADD);
                imageChanged();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        }, false);
    }

    private void imageChanged() {
        adapter.notifyDataSetChanged();
        if (onImageChangeListener != null) onImageChangeListener.onImageChangeListener();
    }

    /**
     * The chosen images (file paths or urls), without the add cell.
     */
    public List<String> getImageList() {
        // Returns a copy, so callers cannot alter dataList. remove(Object) drops the one "add"
        // entry if present.
        List<String> list = new ArrayList<>(dataList);
        list.remove(ADD);
        return list;
    }

    public void setImageList(List<String> imageList) {
        // Nothing adds "add" back, so the grid shows exactly the given images, and the change
        // listener is not called.
        editable = false;
        dataList.clear();
        dataList.addAll(imageList);
        adapter.notifyDataSetChanged();
    }

    public void setOnImageChangeListener(OnImageChangeListener onImageChangeListener) {
        this.onImageChangeListener = onImageChangeListener;
    }
}
