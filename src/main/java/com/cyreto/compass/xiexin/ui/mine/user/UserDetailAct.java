/*
 * Displays one user's profile. The background header is sized from the device width.
 * loadDataFromServer then requests the user by id_2 and fills the avatar, name and signature from
 * the parsed response. The submit view and a toolbar right icon appear only when appUtils.isMine
 * says the profile is not the viewer's own. Views sit in package-visible fields that the generated
 * binder fills during onCreate.
 */
package com.cyreto.compass.xiexin.ui.mine.user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDetailAct extends BaseAppActivity {

    ImageView ivBg;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvSign;
    LinearLayout llUser;
    RecyclerView rvRecycler;
    TextView tvSubmit;
    LinearLayout llNo;

    private List<SuperBean> listData = new ArrayList<>();
    /**
     * The latest parsed profile; it stays null until a response carries one.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_user_detail, 4};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate returns, so the bound fields are still null during
        // anything the base class does inside super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
        setTitleName("");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        mDataManager.setViewFrameLayoutParams(ivBg, mDataManager.getDeviceWidth(activity), 1125, 462);
    }

    @Override
    protected void loadDataFromServer() {
        Map map = new HashMap();
        // The id of the user to show is sent under the key userId.
        map.put("userId", id_2);
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Here the profile is under the "object" key. fastjson returns null for a missing
                // key, and then nothing below runs.
                bean = JSON.parseObject(jsonObject.getString("object"), SuperBean.class);
                if (bean == null) {
                    return;
                }
                ivImage.loadHeaderImage(bean.getPhoto());
                // Name and signature both pass the same placeholder text 未填写 ('not filled in') as
                // the third argument to setValueToView.
                mDataManager.setValueToView(tvName, bean.getName(), "未填写");
                mDataManager.setValueToView(tvSign, bean.getRemark(), "未填写");
                // For the viewer's own profile the submit view is hidden and the toolbar is left
                // unchanged. For anyone else the submit view is shown and the toolbar gets a right
                // icon with a click listener.
                if (appUtils.isMine(bean.getUserId())) {
                    mDataManager.setViewVisibility(tvSubmit, false);
                } else {
                    mDataManager.setViewVisibility(tvSubmit, true);
                    znzToolBar.setNavRightImg(R.mipmap.gengduo);
                    znzToolBar.setOnNavRightClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id_2);
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);
    }

    public void onClick() {
    }
}
