/*
 * Shows the feedback screen, whose body is HTML taken from the server. Views are bound in
 * onCreate. loadDataFromServer requests system dictionary entries of type "4" and loads the first
 * entry's value into wvHtml.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackAct extends BaseAppActivity {

    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.wvHtml)
    WebViewWithProgress wvHtml;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_feedback,
                1
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields; wvHtml must be bound before the success callback uses it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("投诉建议");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        // Same endpoint and "object" list format as the contact screen, but with type "4" and an
        // extra argument of 3 to request.
        mModel.request(apiService.requestDictSystemList(JSON.toJSON(params)), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                List<SuperBean> list = JSON.parseArray(jsonObject.getString("object"), SuperBean.class);
                // Only the first entry's value is rendered and any further entries are ignored. An
                // empty list leaves the web view as it was.
                if (!list.isEmpty()) {
                    SuperBean bean = list.get(0);
                    wvHtml.loadContent(bean.getValue());
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        }, 3);
    }
}
