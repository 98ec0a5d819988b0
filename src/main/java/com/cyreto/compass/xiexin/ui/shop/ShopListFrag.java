/*
 * Shows the goods of one parent category in a two-column grid, with a horizontal menu of its
 * subcategories. newInstance puts the parent id, buttonId and fromId into the arguments, and
 * initializeVariate reads them back. loadDataFromServer fetches the category tree for buttonId,
 * copies the children of the parent whose id matches into the menu, checks the first one and calls
 * resetRefresh. The base class then builds its request through requestCustomeRefreshObservable
 * using categoryId. Menu taps and flag-264 events change categoryId and refresh again, and the
 * dropdown shows the whole tree in a popup.
 */
package com.cyreto.compass.xiexin.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GoodsGridAdapter;
import com.cyreto.compass.xiexin.adapter.ShopMenuAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ShopListFrag extends BaseAppListFragment {
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView rvMenu;
    LinearLayout llDown;
    private ShopMenuAdapter adapterMenu;
    /**
     * listMenu holds only the children of the matching parent, while listType keeps the full tree
     * for the popup.
     */
    private List<SuperBean> listMenu = new ArrayList<>();
    private List<SuperBean> listType = new ArrayList<>();

    /**
     * 根据传入的参数创建一个新的实例
     *
     * @param id 父级id
     * @return 新的实例
     */
    public static ShopListFrag newInstance(String id, String buttonId, String fromId) {
        ShopListFrag fragment = new ShopListFrag();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("buttonId", buttonId);
        args.putString("fromId", fromId);
        fragment.setArguments(args);
        return fragment;
    }

    private String buttonId;
    private String fromId;
    private String categoryId;

    @Override
    protected void initializeVariate() {
        // The fields stay null when the fragment was created without arguments.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            buttonId = getArguments().getString("buttonId");
            fromId = getArguments().getString("fromId");
        }
        isLoadFirst = false;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_shop_list};
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so eight goods fill four rows.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        // adapter, listData and rvRefresh come from the base class; the adapter draws listData by
        // reference.
        adapter = new GoodsGridAdapter(listData);
        rvRefresh.setAdapter(adapter);

        adapterMenu = new ShopMenuAdapter(listMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvMenu.setAdapter(adapterMenu);
        rvMenu.setNestedScrollingEnabled(false);
        // Single selection over the menu; the tapped item's id becomes categoryId, and
        // resetRefresh reloads the grid with that filter.
        adapterMenu.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (SuperBean bean : listMenu) {
                    bean.setChecked(false);
                }
                SuperBean bean = listMenu.get(position);
                bean.setChecked(true);
                categoryId = bean.getId();
                adapterMenu.notifyDataSetChanged();
                resetRefresh();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("buttonId", buttonId);
        mModel.request(apiService.requestShopTypeList(params1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                listType.clear();
                listType.addAll(JSON.parseArray(data.getString("data"), SuperBean.class));
                // 找到对应分类的二级菜单项目
                for (SuperBean bean : listType) {
                    // Only the first parent whose id equals this fragment's id adds its children
                    // to the menu.
                    if (bean.getId().equals(id)) {
                        listMenu.addAll(bean.getChildren());
                        break;
                    }
                }
                // If no parent matches or it has no children, categoryId stays unset and no
                // refresh is started here.
                if (!listMenu.isEmpty()) {
                    listMenu.get(0).setChecked(true);
                    categoryId = listMenu.get(0).getId();
                    resetRefresh();
                }
                adapterMenu.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // The category filter is added only when categoryId is non-blank; put overwrites any
        // earlier value under the same key.
        if (!ZStringUtil.isBlank(categoryId)) {
            params.put("categoryId", categoryId);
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
    protected void onRefreshFail(String error) {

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
     * Every child in the tree is unchecked first, so the popup anchored at llDown opens with
     * nothing selected.
     */
    public void onClick() {
        // 清空选中状态
        for (SuperBean beanParent : listType) {
            for (SuperBean beanAll : beanParent.getChildren()) {
                beanAll.setChecked(false);
            }
        }
        PopupWindowManager.getInstance(activity).showPopGoodsMenu(llDown, listType, new PopupWindowManager.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowClick(String parentName, String[] args) {
            }
        });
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
        switch (event.getFlag()) {
            case 264:
                // values[0] is compared with this fragment's parent id, so only the matching
                // fragment reacts, and values[1] becomes categoryId. Example: values {"A", "A2"}
                // on the fragment with id "A" checks menu item A2, unchecks the rest and
                // refreshes, while fragments for other parents ignore it.
                if (id.equals(event.getValues()[0])) {
                    categoryId = event.getValues()[1];
                    // If no menu item has the new id, all end up unchecked, but the refresh still
                    // uses the new categoryId.
                    for (SuperBean bean : listMenu) {
                        if (bean.getId().equals(categoryId)) {
                            bean.setChecked(true);
                        } else {
                            bean.setChecked(false);
                        }
                    }
                    adapterMenu.notifyDataSetChanged();
                    resetRefresh();
                }
                break;
        }
    }
}
