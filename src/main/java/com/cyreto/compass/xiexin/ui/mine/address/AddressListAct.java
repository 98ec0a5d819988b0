/*
 * Shows the user's saved delivery addresses and routes edit, delete and add actions.
 * requestCustomeRefreshObservable supplies the list request, and onRefreshSuccess parses its
 * result into listData, which AddressAdapter displays. Edit and add open AddressAddAct. A
 * successful save there, or a successful delete here, posts EventRefresh(280), which
 * onMessageEvent turns into resetRefresh, so the list reloads after any change.
 */
package com.cyreto.compass.xiexin.ui.mine.address;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.AddressAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class AddressListAct extends BaseAppListActivity<SuperBean> {


    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView tvSubmit;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_address_list, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的地址");
    }

    @Override
    protected void initializeView() {
        // The adapter is given the same from value that onRefreshSuccess checks.
        adapter = new AddressAdapter(listData);
        ((AddressAdapter) adapter).setFrom(from);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listData, the same list the adapter was built on.
                SuperBean bean = listData.get(position);
                switch (view.getId()) {
                    case R.id.tvEdit:
                        Bundle bundle = new Bundle();
                        // "bean" is the extra AddressAddAct looks for, so this opens it in edit
                        // mode, prefilled with this row's address.
                        bundle.putSerializable("bean",bean);
                        gotoActivity(AddressAddAct.class,bundle);
                        break;
                    case R.id.tvDelete:
                        // Deletion happens only through the confirm button; the left button has no
                        // action attached.
                        new UIAlertDialog(activity).builder()
                                .setMsg("是否确定删除该地址？")
                                .setLeftButton("取消", null)
                                .setRightButton("确定", view1 -> {
                                    mModel.request(apiService.requestAddressDelete(bean.getAddressId()), new ZnzHttpListener() {@Override
                                        public void onSuccess(JSONObject jRoot) {
                                            super.onSuccess(jRoot);
                                            mDataManager.showToast("删除成功");
                                            // The row is not removed locally; this event comes
                                            // back to this activity's onMessageEvent, which
                                            // reloads the list from the server.
                                            EventBus.getDefault().post(new EventRefresh(280));
                                        }

                                        @Override
                                        public void onFail(String message) {
                                            super.onFail(message);
                                        }
                                    }, 2);
                                }).show();
                        break;
                }
            }
        });
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestAddressList(params);
    }

    @Override
    protected void onRefreshSuccess(String data) {
        // The parsed array is appended to listData, not swapped in.
        this.listData.addAll(JSON.parseArray(data, SuperBean.class));
        // The blank check runs first so equals is never called on a null from; when it matches,
        // every bean in listData, not only the newly parsed ones, gets orderId set to id_2.
        if(!ZStringUtil.isBlank(from)&&from.equals("订单修改地址")){
            for(SuperBean bean:listData){
                bean.setOrderId(id_2);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String message) {

    }

    public void onViewClicked() {
        // No bundle is passed, so AddressAddAct finds no "bean" extra and opens an empty add form.
        gotoActivity(AddressAddAct.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {

        // 280 reloads the list after an add, edit or delete; flags 281 and 279 both just close
        // this screen.
        if (event.getFlag() == 280) {
            resetRefresh();
        }
        if (event.getFlag() == 281) {
            finish();
        }
        if (event.getFlag() == 279) {
            finish();
        }

    }
}
