/*
 * Shows the payment outcome. A non-blank "money" extra brings up the success panel with that
 * amount; otherwise the failure panel is shown. Buttons lead to the home tabs or to the order
 * list.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * 支付结果
 */
public class PayResultAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvPrice;
    LinearLayout llPaySuccess;
    TextView tvHome;
    TextView tvView;
    LinearLayout llPayFail;
    /**
     * Null when the extra is absent. Whether it is blank alone decides success or failure.
     */
    private String money;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_pay_result, 1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("money")) {
            money = getIntent().getStringExtra("money");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("支付结果");
    }

    @Override
    protected void initializeView() {
        // The two panels are always set to opposite visibility, so exactly one of them shows.
        if (!ZStringUtil.isBlank(money)) {
            mDataManager.setViewVisibility(llPaySuccess, true);
            mDataManager.setViewVisibility(llPayFail, false);
            mDataManager.setValueToView(tvPrice,money);
        } else {
            mDataManager.setViewVisibility(llPaySuccess, false);
            mDataManager.setViewVisibility(llPayFail, true);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvHome:
                gotoActivityWithClearStack(TabHomeAct.class);
                break;
            case R.id.tvView:
                // finish() after opening OrderTabAct removes this screen, so pressing back from
                // the order list skips it.
                gotoActivity(OrderTabAct.class);
                finish();
                break;
        }
    }

    @Override
    protected void loadDataFromServer() {

    }


}
