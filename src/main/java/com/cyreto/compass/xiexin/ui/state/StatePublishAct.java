/*
 * Lets the user write a post and publish it either directly or by handing a chosen video to a
 * later upload step. initializeVariate reads the type extra and sets isVideo, which then decides
 * in initializeView whether the image grid or the video button is shown, and in the toolbar's
 * publish handler which path runs. On the image path the selected pictures are compressed on a
 * worker thread and uploaded together, and their returned URLs are stored in urls for
 * requestPublish to read. A video picked in onViewClicked is kept in videoUrl and posted as an
 * UploadStateBean over EventBus. The isPublishing flag, raised by edits, makes the back key ask
 * for confirmation.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.bean.UploadStateBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.utils.WeChatPresenter;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布动态 Activity。
 * <p>
 * 支持纯文字、多图、视频三种发布方式，根据 Intent extra {@code type} 决定是否使用视频模式。
 * </p>
 * <p>
 * <b>图片上传流程：</b>Luban 压缩 → uploadImageMulti 上传 → 获取 URL 列表 → requestPublish()
 * </p>
 * <p>
 * <b>视频：</b>选择视频后通过 EventBus 发送携带 UploadStateBean 的 EventRefresh，并关闭页面。
 * </p>
 */
public class StatePublishAct extends BaseAppActivity {
    /** Toolbar */
    ZnzToolBar znzToolBar;
    /** Toolbar 下分隔线 */
    View lineNav;
    /** 提示控件 */
    ZnzRemind znzRemind;
    /** 网络异常提示栏 */
    LinearLayout llNetworkStatus;

    /** 内容输入框 */
    EditText etContent;
    /** 图片选择上传控件 */
    UploadImageLayout uploadImageLayout;
    /** 视频添加按钮（视频模式时显示） */
    ImageView ivVideoAdd;
    /** 视频封面图 */
    HttpImageView ivVVVideo;
    /** 视频播放按钮 */
    ImageView ivVVPlay;
    /** 视频删除按钮 */
    ImageView ivVVDelete;
    /** 视频容器 */
    FrameLayout flVV;

    /** 已选视频的本地路径 */
    String videoUrl;
    /** 上传图片后服务端返回的 URL 列表 */
    List<String> urls = new ArrayList<>();
    /** 发布类型，“视频”表示视频模式 */
    private String type;
    /** 是否为视频模式 */
    private boolean isVideo;
    /** 标记：是否有未发布的编辑内容（退出时提示确认） */
    private boolean isPublishing = false;

