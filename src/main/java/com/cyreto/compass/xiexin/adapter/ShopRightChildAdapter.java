/*
 * Shows one product per grid cell with a rounded cover image sized from the screen width and the
 * product title; tapping a cell, once the login check passes, opens GoodsDetailAct with that
 * product's id. convert also registers the adapter as its own item click listener.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ShopRightChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    
    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;


    public ShopRightChildAdapter(List list) {
        super(R.layout.item_lv_shop_right_child, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        setOnItemClickListener(this);

        // Image width is the device width minus DipUtil.dip2px(190), divided by 3 with integer
        // division: with 1080 and 570 each image gets 170.
        mDataManager.setViewLinearLayoutParams(ivImage, (mDataManager.getDeviceWidth(context) - DipUtil.dip2px(190)) / 3, 1, 1);
        ivImage.loadRoundImage(bean.getProductCoverImg());
        mDataManager.setValueToView(tvTitle, bean.getProductTitle());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A failed login check ends the tap here, before the item is read or any screen is opened.
        if (!appUtils.doLoginJudge(context)) {
            return;
        }
        SuperBean bean = (SuperBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getProductId());
        gotoActivity(GoodsDetailAct.class, bundle);
    }


}
