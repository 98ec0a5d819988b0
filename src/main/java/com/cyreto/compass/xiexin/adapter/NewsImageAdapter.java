/*
 * Shows the cover strip of a multi-cover news row, sizing each rounded image so that three fit
 * across the screen.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NewsImageAdapter extends BaseAppAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    HttpImageView ivImage;

    public NewsImageAdapter(List<String> mDataList) {
        super(R.layout.item_lv_news_image, mDataList);
    }

    /**
     * Width is a third of the device width after 60 dp are taken off; at 1080 px wide and 3 px per
     * dp that is (1080 - 180) / 3 = 300 px.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // 设置数据
        mDataManager.setViewLinearLayoutParams(ivImage,
                (mDataManager.getDeviceWidth(context) - DipUtil.dip2px(60))/3, 112, 75);
        ivImage.loadRoundImage(item);
    }


    /**
     * This class never registers itself as listener, and NewsAdapter sets its own click listener
     * on each instance it creates.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
