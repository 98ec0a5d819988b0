/*
 * Base for app fragments. initializeAppBusiness creates the request model, the ApiService and the
 * AppUtils instance that subclasses and uploadImageMulti use. uploadImageMulti sends a list of
 * files as multipart parts together with the caller's form map.
 */
package com.cyreto.compass.xiexin.base;

import com.socks.library.KLog;
import com.cyreto.compass.xiexin.api.ApiService;
import com.cyreto.compass.xiexin.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseFragment;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseAppFragment extends BaseFragment {
    public BaseModel mModel;
    public ApiService apiService;
    protected AppUtils appUtils;

    @Override
    protected void initializeAppBusiness() {
        // The model is bound to the host activity and this fragment, as BaseAppActivity does with
        // itself.
        mModel = new BaseModel<>(activity,this);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        appUtils = AppUtils.getInstance(activity);
    }

    public void uploadImageSingle(String picPath, ZnzHttpListener listener) {
    }

    /**
     * 多张图片上传 Map 里面不存在文件
     */
    public void uploadImageMulti(Map<String, String> map, List<File> picPath, ZnzHttpListener listener) {
        // An exception while building parts or the request is logged via KLog and dropped, so the
        // listener gets no callback.
        try {
            // 创建 RequestBody，用于封装构建RequestBody
            List<MultipartBody.Part> parts = new ArrayList<>();
            // Parts are named "upload_file", not "uploadFile" as in BaseAppActivity, and the map
            // is sent without adding a bucket field.
            for (File file : picPath) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/jpg"), file);
                // MultipartBody.Part  和后端约定好Key，这里的partName是用upload_file
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("upload_file", file.getName(), requestFile);
                parts.add(body);
            }
            // 执行请求
            mModel.request(apiService.uploadImageMulti(map, parts), listener);
        } catch (Exception e) {
            KLog.e(e.toString());
        }

    }
}
