package com.cyreto.compass.xiexin.view;

import android.content.Context;

import com.cyreto.compass.xiexin.bean.SuperBean;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Marker of the power-supply chart: the tapped day's date, supply and completion rate. An entry's x
 * is its index in the list.
 */
public class ChartMarkerGongdian extends ChartMarkerView {

    private final List<SuperBean> list;

    public ChartMarkerGongdian(Context context, List<SuperBean> list) {
        super(context, null);
        this.list = list;
    }

    @Override
    protected String getText(Entry e) {
        SuperBean bean = list.get((int) e.getX());
        return bean.getShowDate() + "\n供电量：" + bean.getPowerSupply() + "\n完成率：" + bean.getCompletionRate();
    }
}
