/*
 * Binds each MenuBean to an item_lv_map row, writing its name into tvTitle through mDataManager
 * and choosing the text colour from its checked flag on every bind.
 */
package com.cyreto.compass.xiexin.adapter;

import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.MenuBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Rows of the map filter popup (distances or areas); the checked row is shown in red.
 */
public class MapItemAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder> {

    public MapItemAdapter(List<MenuBean> data) {
        super(R.layout.item_lv_map, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean bean) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        mDataManager.setValueToView(tvTitle, bean.getName());
        // Both branches set a colour, so a recycled row never keeps red from an earlier checked
        // item.
        tvTitle.setTextColor(mDataManager.getColor(bean.isChecked() ? R.color.red : R.color.text_color));
    }
}
