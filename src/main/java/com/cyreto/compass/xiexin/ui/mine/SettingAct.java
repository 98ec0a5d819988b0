/*
 * Builds the settings screen: an on/off switch stored in the cache under the key OPEN, a list of
 * rows, and a logout button. initializeView restores the switch and saves each later change.
 * loadDataFromServer fetches the user's profile and saves it. It then appends rows for cache
 * clearing, user agreement, privacy policy, a payment-password row picked by the profile's paid
 * flag, account cancellation and update check, and gives the list to commonRowGroup. Each tap on
 * the update row sends a new request, which may start an APK download.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.bean.UpdateBean;
import com.cyreto.compass.xiexin.ui.common.WebViewAct;
import com.cyreto.compass.xiexin.ui.common.XieyiCommonAct;
import com.cyreto.compass.xiexin.ui.mine.pay.ForgetPayPsd1Act;
import com.cyreto.compass.xiexin.ui.mine.pay.PayPsdSettingAct;
import com.cyreto.compass.xiexin.utils.DataCleanManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 系统设置
 */
public class SettingAct extends BaseAppActivity {

    /**
     * Rows are appended in display order inside the profile callback and passed whole to
     * commonRowGroup; the list is never cleared here.
     */
    ArrayList<ZnzRowDescription> rowDescriptionList = new ArrayList<>();

