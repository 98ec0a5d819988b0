/*
 * Shows a list of items from the item_lv_gonggao row layout, each with a title and an update time.
 * A row tap opens the detail screen, passing the tapped item's id in a Bundle under the key "id".
 * convert registers the adapter itself as the item click listener, so taps reach onItemClick
 * below.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.data.gonggao.GongaoDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GonggaoAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvTime)
    TextView tvTime;

    public GonggaoAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_gonggao, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getTitle());
        mDataManager.setValueToView(tvTime, item.getUpdateTime());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into mDataList, so it has to line up with the
        // order of the rows shown.
        SuperBean superBean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", superBean.getId());
        gotoActivity(GongaoDetailAct.class, bundle);
    }
}
