/*
 * Shopping-cart screen that lists cart items grouped by shop, tracks which items are checked, and
 * either checks out or deletes them. loadDataFromServer fills dataList, which the RecyclerView
 * adapter shares, with shop beans, each holding a list of SKU beans. Every change to the data, the
 * selection or the mode ends in doTotalComputer, which recomputes each SKU's enabled flag and line
 * total, the select-all icon, the checked quantity and the price total, then refreshes the
 * adapter. A toolbar toggle switches manage mode, in which the bottom button deletes the checked
 * items on the server instead of passing them to OrderConfirmAct. EventBus messages, registered
 * from onCreate to onDestroy, trigger a reload or a recompute.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CartAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.order.OrderConfirmAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CartAct extends BaseAppActivity {

    /**
     * These view fields are filled by CartAct$$ViewBinder, so they are null until binding has run.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    LinearLayout llNo;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView ivSelect;
    LinearLayout llAll;
    TextView tvPriceTotal;
    LinearLayout llTotalPrice;
    TextView tvSubmit;

    private CartAdapter adapter;
    /**
     * The adapter is given this same list instance, so the list is cleared and refilled in place
     * rather than replaced, and the adapter sees every change.
     */
    private List<SuperBean> dataList = new ArrayList<>();
    /**
     * 是否全选
     */
    private boolean isAll = false;
    /**
     * 选中商品总数
     */
    private int totalSelctCount;
    /**
     * Flipped by the toolbar's right button. In manage mode, invalid SKUs also take part in
     * selection and counting.
     */
    boolean isManage = false;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cart
                , 1};
    }

    @Override
    protected void initializeVariate() {

    }


    @Override
    protected void initializeNavigation() {
        setTitleName("购物车");
        znzToolBar.setNavRightText("管理");
        // Each toggle goes through doManageMode, which also unchecks every shop and SKU.
        znzToolBar.setOnNavRightClickListener(view -> {
            isManage = !isManage;
            doManageMode();
        });
    }


    @Override
    protected void initializeView() {
        adapter = new CartAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);

        //下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });

        // Without this, a downward drag in the middle of the list could start a refresh.
        rvRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the first visible child's top edge, or 0 with no children. A first child at
                // top -20 means the list is scrolled, so refreshing is disabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                //滑动事件调度（控制SwipeRefreshLayout下拉动画）
                //topRowVerticalPosition >= 0 - 顶部可见且静止
                // ! recyclerView.canScrollVertically(-1)) - 确保RecyclerView不是0项或RecyclerView.canScrollVertically判断滚动到顶部
                mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0 && null != recyclerView
                        && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }


    @Override
    protected void loadDataFromServer() {
        // The spinner shows only until one successful non-empty load has set isLoaded. An empty
        // cart leaves isLoaded false, so the spinner shows on every later load too. When not
        // logged in, no request is made at all.
        if (!isLoaded && mDataManager.isLogin()) {
            showLoding();
        }
        if (mDataManager.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            // Asks only for the first page of 100 rows, so any rows past the first 100 are never
            // loaded.
            map.put("pageSize", "100");
            map.put("pageNum", "1");
            mModel.request(apiService.requestCartList(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    hideLoding();
                    // A blank "rows" value and a parsed empty array both end in doNoDataList.
                    if (!ZStringUtil.isBlank(jsonObject.getString("rows"))) {
                        dataList.clear();
                        // The list now holds newly parsed beans, so checks set on the earlier
                        // beans do not carry over unless the parsed data contains them.
                        dataList.addAll(JSON.parseArray(jsonObject.getString("rows"), SuperBean.class));
                        if (dataList.isEmpty()) {
                            doNoDataList();
                        } else {
                            mDataManager.setViewVisibility(llNo, false);
                            mDataManager.setViewVisibility(rvRecycler, true);
                            doTotalComputer();
                            // Waits 400 ms on the main thread, then stops the refresh animation.
                            // The field is checked for null first.
                            Observable.timer(400, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnCompleted(() -> {
                                        if (null != mSwipeRefreshLayout) {
                                            mSwipeRefreshLayout.setRefreshing(false);
                                        }
                                    })
                                    .subscribe();
                            isLoaded = true;
                        }
                    } else {
                        dataList.clear();
                        doNoDataList();
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    super.onFail(errMsg);
                    hideLoding();
                    // On failure the previously shown list stays as it was. Only the spinner and
                    // the refresh animation are stopped.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }


    /**
     * Sets the right-button text, the bottom button's text and the price row's visibility for the
     * current mode. It then unchecks every shop and SKU and copies the mode flag into each bean,
     * so switching modes never keeps a selection. doTotalComputer then recomputes and refreshes
     * the adapter. The delete success path also calls this after forcing isManage to false.
     */
    final void doManageMode() {
        if (isManage) {
            znzToolBar.setNavRightText("完成");
            mDataManager.setValueToView(tvSubmit, "删除");
            mDataManager.setViewVisibility(llTotalPrice, false);
        } else {
            znzToolBar.setNavRightText("管理");
            mDataManager.setValueToView(tvSubmit, "结算");
            mDataManager.setViewVisibility(llTotalPrice, true);
        }
        for (SuperBean shopBean : dataList) {
            shopBean.setChecked(false);
            shopBean.setManage(isManage);
            for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                skuBean.setChecked(false);
                skuBean.setManage(isManage);
            }
        }
        doTotalComputer();
    }

    private void doNoDataList() {
        // Stops the refresh animation after the same 400 ms delay as the non-empty path, shows the
        // empty view, and resets the totals.
        Observable.timer(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                })
                .subscribe();
        mDataManager.setViewVisibility(llNo, true);
        mDataManager.setViewVisibility(rvRecycler, false);
        doTotalComputer();
    }


    private void doTotalComputer() {
        // An empty cart skips all loops. The totals go to zero and the icon to unchecked, but
        // isAll keeps its old value.
        if (dataList.isEmpty()) {
            mDataManager.setValueToView(tvPriceTotal, "0.00");
            if (isManage) {
                mDataManager.setValueToView(tvSubmit, "删除");
            } else {
                mDataManager.setValueToView(tvSubmit, "结算");
            }
            totalSelctCount = 0;
            ivSelect.setImageResource(R.mipmap.cb_n);
            return;
        }
        for (SuperBean shopBean : dataList) {
            for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                // Enabled state is recomputed from isInvalid on every pass, so a reload that
                // changes isInvalid takes effect here.
                skuBean.setEnable(doEnableJudge(skuBean));
            }
        }
        int selectCount = 0;
        for (SuperBean shopBean : dataList) {
            for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                if (isManage) {
                    if (skuBean.isChecked()) {
                        selectCount++;
                    }
                } else {
                    if (skuBean.isEnable() && skuBean.isChecked()) {
                        selectCount++;
                    }
                }
            }
        }
        // The number of SKUs that can be selected: every SKU in manage mode, only enabled SKUs
        // otherwise.
        int listSize = 0;
        for (SuperBean shopBean : dataList) {
            for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                if (isManage || skuBean.isEnable()) {
                    listSize++;
                }
            }
        }
        // Outside manage mode the count is compared with enabled SKUs only. Example: with 3 SKUs,
        // 1 invalid and 2 enabled ones checked, 2 == 2, so the icon shows checked.
        if (listSize > 0 && selectCount == listSize) {
            ivSelect.setImageResource(R.mipmap.cb_p);
            isAll = true;
        } else {
            ivSelect.setImageResource(R.mipmap.cb_n);
            isAll = false;
        }
        for (SuperBean shopBean : dataList) {
            for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                // Line total is count times unit price, parsed from strings and passed through
                // getPriceFormat. Count "2" and price "9.9" give 19.8 before formatting.
                skuBean.setTotalPrice(ZStringUtil.getPriceFormat("" + ZStringUtil.stringToDouble(skuBean.getCount()) *
                        ZStringUtil.stringToDouble(skuBean.getProductPrice())));
            }
        }
        totalSelctCount = 0;
        double totalPrice = 0;
        for (SuperBean shopBean : dataList) {
            for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                // Unlike selectCount, this sum does not test isEnable, so any checked SKU adds its
                // count and its line total as computed just above.
                if (skuBean.isChecked()) {
                    totalSelctCount = totalSelctCount + ZStringUtil.stringToInt(skuBean.getCount());
                    totalPrice = totalPrice + ZStringUtil.stringToDouble(skuBean.getTotalPrice());
                }
            }
        }
        mDataManager.setValueToView(tvPriceTotal, ZStringUtil.getPriceFormat("" + totalPrice));
        // The adapter is refreshed because the enabled flags and line totals in the shared beans
        // may have changed.
        adapter.notifyDataSetChanged();
    }


    /**
     * Only the exact value "1" disables a SKU. Blank, "0" or any other value leaves it enabled.
     */
    private boolean doEnableJudge(SuperBean skuBean) {
        if (ZStringUtil.isBlank(skuBean.getIsInvalid())) {
            return true;
        }
        if (skuBean.getIsInvalid().equals("1")) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate and unregisters in onDestroy, so the bus stops calling
        // this activity once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh message) {
        if (message.getFlag() == 292) {
            loadDataFromServer();
        }
        if (message.getFlag() == 291) {
            doTotalComputer();
        }
        if (message.getFlag() == 289) {
            loadDataFromServer();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAll:
                // Outside manage mode, only enabled SKUs change their check, and invalid SKUs keep
                // theirs. Shops are always set. The doTotalComputer call at the end recomputes
                // isAll from the counts: if every SKU is invalid, listSize is 0 and isAll falls
                // back to false.
                isAll = !isAll;
                if (isAll) {
                    ivSelect.setImageResource(R.mipmap.cb_p);
                    for (SuperBean shopBean : dataList) {
                        shopBean.setChecked(true);
                        for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                            if (!isManage) {
                                if (skuBean.isEnable()) {
                                    skuBean.setChecked(true);
                                }
                            } else {
                                skuBean.setChecked(true);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ivSelect.setImageResource(R.mipmap.cb_n);
                    for (SuperBean shopBean : dataList) {
                        shopBean.setChecked(false);
                        for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                            if (!isManage) {
                                if (skuBean.isEnable()) {
                                    skuBean.setChecked(false);
                                }
                            } else {
                                skuBean.setChecked(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                doTotalComputer();
                break;
            case R.id.tvSubmit:
                // When doJudgeCanBuy returns false, the click does nothing further.
                if (!appUtils.doJudgeCanBuy(activity)) {
                    break;
                }
                // Relies on the value left by the last doTotalComputer. In manage mode this
                // includes checked invalid SKUs.
                if (totalSelctCount <= 0) {
                    mDataManager.showToast("请先选择商品");
                    break;
                }
                if (isManage) {
                    // Deletion happens only after the dialog is confirmed. The spec ids of every
                    // checked SKU, invalid ones included, are sent as a JSON array built by
                    // serializing the id list and parsing it back.
                    new UIAlertDialog(activity).builder().setMsg("是否确定删除所选中的商品")
                            .setLeftButton("取消", null).setRightButton("确定", view1 -> {
                                Map<String, Object> map = new HashMap<>();
                                List<String> list = new ArrayList<>();
                                for (SuperBean shopBean : dataList) {
                                    for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                                        if (skuBean.isChecked()) {
                                            list.add(skuBean.getProductSpecsId());
                                        }
                                    }
                                }
                                map.put("productSpecsIdList", JSONArray.parseArray(JSON.toJSONString(list)));
                                mModel.request(apiService.requestCartDelete(map), new ZnzHttpListener() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        super.onSuccess(jsonObject);
                                        mDataManager.showToast("删除成功");
                                        // After a successful delete, leaving manage mode clears
                                        // all checks, and the reload then replaces the list.
                                        isManage = false;
                                        doManageMode();
                                        loadDataFromServer();
                                    }

                                    @Override
                                    public void onFail(String errMsg) {
                                        super.onFail(errMsg);
                                    }
                                }, 2);
                            }).show();
                    break;
                }
                // Builds new shop wrappers that hold only the checked, enabled SKUs, with the
                // supplier name copied over. Shops with none are dropped, so shop A with one valid
                // checked item and shop B with none yield a one-element list. The select* fields
                // are written onto the same SKU objects that dataList holds.
                List<SuperBean> superBeanList = new ArrayList<>();
                for (SuperBean shopBean : dataList) {
                    SuperBean superBean = new SuperBean();
                    List<SuperBean> goodsBeanList = new ArrayList<>();
                    for (SuperBean skuBean : shopBean.getShoppingCartProductList()) {
                        if (skuBean.isChecked() && skuBean.isEnable()) {
                            skuBean.setName(skuBean.getProductTitle());
                            skuBean.setSelectSkuId(skuBean.getProductSpecsId());
                            skuBean.setSelectSkuPrice(skuBean.getProductPrice());
                            skuBean.setSelectSkuImage(skuBean.getProductCoverImg());
                            skuBean.setSelectSkuStock(skuBean.getProductStock());
                            skuBean.setSelectSkuName(skuBean.getProductSpecs());
                            goodsBeanList.add(skuBean);
                        }
                    }
                    if (!goodsBeanList.isEmpty()) {
                        superBean.setShoppingCartProductList(goodsBeanList);
                        superBean.setSupplierName(shopBean.getSupplierName());
                        superBeanList.add(superBean);
                    }
                }
                Bundle bundle = new Bundle();
                // The list is passed as Serializable under "dataList", with a "from" value that
                // marks the cart as its source.
                bundle.putSerializable("dataList", (Serializable) superBeanList);
                bundle.putString("from", "购物车");
                gotoActivity(OrderConfirmAct.class, bundle);
                break;
        }
    }
}
