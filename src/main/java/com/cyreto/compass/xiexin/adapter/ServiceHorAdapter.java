/*
 * Fills one row of a horizontal service list from a SuperBean and wires its two click targets.
 * convert writes the title, the introduction and a reformatted deadline into the view fields that
 * ServiceHorAdapter$$ViewBinder assigns, then picks a status label for tvOption. Tapping the card
 * opens ServiceDetailAct after a login check. Tapping tvOption repeats the status decision, so it
 * opens the detail page, shows a toast, or opens ServiceJoinAct to sign up.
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
import com.cyreto.compass.xiexin.ui.home.service.ServiceJoinAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

/**
 * Describe:服务
 */
public class ServiceHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    TextView tvIntro;
    TextView tvTime;
    TextView tvOption;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;

    public ServiceHorAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_service_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        this.setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getServeTitle());
        mDataManager.setValueToView(tvIntro, item.getServeIntroduction());
        // The end time is reformatted to year-month-day and placed after the 报名截止时间 (registration
        // deadline) prefix.
        mDataManager.setValueToView(tvTime, "报名截止时间：" + TimeUtils.getFormatTime(item.getServeEndTime(), "yyyy-MM-dd"));
        // Status checks run in a fixed order and the first match wins. The current user's own
        // service shows 已通过 on the theme background. Next, an apply flag of exactly "1" shows 已报名.
        // Next, a deadline that has already passed shows 截止报名. Any other row shows 立即报名. For
        // example, a row the user applied to whose deadline has passed still reads 已报名, because
        // the apply check comes first.
        if((appUtils.isMine(item.getUserId()))){
            mDataManager.setValueToView(tvOption, "已通过");
            tvOption.setBackgroundResource(R.drawable.bg_round_theme_4);
        }else if (!ZStringUtil.isBlank(item.getIsServeApply()) && item.getIsServeApply().equals("1")) {
            mDataManager.setValueToView(tvOption, "已报名");
            tvOption.setBackgroundResource(R.drawable.bg_round_gray_4);
        } else if (TimeUtils.getNowTimeMills() > TimeUtils.string2Millis(item.getServeEndTime())) {
            mDataManager.setValueToView(tvOption, "截止报名");
            tvOption.setBackgroundResource(R.drawable.bg_round_gray_4);
        } else {
            mDataManager.setValueToView(tvOption, "立即报名");
            tvOption.setBackgroundResource(R.drawable.bg_round_theme_4);
        }
        // The card opens the detail page only after doLoginJudge returns true. It passes the
        // service id under "id" and "商品" under "from".
        shContainer.setOnClickListener(v -> {
            if (!appUtils.doLoginJudge(context)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getServeId());
            bundle.putString("from","商品");
            gotoActivity(ServiceDetailAct.class, bundle);
        });
        // Uses the same branch order as the label above, so the tap matches what the row shows.
        // The owner goes to the detail page, applied or expired rows only get a toast, and any
        // other row opens ServiceJoinAct with just the id. The lambda captures item, so each
        // listener acts on the bean of the row it was set for.
        tvOption.setOnClickListener(v -> {
            if((appUtils.isMine(item.getUserId()))){
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getServeId());
                bundle.putString("from","商品");
                gotoActivity(ServiceDetailAct.class, bundle);
                return;
            }
            if (!ZStringUtil.isBlank(item.getIsServeApply()) && item.getIsServeApply().equals("1")) {
                mDataManager.showToast("您已报名");
                return;
            }
            if (TimeUtils.getNowTimeMills() > TimeUtils.string2Millis(item.getServeEndTime())) {
                mDataManager.showToast("已经截止报名");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getServeId());
            gotoActivity(ServiceJoinAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
