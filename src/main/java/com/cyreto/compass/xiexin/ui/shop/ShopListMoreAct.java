/*
 * Activity that lists the goods of one category in a two-column grid. The title comes from the
 * base class's from field, and the base id is sent as categoryId. loadDataFromServer is empty, so
 * data arrives only through the base class's refresh cycle, which calls
 * requestCustomeRefreshObservable for the request and onRefreshSuccess with the result. The
 * activity stays registered with EventBus from onCreate to onDestroy.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GoodsGridAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ShopListMoreAct extends BaseAppListActivity {

    @Override
    protected int[] getLayoutResource() {
        // Follows the two-value layout form described in ShopHomeFrag's layout comment; the base
        // class reads the second value.
        return new int[]{R.layout.act_shop_list_more, 1};
    }

    @Override
    protected void initializeNavigation() {
        // The title text is the base class's from field.
        setTitleName(from);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
        // The adapter shares listData by reference, so appending to the list and notifying is
        // enough to show new goods.
        adapter = new GoodsGridAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onRefreshFail(String error) {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The category filter is sent only when id is non-blank; otherwise the request carries the
        // other parameters without a category.
        if (!ZStringUtil.isBlank(id)) {
            params.put("categoryId", id);
        }
        return apiService.requestGoodsList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // The data string is parsed as a SuperBean array and appended to listData, then the grid
        // is redrawn.
        listData.addAll(JSON.parseArray(data, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by the unregister in onDestroy; registering the same object twice makes
        // EventBus throw.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {

    }
}
