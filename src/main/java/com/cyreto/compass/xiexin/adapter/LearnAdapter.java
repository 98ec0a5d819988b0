/*
 * Shows exam records in item_lv_learn rows. The title code picks a subject label and an exam
 * title, and the status picks a pass or fail tag with its own background and text colour. convert
 * writes through the adapter's view fields, so they must refer to the row being bound.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class LearnAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener{

    TextView tvKemu;
    TextView tvTitle;
    TextView tvState;
    LinearLayout llContainer;

    public LearnAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_learn, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SuperBean bean) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        // getTitle must not be null, because a switch on a null String throws
        // NullPointerException; codes other than "1" to "4" leave both texts as they were.
        switch (bean.getTitle()) {
            case "1":
                tvKemu.setText("科目一");
                tvTitle.setText("科目一考试");
                break;
            case "2":
                tvKemu.setText("科目二");
                tvTitle.setText("科目二考试");
                break;
            case "3":
                tvKemu.setText("科目三");
                tvTitle.setText("科目三考试");
                break;
            case "4":
                tvKemu.setText("科目四");
                tvTitle.setText("科目四考试");
                break;
            default:
                break;
        }
        // Only a status of exactly "0" counts as passed; null, blank or any other value shows the
        // fail tag. The blank check keeps equals from being called on null.
        if (!ZStringUtil.isBlank(bean.getStatus())
                && bean.getStatus().equals("0")) {
            tvState.setText("通过");
            tvState.setBackgroundResource(R.drawable.bg_round_green_50);
            tvState.setTextColor(mDataManager.getColor(R.color.white));
        } else {
            tvState.setText("未通过");
            tvState.setBackgroundResource(R.drawable.bg_round_tag);
            tvState.setTextColor(mDataManager.getColor(R.color.orange));

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
