/*
 * Renders one entry of a store's product category list. convert shows the SuperBean's name in
 * tvTitle, which ShopLeftAdapter$$ViewBinder assigns, and styles it by the bean's checked flag.
 */
package com.cyreto.compass.xiexin.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Describe: 商家商品分类
 */
public class ShopLeftAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;

    public ShopLeftAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_shop_left, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        mDataManager.setValueToView(tvTitle, item.getName());
        // Both branches set size and typeface, so a reused row view never keeps the bold 16sp
        // style of a previously checked category. Unchecked rows go back to 14sp with the normal
        // typeface.
        if (item.isChecked()) {
            tvTitle.setTextSize(16);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvTitle.setTextSize(14);
            tvTitle.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
