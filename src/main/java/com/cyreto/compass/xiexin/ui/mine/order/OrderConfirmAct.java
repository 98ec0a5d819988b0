/*
 * Shows an order-confirmation screen for the cart groups passed in the dataList intent extra. It
 * totals their prices, applies an optional coupon, and either takes payment through a
 * payment-password popup or blocks the order when the total exceeds a server-supplied limit.
 * loadDataFromServer fires four independent requests whose callbacks fill views as they arrive:
 * the default address, the order preview with company details, the coupon list for the hint, and a
 * dictionary entry holding the limit price. Later address and coupon choices come back as
 * EventRefresh events on the main thread and re-run doSetAddress and doTotalComputer. onClick
 * drives submission through a profile refresh, a confirmation dialog, order creation, the password
 * popup, payment and a move to PayResultAct.
 */
package com.cyreto.compass.xiexin.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ConfirmAdapter;
import com.cyreto.compass.xiexin.base.BaseAppPayActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.address.AddressListAct;
import com.cyreto.compass.xiexin.ui.mine.pay.PayPsdSettingAct;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmAct extends BaseAppPayActivity {

    /**
     * The view fields are package-private and unannotated because OrderConfirmAct$$ViewBinder
     * assigns them directly by name and nulls them on unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llAddressYes;
    LinearLayout llAddressNo;
    LinearLayout llAddress;
    ZnzShadowLayout shContainer;
    RecyclerView rvRecycler;
    TextView tvPrice;
    TextView tvCoupon;
    LinearLayout llCoupon;
    TextView tvPriceTotal;
    TextView tvPriceDiff;
    RadioButton rbWx;
    RadioButton rbALi;
    RadioGroup rbGroup;
    TextView tvTaitou;
    TextView tvShuihao;
    TextView tvAddressCompany;
    TextView tvCompanyPhone;
    TextView tvBank;
    TextView tvBankAccount;
    TextView tvSubmit;
    LinearLayout llEdu;

    LinearLayout llOffline;

    private ConfirmAdapter adapter;
    /**
     * dataList holds the cart groups from the intent; each entry's getShoppingCartProductList
     * holds its products, and every loop in this class walks both levels.
     */
    List<SuperBean> dataList;

    /**
     * addressBean comes from the default-address response or from a flag 281 event. couponBean is
     * set only by a flag 293 event and stays null when no coupon is chosen, in which case no
     * discount is applied and no couponId is sent.
     */
    SuperBean addressBean;
    SuperBean couponBean;

    /**
     * beanTicket holds company details from the order-confirmation preview. It stays null until
     * that response arrives, and the submit flow checks for this.
     */
    SuperBean beanTicket;

    /**
     * payChannel is sent with the order: "1" for rbWx, which is also the starting value, and "2"
     * for rbALi. The radio group listener switches between them.
     */
    String payChannel = "1";
    /**
     * totalNowPrice is the amount after any coupon, never below 0, and is what PayResultAct
     * receives as money. totalOraginPrice is the plain sum of product totals and is also handed to
     * the coupon popup.
     */
    double totalNowPrice;
    private double totalOraginPrice;

    /**
     * While isClickPay is true, onClick ignores every click. onPayResult resets it to false.
     */
    private boolean isClickPay;
    /**
     * isLimitOrder is set by doTotalComputer when totalNowPrice exceeds limitPrice. limitPrice is
     * read from the type 5 dictionary entry.
     */
    private boolean isLimitOrder;
    private double limitPrice;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_confirm, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("dataList")) {
            // The list is read as a Serializable extra, so the caller must have put the SuperBean
            // list into the intent in serializable form.
            dataList= (List<SuperBean>) getIntent().getSerializableExtra("dataList");
        }
    }


    @Override
    protected void initializeNavigation() {
        // Sets a white status bar with dark icons. The keyboard flags resize the window and ask
        // for the soft input to be shown.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true, android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        | android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                .init();
        setTitleName("确认订单");
    }

    @Override
    protected void initializeView() {
        // ConfirmAdapter gets the same dataList instance used for the totals, so the displayed
        // rows and the computed sums come from one list.
        adapter = new ConfirmAdapter(dataList);
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two ids change payChannel; any other checked id leaves the previous
                // value in place.
                switch (checkedId){
                    case R.id.rbWx:
                        payChannel="1";
                        break;
                    case R.id.rbALi:
                        payChannel="2";
                        break;
                }
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        // A blank data string leaves addressBean as it was. doSetAddress runs on failure too, so
        // the no-address row is shown rather than an empty header.
        mModel.request(apiService.requestAddressDefault(map), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                if (!ZStringUtil.isBlank(responseData.getString("data"))) {
                    addressBean = JSON.parseObject(responseData.getString("data"), SuperBean.class);
                }
                doSetAddress();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                doSetAddress();
            }
        }, 3);

        Map<String, Object> map3 = new HashMap<>();
        List<SuperBean> list3 = new ArrayList<>();

        // Builds one entry per product across all groups, carrying only the selected sku as spec
        // id and the count. For example, two groups holding 2 and 1 products give a three-item
        // buyProductReqList.
        for (SuperBean superBean : dataList) {
            List<SuperBean> list = superBean.getShoppingCartProductList();
            for (SuperBean bean : list) {
                SuperBean data = new SuperBean();
                data.setProductSpecsId(bean.getSelectSkuId());
                data.setBuyCount(bean.getCount());
                list3.add(data);
            }
        }
        // The list is serialized and re-parsed so the map holds a fastjson JSONArray rather than
        // the bean list.
        map3.put("buyProductReqList", JSONArray.parseArray(JSON.toJSONString(list3)));
        mModel.request(apiService.requestOrderConfrim(map3), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // reads the listener's own responseData field, not the raw response
                beanTicket = JSONObject.parseObject(responseData.getString("energyCompany"), SuperBean.class);
                mDataManager.setValueToView(tvTaitou, beanTicket.getName());
                mDataManager.setValueToView(tvShuihao, beanTicket.getUnitTaxNo());
                mDataManager.setValueToView(tvAddressCompany, beanTicket.getAddress());
                mDataManager.setValueToView(tvCompanyPhone, beanTicket.getPhonenumber());
                mDataManager.setValueToView(tvBank, beanTicket.getBank());
                mDataManager.setValueToView(tvBankAccount, beanTicket.getBankAccount());
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        }, 3);

        // This coupon query only sets the hint text on tvCoupon. The list itself is fetched again
        // when the coupon row is tapped.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("pageSize", "100");
        map2.put("pageNum", "1");
        map2.put("couponStatus", "2");
        mModel.request(apiService.requestCouponList(map2), new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                List<SuperBean> beanList = JSON.parseArray(responseData.getString("rows"), SuperBean.class);
                if (beanList.isEmpty()){
                    tvCoupon.setHint("暂无优惠券");
                } else {
                    tvCoupon.setHint("请选择");
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });

        Map<String,Object> map1 = new HashMap<>();
        map1.put("type","5");
        // The type 5 dictionary entry supplies limitPrice through getSoftwareInfoContent. Totals
        // are first computed in this callback, so until it succeeds (or an address or coupon event
        // arrives) the price views keep their layout values.
        mModel.request(apiService.requestDictList(map1),new ZnzHttpListener(){
            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                SuperBean superBean = com.alibaba.fastjson.JSONObject.parseObject(responseData.getString("data"), SuperBean.class);
                limitPrice = ZStringUtil.stringToDouble(superBean.getSoftwareInfoContent());
                doTotalComputer();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    /**
     * Recomputes everything from scratch on each call: it sums getTotalPrice over every product,
     * applies couponBean if its threshold is met, then chooses between normal payment and the
     * over-limit path. Example: products of 60 and 60 give 120. A coupon with withAmount 100 and
     * usedAmount 30 gives totalNowPrice 90 and a savings line of 30. A usedAmount of 150 would
     * give -30, which is shown as 0.00. With a total of 80 the coupon title still shows but
     * nothing is deducted.
     */
    private void doTotalComputer() {
        // The reset is needed because the method runs again on every address or coupon event and
        // must not add onto the previous sum.
        totalOraginPrice = 0;
        for (SuperBean superBean : dataList) {
            List<SuperBean> list = superBean.getShoppingCartProductList();
            for (SuperBean bean : list) {
                totalOraginPrice += ZStringUtil.stringToDouble(bean.getTotalPrice());
            }
        }
        totalNowPrice = totalOraginPrice;

        mDataManager.setValueToView(tvPrice, "¥" + ZStringUtil.getPriceFormat(totalOraginPrice + ""));
        mDataManager.setValueToView(tvPriceTotal, "¥" + ZStringUtil.getPriceFormat(totalOraginPrice + ""));

        if (couponBean != null) {
            tvCoupon.setText(couponBean.getCouponTitle());
            double price = ZStringUtil.stringToDouble(couponBean.getWithAmount());
            if (totalOraginPrice >= price) {
                double needpay = totalOraginPrice - ZStringUtil.stringToDouble(couponBean.getUsedAmount());
                if (needpay >= 0) {
                    tvPriceTotal.setText(ZStringUtil.getPriceFormat(needpay + ""));
                    totalNowPrice = needpay;
                } else {
                    tvPriceTotal.setText("0.00");
                    totalNowPrice = 0;
                }
                mDataManager.setValueToView(tvPriceDiff, "共优惠¥" + couponBean.getUsedAmount() + "元");
            }
        }

        // The comparison is strictly greater, so a total equal to limitPrice still takes the
        // payment path. Over the limit, llEdu is hidden, llOffline is shown and submit is
        // relabelled; onClick then shows the limit dialog instead of ordering.
        if (totalNowPrice > limitPrice) {
            isLimitOrder = true;
            mDataManager.setViewVisibility(llEdu, false);
            mDataManager.setViewVisibility(llOffline, true);
            mDataManager.setValueToView(tvSubmit,"确认下单");
        }else {
            isLimitOrder = false;
            mDataManager.setViewVisibility(llEdu, true);
            mDataManager.setViewVisibility(llOffline, false);
            mDataManager.setValueToView(tvSubmit,"确认支付");
        }
    }

    private void doSetAddress() {
        // An address counts as present only with a non-blank addressId. Its parts are joined with
        // no separator and blank ones are skipped, so province, city, area and detail address run
        // together in one string.
        if (addressBean != null && !ZStringUtil.isBlank(addressBean.getAddressId())) {
            mDataManager.setViewVisibility(llAddressYes,true);
            mDataManager.setViewVisibility(llAddressNo,false);

            mDataManager.setValueToView(tvName,addressBean.getReceiverName());
            mDataManager.setValueToView(tvPhone,addressBean.getPhonenumber());
            String ads = "";
            if (!ZStringUtil.isBlank(addressBean.getProvince())) {
                ads += addressBean.getProvince();
            }
            if (!ZStringUtil.isBlank(addressBean.getCity())) {
                ads += addressBean.getCity();
            }
            if (!ZStringUtil.isBlank(addressBean.getArea())) {
                ads += addressBean.getArea();
            }
            if (!ZStringUtil.isBlank(addressBean.getDetailAddress())) {
                ads += addressBean.getDetailAddress();
            }
            mDataManager.setValueToView(tvAddress,ads);
        } else {
            mDataManager.setViewVisibility(llAddressYes, false);
            mDataManager.setViewVisibility(llAddressNo, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the activity's lifetime so that address, coupon and reload events from
        // other screens reach onMessageEvent. onDestroy unregisters to stop delivery to a
        // destroyed activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Override
    protected void onPayResult(int resultCode) {
        switch (resultCode) {
            case 2:
            case 4:
            case 8:
                hidePd();
                gotoActivity(PayResultAct.class);
                finish();
                break;
            case 1:
            case 3:
            case 7:
                Bundle bundle = new Bundle();
                bundle.putString("money", totalNowPrice + "");
                gotoActivity(PayResultAct.class, bundle);
                finish();
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new EventRefresh(289));
        isClickPay=false;
    }

    /**
     * The flags are checked one by one rather than with else-if. Flag 281 carries a chosen
     * address, 293 a chosen coupon, and 280 reruns all four initial requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == 281) {
            addressBean = (SuperBean) event.getBean();
            doSetAddress();
            doTotalComputer();
        }
        if (event.getFlag() == 280) {
            loadDataFromServer();
        }
        if (event.getFlag() == 293) {
            couponBean = (SuperBean) event.getBean();
            doTotalComputer();
        }
    }

    /**
     * One handler serves the three debounced views. The fast-click and isClickPay checks stop
     * every branch, including address and coupon selection.
     */
    public void onClick(final View view) {
        if (mDataManager.isFastClick()) {
            return;
        }
        if (isClickPay){
            return;
        }
        // map is created per click. In the submit branch it is filled only later, inside the
        // confirm-button lambda that captures it.
        Map<String, Object> map = new HashMap<>();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llAddress:
                bundle.putString("from", "选择地址");
                gotoActivity(AddressListAct.class, bundle);
                break;
            case R.id.llCoupon:
                // Fetches the coupons again with the same filter as the hint request, so the popup
                // gets a current list. An empty list stops with a toast; otherwise
                // totalOraginPrice is passed to the popup along with the list.
                map.put("pageSize", "100");
                map.put("pageNum", "1");
                map.put("couponStatus", "2");
                mModel.request(apiService.requestCouponList(map), new ZnzHttpListener(){
                    @Override
                    public void onSuccess(JSONObject responseData) {
                        super.onSuccess(responseData);
                        List<SuperBean> beanList = JSON.parseArray(responseData.getString("rows"), SuperBean.class);
                        if (beanList.isEmpty()){
                            mDataManager.showToast("暂时没有可用的优惠券");
                            return;
                        }
                        PopupWindowManager.getInstance(activity).showPopCoupon(view, beanList, totalOraginPrice, new PopupWindowManager.OnPopupWindowClickListener() {
                            @Override
                            public void onPopupWindowClick(final String result, String[] strings) {

                            }
                        });
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
                break;
            case R.id.tvSubmit:
                // The checks run in order: purchase permission, then the limit, then the address.
                // Any failing check stops submission before a request is made.
                if (!appUtils.doJudgeCanBuy(activity)) {
                    return;
                }
                if (isLimitOrder) {
                    new UIAlertDialog(activity).builder().setMsg("订单金额已达上限，请联系供应商")
                            .setRightButton("知道了", view1 -> {
                            }).show();
                    return;
                }
                if (addressBean == null || ZStringUtil.isBlank(addressBean.getAddressId())) {
                    mDataManager.showToast("请选择地址");
                    return;
                }
                HashMap<String, Object> map1 = new HashMap<>();
                // User info is refreshed and saved before paying. A getIsPayed value of "1" leads
                // to the confirm dialog; anything else leads to the prompt to set a payment
                // password.
                mModel.request(apiService.requestMineInfo(map1), new ZnzHttpListener(){
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        SuperBean bean = JSON.parseObject(object.getString("data"), SuperBean.class);
                        appUtils.saveUserData(bean);

                        if (!ZStringUtil.isBlank(bean.getIsPayed()) && bean.getIsPayed().equals("1")) {
                            // beanTicket is assigned only in the requestOrderConfrim callback, so
                            // the dialog is shown only once that response has arrived.
                            if (beanTicket == null) {
                                mDataManager.showToast("订单信息加载中，请稍后再试");
                                return;
                            }
                            // Builds an HTML-coloured message that embeds the company name from
                            // beanTicket.
                            String str = "<font color='#333333'>确认使用\"</font><font color='#FF9400'>" + beanTicket.getName() + "</font><font color='#333333'>\"进行购买？</font>";
                            new UIAlertDialog(activity).builder().setMsg(str)
                                    .setLeftButton("取消", null)
                                    .setRightButton("确定支付", view1 -> {
                                        // Rebuilds the product list at confirm time. Sku ids go
                                        // into shoppingCartIdList only when the inherited from
                                        // value marks a cart checkout; otherwise that list is sent
                                        // empty.
                                        final List<SuperBean> addprodList = new ArrayList<>();
                                        List<String> delProd = new ArrayList<>();
                                        for (SuperBean superBean : dataList) {
                                            List<SuperBean> list = superBean.getShoppingCartProductList();
                                            for (SuperBean cartProduct : list) {
                                                SuperBean data = new SuperBean();
                                                data.setProductSpecsId(cartProduct.getSelectSkuId());
                                                data.setBuyCount(cartProduct.getCount());
                                                addprodList.add(data);

                                                if (!ZStringUtil.isBlank(from) && from.equals("购物车")) {
                                                    delProd.add(cartProduct.getSelectSkuId());
                                                }
                                            }
                                        }
                                        map.put("buyProductReqList", JSONArray.parseArray(JSON.toJSONString(addprodList)));
                                        map.put("shoppingCartIdList", JSONArray.parseArray(JSON.toJSONString(delProd)));

                                        // couponId is left out of the request entirely when no
                                        // coupon was chosen.
                                        if (couponBean != null) {
                                            map.put("couponId", couponBean.getCouponId());
                                        }
                                        map.put("payChannel", payChannel);
                                        map.put("addressId", addressBean.getAddressId());
                                        mModel.request(apiService.requestOrderAdd(map), new ZnzHttpListener(){
                                            @Override
                                            public void onSuccess(JSONObject object) {
                                                super.onSuccess(object);
                                                // reads the listener's own responseData field, not the raw response
                                                final List<SuperBean> orderList = JSONArray.parseArray(responseData.getString("energyOrderList"), SuperBean.class);
                                                // An empty order list stops here, before the
                                                // password popup, since there is no order to pay.
                                                if (orderList.isEmpty()) {
                                                    mDataManager.showToast("下单异常");
                                                    return;
                                                }

                                                PopupWindowManager.getInstance(activity)
                                                        .showPopPsd(view, new PopupWindowManager.OnPopupWindowClickListener() {
                                                            @Override
                                                            public void onPopupWindowClick(final String result, final String[] values) {
                                                                // Any result other than "success" still opens
                                                                // PayResultAct (without money), broadcasts flag 289
                                                                // and finishes.
                                                                if (result.equals("success")) {
                                                                    Map<String, Object> map1 = new HashMap<>();
                                                                    List<String> list = new ArrayList<>();
                                                                    for (SuperBean superBean : orderList) {
                                                                        list.add(superBean.getOrderId());
                                                                    }
                                                                    // All created order ids are paid in one request,
                                                                    // together with the password taken from values[0].
                                                                    map1.put("orderIdList", JSONArray.parseArray(JSON.toJSONString(list)));
                                                                    map1.put("paymentPassword", values[0]);
                                                                    mModel.request(apiService.requestOrderPay(map1), new ZnzHttpListener(){
                                                                        @Override
                                                                        public void onSuccess(JSONObject responseData) {
                                                                            super.onSuccess(responseData);
                                                                            // On payment success the popup is closed, the paid
                                                                            // amount is passed on, other screens are told
                                                                            // through flag 289, and this activity finishes.
                                                                            PopupWindowManager.getInstance(activity).hidePopupWindow();
                                                                            Bundle bundle = new Bundle();
                                                                            bundle.putString("money", totalNowPrice + "");
                                                                            gotoActivity(PayResultAct.class, bundle);
                                                                            EventBus.getDefault().post(new EventRefresh(289));
                                                                            finish();
                                                                        }

                                                                        @Override
                                                                        public void onFail(String error) {
                                                                            super.onFail(error);
                                                                        }
                                                                    }, 2);

                                                                } else {
                                                                    Bundle bundle = new Bundle();
                                                                    gotoActivity(PayResultAct.class, bundle);
                                                                    EventBus.getDefault().post(new EventRefresh(289));
                                                                    finish();
                                                                }
                                                            }
                                                        });
                                            }

                                            @Override
                                            public void onFail(String error) {
                                                super.onFail(error);
                                            }
                                        }, 2);
                                    }).show();
                        } else {
                            // The dialog is not cancelable, so the user must choose either cancel
                            // or the password settings screen.
                            new UIAlertDialog(activity).builder().setMsg("您还未设置支付密码，请先设置支付密码")
                                    .setCancelable(false)
                                    .setLeftButton("取消", null)
                                    .setRightButton("去设置", view1 -> gotoActivity(PayPsdSettingAct.class)).show();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
                break;
            default:
                break;
        }
    }


}
