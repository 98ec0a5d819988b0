/*
 * Lays out products as two-column grid cells from item_gv_good. Each cell has a shadowed
 * container, a cover image sized from the screen width, a title and a yuan-prefixed price. Tapping
 * a cell checks login first and opens the product detail screen with the product id only when that
 * check passes.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GoodsGridAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.flContainer)
    FrameLayout flContainer;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.llCart)
    LinearLayout llCart;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;

    public GoodsGridAdapter(List<SuperBean> list) {
        super(R.layout.item_gv_good, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        // Takes the screen width minus 20dp and halves it to give each of two columns its share.
        // For example, on a 1080px screen where 20dp is 60px, the width is (1080 - 60) / 2 =
        // 510px. The integer division drops any odd leftover pixel.
        int width = (mDataManager.getDeviceWidth(context) - DipUtil.dip2px(20)) / 2;
        mDataManager.setViewLinearLayoutParams(flContainer, width, 1,
                1);

        ivImage.loadRoundImage(item.getProductCoverImg(), 6);
        mDataManager.setValueToView(tvTitle, item.getProductTitle());
        mDataManager.setValueToView(tvPrice, "¥" + ZStringUtil.getPriceFormat(item.getProductPrice()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This returns before the item is read, so no navigation happens unless the login check
        // passes.
        if (!appUtils.doLoginJudge(context)) return;
        SuperBean sb = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", sb.getProductId());
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
