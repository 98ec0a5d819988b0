/*
 * Lists LocationBean results, with the key and address from getInfo() and an ivGou mark on the
 * selected entry. A click selects a single entry: it clears every bean's checked flag, sets one,
 * and redraws, and convert then reads the flags back.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.LocationBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class PoiResultAdapter extends BaseAppAdapter<LocationBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;
    TextView tvContent;
    ImageView ivGou;

    public PoiResultAdapter(List<LocationBean> list) {
        super(R.layout.item_lv_poi_result, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean bean) {
        // The adapter registers itself as its own item click listener on every bind.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, bean.getInfo().getKey());
        mDataManager.setValueToView(tvContent, bean.getInfo().getAddress());
        // ivGou is visible exactly when the bean is checked.
        mDataManager.setViewVisibility(ivGou, bean.isChecked());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing the whole list first leaves at most one bean in mDataList checked after the
        // click.
        for (LocationBean bean : mDataList) {
            bean.setChecked(false);
        }
        this.bean.setChecked(true);
        // Rebinding every row runs convert again, which redraws each row's ivGou from the updated
        // flags.
        notifyDataSetChanged();
    }
}
