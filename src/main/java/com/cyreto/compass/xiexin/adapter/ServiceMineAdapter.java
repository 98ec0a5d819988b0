/*
 * Fills one row of the current user's own service list from a SuperBean. convert writes the title,
 * the introduction and a reformatted sign-up deadline into the view fields that
 * ServiceMineAdapter$$ViewBinder assigns. It also sets a review-status label on tvOption from
 * serveCheck, and makes the card open ServiceDetailAct once the login check passes. Unlike
 * ServiceHorAdapter, it uses the item_lv_service layout and gives tvOption no click action.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.home.service.ServiceDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

/**
 * Describe:服务
 */
public class ServiceMineAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    TextView tvIntro;
    TextView tvTime;
    TextView tvOption;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;

    public ServiceMineAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        this.setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getServeTitle());
        mDataManager.setValueToView(tvIntro, item.getServeIntroduction());
        mDataManager.setValueToView(tvTime, "报名截止时间：" + TimeUtils.getFormatTime(item.getServeEndTime(), "yyyy-MM-dd"));
        // serveCheck codes map as follows: 0 is under review, 1 is rejected, 2 is listed and 3 is
        // approved. Only 2 gets the theme background; the others get gray. A blank value or any
        // other value matches no case, so tvOption keeps whatever text and background it already
        // had.
        if (!ZStringUtil.isBlank(item.getServeCheck())) {
            switch (item.getServeCheck()) {
                case "0":
                    mDataManager.setValueToView(tvOption, "审核中");
                    tvOption.setBackgroundResource(R.drawable.bg_round_gray_4);
                    break;
                case "1":
                    mDataManager.setValueToView(tvOption, "审核不通过");
                    tvOption.setBackgroundResource(R.drawable.bg_round_gray_4);
                    break;
                case "2":
                    mDataManager.setValueToView(tvOption, "已上架");
                    tvOption.setBackgroundResource(R.drawable.bg_round_theme_4);
                    break;
                case "3":
                    mDataManager.setValueToView(tvOption, "已通过");
                    tvOption.setBackgroundResource(R.drawable.bg_round_gray_4);
                    break;
            }
        }
        // The lambda captures item, so the detail page receives this row's serve id under "id" and
        // "商品" under "from". When doLoginJudge returns false, nothing is opened.
        shContainer.setOnClickListener(v -> {
            if (!appUtils.doLoginJudge(context)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getServeId());
            bundle.putString("from", "商品");
            gotoActivity(ServiceDetailAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
