/*
 * Real-name verification hub: it fetches the user's personal verification status and routes taps
 * on the personal and company rows. loadDataFromServer sends an empty parameter map and stores the
 * personalVerified string from the response. onClick, wired by the generated view binder, branches
 * on that string. The fetch runs again whenever an EventRefresh with flag 277 arrives while the
 * activity is registered, between onCreate and onDestroy.
 */
package com.cyreto.compass.xiexin.ui.mine.renzheng;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>实名认证</p>
 */
public class RenzhengAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;

    private String personalVerified; // 	个人认证     (0：未认证 1：已认证 2：审核中)
    LinearLayout llPersion;
    LinearLayout llCompany;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_renzheng, 1};
    }


    @Override
    protected void initializeNavigation() {
        setTitleName("实名认证");
    }


    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeVariate() {}

    @Override
    protected void loadDataFromServer() {
        // The map stays empty, so this screen adds no request parameters of its own.
        HashMap params = new HashMap();
        mModel.request(apiService.requestRenzhengInfo(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                // The value is read from responseData, not from result, after super.onSuccess has
                // run. It is kept as a string so onClick can match "0", "1" and "2".
                personalVerified = responseData.getString("personalVerified"); // 	个人认证     (0：未认证 1：已认证 2：审核中)
            }

            @Override
            public void onFail(String errMsg) {
                // A failure leaves personalVerified as it was, so the next tap still branches on
                // the previous value, or on none.
                super.onFail(errMsg);
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llPersion:
                // A blank status, as before any successful fetch, sends the user straight to
                // RenzhengPersonAct, the same as status "0".
                if(!ZStringUtil.isBlank(personalVerified)){
                    // A value outside 0, 1 and 2, for example "3", matches no case, so tapping the
                    // personal row then does nothing.
                    switch (personalVerified) {
                        case "0"://"未认证"
                            gotoActivity(RenzhengPersonAct.class);
                            break;
                        case "1"://"已认证"
                            new UIAlertDialog(activity).builder()
                                    .setMsg("您已认证成功")
                                    .setRightButton("知道了", v1 -> {})
                                    .show();
                            break;
                        case "2"://"审核中"
                            new UIAlertDialog(activity).builder()
                                    .setMsg("您的认证正在审核中，请您耐心等待")
                                    .setRightButton("知道了", v1 -> {})
                                    .show();
                            break;
                    }
                }else{
                    gotoActivity(RenzhengPersonAct.class);
                }
                break;
            case R.id.llCompany:
                // The company row ignores personalVerified and always opens the company screen.
                gotoActivity(RenzhengCompanyAct.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only flag 277 triggers a reload, so later taps branch on the refreshed status. Other
        // flags are ignored.
        if(event.getFlag() == 277){
            loadDataFromServer();
        }
    }
}
