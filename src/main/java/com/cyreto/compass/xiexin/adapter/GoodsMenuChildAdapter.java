/*
 * Draws one menu child as a title whose colors follow the item's checked flag. A checked item gets
 * white text on the bg_shop_menu_p background, and any other item gets text_color on
 * bg_shop_menu_n. Its own item click handler does nothing, because selection is driven by the
 * listener that GoodsMenuAdapter sets on it.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GoodsMenuChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    public GoodsMenuChildAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_goods_menu_child, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        mDataManager.setValueToView(tvTitle, item.getName());
        // Both branches set the text color and the background, so a reused row never keeps the
        // style of an item bound to it earlier.
        if (item.isChecked()) {
            tvTitle.setTextColor(mDataManager.getColor(R.color.white));
            tvTitle.setBackgroundResource(R.drawable.bg_shop_menu_p);
        } else {
            tvTitle.setTextColor(mDataManager.getColor(R.color.text_color));
            tvTitle.setBackgroundResource(R.drawable.bg_shop_menu_n);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
