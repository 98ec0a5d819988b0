/*
 * Shop landing fragment with a left category list, a right goods list for the selected category
 * and a three-column menu grid. loadDataFromServer sends the category request and the menu request
 * one after the other without waiting. When categories arrive, the first one is checked and its
 * goods are fetched through requestGoods; tapping another category repeats that. Each list field
 * is shared by reference with its adapter, so every update clears and refills the list and then
 * notifies the adapter. Views are bound in onCreateView, and EventBus registration runs from
 * onCreate to onDestroy, where flag 290 reloads the page.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.MenuShopAdapter;
import com.cyreto.compass.xiexin.adapter.ShopLeftAdapter;
import com.cyreto.compass.xiexin.adapter.ShopRightAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.huanxin.ChatActivity;
import com.cyreto.compass.xiexin.huanxin.DemoMessageHelper;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopHomeFrag extends BaseAppFragment {
    RecyclerView rvLeft;
    RecyclerView rvRight;
    RecyclerView rvMenu;
    ImageView ivKefu;
    ImageView ivCart;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    LinearLayout llSearchCommon;
    private ShopLeftAdapter adapterLeft;
    private ShopRightAdapter adapterRight;
    private MenuShopAdapter menuAdapter;
    /**
     * The adapters are built on these exact list instances, so the lists are only cleared and
     * refilled, never reassigned; a new list would leave an adapter drawing the old one.
     */
    private List<SuperBean> listLeft = new ArrayList<>();
    private List<SuperBean> listRight = new ArrayList<>();
    private List<SuperBean> listMenu = new ArrayList<>();

    @Override
    protected void initializeNavigation() {
        // Makes the status bar transparent and switches its icons to the dark style.
        ImmersionBar.with(this).statusBarColor(R.color.trans).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initializeView() {
        adapterLeft = new ShopLeftAdapter(listLeft);
        // Single selection: every category is unchecked, the tapped one is checked, the left list
        // is redrawn, and that category's goods replace the right list. Example: three categories
        // and a tap at position 2 leave items 0 and 1 unchecked and item 2 checked.
        adapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperBean bean = listLeft.get(position);
                for (SuperBean beanAll : listLeft) {
                    beanAll.setChecked(false);
                }
                bean.setChecked(true);
                adapterLeft.notifyDataSetChanged();
                requestGoods(bean.getId());
            }
        });
        rvLeft.setLayoutManager(new LinearLayoutManager(activity));
        rvLeft.setAdapter(adapterLeft);
        rvLeft.setNestedScrollingEnabled(false);

        adapterRight = new ShopRightAdapter(listRight);
        rvRight.setLayoutManager(new LinearLayoutManager(activity));
        rvRight.setAdapter(adapterRight);
        rvRight.setNestedScrollingEnabled(false);

        menuAdapter = new MenuShopAdapter(listMenu);
        // A grid of three columns, so seven menu entries fill rows of 3, 3 and 1.
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 3));
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        // The category request is sent with an empty parameter map.
        mModel.request(apiService.requestShopTypeList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                // Clearing first keeps a reload from the refresh event from appending the
                // categories a second time.
                listLeft.clear();
                listLeft.addAll(JSON.parseArray(data.getString("data"), SuperBean.class));
                // An empty category response sends no goods request, so the right list keeps
                // whatever it showed before.
                if (!listLeft.isEmpty()) {
                    // The first category is checked and its goods requested right away, so the
                    // right list fills without a tap.
                    listLeft.get(0).setChecked(true);
                    requestGoods(listLeft.get(0).getId());
                }
                adapterLeft.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
        // Sent without waiting for the category response; the two callbacks write to separate
        // lists, so their arrival order does not matter.
        Map<String, Object> paramsMenu = new HashMap<>();
        mModel.request(apiService.requestShopMenuList(paramsMenu), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                listMenu.clear();
                listMenu.addAll(JSON.parseArray(data.getString("data"), SuperBean.class));
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    /**
     * Each call replaces the right list with the response for one category. Quick taps send one
     * request per tap, and the response that arrives last decides what the list shows.
     */
    private void requestGoods(String categoryId) {
        Map params = new HashMap<>();
        params.put("categoryId", categoryId);
        mModel.request(apiService.requestShopHomeList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                listRight.clear();
                listRight.addAll(JSON.parseArray(responseData.getString("productOneLevelRespList"), SuperBean.class));
                adapterRight.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the view; until then the view fields
        // are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields while the fragment object itself may outlive its view.
        ButterKnife.unbind(this);
    }

    /**
     * One handler for the three bound views. A login check comes first, then the view id decides
     * the target: the search screen with type "商品", the cart after a purchase check, or the chat
     * screen.
     */
    public void onClick(View v) {
        // When the login check returns false, none of the three screens opens.
        if (!appUtils.doLoginJudge(activity)) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.llSearchCommon:
                bundle.putString("type", "商品");
                gotoActivity(SearchCommonAct.class, bundle);
                break;
            case R.id.ivCart:
                if (!appUtils.doJudgeCanBuy(activity)) {
                    return;
                }
                gotoActivity(CartAct.class);
                break;
            case R.id.ivKefu:
                // 先登录环信
                if (!ChatClient.getInstance().isLoggedInBefore()) {
                    // Without a prior chat login, this tap only starts a login with the cached
                    // USER_ID and returns, so the user has to tap again to reach the chat.
                    appUtils.loginHuanxin(mDataManager.readCacheData("USER_ID"));
                    return;
                }
                bundle.putInt("img_selected", 1);
                Conversation conversation = ChatClient.getInstance().chatManager().getConversation("kefuchannelimid_000000");
                // The official account's name is read if one exists, otherwise an empty string.
                String imageUrl = conversation.officialAccount() != null ? conversation.officialAccount().getName() : "";
                // The chat opens on the same service number used for the conversation lookup
                // above, with visitor info built from cached data and the bundle carrying
                // img_selected = 1.
                IntentBuilder builder = new IntentBuilder(activity).setTargetClass(ChatActivity.class)
                        .setVisitorInfo(DemoMessageHelper.createVisitorInfo(mDataManager))
                        .setServiceIMNumber("kefuchannelimid_000000")
                        .setScheduleQueue(DemoMessageHelper.createQueueIdentity("客服"))
                        .setTitleName("客服")
                        .setShowUserNick(true)
                        .setBundle(bundle);
                startActivity(builder.build());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Only flag 290 does anything, reloading categories, menu and goods; any other flag is
        // ignored.
        switch (event.getFlag()) {
            case 290:
                loadDataFromServer();
                break;
        }
    }

    /*# 初始化目的页面的布局, 多个参数时 形如: { R.layout.act_abc, 1} */
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_shop_home};
    }

    @Override
    protected void initializeVariate() {

    }
}
