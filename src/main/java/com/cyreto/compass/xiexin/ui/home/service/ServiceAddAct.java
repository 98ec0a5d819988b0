/*
 * Runs a form screen for publishing a service. initializeView fetches the list of service types
 * into listType, and onClick(View), reached from the binder's listeners, drives the rest. The type
 * row shows a sheet built from listType and stores the picked id in serveType. The time row shows
 * a date picker that writes into tvTime, and the submit button validates the form, posts it,
 * broadcasts a refresh event and closes the screen. listType and serveType are the state shared
 * between the request callback and the click handlers.
 */
package com.cyreto.compass.xiexin.ui.home.service;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.SheetItem;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ServiceAddAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditText etTitle;
    EditText etContent;
    TextView tvType;
    LinearLayout llType;
    TextView tvTime;
    LinearLayout llTime;
    TextView tvSubmit;

    /**
     * Only the type request's success callback fills this list, so it stays empty until that reply
     * arrives, or for good if the request fails.
     */
    private List<SuperBean> listType = new ArrayList<>();
    /**
     * Holds the id of the chosen service type and stays null until a sheet item is picked, which
     * the submit check treats as blank.
     */
    private String serveType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("发布服务");
        // keyboardEnable with ADJUST_RESIZE lets the window resize when the soft keyboard shows,
        // so the form fields stay reachable.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        Map<String, Object> map = new HashMap<>();
        mModel.request(apiService.requestServiceType(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Clearing first means a repeated success replaces the list rather than appending
                // duplicates.
                listType.clear();
                // Reads the data field of the reply as a JSON array of SuperBean.
                listType.addAll(JSON.parseArray(jsonObject.getString("data"), SuperBean.class));
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        }, 3);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_service_add, 1};
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onClick(View v) {
        // The list is built fresh on each click, and only the type branch fills it.
        List<SheetItem> list = new ArrayList<>();
        switch (v.getId()) {
            case R.id.llType:
                list.clear();
                for (SuperBean bean : listType) {
                    list.add(new SheetItem(bean.getServeTypeName(), bean.getServeType()));
                }
                // The sheet callback gets the tapped index i, which indexes this same list, so the
                // shown name and the stored id come from one SheetItem. With an empty listType the
                // sheet has no items to pick.
                new UIActionSheetDialog(activity).builder().addSheetItemList(list, i -> {
                    mDataManager.setValueToView(tvType, list.get(i).getName());
                    serveType = list.get(i).getId();
                }).show();
                break;
            case R.id.llTime:
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // A result of error is skipped, which leaves tvTime as it was.
                        if (!time.equals("error")) {
                            tvTime.setText(time);
                        }
                    }
                }, TimeUtils.getNowTimeString(), "2100-12-12 23:59:59");
                timeSelector.setTitle("");
                timeSelector.setTVSelect("确定", Color.parseColor("#0076ff"));
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.setFormatYMDH();
                timeSelector.setIsLoop(false);
                timeSelector.setIsAfterNow(false);
                timeSelector.setDefaultTimeNow(true);
                // The output format is yyyy-MM-dd, so tvTime holds a date with no time of day, and
                // submit appends the time part.
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
            case R.id.tvSubmit:
                // The checks run in the order title, content, type, time, and the first blank one
                // shows its toast and stops the submit.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etTitle))) {
                    mDataManager.showToast("请输入标题");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast("请输入内容");
                    return;
                }
                if (ZStringUtil.isBlank(serveType)) {
                    mDataManager.showToast("请选择分类");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(tvTime))) {
                    mDataManager.showToast("请选择时间");
                    return;
                }
                Map<String, Object> map2 = new HashMap<>();
                map2.put("serveTitle", mDataManager.getValueFromView(etTitle));
                map2.put("serveIntroduction", mDataManager.getValueFromView(etContent));
                // etContent fills both serveIntroduction and serveContent.
                map2.put("serveContent", mDataManager.getValueFromView(etContent));
                map2.put("serveType", serveType);
                // The date from tvTime gets a midnight time appended, giving yyyy-MM-dd 00:00:00.
                map2.put("serveEndTime", mDataManager.getValueFromView(tvTime) + " 00:00:00");
                mModel.request(apiService.requestServiceAdd(map2), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        mDataManager.showToast("发布成功");
                        // After success, a refresh event with code 262 goes out on the default
                        // EventBus before the screen closes.
                        EventBus.getDefault().post(new EventRefresh<>(262));
                        finish();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Failure only runs the listener's default handling, so the form stays
                        // open with its input.
                        super.onFail(errorMsg);
                    }
                }, 2);
                break;
        }

    }
}
