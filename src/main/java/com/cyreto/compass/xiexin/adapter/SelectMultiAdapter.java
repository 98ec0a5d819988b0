/*
 * Multi-select list. Each row shows getTypeName and a checkbox icon chosen from isChecked. A click
 * flips one checked flag and redraws the list, and other beans keep their flags, so any number can
 * be selected.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class SelectMultiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    ImageView ivImage;
    TextView tvName;

    public SelectMultiAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_select_muti, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, bean.getTypeName());
        // The duoxuann icon marks a checked bean, and duoxuanp marks an unchecked one.
        if (bean.isChecked()) {
            ivImage.setImageResource(R.mipmap.duoxuann);
        } else {
            ivImage.setImageResource(R.mipmap.duoxuanp);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike PoiResultAdapter, other flags are not cleared here. notifyDataSetChanged then
        // reruns convert to swap the icons.
        bean.setChecked(!bean.isChecked());
        notifyDataSetChanged();
    }
}
