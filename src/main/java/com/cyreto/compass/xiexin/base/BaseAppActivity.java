/*
 * Base for app activities. initializeAppBusiness builds the request model, the AppUtils instance
 * and the Retrofit ApiService, and copies the "from" and "id" intent extras into inherited fields.
 * The upload helpers turn image files into multipart parts and send them through mModel with the
 * caller's listener, so they need initializeAppBusiness to have run first. onDestroy calls
 * MODestory on the model if one was created.
 */
package com.cyreto.compass.xiexin.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.socks.library.KLog;
import com.cyreto.compass.xiexin.api.ApiService;
import com.cyreto.compass.xiexin.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseActivity;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseAppActivity extends BaseActivity {
    public BaseModel mModel;
    public ApiService apiService;
    public AppUtils appUtils;

    @Override
    protected void initializeAppBusiness() {
        // The model is given both the activity and this instance.
        mModel = new BaseModel<>(activity,this);
        appUtils = AppUtils.getInstance(activity);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        // Each extra is read only when present, so a missing "from" or "id" leaves the inherited
        // field as it was.
        if(getIntent().hasExtra("from")){
            from = getIntent().getStringExtra("from");
        }
        if(getIntent().hasExtra("id")){
            id = getIntent().getStringExtra("id");
        }
    }


    protected boolean isLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mModel is set only in initializeAppBusiness, so it can still be null if the activity is
        // destroyed before that runs.
        if(mModel != null){
            mModel.MODestory();
        }
    }

    /**
     * Compresses first and uploads from onSuccess. If compression fails, the original file is
     * uploaded instead, so the listener is always called.
     */
    public void uploadImageSingle(String picPath, ZnzHttpListener listener) {
        // The form fields bucket "imgmtzj" and dir "post" go with the file; Luban's ignoreBy(100)
        // leaves files under 100 KB uncompressed.
        Map<String, String> map = new HashMap<>();
        map.put("bucket","imgmtzj");
        map.put("dir","post");
        // 先压缩图片，压缩完成后再上传
        Luban.with(context)
                .load(picPath)
                .ignoreBy(100)
                .setFocusAlpha(false)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The file is either Luban's output or, from onError, the original, so
                        // both paths build the same request with the same map.
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/jpg"), file);
                        // MultipartBody.Part  和后端约定好Key，这里的partName是用uploadFile
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
                        mModel.request(apiService.uploadImageSingle(map, body), listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reusing onSuccess sends the uncompressed original under the same part
                        // name and form fields.
                        onSuccess(new File(picPath));
                    }
                }).launch();
    }

    /**
     * 图片上传
     */
    public void uploadImageSingle(Bitmap bitmap, ZnzHttpListener listener) {
        // The only form field here is "type" set to "1"; the path variant sends bucket and dir
        // instead.
        Map<String, String> map = new HashMap<>();
        map.put("type","1");
        // 创建 RequestBody，用于封装构建RequestBody
        File file = BitmapUtil.BitmapToFile(bitmap);
        // The bitmap is first written to a file by BitmapUtil, and that file is sent under part
        // name "imgFile", not the "uploadFile" name the other helpers use.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用imgFile
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);
        // 执行请求
        mModel.request(apiService.uploadImageSingle(map, body), listener);
    }

    /**
     * 多张图片上传 Map 里面不存在文件
     */
    public void uploadImageMulti(Map<String, String> map, List<File> picPath, ZnzHttpListener listener) {
        // If building a part throws, the exception is only logged and no request is sent, so the
        // listener is not called.
        try {
            // 创建 RequestBody，用于封装构建RequestBody
            List<MultipartBody.Part> parts = new ArrayList<>();
            // Each file becomes one "uploadFile" part in list order; an empty list still sends the
            // request, with no parts.
            for (File file : picPath) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/jpg"), file);
                // MultipartBody.Part  和后端约定好Key，这里的partName是用uploadFile
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
                parts.add(body);
            }
            // This sets bucket to "imgtest" whatever the caller passed, and the change is made in
            // the caller's own map.
            map.put("bucket","imgtest");
            // 执行请求
            mModel.request(apiService.uploadImageMulti(map, parts), listener);
        } catch (Exception e) {
            KLog.e(e.toString());
        }
    }
}
