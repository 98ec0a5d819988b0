/*
 * Connects a NibianqiListFrag to its layout. bind finds the view with id rvRecycler, casts it to
 * RecyclerView and stores it in the fragment's field, and unbind sets that field back to null.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;

public class NibianqiListFrag$$ViewBinder<T extends NibianqiListFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.rvRecycler = null;
    }
}
