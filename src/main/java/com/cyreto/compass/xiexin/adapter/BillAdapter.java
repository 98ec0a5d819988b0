/*
 * Renders bill records as rows of item_lv_bill, showing the creation time, the name and a quota
 * amount whose sign prefix is chosen by the record's quota type.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class BillAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    TextView tvTime;
    TextView tvMoney;
    TextView tvState;

    public BillAdapter(List data) {
        super(R.layout.item_lv_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean item) {
        // The adapter registers itself as the item-click listener on every bind, replacing any
        // listener set earlier; with its empty onItemClick, row taps have no effect.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTime, item.getCreateTime());
        mDataManager.setValueToView(tvTitle, item.getName());
        // Quota types 1, 4, 7, 8 and 9 get "+" and any other non-blank type gets "-". For example,
        // type "4" with quota 20 shows "+20". A blank type clears tvMoney.
        if (!ZStringUtil.isBlank(item.getQuotaType())) {
            switch (item.getQuotaType()) {
                case "1":
                case "4":
                case "7":
                case "8":
                case "9":
                    // The quota is concatenated exactly as given, so any decimals or formatting it
                    // carries appear after the added prefix.
                    mDataManager.setValueToView(tvMoney, "+" + item.getQuota());
                    break;
                default:
                    mDataManager.setValueToView(tvMoney, "-" + item.getQuota());
                    break;
            }
        } else {
            mDataManager.setValueToView(tvMoney, "");
        }
    }

    /**
     * Required by OnItemClickListener; taps that reach here are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
