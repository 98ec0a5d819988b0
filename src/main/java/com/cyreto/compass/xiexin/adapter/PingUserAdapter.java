/*
 * Draws each SuperBean in the item_lv_ping_user layout as either a placeholder cell or a user cell
 * with an avatar. convert chooses between the two from the bean's name, then sets visibility
 * through mDataManager. In the user branch it also shows or hides a tvTuan marker. onItemClick is
 * empty, so tapping a row has no effect.
 */
package com.cyreto.compass.xiexin.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class PingUserAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These fields are set by the matching ViewBinder's bind and cleared to null by its unbind.
     */
    HttpImageView ivImage;
    TextView tvTuan;
    FrameLayout flUser;
    LinearLayout llWehao;

    public PingUserAdapter(List<SuperBean> list) {
        super(R.layout.item_lv_ping_user, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // A name equal to "问号" shows llWehao and hides flUser, and no photo is loaded. The blank
        // check runs before equals.
        if (!ZStringUtil.isBlank(bean.getName()) && bean.getName().equals("问号")) {
            mDataManager.setViewVisibility(llWehao, true);
            mDataManager.setViewVisibility(flUser, false);
        } else {
            // Every branch sets both states, so a view is never left as an earlier bind set it.
            ivImage.loadHeaderImage(bean.getPhoto());
            mDataManager.setViewVisibility(llWehao, false);
            mDataManager.setViewVisibility(flUser, true);
            // tvTuan shows only when getIsPtType is exactly "1". Any other value, blank included,
            // hides it.
            if (!ZStringUtil.isBlank(bean.getIsPtType()) && bean.getIsPtType().equals("1")) {
                mDataManager.setViewVisibility(tvTuan, true);
            } else {
                mDataManager.setViewVisibility(tvTuan, false);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
