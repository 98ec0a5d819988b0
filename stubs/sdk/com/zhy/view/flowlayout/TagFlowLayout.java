// Stand-in for FlowLayout (com.zhy:flowlayout-lib), which no registry here serves: a FlowLayout that
// shows the views its TagAdapter makes, keeps which tags are selected (up to the max select count;
// a selected tag view is setSelected(true)) and reports taps.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /** -1: any number of tags may be selected; 0: none. */
    public void setMaxSelectCount(int count) {
        // When the new limit is below the number already selected, this stub drops the earliest
        // selections until the limit is met. The library's TagFlowLayout clears the whole
        // selection instead.
        maxSelectCount = count;
        while (count >= 0 && selected.size() > count) selected.remove(selected.iterator().next());
        refreshSelection();
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        onChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        if (adapter == null) return;
        selected.removeIf(p -> p >= adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                toggle(position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
            });
            addView(tag);
        }
        refreshSelection();
    }

    private void toggle(int position) {
        if (selected.remove(position)) {
            refreshSelection();
            return;
        }
        if (maxSelectCount == 1) selected.clear();
        if (maxSelectCount < 0 || selected.size() < maxSelectCount) selected.add(position);
        refreshSelection();
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(selected.contains(i));
    }
}
