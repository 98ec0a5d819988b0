/*
 * Fills one row of a store list from a SuperBean and wires its navigation button. convert loads
 * the store picture as a rounded image. It then shows the name, a composed address, the business
 * hours and an open-state badge in the view fields that ShopAdapter$$ViewBinder assigns. Tapping
 * tvDaohang starts map navigation to the store's coordinates, labelled with the address text shown
 * in the row.
 */
package com.cyreto.compass.xiexin.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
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

/**
 * Describe:商家店铺
 */
public class ShopAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvState;
    TextView tvAddress;
    LinearLayout llContainer;
    TextView tvDaohang;
    TextView tvTime;

    public ShopAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        this.setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getStorePic());
        mDataManager.setValueToView(tvTitle, item.getServiceName());
        // Joins province, city, area and street address in that order with no separator, skipping
        // each blank part. For example, province A, a blank city, area C and address D give "ACD".
        // If all four are blank, the result is an empty string.
        String address = "";
        if (!ZStringUtil.isBlank(item.getProvince())) {
            address += item.getProvince();
        }
        if (!ZStringUtil.isBlank(item.getCity())) {
            address += item.getCity();
        }
        if (!ZStringUtil.isBlank(item.getArea())) {
            address += item.getArea();
        }
        if (!ZStringUtil.isBlank(item.getAddress())) {
            address += item.getAddress();
        }
        mDataManager.setValueToView(tvAddress, address);
        // The 营业时间 (business hours) prefix is joined directly to licenseTime with no formatting.
        mDataManager.setValueToView(tvTime, "营业时间：" + item.getLicenseTime());

        // subjectId 1 shows 营业中 (open) on blue, 2 shows 未营业 (not open) on red, and 3 shows 休息中
        // (resting) on gray. A blank or any other value leaves tvState as it was.
        if (!ZStringUtil.isBlank(item.getSubjectId())) {
            switch (item.getSubjectId()) {
                case "1":
                    mDataManager.setValueToView(tvState, "营业中");
                    tvState.setBackgroundResource(R.drawable.bg_round_blue_50);
                    break;
                case "2":
                    mDataManager.setValueToView(tvState, "未营业");
                    tvState.setBackgroundResource(R.drawable.bg_round_red_50);
                    break;
                case "3":
                    mDataManager.setValueToView(tvState, "休息中");
                    tvState.setBackgroundResource(R.drawable.bg_round_gray30_50);
                    break;
            }
        }
        // A blank latitude stops with a toast. Otherwise the latitude, the longitude and the
        // address go to gotoMapNav. The address is read back from tvAddress, so it matches the
        // composed text above. context is cast to Activity, so a non-Activity context would throw
        // ClassCastException here.
        tvDaohang.setOnClickListener(v -> {
            if (ZStringUtil.isBlank(item.getLat())) {
                mDataManager.showToast("未设置定位信息");
                return;
            }
            appUtils.gotoMapNav((Activity) context, item.getLat(), item.getLng(),
                    mDataManager.getValueFromView(tvAddress));
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = getItem(position);
        String id = bean.getUserId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
    }
}
