/*
 * Uploads one local video to Qiniu cloud storage and then publishes a post pointing at it,
 * reporting progress and outcome to the caller through a ResultReceiver. onHandleIntent builds the
 * model, API service and upload manager fresh for each intent, reads the receiver and the
 * UploadStateBean from the extras, and asks the server for an upload token. Once the token arrives
 * the file is put under a generated key; progress callbacks send STATUS_RUNNING with a percentage,
 * a completed upload builds the public address and calls the inner requestPublish, and the token,
 * upload and publish failures each send STATUS_ERROR. These steps run in chained callbacks that
 * share one Bundle.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.socks.library.KLog;
import com.cyreto.compass.xiexin.api.ApiService;
import com.cyreto.compass.xiexin.bean.UploadFileBean;
import com.cyreto.compass.xiexin.bean.UploadStateBean;
import com.cyreto.compass.xiexin.utils.AppUtils;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

/**
 * 视频上传后台 Service。
 * <p>
 * 负责：
 * <ol>
 *   <li>向服务端请求七牛云 token</li>
 *   <li>使用七牛 UploadManager 上传视频文件</li>
 *   <li>上传成功后调用 requestPublish() 发布带视频的动态</li>
 *   <li>通过 ResultReceiver 回传进度和结果</li>
 * </ol>
 * </p>
 * <p>
 * 返回码：{@link #STATUS_RUNNING}=进行中，{@link #STATUS_FINISHED}=完成，{@link #STATUS_ERROR}=失败
 * </p>
 */
public class UploadVideoService extends IntentService {
    private static final String TAG = "UploadVideoService";

    /**
     * STATUS_RUNNING may be sent many times during the upload; a run ends with STATUS_FINISHED
     * after a successful publish or STATUS_ERROR at whichever step failed.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;

    protected BaseModel mModel;
    protected ApiService apiService;
    protected AppUtils appUtils;
    private UploadManager uploadManager;
    private DataManager mDataManager;
    /** 上传后获取的视频 URL，逗号分隔多个 */
    private String img_path;

    /**
     * The name is passed to IntentService, which uses it for its worker thread.
     */
    public UploadVideoService() {
        super(UploadVideoService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mModel = new BaseModel<>(this, null);
        appUtils = AppUtils.getInstance(this);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        mDataManager = DataManager.getInstance(this);
        // Connect and response timeouts of 10 and 60 for the Qiniu upload; the manager is rebuilt
        // on every intent.
        Configuration config = new Configuration.Builder().connectTimeout(10).responseTimeout(60).build();
        uploadManager = new UploadManager(config);
        Log.d(TAG, "Service Started!");
        // The caller has to supply both extras: the receiver under receiver and the serialised
        // UploadStateBean under bean.
        final ResultReceiver receiver = intent.getParcelableExtra("receiver");
        final UploadStateBean bean = (UploadStateBean) intent.getSerializableExtra("bean");
        // With a blank video path no request is made and the receiver is never called.
        if (!ZStringUtil.isBlank(bean.getVideoUrl())) {
            final Bundle bundle = new Bundle();
            Map<String, Object> params = new HashMap<>();
            mModel.request(apiService.requestQiniuToken(params), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    File file = new File(bean.getVideoUrl());
                    // The object key is a fixed prefix, the current time in milliseconds and 10
                    // random characters, so time T and random R give sijidouapp/TR, keeping keys
                    // apart between uploads.
                    String key = "sijidouapp/" + TimeUtils.getNowTimeMills() + mDataManager.getRandomString(10);
                    // The token and, later, the domain both come from responseData of this token
                    // response, which the upload callback still reads after the file is sent.
                    String token = responseData.getString("token");
                    uploadManager.put(file, key, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                                    if (info.isOK()) {
                                        KLog.e("qiniu", "Upload Success");
                                        // The public address is the domain, a slash and the key,
                                        // so domain D and key K give D/K.
                                        img_path = responseData.getString("domain") + "/" + key;
                                        requestPublish();
                                    } else {
                                        KLog.e("qiniu", "Upload Fail");
                                        // Any response that is not OK shows a toast and ends the
                                        // run with STATUS_ERROR; no publish follows.
                                        mDataManager.showToast("上传失败");
                                        receiver.send(STATUS_ERROR, bundle);
                                    }
                                    KLog.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                }

                                // Builds the publish request from the bean's type, remark and
                                // oneType, the current coordinates and the cached location parts.
                                private void requestPublish() {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("type", bean.getType());
                                    params.put("remark", bean.getRemark());
                                    params.put("oneType", bean.getOneType());
                                    params.put("lng", appUtils.getLng());
                                    params.put("lat", appUtils.getLat());
                                    // Each location part is sent only when its cached value is
                                    // non-blank; the street value goes out under address.
                                    if (!ZStringUtil.isBlank(mDataManager.readCacheData("USER_PROVINCE")))
                                        params.put("province", mDataManager.readCacheData("USER_PROVINCE"));
                                    if (!ZStringUtil.isBlank(mDataManager.readCacheData("USER_CITY")))
                                        params.put("city", mDataManager.readCacheData("USER_CITY"));
                                    if (!ZStringUtil.isBlank(mDataManager.readCacheData("USER_AREA")))
                                        params.put("area", mDataManager.readCacheData("USER_AREA"));
                                    if (!ZStringUtil.isBlank(mDataManager.readCacheData("USER_STREET")))
                                        params.put("address", mDataManager.readCacheData("USER_STREET"));
                                    params.put("picType", "1");
                                    // img_path is split on commas into UploadFileBean entries; a
                                    // single uploaded key yields one entry, serialised and
                                    // reparsed into a JSONArray under picList.
                                    if (!StringUtil.isBlank(img_path)) {
                                        List<UploadFileBean> mlist = new ArrayList<>();
                                        for (String path : img_path.split(",")) {
                                            UploadFileBean bean1 = new UploadFileBean();
                                            bean1.setPath(path);
                                            mlist.add(bean1);
                                        }
                                        params.put("picList", JSONArray.parseArray(JSON.toJSONString(mlist)));
                                    }
                                    mModel.request(apiService.requestStatePublish(params), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject result) {
                                            super.onSuccess(result);
                                            // The same bundle is sent on success, so it still
                                            // carries the last progress value under result.
                                            receiver.send(STATUS_FINISHED, bundle);
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                            receiver.send(STATUS_ERROR, bundle);
                                        }
                                    });
                                }
                            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    KLog.e("qiniu", key + ": " + percent);
                                    // Qiniu reports percent as a fraction, so 0.375 becomes 37
                                    // after the int cast; it is stored under result and sent with
                                    // STATUS_RUNNING.
                                    bundle.putInt("result", (int) (percent * 100));
                                    receiver.send(STATUS_RUNNING, bundle);
                                }
                            }, null));
                }

                @Override
                public void onFail(String msg) {
                    // A failed token request ends the run with STATUS_ERROR before any upload
                    // starts.
                    super.onFail(msg);
                    receiver.send(STATUS_ERROR, bundle);
                }
            });

        }
        Log.d(TAG, "Service Stopping!");
    }
}
