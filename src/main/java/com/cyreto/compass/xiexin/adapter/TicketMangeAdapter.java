/*
 * Shows a list of strings as item_lv_ticket_manage rows, loading each string into ivImage as an
 * image. When a row is tapped, it opens a multi-image preview over the whole list.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class TicketMangeAdapter extends BaseAppAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;

    public TicketMangeAdapter(List<String> data) {
        super(R.layout.item_lv_ticket_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        setOnItemClickListener(this);
            ivImage.loadRectImage(bean);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the full mDataList together with the tapped position, so the preview receives
        // every image and the index of the tapped one.
        mDataManager.showImagePreviewMulti(context, mDataList, position,view);
    }
}
