/*
 * Shows a list of image strings as rectangular images and, when one is tapped, opens a multi-image
 * preview over the whole list starting at the tapped position.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NewsDetailImageAdapter extends BaseAppAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    HttpImageView ivImage;

    public NewsDetailImageAdapter(List<String> mDataList) {
        super(R.layout.item_lv_news_detail_image, mDataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // 设置数据
        setOnItemClickListener(this);
        ivImage.loadRectImage(item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passing the full mDataList with the tapped position lets the preview page through every
        // image, starting from the one tapped.
        mDataManager.showImagePreviewMulti(context, mDataList, position, view);
    }
}
