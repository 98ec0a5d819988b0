/*
 * Shows the current company's quota and name, along with a paged bill list for that company, and
 * lets the user switch company from an action sheet. loadDataFromServer requests the quota for
 * id_2 and, in parallel, the full company list. The base class's refresh cycle pulls bills through
 * requestCustomeRefreshObservable, which uses the same id_2. Picking a company sends the switch to
 * the server; on success the screen updates id_2, reloads both the bills and the quota, and posts
 * a refresh event.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.BillAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.SheetItem;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 我的-额度
 */
public class MineMoneyAct extends BaseAppListActivity {
    /**
     * Latest quota response; each successful load replaces it.
     */
    private SuperBean bean;
    /**
     * Companies offered in the action sheet. The list is cleared and refilled on each successful
     * load; until the first success it is empty, and the sheet then has no items.
     */
    private List<SuperBean> listCompany = new ArrayList<>();

    View lineNav;
    ZnzToolBar znzToolBar;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvMoney;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llCompany;
    TextView tvCompanyName;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mine_money, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("额度");
    }

    @Override
    protected void initializeView() {
        adapter = new BillAdapter(listData);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {
        // The quota request is keyed by the current id_2, so after a switch the reload asks for
        // the newly chosen company's quota.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id_2);
        mModel.request(apiService.requestMineMoney(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);

                bean = JSON.parseObject(responseData.getString("data"), SuperBean.class);

                // Both the quota and the company name are taken from the same "data" object.
                mDataManager.setValueToView(tvMoney, bean.getQuota());
                mDataManager.setValueToView(tvCompanyName, bean.getName());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);

        Map<String, Object> params2 = new HashMap<>();
        mModel.request(apiService.requestCompanyList(params2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);

                // Clearing before addAll keeps repeated loads, such as the one after a switch,
                // from duplicating companies in the sheet.
                listCompany.clear();
                listCompany.addAll(JSON.parseArray(responseData.getString("data"), SuperBean.class));
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // id_2 is written into the shared params on every refresh, so each page request carries
        // the company that is selected at that moment.
        params.put("id", id_2);
        return apiService.requestBillList(params);
    }

    @Override
    protected void onRefreshSuccess(String responseData) {
        // Each page of bills is appended to listData, which the BillAdapter wraps, and the adapter
        // is then told to redraw.
        listData.addAll(JSON.parseArray(responseData, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeVariate() {

    }

    /**
     * Builds one sheet item per company, in listCompany order, so the tapped position pos indexes
     * the same entry in list.
     */
    public void onClick() {
        final List<SheetItem> list = new ArrayList<>();
        for (SuperBean bean : listCompany) {
            list.add(new SheetItem(bean.getName(), bean.getId()));
        }
        new UIActionSheetDialog(activity).builder()
                .addSheetItemList(list, pos -> {
                    // id_2 changes only once the server confirms the switch. The quota reload and
                    // the bill list both read it.
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", list.get(pos).getId());
                    mModel.request(apiService.requestChangeCompany(params), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject responseData) {
                            super.onSuccess(responseData);
                            mDataManager.setValueToView(tvCompanyName, list.get(pos).getName());
                            // Assigning id_2 before resetRefresh and loadDataFromServer matters:
                            // if either ran first, it would request the previous company's bills
                            // or quota.
                            id_2 = list.get(pos).getId();
                            resetRefresh();
                            loadDataFromServer();
                            // Flag 257 is the same flag the profile screen posts after saving, so
                            // its subscribers reload here too.
                            EventBus.getDefault().post(new EventRefresh(257));
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    }, 2);
                })
                .show();
    }
}
