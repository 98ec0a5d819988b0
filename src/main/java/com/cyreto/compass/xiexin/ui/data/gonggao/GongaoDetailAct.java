/*
 * Shows one announcement fetched from the server by id. The view binder fills the widget fields.
 * loadDataFromServer sends the id, parses the response's data object into a bean, and pushes its
 * title, update time and HTML content into the views. The web view's lifecycle follows the
 * activity's pause, resume and destroy. While the activity exists, it is registered on the event
 * bus, so an EventRefresh with flag 256 fetches and redraws the detail again.
 */
package com.cyreto.compass.xiexin.ui.data.gonggao;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GongaoDetailAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    TextView tvTime;
    RecyclerView rvRecycler;
    NestedScrollWebView wvHtml;

    /**
     * Holds the most recently parsed announcement. It stays null until a response with non-blank
     * data arrives.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_gonggao_detail, 1};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
        // The id value is not declared in this class, so it comes from the base activity. It is
        // sent as the only request parameter.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mModel.request(apiService.requestGonggaoDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonResult) {
                super.onSuccess(jsonResult);
                // A missing or blank data field returns early, so the views keep whatever they
                // showed before.
                if (ZStringUtil.isBlank(jsonResult.getString("data"))) {
                    return;
                }
                bean = JSONObject.parseObject(jsonResult.getString("data"), SuperBean.class);
                // The title goes to both the screen title and tvTitle.
                setTitleName(bean.getTitle());
                mDataManager.setValueToView(tvTitle, bean.getTitle());
                mDataManager.setValueToView(tvTime, bean.getUpdateTime());
                // The announcement body is rendered as HTML in the nested-scroll web view.
                wvHtml.loadContent(bean.getContent());
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        }, 3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks here and in onResume and onDestroy skip the web view calls when the
        // field is not bound.
        if (wvHtml != null) {
            wvHtml.onPause();
            // After pausing, the page is reloaded.
            wvHtml.reload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvHtml != null) {
            wvHtml.onResume();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so events reach only a
        // live activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        if (wvHtml != null) {
            wvHtml.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only flag 256 triggers a re-fetch. Any other flag is ignored.
        switch (event.getFlag()) {
            case 256: {
                loadDataFromServer();
                break;
            }
        }
    }
}
