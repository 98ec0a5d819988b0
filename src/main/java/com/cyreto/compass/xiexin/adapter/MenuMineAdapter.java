/*
 * Lists order-status entries from MenuBean, each with a local icon, a name and the entry's own
 * click listener. Once order counts are supplied, a count badge is overlaid on each entry.
 * setOrderCountBean stores the counts and rebinds every row, and convert picks the count that
 * matches the row's name. One badge view is created per row and then reused through the title
 * view's tag.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.MenuBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MenuMineAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llContainer;

    /**
     * Stays null until setOrderCountBean is called; while it is null, convert leaves badges
     * untouched.
     */
    SuperBean orderCountBean;

    public MenuMineAdapter(List<MenuBean> data) {
        super(R.layout.item_lv_menu_mine, data);
    }


    public void setOrderCountBean(SuperBean orderCountBean) {
        this.orderCountBean = orderCountBean;
        // Rebinding all rows is what pushes the new counts into the badges.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MenuBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, bean.getName());
        ivImage.setImageResource(bean.getResId());
        // Clicks are handled by the bean's listener on the container, not by onItemClick.
        llContainer.setOnClickListener(bean.getOnClickListener());
        if (orderCountBean != null) {
            int value;
            // The count is chosen by matching the display name, e.g. a row named "待付款" with
            // getDaiPayCount "3" gets 3. Names outside the five cases get 0, and a null name would
            // make the switch throw.
            switch (bean.getName()) {
                case "待付款":
                    value = ZStringUtil.stringToInt(orderCountBean.getDaiPayCount());
                    break;
                case "待发货":
                    value = ZStringUtil.stringToInt(orderCountBean.getDaiSendCount());
                    break;
                case "待收货":
                    value = ZStringUtil.stringToInt(orderCountBean.getDaiReciveCount());
                    break;
                case "已完成":
                    value = ZStringUtil.stringToInt(orderCountBean.getUnReadCount());
                    break;
                case "退换货":
                    value = ZStringUtil.stringToInt(orderCountBean.getTuiHuanCount());
                    break;
                default:
                    value = 0;
                    break;
            }
            // the badge is kept as the title view's tag so it is reused on rebind
            if (holder.getView(R.id.tvTitle).getTag() != null) {
                ((Badge) holder.getView(R.id.tvTitle).getTag()).setBadgeNumber(value);
            } else {
                // The first bind creates a QBadgeView attached to the container, sized, coloured
                // and placed at the top end, and stores it as the tag so later binds only change
                // the number.
                holder.setTag(R.id.tvTitle, new QBadgeView(context).bindTarget(holder.getView(R.id.llContainer))
                        .setBadgeNumber(value)
                        .setShowShadow(false)
                        .setBadgeTextSize(10, true)
                        .setBadgeTextColor(mDataManager.getColor(R.color.white))
                        .setBadgeBackgroundColor(mDataManager.getColor(R.color.red))
                        .setGravityOffset(2, 8, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP));
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
