/*
 * Renders home menu buttons from MenuBean into item_lv_menu rows and turns a tap into navigation.
 * convert shows the button name and a square image loaded from its url. onItemClick first requires
 * login, then matches the tapped button's name against five fixed labels to choose the activity to
 * open.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.MenuBean;
import com.cyreto.compass.xiexin.ui.data.GaojinListAct;
import com.cyreto.compass.xiexin.ui.home.course.CourseListAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceTabAct;
import com.cyreto.compass.xiexin.ui.news.NewsListAct;
import com.cyreto.compass.xiexin.ui.state.StateHomeAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MenuAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;

    public MenuAdapter(List<MenuBean> data) {
        super(R.layout.item_lv_menu, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MenuBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, bean.getButtonName());
        ivImage.loadSquareImage(bean.getButtonImg());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When doLoginJudge returns false, the tap stops here without reading the item.
        if (!appUtils.doLoginJudge(context)) {
            return;
        }
        MenuBean bean = getItem(position);
        // Navigation is keyed on the display name, so a label from the data must equal a case
        // string exactly. Blank names skip the switch, which would throw on null, and unknown
        // names open nothing.
        if (!ZStringUtil.isBlank(bean.getButtonName())) {
            switch (bean.getButtonName()) {
                case "告警":
                    gotoActivity(GaojinListAct.class);
                    break;
                case "服务大厅":
                    gotoActivity(ServiceTabAct.class);
                    break;
                case "市场动态":
                    gotoActivity(NewsListAct.class);
                    break;
                case "专家课堂":
                    gotoActivity(CourseListAct.class);
                    break;
                case "论坛":
                    gotoActivity(StateHomeAct.class);
                    break;
                default:
                    break;
            }
        }
    }
}
