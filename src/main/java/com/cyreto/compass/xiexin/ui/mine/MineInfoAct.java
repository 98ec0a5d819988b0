/*
 * Shows and edits the user's profile. loadDataFromServer fetches the profile, caches it through
 * appUtils and fills the avatar and nickname views. Tapping the header frame lets the user pick a
 * photo, which is compressed and uploaded, and the returned URL is kept in headImgUrl. The
 * toolbar's right button then submits the nickname, plus that URL when one exists, and on success
 * notifies other screens through EventBus and closes. The view fields used by these handlers are
 * filled by ButterKnife.bind in onCreate.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的-基本资料
 */
public class MineInfoAct extends BaseAppActivity {
    /**
     * Last profile parsed from the server; each successful load replaces it.
     */
    private SuperBean bean;
    /**
     * Server URL of a newly uploaded avatar. It stays null until an upload succeeds, and the save
     * request includes an avatar only when it is non-blank.
     */
    private String headImgUrl;

    /**
     * The view fields below are package-visible so the view binder can assign them in bind and
     * null them in unbind.
     */
    View lineNav;
    ZnzToolBar znzToolBar;
    LinearLayout llNetworkStatus;
    ZnzRemind znzRemind;
    HttpImageView ivHeader;
    FrameLayout flHeader;
    EditText etName;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mine_info, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("个人资料");

        znzToolBar.setNavRightText("保存");
        // Save handler: a blank nickname stops here with a toast, so no request is sent.
        znzToolBar.setOnNavRightClickListener(view -> {
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                mDataManager.showToast("请输入昵称");
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("nickname", mDataManager.getValueFromView(etName));
            // A save without a newly uploaded photo sends only the nickname.
            if (!ZStringUtil.isBlank(headImgUrl)) {
                params.put("avatar", headImgUrl);
            }
            mModel.request(apiService.requestUpdateUserInfo(params), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject responseData) {
                    // Refresh events with flags 257 and 258 are posted before finish(), so
                    // subscribers on other screens can reload the changed profile.
                    EventBus.getDefault().post(new EventRefresh(257));
                    EventBus.getDefault().post(new EventRefresh(258));
                    mDataManager.showToast("修改成功");
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                }
            }, 2);
        });
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {
        // The loading indicator appears only until the first success sets isLoaded, so later
        // reloads refresh without it.
        if (!isLoaded) {
            showLoding();
        }

        Map<String, Object> params = new HashMap<>();
        mModel.request(apiService.requestMineInfo(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                hideLoding();
                isLoaded = true;

                // The profile sits under "data" as JSON text. It is parsed into a SuperBean and
                // cached through saveUserData before the views are filled from it.
                bean = JSON.parseObject(responseData.getString("data"), SuperBean.class);
                appUtils.saveUserData(bean);

                ivHeader.loadHeaderImage(bean.getAvatar());
                mDataManager.setValueToView(etName, bean.getNickname(), "");
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reached through the view binder for taps on the header frame, which is the only id this
     * switch handles.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flHeader:
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean isFromCamera) {
                        // An empty selection does nothing. Otherwise a progress dialog shows, and
                        // compression runs on a new background thread.
                        if (!photoList.isEmpty()) {
                            showPd();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final List<File> fileList = new ArrayList<>();
                                    for (String photo : photoList) {
                                        // Each picked photo is compressed with Luban;
                                        // ignoreBy(100) leaves files under about 100 KB
                                        // uncompressed. Results arrive through the listener one
                                        // file at a time.
                                        Luban.with(activity).load(photo).ignoreBy(100).setFocusAlpha(false).setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                fileList.add(file);
                                                // The upload starts only when the number of
                                                // compressed files equals the number of picked
                                                // photos, that is, on the last compression callback.
                                                // With a single photo, that is the first callback.
                                                if (fileList.size() == photoList.size()) {
                                                    Map<String, String> params = new HashMap<>();
                                                    uploadImageMulti(params, fileList, new ZnzHttpListener() {
                                                        @Override
                                                        public void onSuccess(JSONObject object) {
                                                            super.onSuccess(object);

                                                            // responseData is the listener's parsed response field
                                                            List<String> list = JSONArray.parseArray(responseData.getString("url"), String.class);
                                                            // The first returned URL becomes headImgUrl. The
                                                            // preview loads the local photo path rather than the
                                                            // uploaded copy.
                                                            headImgUrl = list.get(0);
                                                            ivHeader.loadHeaderImage(photoList.get(0));
                                                            hidePd();
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A compression failure only hides the progress
                                                // dialog; headImgUrl keeps its earlier value.
                                                hidePd();
                                            }
                                        }).launch();
                                    }
                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }, true);
                break;
        }
    }
}