    /**
     * Returns the content layout together with a second value that the base activity consumes.
     */
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_publish,
                1};
    }

    /**
     * Only the exact string 视频 turns on video mode; a missing or blank extra, or any other value,
     * leaves isVideo false.
     */
    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            if (!ZStringUtil.isBlank(type)
                    && type.equals("视频")) {
                isVideo = true;
            }
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("");
        znzToolBar.setNavRightText("发表");
        // The right toolbar action is the publish button; a click that isFastClick flags as too
        // quick only shows a toast.
        znzToolBar.setOnNavRightClickListener(view -> {
            if (mDataManager.isFastClick()) {
                mDataManager.showToast(getString(R.string.remind_pinfan));
                return;
            }

            // The image list is read once here on the UI thread, so the worker thread below
            // iterates and counts against the list returned at click time.
            List<String> imageList = uploadImageLayout.getImageList();
            // In video mode either text or a video is enough; only blank text with no video is
            // rejected.
            if (isVideo) {
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))
                        && ZStringUtil.isBlank(videoUrl)) {
                    mDataManager.showToast("请输入内容");
                    return;
                }
                // Without a video the text is published directly, with no progress dialog on this
                // path; urls is empty here because only the image path fills it.
                if (ZStringUtil.isBlank(videoUrl)) {
                    requestPublish();
                } else {
                    // With a video nothing is uploaded on this page: the path, the text if not
                    // blank and a type are packed into an UploadStateBean, posted with code 297,
                    // and the page closes at once.
                    UploadStateBean bean = new UploadStateBean();
                    bean.setVideoUrl(videoUrl);
                    // type becomes 2 only when the inherited from value is exactly 动态, otherwise
                    // 1.
                    if (!ZStringUtil.isBlank(from)
                            && from.equals("动态")) {
                        bean.setType("2");
                    } else {
                        bean.setType("1");
                    }
                    if (!ZStringUtil.isBlank(mDataManager.getValueFromView(etContent)))
                        bean.setRemark(mDataManager.getValueFromView(etContent));
                    EventBus.getDefault().post(new EventRefresh<>(297, bean));
                    finish();
                }
            } else {
                // In image mode text is required even when pictures are chosen.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast("请输入内容");
                    return;
                }
                runOnUiThread(() -> showPd("发布中"));
                // With no pictures the text is published straight away.
                if (imageList.isEmpty()) {
                    requestPublish();
                } else {
                    // Compression runs on a new thread started for each click; every image is
                    // compressed separately and reports back through its own listener.
                    new Thread(new Runnable() {
                        public void run() {
                            ArrayList<File> fileList = new ArrayList<>();
                            for (String str : imageList) {
                                // ignoreBy(100) makes Luban leave files of about 100 KB or less
                                // uncompressed; launch starts the work for this one path.
                                Luban.with(activity)
                                        .load(str)
                                        .ignoreBy(100)
                                        .setFocusAlpha(false)
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                // Each success adds one file, and the upload starts
                                                // only when the count equals the number of selected
                                                // paths: with three pictures the third success
                                                // triggers it. If any image fails, the count never
                                                // gets there and nothing is uploaded.
                                                fileList.add(file);
                                                // 全部图片压缩完成后一次性上传
                                                if (fileList.size() == imageList.size()) {
                                                    // The upload sends no extra form fields, only the
                                                    // compressed files.
                                                    Map<String, String> map = new HashMap<>();
                                                    uploadImageMulti(map, fileList, new ZnzHttpListener() {
                                                        @Override
                                                        public void onSuccess(JSONObject result) {
                                                            super.onSuccess(result);
                                                            // urls is cleared first so a repeated publish after
                                                            // an earlier upload does not send old addresses
                                                            // along with the new ones; the server's url field is
                                                            // parsed as a JSON array of strings.
                                                            urls.clear();
                                                            urls.addAll(JSONArray.parseArray(responseData.getString("url"), String.class));
                                                            // requestPublish then reads urls and hides the
                                                            // dialog shown before compression.
                                                            requestPublish();
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // The dialog and toast are moved onto the UI thread;
                                                // each image that fails triggers its own toast.
                                                runOnUiThread(() -> {
                                                    hidePd();
                                                    mDataManager.showToast("图片压缩失败");
                                                });
                                            }
                                        }).launch();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Sends the text and any uploaded image URLs to the publish endpoint; it is the last step for
     * every path that does not hand off a video.
     */
    final void requestPublish() {
        Map<String, Object> params = new HashMap<>();
        params.put("forumContent", mDataManager.getValueFromView(etContent));
        // forumImgList is left out when urls is empty; otherwise each URL becomes one SuperBean,
        // and for two URLs the list is serialised and reparsed into a JSONArray of two objects,
        // each carrying one path in forumPublishImage.
        if (!urls.isEmpty()) {
            List<SuperBean> forumImgList = new ArrayList<>();
            for (String path : urls) {
                SuperBean bean = new SuperBean();
                bean.setForumPublishImage(path);
                forumImgList.add(bean);
            }
            params.put("forumImgList", JSONArray.parseArray(JSON.toJSONString(forumImgList)));
        }
        mModel.request(apiService.requestStatePublish(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                // On success the edit flag is cleared so no prompt follows, code 258 is posted
                // over EventBus and the page closes.
                super.onSuccess(result);
                hidePd();
                isPublishing = false;
                EventBus.getDefault().post(new EventRefresh<>(258));
                finish();
            }

            @Override
            public void onFail(String msg) {
                // On failure only the dialog is hidden; the page, text and urls stay as they are
                // so the user can publish again.
                super.onFail(msg);
                hidePd();
            }
        });
    }

    @Override
    protected void initializeView() {
        if (isVideo) {
            mDataManager.setViewVisibility(uploadImageLayout, false);
            mDataManager.setViewVisibility(ivVideoAdd, true);
            // The add-video button is sized from the screen width: with a 1080 px screen and
            // dip2px(80) giving 240, it gets (1080 - 240) / 4 = 210.
            mDataManager.setViewLinearLayoutParams(ivVideoAdd, (mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(80)) / 4, 1, 1, 15);
        } else {
            mDataManager.setViewVisibility(uploadImageLayout, true);
            mDataManager.setViewVisibility(ivVideoAdd, false);
        }

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // isPublishing becomes true on any non-blank text and is not lowered here, so clearing
            // the text later still leaves the back-key prompt on.
            @Override
            public void afterTextChanged(Editable s) {
                if (!ZStringUtil.isBlank(s.toString()))
                    isPublishing = true;
            }
        });
        // Adding pictures likewise raises the flag; removing them all does not lower it.
        uploadImageLayout.setOnImageChangeListener(new UploadImageLayout.OnImageChangeListener() {
            @Override
            public void onImageChangeListener() {
                if (!uploadImageLayout.getImageList().isEmpty()) {
                    isPublishing = true;
                }
            }
        });
    }

    /**
     * Nothing is loaded from the server for this page.
     */
    @Override
    protected void loadDataFromServer() {

    }

    /**
     * Click target for the three video controls bound by the view binder, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Deleting drops the stored path and swaps the preview back for the add button; the
            // file itself is not touched.
            case R.id.ivVVDelete:
                videoUrl = null;
                mDataManager.setViewVisibility(flVV, false);
                mDataManager.setViewVisibility(ivVideoAdd, true);
                break;
            case R.id.ivVideoAdd:
                // RxPermissions emits true only when camera and both storage permissions are all
                // granted; otherwise a non-cancelable dialog offers to open the app's settings.
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Set<MimeType> mimeTypeSet = new HashSet<>();
                                mimeTypeSet.add(MimeType.MP4);
                                // The picker is limited to one MP4 between 1000 and 15000
                                // milliseconds long, completes as soon as one is chosen and offers
                                // the camera for recording.
                                ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                                        .setMaxCount(1)//设置选择的最大数
                                        .setColumnCount(4)//设置列数
                                        .setSelectMode(0)
                                        .mimeTypes(mimeTypeSet)
                                        .setDefaultOriginal(false)
                                        .setPreviewVideo(true)
                                        .showCamera(true)//显示拍照
                                        .setPreview(false)//是否开启预览界面
                                        .setVideoSinglePick(true)//设置视频单选
                                        .setSinglePickWithAutoComplete(true)//设置视频选择后自动完成
                                        .setMaxVideoDuration(15000)
                                        .setMinVideoDuration(1000)
                                        .pick(activity, new OnImagePickCompleteListener2() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                // Only the first returned item is used and an empty
                                                // result changes nothing; the preview frame replaces
                                                // the add button and the cover is loaded from the
                                                // local path.
                                                if (!items.isEmpty()) {
                                                    ImageItem item = items.get(0);
                                                    videoUrl = item.getPath();
                                                    mDataManager.setViewVisibility(flVV, true);
                                                    mDataManager.setViewVisibility(ivVideoAdd, false);
                                                    ivVVVideo.loadRoundImage(videoUrl);
                                                }
                                            }

                                            // Picker failures are ignored, so the add button stays
                                            // visible.
                                            @Override
                                            public void onPickFailed(PickerError error) {
                                            }
                                        });
                            } else {
                                new AlertDialog.Builder(activity)
                                        .setTitle("权限申请")
                                        .setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限")
                                        .setCancelable(false)
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("去设置", (dialogInterface, i) -> mDataManager.openSettingPermissions(activity))
                                        .show();
                            }
                        });
                break;
            case R.id.ivVVPlay:
                // Playback needs a selected path; with none the click does nothing, otherwise the
                // path goes to VideoPlayAct under the key videoUrl.
                if (ZStringUtil.isBlank(videoUrl)) {
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", videoUrl);
                    mDataManager.gotoActivity(VideoPlayAct.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * With edits flagged, back opens a confirmation whose right button finishes the page; without
     * the flag back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (isPublishing) {
            new UIAlertDialog(activity).builder().setMsg("确认取消本次编辑？")
                    .setLeftButton("取消", null)
                    .setRightButton("确定", v -> finish())
                    .show();
        } else {
            super.onBackPressed();
        }

    }
}
