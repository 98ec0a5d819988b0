/*
 * Shows a list of people, each row with a shadowed container, an avatar, a name and a fixed "取消关注"
 * button. Tapping the button sends requestFocusCancel with followUserId taken from the bean's
 * getWithAmount. On success it posts three EventRefresh events on the default EventBus, while a
 * failure only reaches the base listener. Tapping a row opens UserDetailAct with an "id" extra.
 */
package com.cyreto.compass.xiexin.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.mine.user.UserDetailAct;
import com.cyreto.compass.xiexin.base.BaseAppAdapter;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;

public class PeopleSimpleAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvSchool)
    TextView tvSchool;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;

    public PeopleSimpleAdapter(List data) {
        super(R.layout.item_lv_people_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // This runs on every convert call, setting the same adapter as the item click listener
        // each time.
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        ivImage.loadHeaderImage(bean.getPhoto());
        mDataManager.setValueToView(tvName, bean.getName());
        tvCancel.setText("取消关注");

        // The lambda captures this row's bean, and each convert sets a new listener, so a reused
        // view cancels for its current row.
        tvCancel.setOnClickListener(v -> {
            Map mMap = new HashMap();
            mMap.put("followUserId", bean.getWithAmount());//被关注人的id

            mModel.request(
                    apiService.requestFocusCancel(mMap),
                    new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject json) {
                            super.onSuccess(json);
                            // The codes 278, 257 and 258 are posted one after another, in this
                            // order, only after a successful response.
                            EventBus.getDefault().post(new EventRefresh<>(278));
                            EventBus.getDefault().post(new EventRefresh<>(257));
                            EventBus.getDefault().post(new EventRefresh<>(258));
                        }

                        @Override
                        public void onFail(String errinfo) {
                            super.onFail(errinfo);

                        }
                    },
                    2
            );


        });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The "id" is the same getWithAmount value that the cancel request sends as followUserId.
        bundle.putString("id", bean.getWithAmount());
        gotoActivity(UserDetailAct.class, bundle);

    }

}
