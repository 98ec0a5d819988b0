package com.cyreto.compass.xiexin.view;

import android.content.Context;

import com.cyreto.compass.xiexin.bean.SuperBean;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Marker of the power curve: the tapped reading's time, power and irradiance. An entry's x is its
 * index in the list.
 */
public class ChartMarkerGonglv extends ChartMarkerView {

    private final List<SuperBean> list;

    public ChartMarkerGonglv(Context context, List<SuperBean> list) {
        super(context, null);
        this.list = list;
    }

    @Override
    protected String getText(Entry e) {
        SuperBean bean = list.get((int) e.getX());
        return bean.getFeedbackTime() + "\n功率：" + bean.getRealPower() + "\n辐照度：" + bean.getRealIrradiance();
    }
}