    /**
     * These view fields are filled by SettingAct$$ViewBinder during ButterKnife.bind and set to
     * null by its unbind; they stay package-private so the binder can assign them.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzRowGroupView commonRowGroup;
    TextView tvLogout;
    Switch swOpen;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_setting, 1};
    }

    @Override
    protected void initializeNavigation() {
        this.setTitleName("设置");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

        // If nothing has been saved under OPEN yet, the default true makes the switch start
        // checked.
        boolean isOpenMsg = mDataManager.readBooleanCacheData("OPEN",true);
        swOpen.setChecked(isOpenMsg);

        // The listener is attached after setChecked, so restoring the cached value does not fire
        // it and write the same value back.
        swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mDataManager.saveBooleanCacheData("OPEN",b);
            }
        });

    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        mModel.request(apiService.requestMineInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The profile's "data" object is saved through appUtils before any row is built,
                // so row handlers that consult appUtils see the fresh profile.
                SuperBean bean = JSON.parseObject(jsonObject.getString("data"), SuperBean.class);
                appUtils.saveUserData(bean);
                // If building the cache row throws, for example while measuring the cache size,
                // only the stack trace is printed; the cache row is left out and the remaining
                // rows are still added.
                try {
                    rowDescriptionList.add(new ZnzRowDescription.Builder()
                            .withTitle("清除缓存").withValue(DataCleanManager.getTotalCacheSize(activity)).withEnableArraw(true).withTag("huancun")
                            .withRowHeight(DipUtil.dip2px(60)).withTitleColor(mDataManager.getColor(R.color.text_color)).withValueColor(mDataManager.getColor(R.color.text_gray))
                            .withOnClickListener(v -> new UIAlertDialog(activity)
                                    .builder()
                                    .setMsg("是否确定清除缓存？")
                                    .setLeftButton("取消", null)
                                    .setRightButton("确定", v1 -> {
                                        DataCleanManager.clearAllCache(context);
                                        // The row's value is located by its tag "huancun" and set
                                        // to the fixed text "0.0MB" instead of measuring the cache
                                        // again.
                                        commonRowGroup.setDataByTag("huancun", "0.0MB");
                                    })
                                    .show()).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // User agreement row: it opens XieyiCommonAct with the key "from" set to the row's
                // title.
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("用户协议").withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60)).withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "用户协议");
                            gotoActivity(XieyiCommonAct.class, bundle);
                        }).build());


                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("隐私政策").withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60)).withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            // The privacy page opens in WebViewAct, which receives the URL and the
                            // title as extras; this navigation goes through mDataManager rather
                            // than the activity's own gotoActivity.
                            bundle.putString("url", "https://admin.app.example/privacy.html");
                            bundle.putString("title", "隐私政策");
                            mDataManager.gotoActivity(WebViewAct.class, bundle);
                        }).build());
                // The blank check comes first, so equals runs only on a non-blank value. Only the
                // exact string "1" shows the reset row; a blank value, or any other value such as
                // "0", shows the set-password row.
                if (!ZStringUtil.isBlank(bean.getIsPayed()) && bean.getIsPayed().equals("1")) {
                    rowDescriptionList.add(new ZnzRowDescription.Builder()
                            .withTitle("忘记(重置)支付密码").withEnableArraw(true)
                            .withRowHeight(DipUtil.dip2px(60)).withTitleColor(mDataManager.getColor(R.color.text_color))
                            .withOnClickListener(v -> {
                                // If appUtils.doJudgeCanBuy returns false, the tap ends here
                                // without opening the password screen; the set-password row below
                                // does the same.
                                if (!appUtils.doJudgeCanBuy(activity)) return;
                                gotoActivity(ForgetPayPsd1Act.class);
                            }).build());
                } else {
                    rowDescriptionList.add(new ZnzRowDescription.Builder()
                            .withTitle("支付密码设置").withEnableArraw(true)
                            .withRowHeight(DipUtil.dip2px(60)).withTitleColor(mDataManager.getColor(R.color.text_color))
                            .withOnClickListener(v -> {
                                if (!appUtils.doJudgeCanBuy(activity)) return;
                                gotoActivity(PayPsdSettingAct.class);
                            }).build());
                }

                // Confirming account cancellation calls the same appUtils.appLogout(activity) as
                // the logout button, after a warning that the account's data will be erased.
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("账号注销").withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60)).withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> new UIAlertDialog(activity)
                                .builder()
                                .setMsg("是否确定注销账号？注销后账号内所有数据将被清空，请谨慎操作")
                                .setLeftButton("取消", null)
                                .setRightButton("确定", v12 -> appUtils.appLogout(activity))
                                .show()).build());
                // The row's value shows the installed version name from
                // ZStringUtil.getVersionName, prefixed with "v".
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("检查更新").withValue("当前版本 v" + ZStringUtil.getVersionName(activity)).withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60)).withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> {
                            HashMap<String, Object> parameters = new HashMap<>();
                            mModel.request(apiService.requestUpdate(parameters), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    // An empty or missing "data" field in the update response
                                    // means no update, and the user sees the same "already up to
                                    // date" toast as in the other no-update branches.
                                    if(ZStringUtil.isBlank(jsonObject.getString("data"))){
                                        mDataManager.showToast("已经是最新版本");
                                    }else {
                                        UpdateBean updateBean = JSON.parseObject(jsonObject.getString("data"), UpdateBean.class);
                                        if (updateBean != null) {
                                            // Both versions are compared as whole numbers. The
                                            // server's dotted version has its dots removed:
                                            // "1.2.3" becomes "123". If the installed version code
                                            // parses to 122, then 123 > 122 and the update path is
                                            // taken; if it is 123, the toast is shown instead.
                                            int newVersion = ZStringUtil.stringToInt(updateBean.getVersionNo().replaceAll("\\.", ""));
                                            int oldVersion = ZStringUtil.stringToInt(ZStringUtil.getVersionCode(context));
                                            if (newVersion > oldVersion) {
                                                // An update is offered only when the server's state
                                                // is "1"; any other state gives the "already up to
                                                // date" toast, even for a newer version.
                                                if(updateBean.getState().equals("1")){
                                                    // An isForceUpdate of exactly "1" makes the download
                                                    // a forced upgrade; any other value leaves it
                                                    // optional.
                                                    boolean isForceUpdate = updateBean.getIsForceUpdate().equals("1");
                                                    UpdateConfiguration configuration = new UpdateConfiguration().setJumpInstallPage(true).setShowNotification(true).setShowBgdToast(true).setForcedUpgrade(isForceUpdate);
                                                    DownloadManager manager = DownloadManager.getInstance(activity);
                                                    // The APK is saved under a fixed file name. Its
                                                    // version code is the same dot-stripped number used
                                                    // in the comparison above, its version name is the
                                                    // raw dotted string, and download() starts the
                                                    // transfer using the configuration built just above.
                                                    manager.setApkName("xiexinnengyuan.apk")
                                                            .setApkUrl(updateBean.getPath())
                                                            .setSmallIcon(R.mipmap.logo)
                                                            .setShowNewerToast(false)
                                                            .setApkVersionCode(ZStringUtil.stringToInt(updateBean.getVersionNo().replaceAll("\\.", "")))
                                                            .setApkVersionName(updateBean.getVersionNo())
                                                            .setConfiguration(configuration)
                                                            .setApkDescription(updateBean.getContent())
                                                            .download();
                                                }else {
                                                    mDataManager.showToast("已经是最新版本");
                                                }
                                            }else {
                                                mDataManager.showToast("已经是最新版本");
                                            }
                                        }
                                    }
                                }
                            }, 2);

                        }).build());
                // The group is refreshed once, after every row for this response has been
                // appended.
                commonRowGroup.notifyDataChanged(rowDescriptionList);
            }

            @Override
            public void onFail(String failMsg) {
                // On failure the base listener's handling is all that runs; no rows are added, so
                // the row group keeps whatever it already had.
                super.onFail(failMsg);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because the binder's findRequiredView needs the
        // layout's views to be present already.
        ButterKnife.bind(this);
    }

    /**
     * Called by the binder when tvLogout is tapped. The dialog's cancel button has no listener,
     * and only confirming calls appUtils.appLogout.
     */
    public void onViewClicked() {
        new UIAlertDialog(activity)
                .builder()
                .setMsg("是否退出登录")
                .setLeftButton("取消", null)
                .setRightButton("确定", view -> appUtils.appLogout(activity))
                .show();
    }
}
