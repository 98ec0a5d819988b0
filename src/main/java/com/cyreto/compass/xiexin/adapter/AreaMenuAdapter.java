/*
 * Renders a list of selectable names as menu rows and marks the checked ones with a different text
 * color and background.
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

public class AreaMenuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;

    /**
     * Reuses the item_lv_goods_menu_child layout, so that layout must contain a tvTitle view.
     */
    public AreaMenuAdapter(List data) {
        super(R.layout.item_lv_goods_menu_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        mDataManager.setValueToView(tvTitle, item.getName());

        // Both branches set color and background, so a checked item shows white text on the
        // selected background and an unchecked one shows the normal pair; the checked state comes
        // from the bean itself.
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
