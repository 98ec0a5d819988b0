/*
 * Shows the account-and-security screen as a group of two tappable rows: one opens the password
 * screen, and one, carrying the user's current phone number, opens the phone screen. The rows are
 * built only after the profile request succeeds. loadDataFromServer clears the list, rebuilds it
 * and hands the whole list to commonRowGroup. The activity stays registered on the event bus
 * between onCreate and onDestroy, so an EventRefresh with flag 257 reruns the request and
 * refreshes the shown number.
 */
package com.cyreto.compass.xiexin.ui.mine.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.UserBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountAct extends BaseAppActivity {
    /**
     * Kept across loads and cleared before each rebuild, so repeated refreshes replace the rows
     * instead of appending two more each time.
     */
    private ArrayList<ZnzRowDescription> rowDescriptionList = new ArrayList<>();
    /**
     * Profile from the most recent successful response; null before the first one arrives.
     */
    private UserBean bean;

    /**
     * These view fields are package-visible because AccountAct$$ViewBinder assigns them directly.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzRowGroupView commonRowGroup;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_row_view,
                1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("账号与安全");
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        mModel.request(apiService.requestMineInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The user data is read from the "object" key of the response body.
                bean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);

                rowDescriptionList.clear();
                rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("修改密码")
                        .withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60.0F))
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> gotoActivity(PsdSettingAct.class)).build());

                // Only this row carries a value, the current phone number, so it is the part a
                // refresh visibly changes.
                rowDescriptionList.add(new ZnzRowDescription.Builder().withTitle("修改手机号")
                        .withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60.0F))
                        .withValue(bean.getUserTel())
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> gotoActivity(UpdatePhoneAct.class)).build());
                // The group always receives the full rebuilt list rather than only the rows that
                // changed.
                commonRowGroup.notifyDataChanged(rowDescriptionList);
            }

            @Override
            public void onFail(String code) {
                // Failure handling is left to the base listener; the rows keep whatever the
                // previous load produced, which is none on the first load.
                super.onFail(code);

            }
        }, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate and is undone in onDestroy, so the bus stops
        // delivering events to this activity once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // Any other flag falls through the switch and is ignored.
            case 257:
                loadDataFromServer();
                break;
        }
    }
}
