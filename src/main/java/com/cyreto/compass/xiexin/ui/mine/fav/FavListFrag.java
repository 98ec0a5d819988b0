/*
 * Shows one category of the user's favourites as a refreshable list, chosen by the "from" string
 * passed through newInstance. initializeVariate reads that string, initializeView picks the
 * adapter for it, and requestCustomeRefreshObservable turns it into a numeric type code for the
 * favourites request. Parsed results are appended to listData, and for the "商品" category a
 * per-second timer keeps redrawing the list. Refresh events from the EventManager bus restart
 * loading, and the timer and the bus registration both end in onDestroy.
 */
package com.cyreto.compass.xiexin.ui.mine.fav;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GoodsAdapter;
import com.cyreto.compass.xiexin.adapter.JiAdapter;
import com.cyreto.compass.xiexin.adapter.NewsAdapter;
import com.cyreto.compass.xiexin.adapter.StateAdapter;
import com.cyreto.compass.xiexin.adapter.YangAdapter;
import com.cyreto.compass.xiexin.base.BaseAppListFragment;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class FavListFrag extends BaseAppListFragment {
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created only for the "商品" category and kept so that a later refresh or onDestroy can cancel
     * it.
     */
    private CountDownTimer timer;

    /**
     * Stores the category under the "from" key, which initializeVariate reads back; without these
     * arguments from is never assigned.
     */
    public static FavListFrag newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        FavListFrag fragment = new FavListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.common_list_layout,
        };
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    protected void initializeView() {
        // from must be non-null here, because a switch on a null String throws
        // NullPointerException. The "招聘培训" case assigns no adapter, so adapter keeps whatever
        // value it already had.
        switch (from) {
            case "商品":
                adapter = new GoodsAdapter(listData);
                break;
            case "领养":
                adapter = new YangAdapter(listData);
                adapter.setFrom("收藏");
                break;
            case "寄养":
                adapter = new JiAdapter(listData);
                adapter.setFrom("收藏");
                break;
            case "招聘培训":
                break;
            case "寻医问诊":
                adapter = new StateAdapter(listData);
                adapter.setFrom("寻医问诊");
                break;
            case "宠物社区":
                adapter = new StateAdapter(listData);
                adapter.setFrom("宠物社区");
                break;
            case "社区资讯":
                adapter = new NewsAdapter(listData);
                adapter.setFrom("收藏");
                break;
        }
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
        // Adds a type code to params before the request is built; for example, from "寄养" puts type
        // "3". A category that matches no case adds no type. "拼团商品" and "秒杀商品" map to 8 and 9,
        // although FavTabAct creates no tabs for them.
        switch (from) {
            case "商品":
                params.put("type", "1");
                break;
            case "拼团商品":
                params.put("type", "8");
                break;
            case "秒杀商品":
                params.put("type", "9");
                break;
            case "领养":
                params.put("type", "2");
                break;
            case "寄养":
                params.put("type", "3");
                break;
            case "招聘培训":
                params.put("type", "4");
                break;
            case "寻医问诊":
                params.put("type", "5");
                break;
            case "社区资讯":
                params.put("type", "6");
                break;
            case "宠物社区":
                params.put("type", "7");
                break;
        }
        return apiService.requestFavList(JSON.toJSON(params));
    }

    @Override
    protected void onRefreshSuccess(String httpResult) {
        // Appends the parsed SuperBean list to the end of listData, so rows already present stay,
        // and then redraws every row.
        listData.addAll(JSON.parseArray(httpResult, SuperBean.class));
        adapter.notifyDataSetChanged();

        if (!ZStringUtil.isBlank(from) && from.equals("商品")) {
            // Cancelling the previous timer first keeps repeated refreshes from leaving several
            // timers that all redraw the list.
            if (timer != null) {
                timer.cancel();
            }
            // 24 * 60 * 60 * 1000 = 86,400,000 ms with a 1000 ms interval gives up to 86,400
            // ticks, and each tick is a full adapter redraw.
            timer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // A tick can run at any time while the timer is live, up to onDestroy, so
                    // adapter is checked before each redraw.
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }

    }

    @Override
    protected void onRefreshFail(String errorMsg) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound by FavListFrag$$ViewBinder, whose unbind sets both fields to
        // null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onMessageEvent receives events for the whole
        // fragment lifetime, including while its view is torn down.
        EventManager.register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Flags 260, 261 and 258 each call resetRefresh, and any other flag is ignored. Because a
        // flag holds a single value, at most one branch runs per event, and it runs on the main
        // thread.
        if (event.getFlag() == 260) {
            resetRefresh();
        }
        if (event.getFlag() == 261) {
            resetRefresh();
        }
        if (event.getFlag() == 258) {
            resetRefresh();
        }
    }
}
