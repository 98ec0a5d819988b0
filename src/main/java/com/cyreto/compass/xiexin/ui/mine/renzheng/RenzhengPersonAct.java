/*
 * A form for identity submission: a name, an ID number and two ID-card photos. Tapping either
 * photo area opens a single-photo picker. The picked file is compressed with Luban on a new thread
 * and uploaded, and the returned URL is stored in imgUrlZheng or imgUrlFan while the local file is
 * shown in the matching image view. Submit checks the two text fields and both URLs in order and
 * shows a toast for the first one that is missing. Otherwise it sends everything through
 * apiService.requestRenzheng, posts an EventRefresh and shows a dialog whose button finishes the
 * activity.
 */
package com.cyreto.compass.xiexin.ui.mine.renzheng;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The view fields have package access so RenzhengPersonAct$$ViewBinder can assign them directly.
 */
public class RenzhengPersonAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivCardZhengZhan;
    HttpImageView ivCardZheng;
    LinearLayout llCardZhen;
    ImageView ivCardFanZhan;
    HttpImageView ivCardFan;
    LinearLayout llCardFan;
    TextView tvSubmit;
    EditText etName;
    EditText etCard;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_renzheng_persion, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        // The title reads "personal verification".
        setTitleName("个人认证");
    }

    @Override
    protected void initializeView() {
    }

    /**
     * There is no initial fetch. The form starts empty and only reaches the server on a photo
     * upload or on submit.
     */
    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the thirteen view fields. onClick and the upload callbacks dereference them,
        // so they must not be used before this call.
        ButterKnife.bind(this);
    }

    /**
     * Server URL of the uploaded image for llCardZhen. It stays null until an upload succeeds,
     * submit requires it to be non-blank, and it is sent as cardNoObverse.
     */
    private String imgUrlZheng;
    /**
     * Same as imgUrlZheng, but for llCardFan; it is sent as cardNoBack.
     */
    private String imgUrlFan;

    /**
     * Dispatches on view id. The two photo branches differ only in which URL field and which pair
     * of image views they update.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCardZhen:
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean isOriginalImage) {
                        // An empty selection does nothing, and no progress dialog is shown.
                        if (!photoList.isEmpty()) {
                            // The progress dialog shown here is hidden only when the upload
                            // succeeds or compression reports an error.
                            showPd();
                            // Compression and the upload call start on a new thread rather than
                            // the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Collects the compressed outputs. The upload starts only once
                                    // every picked photo is in the list; for example, with one
                                    // photo the first onSuccess brings the size to 1, which equals
                                    // photoList.size().
                                    List<File> fileList = new ArrayList<>();
                                    for (String file : photoList) {
                                        // ignoreBy(100) makes Luban skip compressing files under
                                        // that size threshold (in KB) and pass them through as
                                        // they are.
                                        Luban.with(activity).load(file).ignoreBy(100).setFocusAlpha(false).setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                fileList.add(file);
                                                if (fileList.size() == photoList.size()) {
                                                    // No form fields are sent with the upload, only the
                                                    // files.
                                                    Map<String, String> params = new HashMap<>();
                                                    uploadImageMulti(params, fileList, new ZnzHttpListener() {
                                                        @Override
                                                        public void onSuccess(JSONObject response) {
                                                            super.onSuccess(response);
                                                            // The "url" value in responseData, read after
                                                            // super.onSuccess, is parsed as a JSON array of
                                                            // strings.
                                                            List<String> fileUrls = JSONArray.parseArray(responseData.getString("url"), String.class);

                                                            // Only the first URL is kept, matching the single
                                                            // photo picked.
                                                            imgUrlZheng = fileUrls.get(0);
                                                            // The preview loads the local path, so it does not
                                                            // wait to download the uploaded copy.
                                                            ivCardZheng.loadRectImage(photoList.get(0));
                                                            // The picked photo replaces the placeholder view.
                                                            mDataManager.setViewVisibility(ivCardZheng, true);
                                                            mDataManager.setViewVisibility(ivCardZhengZhan, false);

                                                            hidePd();
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // On a compression error imgUrlZheng keeps its
                                                // earlier value, so a previous successful upload
                                                // still counts at submit.
                                                hidePd();
                                                mDataManager.showToast("图片压缩失败");
                                            }
                                        }).launch();
                                    }
                                }
                            }).start();
                        }
                    }

                    // A cancelled or failed pick needs no cleanup, because the progress dialog is
                    // only shown after a successful pick.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                    }
                }, false);
                break;

            // Same as the llCardZhen branch, but it writes imgUrlFan and updates ivCardFan and
            // ivCardFanZhan.
            case R.id.llCardFan:
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean isOriginalImage) {
                        if (!photoList.isEmpty()) {
                            showPd();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    List<File> fileList = new ArrayList<>();
                                    for (String file : photoList) {
                                        Luban.with(activity).load(file).ignoreBy(100).setFocusAlpha(false).setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                fileList.add(file);
                                                // Starts the upload once every compressed file has
                                                // arrived, as in the first branch.
                                                if (fileList.size() == photoList.size()) {
                                                    Map<String, String> params = new HashMap<>();
                                                    uploadImageMulti(params, fileList, new ZnzHttpListener() {
                                                        @Override
                                                        public void onSuccess(JSONObject response) {
                                                            super.onSuccess(response);
                                                            List<String> fileUrls = JSONArray.parseArray(responseData.getString("url"), String.class);

                                                            // This stores the URL that submit sends as
                                                            // cardNoBack.
                                                            imgUrlFan = fileUrls.get(0);
                                                            ivCardFan.loadRectImage(photoList.get(0));
                                                            mDataManager.setViewVisibility(ivCardFan, true);
                                                            mDataManager.setViewVisibility(ivCardFanZhan, false);

                                                            hidePd();
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // On a compression error imgUrlFan keeps its earlier
                                                // value.
                                                hidePd();
                                                mDataManager.showToast("图片压缩失败");
                                            }
                                        }).launch();
                                    }
                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                    }
                }, false);
                break;

            case R.id.tvSubmit:
                // Checks run in order: name, ID number, then the two uploaded URLs. Only the first
                // failure is reported, and the request is not sent.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入姓名");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etCard))) {
                    mDataManager.showToast("请输入身份证号");
                    return;
                }

                // A photo that was picked but whose upload has not finished leaves this blank, so
                // submit is refused until the URL arrives.
                if (ZStringUtil.isBlank(imgUrlZheng)) {
                    mDataManager.showToast("请上传身份证正面");
                    return;
                }
                if (ZStringUtil.isBlank(imgUrlFan)) {
                    mDataManager.showToast("请上传身份证反面");
                    return;
                }

                // The text values are read again here rather than reused from the checks above.
                Map<String, String> params = new HashMap<>();
                params.put("realName", mDataManager.getValueFromView(etName));
                params.put("cardNo", mDataManager.getValueFromView(etCard));
                params.put("verifiedType", "1");

                params.put("cardNoObverse", imgUrlZheng);
                params.put("cardNoBack", imgUrlFan);
                mModel.request(apiService.requestRenzheng(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Notifies EventBus subscribers of EventRefresh before the dialog is
                        // shown.
                        EventBus.getDefault().post(new EventRefresh(277));
                        // The dialog cannot be cancelled, so its button, which finishes the
                        // activity, is the only way out.
                        new UIAlertDialog(activity).builder()
                                .setCancelable(false)
                                .setMsg("提交成功，我们会尽快审核，请您耐心等待")
                                .setRightButton("知道了", v -> finish())
                                .show();
                    }

                    // A failure only defers to the base listener. The form keeps its values and
                    // uploaded URLs, so the user can submit again.
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                }, 2);
                break;
            default:
        }
    }
}
