/*
 * Shows the about screen. The base activity calls the initialize hooks, and onCreate binds the
 * annotated fields through ButterKnife. loadDataFromServer asks for the dictionary entry of type
 * "4", renders its HTML in wvHtml and writes the app name and version into tvVer. onClick sends
 * the two text links to a web page or an agreement screen. The success callback writes to bound
 * views, so it relies on ButterKnife.bind having filled them.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.ui.common.WebViewAct;
import com.cyreto.compass.xiexin.ui.common.XieyiCommonAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.Map;

public class AboutUsAct extends BaseAppActivity {

    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.tvVer)
    TextView tvVer;
    @Bind(R.id.tvYinsi)
    TextView tvYinsi;
    @Bind(R.id.ivLogo)
    HttpImageView ivLogo;
    @Bind(R.id.tvXiyi)
    TextView tvXiyi;
    @Bind(R.id.wvHtml)
    WebViewWithProgress wvHtml;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_about_us,
                1
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this call every @Bind field is null; it fills them through AboutUsAct$$ViewBinder
        // and wires the two link taps to onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("关于我们");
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
        mModel.request(apiService.requestDictList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The response's "data" member is parsed as a single SuperBean, and its
                // software-info content is the HTML shown. onFail adds nothing beyond the base
                // listener.
                SuperBean superBean = JSONObject.parseObject(jsonObject.getString("data"), SuperBean.class);
                wvHtml.loadContent(superBean.getSoftwareInfoContent());
                // setNestedScrollingEnabled exists only from API 21, so older devices skip the
                // call. With it off, the web view does not join nested scrolling with its parent.
                if (Build.VERSION.SDK_INT >= 21) {
                    wvHtml.setNestedScrollingEnabled(false);
                }
                // The label is app name + " V" + version name. For example, an app named Compass
                // at version 2.1 shows "Compass V2.1".
                mDataManager.setValueToView(tvVer, getString(R.string.app_name) + " V" + ZStringUtil.getVersionName(activity));
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        }, 3);
    }

    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Each case fills a fresh Bundle. The privacy link passes "url" and "title" to WebViewAct
        // through mDataManager, while the agreement link passes only "from" to XieyiCommonAct
        // through the activity's own gotoActivity. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tvYinsi:
                bundle.putString("url", "https://admin.example/privacy.html");
                bundle.putString("title", "隐私政策");
                mDataManager.gotoActivity(WebViewAct.class, bundle);
                break;
            case R.id.tvXiyi:
                bundle.putString("from", "服务协议");
                gotoActivity(XieyiCommonAct.class, bundle);
                break;
        }
    }
}
