/*
 * Binds SuperBean service entries into item_lv_ji rows, showing an image, a title, a joined
 * address, a distance in metres or kilometres and a daily price range. A tap on the shadow
 * container opens ServiceDetailAct for the entry. convert writes through the adapter's own view
 * fields rather than the holder, so those fields must refer to the current row's views when it
 * runs. Row-level clicks go to onItemClick, which has an empty body, so navigation goes only
 * through the container listener.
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
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.List;

public class JiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener{

    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvAddress;
    TextView tvDiscount;
    TextView tvPrice;
    LinearLayout llContainer;
    ZnzShadowLayout shContainer;

    public JiAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_ji, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SuperBean bean) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(bean.getPicPath());
        mDataManager.setValueToView(tvTitle, bean.getTitle());
        // Province, city, area and street are appended with no separator and blank parts skipped,
        // e.g. province "X", a blank city and area "Z" give "XZ".
        String address = "";
        if (!ZStringUtil.isBlank(bean.getProvince())) {
            address += bean.getProvince();
        }
        if (!ZStringUtil.isBlank(bean.getCity())) {
            address += bean.getCity();
        }
        if (!ZStringUtil.isBlank(bean.getArea())) {
            address += bean.getArea();
        }
        if (!ZStringUtil.isBlank(bean.getAddress())) {
            address += bean.getAddress();
        }
        mDataManager.setValueToView(tvAddress, address);
        // E.g. "2350" parses to 2350, takes the first branch and becomes 2.35 cut to one decimal
        // by ZStringUtil.decimals, followed by "km"; "800" shows as "800m".
        double valueOf = ZStringUtil.stringToDouble(bean.getDistance());
        if (valueOf >= 1000) {
            mDataManager.setValueToView(tvDiscount, ZStringUtil.decimals("" + (valueOf/ 1000), 1) + "km", "");
        } else {
            mDataManager.setValueToView(tvDiscount, bean.getDistance() + "m", "");
        }
        // The text is set before this line, so a blank distance still writes a value, but the view
        // is hidden.
        mDataManager.setViewVisibility(tvDiscount, !ZStringUtil.isBlank(bean.getDistance()));
        mDataManager.setValueToView(tvPrice, ZStringUtil.getPriceFormat(bean.getServicePriceMin())
                + "-" + ZStringUtil.getPriceFormat(bean.getServicePriceMax()) + "/天" );
        shContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail screen gets getFkId as its id when getId is blank.
            if (!ZStringUtil.isBlank(bean.getId())) {
                bundle.putString("id", bean.getId());
            } else {
                bundle.putString("id", bean.getFkId());
            }
            gotoActivity(ServiceDetailAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
