/*
 * Renders each menu entry as a title whose look shows whether its bean is checked: convert writes
 * the bean's name into the tvTitle field that the matching binder fills, then picks text colour
 * and background from the checked flag.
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

public class ShopMenuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    
    TextView tvTitle;


    public ShopMenuAdapter(List list) {
        super(R.layout.item_lv_shop_menu, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {

        mDataManager.setValueToView(tvTitle, bean.getName());
        // Both branches set text colour and background together, so a reused view never keeps the
        // other state's styling.
        if (bean.isChecked()){
            tvTitle.setTextColor(mDataManager.getColor(R.color.white));
            tvTitle.setBackgroundResource(R.drawable.bg_shop_menu_p);
        }else {
            tvTitle.setTextColor(mDataManager.getColor(R.color.text_color));
            tvTitle.setBackgroundResource(R.drawable.bg_round_gray_50);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}


}
