/*
 * Renders SuperBean rows in the item_lv_fenxi_liangpiao layout. convert passes seven values to
 * mDataManager.setValueToView, one per tvValue field: the company name, then three counts and
 * rates (operation count, qualified count, qualified rate), then the matching job count,
 * job-qualified count and job-qualified rate. FenxiLiangpiaoAdapter$$ViewBinder fills the fields.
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

public class FenxiLiangpiaoAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Seven columns in display order; the binder assigns them and convert reads them.
     */
    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    TextView tvValue5;
    TextView tvValue6;
    TextView tvValue7;

    /**
     * The item_lv_fenxi_liangpiao layout must hold ids tvValue1 to tvValue7, or binding fails.
     */
    public FenxiLiangpiaoAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_fenxi_liangpiao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        // Re-registers this adapter as item click listener on every row bind.
        setOnItemClickListener(this);
        // The pairing is positional: tvValue4 shows the qualified rate and tvValue7 the
        // job-qualified rate.
        mDataManager.setValueToView(tvValue1, item.getCompanyName());
        mDataManager.setValueToView(tvValue2, item.getOperationNum());
        mDataManager.setValueToView(tvValue3, item.getQualifiedNum());
        mDataManager.setValueToView(tvValue4, item.getQualifiedRate());
        mDataManager.setValueToView(tvValue5, item.getJobNum());
        mDataManager.setValueToView(tvValue6, item.getJobQualifiedNum());
        mDataManager.setValueToView(tvValue7, item.getJobQualifiedRate());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
