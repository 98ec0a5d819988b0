/*
 * Shows the user's profile page: a header, a grid of order-status shortcuts, a list of navigation
 * rows, and a button that either opens a credit view or switches the current company.
 * initializeView fills the name and avatar from cached data and builds the fixed menus.
 * loadDataFromServer then sends three requests, whose callbacks refresh the profile, the contact
 * phone number and the order counts. That reload runs on every onResume and whenever a handled
 * EventRefresh flag arrives. The profile result is kept in bean, which the tvMoney click reads,
 * and the cached IS_CAIGOU value decides that click's branch.
 */
package com.cyreto.compass.xiexin.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.MenuMineAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.MenuBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.mine.address.AddressListAct;
import com.cyreto.compass.xiexin.ui.mine.coupon.CouponTabAct;
import com.cyreto.compass.xiexin.ui.mine.order.OrderTabAct;
import com.cyreto.compass.xiexin.ui.mine.publish.MinePublishTabAct;
import com.cyreto.compass.xiexin.ui.mine.renzheng.RenzhengAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.SheetItem;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrag extends BaseAppFragment {
    HttpImageView ivImage;
    TextView tvName;
    LinearLayout llUser;
    LinearLayout llAll;
    RecyclerView rvMenu;
    LinearLayout llMiddle;
    ZnzRowGroupView commonRowGroup;
    LinearLayout llBottom;
    TextView tvCompanyName;
    TextView tvMoney;
    /**
     * Built in initializeView over menuList. The order-count callback updates it only when it is
     * non-null.
     */
    private MenuMineAdapter menuAdapter;
    private List<MenuBean> menuList = new ArrayList<>();
    private ArrayList<ZnzRowDescription> rowDescriptionList = new ArrayList<>();
    /**
     * Filled by the contact-info request and null until that succeeds; the contact row ignores
     * taps while it is blank.
     */
    private String telNumber;//联系我们
    /**
     * Latest profile response, null until the first info request succeeds. The tvMoney click
     * checks it before reading the company id.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_mine};
    }

    @Override
    protected void initializeNavigation() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the profile, contact number and order counts every time the fragment resumes.
        loadDataFromServer();
    }

    @Override
    protected void initializeView() {
        appUtils.setShadow(llMiddle);
        // Cached values fill the header before any network reply arrives, with 未填写 passed as the
        // fallback for a missing nickname.
        mDataManager.setValueToView(tvName, mDataManager.readCacheData("NICK_NAME"), "未填写");
        ivImage.loadHeaderImage(mDataManager.readCacheData("HEAD_IMAGE"));

        // Each order entry first calls doJudgeCanBuy and stops if that returns false. Otherwise it
        // opens OrderTabAct with its own label passed as the from extra.
        menuList.add(new MenuBean("全部", R.mipmap.mt1, view -> {
            if (!appUtils.doJudgeCanBuy(activity))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("from", "全部");
            gotoActivity(OrderTabAct.class, bundle);
        }));
        menuList.add(new MenuBean("待付款", R.mipmap.mt2, view -> {
            if (!appUtils.doJudgeCanBuy(activity))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("from", "待付款");
            gotoActivity(OrderTabAct.class, bundle);
        }));
        menuList.add(new MenuBean("待发货", R.mipmap.mt3, view -> {
            if (!appUtils.doJudgeCanBuy(activity))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("from", "待发货");
            gotoActivity(OrderTabAct.class, bundle);
        }));
        menuList.add(new MenuBean("待收货", R.mipmap.mt4, view -> {
            if (!appUtils.doJudgeCanBuy(activity))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("from", "待收货");
            gotoActivity(OrderTabAct.class, bundle);
        }));
        menuList.add(new MenuBean("已完成", R.mipmap.mt5, view -> {
            if (!appUtils.doJudgeCanBuy(activity))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("from", "已完成");
            gotoActivity(OrderTabAct.class, bundle);
        }));
        menuList.add(new MenuBean("退换货", R.mipmap.mt6, view -> {
            if (!appUtils.doJudgeCanBuy(activity))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("from", "退换货");
            gotoActivity(OrderTabAct.class, bundle);
        }));

        menuAdapter = new MenuMineAdapter(menuList);
        // Six spans for six entries put every order shortcut in a single row; a seventh entry
        // would wrap onto a second row.
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 6));
        rvMenu.setAdapter(menuAdapter);
        // Turning off nested scrolling stops the grid from taking scroll gestures itself, so it
        // scrolls with its parent.
        rvMenu.setNestedScrollingEnabled(false);

        // Rows appear in the order they are added, and each one except the last opens a screen.
        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("我的发布")
                .withIconResId(R.mipmap.mine1)
                .withEnableArraw(true)
                .withOnClickListener(view -> gotoActivity(MinePublishTabAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("我的地址")
                .withIconResId(R.mipmap.mine2)
                .withEnableArraw(true)
                .withOnClickListener(view -> gotoActivity(AddressListAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("我的优惠券")
                .withIconResId(R.mipmap.mine3)
                .withEnableArraw(true)
                .withOnClickListener(view -> gotoActivity(CouponTabAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("我的报名")
                .withIconResId(R.mipmap.mine4)
                .withEnableArraw(true)
                .withOnClickListener(view -> gotoActivity(MineJoinListAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("实名认证")
                .withIconResId(R.mipmap.mine6)
                .withEnableArraw(true)
                .withOnClickListener(view -> gotoActivity(RenzhengAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("设置")
                .withIconResId(R.mipmap.mine7)
                .withEnableArraw(true)
                .withOnClickListener(view -> gotoActivity(SettingAct.class))
                .build());

        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("关于我们")
                .withIconResId(R.mipmap.mine_about)
                .withEnableArraw(true)
                .withOnClickListener(view -> gotoActivity(AboutUsAct.class))
                .build());

        // The last row hides its divider and dials telNumber only when it is non-blank, so taps
        // made before the contact request succeeds do nothing.
        rowDescriptionList.add(new ZnzRowDescription.Builder()
                .withTitle("联系我们")
                .withIconResId(R.mipmap.mine8)
                .withEnableArraw(true)
                .withEnableHideLine(true)
                .withOnClickListener(view -> {
                    if (!ZStringUtil.isBlank(telNumber)) {
                        mDataManager.callPhone(activity, telNumber);
                    }
                })
                .build());

        // The full row list goes to the group once, after every row has been added.
        commonRowGroup.notifyDataChanged(rowDescriptionList);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {
        // Nothing here orders the three requests, and each callback writes separate state: bean
        // and the header, telNumber, or the adapter's counts.
        Map<String, Object> map1 = new HashMap<>();
        mModel.request(apiService.requestMineInfo(map1), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);
                // The data payload is parsed into bean, saved through saveUserData, then shown,
                // with fallback texts passed for a missing nickname or company name.
                bean = JSON.parseObject(responseData.getString("data"), SuperBean.class);
                //保存
                appUtils.saveUserData(bean);
                ivImage.loadHeaderImage(bean.getAvatar());
                mDataManager.setValueToView(tvName, bean.getNickname(), "未填写");
                mDataManager.setValueToView(tvCompanyName, bean.getCompanyName(), "暂无公司数据");

                // The button label follows the cached IS_CAIGOU value: exactly "1" gives 查看额度, and
                // anything else, blank included, gives 切换公司. onClick applies the same test, so the
                // two must change together.
                String isCaigou = mDataManager.readCacheData("IS_CAIGOU");
                if (!ZStringUtil.isBlank(isCaigou) && isCaigou.equals("1")) {
                    mDataManager.setValueToView(tvMoney, "查看额度");
                } else {
                    mDataManager.setValueToView(tvMoney, "切换公司");
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }

        }, 3);

        Map<String, Object> map = new HashMap<>();
        mModel.request(apiService.requestContanst(map), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // responseData is the listener's own field, not the raw response
                telNumber = responseData.getString("telNumber");
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });

        Map<String, Object> map0 = new HashMap<>();
        mModel.request(apiService.requestOrderCount(map0), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject responseData) {
                super.onSuccess(responseData);

                // This local SuperBean shadows the field, so order counts never overwrite the
                // profile bean.
                SuperBean bean = JSON.parseObject(responseData.getString("data"), SuperBean.class);

                if (menuAdapter != null) {
                    menuAdapter.setOrderCountBean(bean);
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Receives the clicks that the view binder wires for ivImage and tvMoney; any other id falls
     * to default.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivImage://用户信息
                gotoActivity(MineInfoAct.class);
                break;
            case R.id.tvMoney:
                // This repeats the IS_CAIGOU test from loadDataFromServer. For example, a cached
                // "1" opens MineMoneyAct with bean's company id, while "0" or blank loads the
                // company list.
                String isCaigou = mDataManager.readCacheData("IS_CAIGOU");
                if (!ZStringUtil.isBlank(isCaigou) && isCaigou.equals("1")) {
                    // Before the first profile response, bean is null and the click does nothing.
                    if (bean == null)
                        break;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getCompanyId());
                    gotoActivity(MineMoneyAct.class, bundle);
                } else {
                    //切换公司
                    Map<String, Object> map = new HashMap<>();
                    mModel.request(apiService.requestCompanyList(map), new ZnzHttpListener() {

                        @Override
                        public void onSuccess(JSONObject responseData) {
                            super.onSuccess(responseData);


                            // Each company becomes a sheet item holding its name and id. The loop
                            // variable bean shadows the field, which stays unchanged.
                            List<SuperBean> items = JSON.parseArray(responseData.getString("data"), SuperBean.class);

                            if (!items.isEmpty()) {
                                List<SheetItem> mItems = new ArrayList<>();
                                for (SuperBean bean : items) {
                                    mItems.add(new SheetItem(bean.getName(), bean.getId()));
                                }

                                // The sheet callback receives the chosen index val. The company
                                // name is shown at once, before the server confirms, and the
                                // chosen id is then sent as id to requestChangeCompany.
                                new UIActionSheetDialog(activity).builder()
                                        .addSheetItemList(mItems, val -> {
                                            mDataManager.setValueToView(tvCompanyName, mItems.get(val).getName());
                                            id_2 = mItems.get(val).getId();

                                            Map<String, Object> map = new HashMap<>();
                                            map.put("id", id_2);
                                            mModel.request(apiService.requestChangeCompany(map), new ZnzHttpListener() {

                                                @Override
                                                public void onSuccess(JSONObject responseData) {
                                                    super.onSuccess(responseData);
                                                    // On success a refresh event is posted. 257 is also
                                                    // one of the flags onMessageEvent handles, so this
                                                    // page reloads its own data as well.
                                                    EventBus.getDefault().post(new EventRefresh(257));
                                                }

                                                @Override
                                                public void onFail(String message) {
                                                    super.onFail(message);
                                                }
                                            }, 2);
                                        })
                                        .show();
                            } else {
                                // When no companies come back, an alert asks the user to contact
                                // the administrator, and its button only closes it.
                                new UIAlertDialog(activity)
                                        .builder()
                                        .setMsg("暂无公司数据，请联系管理员")
                                        .setRightButton("知道了", view -> {
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    }, 2);
                }
                break;
            default:
                break;
        }
    }

    /////////////////////eventbus
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration lasts from onCreate to onDestroy, longer than the view's life between
        // onCreateView and onDestroyView.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread. Each of the six listed flags starts a full reload and every other
     * flag is ignored; the checks are separate ifs, but one flag can match at most one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == 258)
            loadDataFromServer();

        if (event.getFlag() == 257)
            loadDataFromServer();

        if (event.getFlag() == 260)
            loadDataFromServer();

        if (event.getFlag() == 261)
            loadDataFromServer();

        if (event.getFlag() == 278)
            loadDataFromServer();

        if (event.getFlag() == 290)
            loadDataFromServer();
    }
}
