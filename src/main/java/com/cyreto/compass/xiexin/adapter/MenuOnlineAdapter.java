/*
 * Shows category menu items from SuperBean in item_lv_menu_pet rows, each with a title, an icon
 * and a highlight when the item is checked. Two data shapes are handled. Items that carry a type
 * name show it with the image at getPath; otherwise the name and getPicUrl are used.
 */
package com.cyreto.compass.xiexin.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MenuOnlineAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;
    LinearLayout llDark;

    public MenuOnlineAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_menu_pet, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SuperBean bean) {
        // A non-blank type name selects the first shape; the name is only read when the type name
        // is blank.
        if (!ZStringUtil.isBlank(bean.getTypeName())) {
            mDataManager.setValueToView(tvTitle, bean.getTypeName());
            if (!ZStringUtil.isBlank(bean.getTypeName()) && bean.getTypeName().equals("全部")) {
                // The "全部" item shows a local icon, which is the bean's resource id when it is
                // non-zero and meun_all otherwise; no url is loaded for it.
                if (bean.getResId() != 0) {
                    ivImage.setImageResource(bean.getResId());
                } else {
                    ivImage.setImageResource(R.mipmap.meun_all);
                }
            } else {
                ivImage.loadSquareImage(bean.getPath());
            }
        } else {
            mDataManager.setValueToView(tvTitle, bean.getName());
            if (!ZStringUtil.isBlank(bean.getName()) && bean.getName().equals("全部")) {
                if (bean.getResId() != 0) {
                    ivImage.setImageResource(bean.getResId());
                } else {
                    ivImage.setImageResource(R.mipmap.meun_all);
                }
            } else {
                ivImage.loadSquareImage(bean.getPicUrl());
            }
        }

        // Both branches set colour and typeface, so a recycled row never keeps the previous item's
        // highlight.
        if (bean.isChecked()) {
            tvTitle.setTextColor(mDataManager.getColor(R.color.theme_color));
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            tvTitle.setTextColor(mDataManager.getColor(R.color.text_gray));
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
