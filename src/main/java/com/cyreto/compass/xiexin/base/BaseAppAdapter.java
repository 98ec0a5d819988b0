/*
 * Base for list adapters that gives each subclass a request model, an AppUtils instance and an
 * ApiService. All three are created in field initializers when the adapter is constructed, so no
 * setup call is needed.
 */
package com.cyreto.compass.xiexin.base;

import com.cyreto.compass.xiexin.api.ApiService;
import com.cyreto.compass.xiexin.utils.AppUtils;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public abstract class BaseAppAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * The model here gets only the context, while the activity and fragment bases also pass their
     * owner.
     */
    public BaseModel mModel = new BaseModel<>(context);
    protected AppUtils appUtils = AppUtils.getInstance(context);
    public ApiService apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);

    public BaseAppAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

}
