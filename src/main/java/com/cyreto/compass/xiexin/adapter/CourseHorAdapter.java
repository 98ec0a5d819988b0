/*
 * Shows courses in item_lv_course_hor rows. convert loads the first cover image with corner
 * rounding and writes the title and the relative creation time. It also wires a click on
 * shContainer that opens the course detail screen. Navigation lives in that per-bind lambda rather
 * than in onItemClick.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.home.course.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

public class CourseHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;
    TextView tvTime;

    public CourseHorAdapter(List<SuperBean> orderDetailEntities) {
        super(R.layout.item_lv_course_hor, orderDetailEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        // Element 0 of the cover list is read and cast to String, so each bean needs at least one
        // cover entry.
        ivImage.loadCornerImage((String) bean.getSubjectCoverImg().get(0), 3);
        mDataManager.setValueToView(tvTitle, bean.getSubjectTitle());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
        // Each bind replaces the container's single OnClickListener, so the listener always holds
        // the bean from the latest bind. When the login check returns false the listener stops
        // before building the bundle; otherwise the subject id goes under the key "id".
        shContainer.setOnClickListener(view -> {
            if (!appUtils.doLoginJudge(context)) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getSubjectId());
            gotoActivity(CourseDetailAct.class, bundle);
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
