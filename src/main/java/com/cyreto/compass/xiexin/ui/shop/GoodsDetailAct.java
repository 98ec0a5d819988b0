/*
 * Shows one shop product. loadDataFromServer requests it by id_2, and the success callback fills
 * the title, sales count, price, first spec, HTML description, supplier block and an image
 * carousel with a page counter. A blank data field or a failed request shows a non-cancelable
 * dialog whose only button closes the screen. The parsed product is kept in bean, which the click
 * handler reads: the spec, buy and add-to-cart taps open a SKU popup, where "buy" checks the
 * user's payment-password status before going to order confirmation and any other choice adds to
 * the cart and reloads. EventBus refresh events, received from onCreate to onDestroy, trigger
 * reloads or update the shown spec.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.order.OrderConfirmAct;
import com.cyreto.compass.xiexin.ui.mine.pay.PayPsdSettingAct;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;

public class GoodsDetailAct extends BaseAppActivity {
    /**
     * The binder in this package assigns these fields in bind and nulls them in unbind, so they
     * must not be private.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    BGABanner banner;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvCount;
    WebViewWithProgress wvHtml;
    LinearLayout llKefu;
    LinearLayout llCart;
    TextView tvCardAdd;
    TextView tvBuy;
    TextView tvGuige;
    LinearLayout llGuige;
    TextView tvPage;
    TextView tvCompanyName;
    TextView tvCompanyAddress;
    LinearLayout llCompany;

    private Badge badge;
    /**
     * Replaced on each successful detail response and read by the banner callbacks, the click
     * handler and the order building. It is only set after a successful load.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_goods_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        // from keeps its inherited value unless the starting intent carries a "from" extra.
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
    }

    @Override
    protected void initializeNavigation() {
        // The title starts empty and is replaced with the product title once the detail response
        // arrives.
        setTitleName("");
    }

    @Override
    protected void initializeView() {
        int screenWidth = mDataManager.getDeviceWidth(activity);
        // Sizes the banner from the device width with the pair 1, 1; the banner items below are
        // likewise made square.
        mDataManager.setViewFrameLayoutParams(banner, screenWidth, 1, 1);
    }

    @Override
    protected void onResume() {
        // requestRedDot runs on every return to the foreground, in addition to the call from
        // loadDataFromServer.
        super.onResume();
        requestRedDot();
    }

    @Override
    protected void loadDataFromServer() {
        // The loading indicator appears only until a load succeeds. After that, isLoaded stays
        // true, so reloads after a cart add or a refresh event update silently.
        if (!isLoaded) {
            showLoding();
        }
        requestRedDot();
        mModel.request(apiService.requestGoodsDetail(
                id_2
        ), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                // A blank data field is handled like a delisted product. The dialog cannot be
                // cancelled, so the only way out is its button, which finishes the activity.
                // Returning here leaves bean and the views as they were.
                if (ZStringUtil.isBlank(jo.getString("data"))) {
                    new UIAlertDialog(activity).builder().setMsg("该商品已下架或已停用")
                            .setCancelable(false)
                            .setRightButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }).show();

                    return;
                }
                bean = JSON.parseObject(jo.getString("data"), SuperBean.class);
                hideLoding();
                isLoaded = true;
                // Resets the purchase quantity to "1" on every successful load, including reloads
                // after a cart add, so the buy total uses this count unless bean is changed in
                // between.
                bean.setCount("1");
                setTitleName(bean.getProductTitle());
                mDataManager.setValueToView(tvTitle, bean.getProductTitle());
                mDataManager.setValueToView(tvCount, "销量：" + bean.getProductSaleCount());
                mDataManager.setValueToView(tvPrice, bean.getProductPrice());
                // Shows the first spec as the default. An empty list leaves tvGuige unchanged, and
                // a later flag-275 event replaces the text.
                if (!bean.getProductSpecsRespList().isEmpty()) {
                    mDataManager.setValueToView(tvGuige, bean.getProductSpecsRespList().get(0).getProductSpecs());
                }
                wvHtml.loadContent(bean.getProductDesc());
                // The supplier block is visible exactly when supplier is non-null, and its two
                // texts are filled only in that case.
                mDataManager.setViewVisibility(llCompany, bean.getSupplier() != null);
                if (bean.getSupplier() != null) {
                    mDataManager.setValueToView(tvCompanyName, "店铺名称：" + bean.getSupplier().getSupplierName());
                    mDataManager.setValueToView(tvCompanyAddress, "详细地址：" + bean.getSupplier().getAddress());
                }
                if (bean.getProductCarouselImgList() != null) {
                    // The counter starts at "1/N"; with four images it reads "1/4".
                    mDataManager.setValueToView(tvPage, "1/" + bean.getProductCarouselImgList().size());
                    if (!bean.getProductCarouselImgList().isEmpty()) {
                        // The image URL strings become the banner models, and no tips list is
                        // passed.
                        banner.setData(R.layout.banner_home, bean.getProductCarouselImgList(), null);
                        banner.setAdapter(new BGABanner.Adapter<FrameLayout, String>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, FrameLayout itemView, String model, int position) {
                                LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
                                int screenWidth = mDataManager.getDeviceWidth(activity);
                                // Each item's container is made square at screen width: on a
                                // 1080-pixel screen, 1080 × (1080 * 1 / 1.0f) gives 1080 × 1080.
                                llContainer.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth * 1 / 1.0f)));
                                HttpImageView ivImage = (HttpImageView) itemView.findViewById(R.id.ivImage);
                                // model is the image URL string for this item's position.
                                ivImage.loadRectImage(model);
                            }
                        });
                        banner.setDelegate(new BGABanner.Delegate<FrameLayout, String>() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, FrameLayout itemView, String model, int position) {
                                // Tapping an image opens a multi-image preview of the whole
                                // carousel list, starting at the tapped position.
                                mDataManager.showImagePreviewMulti(activity, bean.getProductCarouselImgList(),
                                        position, banner);
                            }
                        });
                        if (!bean.getProductCarouselImgList().isEmpty()) {
                            // With a single image, auto play is turned off and the counter is
                            // hidden, since "1/1" says nothing. With two or more images, the
                            // counter is shown.
                            if (bean.getProductCarouselImgList().size() == 1) {
                                banner.setAutoPlayAble(false);
                                mDataManager.setViewVisibility(tvPage, false);
                            } else {
                                mDataManager.setViewVisibility(tvPage, true);
                            }
                        }
                        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // position is zero-based, so the third page of five shows "3/5".
                                mDataManager.setValueToView(tvPage,
                                        (position + 1) + "/" + bean.getProductCarouselImgList().size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // Any request failure shows the same message and closing dialog as a blank
                // response, whatever msg holds.
                new UIAlertDialog(activity).builder().setMsg("该商品已下架或已停用")
                        .setCancelable(false)
                        .setRightButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).show();
            }
        });
    }


    private void requestRedDot() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to this activity's
        // lifetime.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    // Reload on refresh flags; flag 275 carries the selected spec
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Flags 256, 263 and 289 all trigger the same full reload. Only one flag value can match,
        // so each event acts at most once.
        if (event.getFlag() == 256) {
            loadDataFromServer();
        }
        if (event.getFlag() == 263) {
            loadDataFromServer();
        }
        if (event.getFlag() == 289) {
            loadDataFromServer();
        }
        if (event.getFlag() == 275) {
            // For flag 275, the event's bean must be a SuperBean. Only the tvGuige text changes
            // here; this activity's bean is not touched.
            SuperBean spec = (SuperBean) event.getBean();
            mDataManager.setValueToView(tvGuige, spec.getProductSpecs());
        }
    }

    public void onClick(final View v) {
        // Rapid taps are rejected with a toast before any handling, on top of the binder's
        // debouncing.
        if (mDataManager.isFastClick()) {
            mDataManager.showToast(getString(R.string.remind_pinfan));
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.llKefu:
                // Dials the supplier's hotline. Without a supplier, a toast is shown instead.
                if (bean.getSupplier() != null) {
                    mDataManager.callPhone(activity, bean.getSupplier().getConsumerHotline());
                } else {
                    mDataManager.showToast("该供应商暂未提供联系方式");
                }
                break;
            case R.id.llCart:
                gotoActivity(CartAct.class);
                break;
            case R.id.llGuige:
            case R.id.tvBuy:
            case R.id.tvCardAdd:
                // All three taps share the same popup; when doJudgeCanBuy returns false, the
                // method returns without showing it.
                if (!appUtils.doJudgeCanBuy(activity)) {
                    return;
                }
                // The popup gets the tapped view and bean, and reports the user's choice back as a
                // flag plus a parameter array.
                PopupWindowManager.getInstance(activity).showPopSku(activity, v, bean,
                        new PopupWindowManager.OnPopupWindowClickListener() {
                            @Override
                            public void onPopupWindowClick(String flag, String[] param) {
                                // isBlank is checked first so a null flag never reaches equals.
                                // Only "buy" takes the order path; any other flag, blank included,
                                // adds to the cart.
                                if (!ZStringUtil.isBlank(flag) && flag.equals("buy")) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    // Fetches the user profile fresh with an empty parameter map
                                    // and saves it before checking isPayed.
                                    mModel.request(apiService.requestMineInfo(
                                            map
                                    ), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject jo) {
                                            super.onSuccess(jo);
                                            SuperBean userInfo = JSON.parseObject(jo.getString("data"), SuperBean.class);
                                            appUtils.saveUserData(userInfo);
                                            // Only "1" counts as a payment password being set.
                                            // Anything else, including blank, shows a dialog whose
                                            // right button opens PayPsdSettingAct and whose left
                                            // button only dismisses it.
                                            if (!ZStringUtil.isBlank(userInfo.getIsPayed())
                                                    && userInfo.getIsPayed().equals("1")) {
                                                // The total is count × selected SKU price. For
                                                // example, count "2" and price "19.90" give 39.8,
                                                // which is formatted by getPriceFormat before being
                                                // stored on bean.
                                                double price = ZStringUtil.stringToDouble(bean.getCount())
                                                        * ZStringUtil.stringToDouble(bean.getSelectSkuPrice());
                                                bean.setTotalPrice(ZStringUtil.getPriceFormat(price + ""));
                                                // Order confirmation receives a list of supplier
                                                // groups, each holding its product list. Here there
                                                // is one group containing only this bean, named
                                                // after the supplier when there is one.
                                                List<SuperBean> googlist = new ArrayList<>();
                                                SuperBean supplier = new SuperBean();
                                                List<SuperBean> list = new ArrayList<>();
                                                list.add(bean);
                                                supplier.setShoppingCartProductList(list);
                                                if (bean.getSupplier() != null) {
                                                    supplier.setSupplierName(bean.getSupplier().getSupplierName());
                                                }
                                                googlist.add(supplier);
                                                Bundle bundle = new Bundle();
                                                // ArrayList implements Serializable, so the cast
                                                // succeeds. "from" tells the next screen the order
                                                // came from a product page.
                                                bundle.putSerializable("dataList", (Serializable) googlist);
                                                bundle.putString("from", "商品");
                                                gotoActivity(OrderConfirmAct.class, bundle);
                                            } else {
                                                new UIAlertDialog(activity).builder()
                                                        .setMsg("您还未设置支付密码，请先设置支付密码")
                                                        .setCancelable(false)
                                                        .setLeftButton("取消", null)
                                                        .setRightButton("去设置", view -> {
                                                            gotoActivity(PayPsdSettingAct.class);
                                                        }).show();
                                            }
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                        }
                                    });
                                } else {
                                    Map<String, String> body = new HashMap<>();
                                    // param[0] is sent as productNumber and param[1] as
                                    // productSpecsId, so a cart choice must supply at least two
                                    // entries. The trailing 2 is passed to request unchanged.
                                    body.put("productNumber", param[0]);
                                    body.put("productSpecsId", param[1]);
                                    mModel.request(apiService.requestCartAdd(
                                            body
                                    ), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject jo) {
                                            super.onSuccess(jo);
                                            mDataManager.showToast("加入成功");
                                            // After a successful add, the whole detail reloads,
                                            // which also resets count to "1" and the shown spec to
                                            // the first one.
                                            loadDataFromServer();
                                            requestRedDot();
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                        }
                                    }, 2);
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }


}
