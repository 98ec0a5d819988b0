/*
 * Binds each course item to an item_lv_course cell and opens the course detail screen when a cell
 * is tapped. convert writes the cover image, the title and a relative creation time into the view
 * fields that CourseAdapter$$ViewBinder fills, and sizes the image frame from the device width.
 * onItemClick is registered during convert; it checks login first, then passes the tapped item's
 * subject id on.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.home.course.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    FrameLayout flContainer;
    TextView tvTitle;
    TextView tvTime;
    LinearLayout llContainer;

    public CourseAdapter(List<SuperBean> orderDetailEntities) {
        super(R.layout.item_lv_course, orderDetailEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);

        appUtils.setShadow(llContainer);
        // The width is half the device width less dip2px(20), with integer division: a width of
        // 1080 and dip2px(20) returning 60 give (1080 - 60) / 2 = 510.
        mDataManager.setViewLinearLayoutParams(flContainer, (mDataManager.getDeviceWidth(context) - DipUtil.dip2px(20)) / 2, 1, 1);
        // Only element 0 of the cover list is read, and it is cast to String, so each bean needs
        // at least one cover entry.
        ivImage.loadRoundImage((String) bean.getSubjectCoverImg().get(0));
        mDataManager.setValueToView(tvTitle, bean.getSubjectTitle());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When doLoginJudge returns false the method returns before reading the item, so no screen
        // opens.
        if (!appUtils.doLoginJudge(context)) return;
        SuperBean bean = (SuperBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen gets only the subject id, under the key "id".
        bundle.putString("id", bean.getSubjectId());
        gotoActivity(CourseDetailAct.class, bundle);
    }

}
