/*
 * Read-only invoice detail screen. It fetches one record by the inherited id_2 and copies its
 * status, company name, tax number, amount, time and email into text views. The request starts in
 * loadDataFromServer, and all view updates happen in the success callback, so the views stay as
 * laid out until the response arrives. Nothing on the screen can be edited or submitted.
 */
package com.cyreto.compass.xiexin.ui.mine.ticket;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;

/**
 * 发票详情
 */
public class TicketDetailAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvState;
    TextView tvNameCompany;
    TextView tvShuihao;
    LinearLayout llShuihao;
    TextView tvMoney;
    TextView tvTime;
    TextView tvEmail;

    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_ticket_detail, 1};
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the view fields through TicketDetailAct$$ViewBinder. They are null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("发票详情");
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the add screen, id_2 is put into the request even when blank.
        map.put("id", id_2);
        mModel.request(apiService.requestTicketDetail(map),
                new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Reads the record from the response's "object" member. The add screen
                        // reads the same endpoint's record from "data".
                        bean = JSON.parseObject(response.getString("object"), SuperBean.class);

                        // Only the exact status "1" shows 已开票. A blank status or any other value
                        // shows 待开票.
                        if (!ZStringUtil.isBlank(bean.getStatus()) && bean.getStatus().equals("1")) {
                            tvState.setText("已开票");
                        } else {
                            tvState.setText("待开票");
                        }
                        mDataManager.setValueToView(tvNameCompany, bean.getVbrk());
                        mDataManager.setValueToView(tvShuihao, bean.getTaxNumber());
                        // Hides the whole tax number row when the value is blank, for example for
                        // a header with no tax number.
                        mDataManager.setViewVisibility(llShuihao, !ZStringUtil.isBlank(bean.getTaxNumber()));
                        mDataManager.setValueToView(tvMoney, bean.getPayAmount());
                        mDataManager.setValueToView(tvTime, bean.getCreateTime());
                        mDataManager.setValueToView(tvEmail, bean.getEmailAddress());
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                }, 3);
    }

}
