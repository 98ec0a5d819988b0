/*
 * Drives the home screen: it sets up a menu grid, a banner, horizontal course and service strips,
 * a tabbed news pager and a short hot-news list, then fills them from several independent server
 * requests in loadDataFromServer. Each success callback clears its backing list, refills it from
 * the parsed JSON and notifies the adapter. View fields are filled by ButterKnife in onCreateView
 * and nulled in onDestroyView, while event-bus registration spans onCreate to onDestroy, so some
 * refresh paths check the swipe layout for null. Pull-to-refresh and certain refresh events both
 * rerun the full load.
 */
package com.cyreto.compass.xiexin.ui.home;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.CourseHorAdapter;
import com.cyreto.compass.xiexin.adapter.MenuAdapter;
import com.cyreto.compass.xiexin.adapter.NewsAdapter;
import com.cyreto.compass.xiexin.adapter.ServiceHorAdapter;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.bean.BannerBean;
import com.cyreto.compass.xiexin.bean.MenuBean;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.xiexin.ui.home.course.CourseListAct;
import com.cyreto.compass.xiexin.ui.home.msg.MsgTabAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceTabAct;
import com.cyreto.compass.xiexin.ui.mine.MineInfoAct;
import com.cyreto.compass.xiexin.ui.news.NewsHotTabAct;
import com.cyreto.compass.xiexin.ui.news.NewsListHomeFrag;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeFrag extends BaseAppFragment {

    /**
     * The nineteen view fields below are package-visible so the view binder can assign them; they
     * are null before bind and again after unbind.
     */
    HttpImageView ivImage;

    TextView tvName;

    LinearLayout llRight;

    LinearLayout llSearch;

    RecyclerView rvMenu;

    BGABanner banner;

    LinearLayout llMoreNews;

    ZnzTabLayout commonTabLayout;

    ZnzViewPager commonViewPager;

    LinearLayout llMoreCourse;

    RecyclerView rvCourse;

    LinearLayout llMoreService;

    RecyclerView rvService;

    SwipeRefreshLayout mSwipeRefreshLayout;

    LinearLayout llWeChat;

    /**
     * The three llNo* containers are empty-state placeholders, shown exactly when their matching
     * course, service or news list comes back empty.
     */
    LinearLayout llNoCoures;

    LinearLayout llNoService;

    RecyclerView rvNews;

    LinearLayout llNoNews;

    /**
     * Each list is passed to its adapter at construction and afterwards only cleared and refilled
     * in place, never reassigned.
     */
    private MenuAdapter menuAdapter;
    private List<MenuBean> menuList = new ArrayList<>();

    private CourseHorAdapter adapterCourse;
    private List<SuperBean> listCourse = new ArrayList<>();
    private ServiceHorAdapter adapterService;
    private List<SuperBean> listService = new ArrayList<>();
    private List<BannerBean> bannerBeanList = new ArrayList<>();
    /**
     * tabNames and fragmentList run parallel to listType: entry i of each describes the same news
     * tab.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initializeNavigation() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        menuAdapter = new MenuAdapter(menuList);
        // Menu buttons from the home response's buttonResp are laid out in a four-column grid.
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 4));
        rvMenu.setAdapter(menuAdapter);
        // Nested scrolling is turned off on this and each list below, so none of them takes part
        // in nested scrolling with an enclosing scrolling parent.
        rvMenu.setNestedScrollingEnabled(false);

        adapterNews = new NewsAdapter(listNews);
        rvNews.setLayoutManager(new LinearLayoutManager(activity));
        rvNews.setAdapter(adapterNews);
        rvNews.setNestedScrollingEnabled(false);

        // The footer is inflated without a parent and added to the news adapter; its inner
        // llFootView is kept so requestNewsHot can hide it when there is no news. Its click opens
        // the hot-news screen directly, without the login check that onClick applies.
        footerView = View.inflate(activity, R.layout.view_footer, null);
        llFootView = footerView.findViewById(R.id.llFootView);
        adapterNews.addFooterView(footerView);
        footerView.setOnClickListener(view -> gotoActivity(NewsHotTabAct.class));

        adapterCourse = new CourseHorAdapter(listCourse);
        // The anonymous manager allows only sideways scrolling of the course strip, and the
        // orientation set below lays its items out horizontally.
        LinearLayoutManager managerCourse = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                //重写 是否可以横向滚动方法 返回true
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                //重写 是否可以纵向滚动方法 返回false
                return false;
            }
        };
        managerCourse.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCourse.setLayoutManager(managerCourse);
        rvCourse.setAdapter(adapterCourse);
        rvCourse.setNestedScrollingEnabled(false);

        // The service strip gets the same sideways-only manager as the course strip.
        adapterService = new ServiceHorAdapter(listService);
        LinearLayoutManager managerService = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                //重写 是否可以横向滚动方法 返回true
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                //重写 是否可以纵向滚动方法 返回false
                return false;
            }
        };
        managerService.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvService.setLayoutManager(managerService);
        rvService.setAdapter(adapterService);
        rvService.setNestedScrollingEnabled(false);

        // The banner spans the device width minus 30 dp at a 345:87 aspect ratio; for example,
        // with a width of 1080 px and dip2px(30) giving 90 px, with is 990 and the height is
        // (int)(990 * 87 / 345f) = 249.
        int deviceWidth = mDataManager.getDeviceWidth(activity);
        int with = deviceWidth - DipUtil.dip2px(30);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with, (int) (with * 87 / 345f));
        // The 15 dp margins on the left and right add back the 30 dp taken off the width above, so
        // banner plus margins fill the device width.
        params.topMargin = DipUtil.dip2px(15);
        params.leftMargin = DipUtil.dip2px(15);
        params.rightMargin = DipUtil.dip2px(15);
        params.bottomMargin = DipUtil.dip2px(15);
        banner.setLayoutParams(params);

        mSwipeRefreshLayout.setColorSchemeColors(mDataManager.getColor(R.color.theme_color));
        // A pull reruns every request in loadDataFromServer, not just the one tied to the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        // Asks for the first page of up to 100 courses carrying the hot flag; all parameters go
        // out as strings.
        Map<String, Object> courseMaps = new HashMap<>();
        courseMaps.put("pageSize", "100");
        courseMaps.put("pageNum", "1");
        courseMaps.put("subjectHot", "1");
        mModel.request(apiService.requestCourseList(courseMaps), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Clearing before adding keeps the list object the adapter was built with, and the
                // placeholder visibility is derived from the refilled list.
                listCourse.clear();
                List<SuperBean> listTemp = JSON.parseArray(jsonObject.getString("rows"), SuperBean.class);
                listCourse.addAll(listTemp);
                adapterCourse.notifyDataSetChanged();
                mDataManager.setViewVisibility(llNoCoures, listCourse.isEmpty());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });

        // Same shape as the course request, but for services, with serveHot as the hot flag.
        Map<String, Object> serviceMaps = new HashMap<>();
        serviceMaps.put("pageSize", "100");
        serviceMaps.put("pageNum", "1");
        serviceMaps.put("serveHot", "1");
        mModel.request(apiService.requestServiceList(serviceMaps), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                listService.clear();
                List<SuperBean> listTemp = JSON.parseArray(jsonObject.getString("rows"), SuperBean.class);
                listService.addAll(listTemp);
                adapterService.notifyDataSetChanged();
                mDataManager.setViewVisibility(llNoService, listService.isEmpty());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });

        HashMap<String, Object> homeMaps = new HashMap<>();
        // The home request sends an empty parameter map; its "data" object carries both the
        // bannerResp and buttonResp arrays read below.
        mModel.request(apiService.requestHomeList(homeMaps), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The refresh spinner is stopped only by this request: here 400 ms after the
                // response arrives, on the main thread, or at once in onFail.
                Observable.timer(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false))
                        .subscribe();
                bannerBeanList.clear();
                JSONObject object = JSON.parseObject(jsonObject.getString("data"));
                bannerBeanList.addAll(JSON.parseArray(object.getString("bannerResp"), BannerBean.class));
                // Each banner item is inflated from R.layout.banner_home and bound to one
                // BannerBean; the null third argument passes no tip texts.
                banner.setData(R.layout.banner_home, bannerBeanList, null);//数据完全根据资源来加载
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout itemView, BannerBean mode, int position) {
                        LinearLayout llContainer = itemView.findViewById(R.id.llContainer);
                        int with = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(with, (int) (with * 87 / 345f));
                        llContainer.setLayoutParams(params);

                        HttpImageView ivItemImage = itemView.findViewById(R.id.ivImage);
                        ivItemImage.loadCornerImage(mode.getBannerImg(), 20);
                        appUtils.setShadow(llContainer);
                    }
                });
                // A tapped item hands its BannerBean to appUtils.doBannerClick, which decides what
                // the tap does.
                banner.setDelegate(new BGABanner.Delegate<FrameLayout, BannerBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, BannerBean
                            bannerBean, int i) {
                        appUtils.doBannerClick(activity, bannerBean);
                    }
                });
                // With exactly one banner item, auto-scrolling is turned off, otherwise on.
                if (!bannerBeanList.isEmpty() && bannerBeanList.size() == 1) {
                    banner.setAutoPlayAble(false);
                } else {
                    banner.setAutoPlayAble(true);
                }
                // The menu grid is rebuilt from buttonResp on every successful home load.
                menuList.clear();
                menuList.addAll(JSON.parseArray(object.getString("buttonResp"), MenuBean.class));
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // The field is null once onDestroyView has unbound the views, and a failure can
                // still arrive after that.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        HashMap<String, Object> newsTypeMap = new HashMap<>();
        mModel.request(apiService.requestNewsType(newsTypeMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // listType, tabNames and fragmentList are all rebuilt together, keeping the three
                // lists aligned by index.
                listType.clear();
                tabNames.clear();
                fragmentList.clear();
                // A synthetic first entry with only a name set becomes tab 0, and the server's
                // types follow from position 1; with three server types, each of the three lists
                // ends up holding four entries.
                SuperBean quanBu = new SuperBean();
                quanBu.setNewsTypeName("全部");
                listType.add(quanBu);
                List<SuperBean> listTemp = JSON.parseArray(jsonObject.getString("data"), SuperBean.class);
                listType.addAll(listTemp);
                for (SuperBean bean : listType) {
                    tabNames.add(bean.getNewsTypeName());
                    // Each page fragment gets null as its first argument and the entry's news type
                    // as its second.
                    fragmentList.add(NewsListHomeFrag.newInstance(null, bean.getNewsType()));
                }
                // A new adapter is built on each success, using the child fragment manager because
                // the pages are nested inside this fragment.
                commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                // The offscreen limit equals the page count, so with four tabs every page stays
                // alive while switching.
                commonViewPager.setOffscreenPageLimit(fragmentList.size());
                commonViewPager.setHeightFixed(true);
                commonTabLayout.addOnTabSelectedListener(new ZnzTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(ZnzTabLayout.Tab tab) {
                        // Because tab positions index listType, the selected position yields the
                        // news type that filters the hot list below.
                        newsId = listType.get(tab.getPosition()).getNewsType();
                        requestNewsHot();
                    }

                    @Override
                    public void onTabUnselected(ZnzTabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(ZnzTabLayout.Tab tab) {

                    }
                });
                // The first hot-news load follows the tab setup and uses whatever newsId holds; on
                // a first load it is still null, so no type filter is sent.
                requestNewsHot();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
        // User info is requested only for a logged-in user; otherwise the name view shows a login
        // prompt instead.
        if (mDataManager.isLogin()) {
            HashMap<String, Object> infoMaps = new HashMap<>();
            mModel.request(apiService.requestMineInfo(infoMaps), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    SuperBean mUserInfo = JSON.parseObject(jsonObject.getString("data"), SuperBean.class);
                    // The fetched profile is saved through appUtils before the avatar and nickname
                    // are shown; the third argument to setValueToView is a fallback prompt.
                    appUtils.saveUserData(mUserInfo);
                    ivImage.loadHeaderImage(mUserInfo.getAvatar());
                    mDataManager.setValueToView(tvName, mUserInfo.getNickname(), "未填写昵称，点击修改");
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                }
            });
        } else {
            mDataManager.setValueToView(tvName, "请先登录，点击登录");
        }
    }

    /**
     * Requests the first page of four hot news items, adding a newsType filter only when newsId is
     * not blank.
     */
    private void requestNewsHot() {
        Map<String, Object> mapNews = new HashMap<>();
        mapNews.put("pageSize", "4");
        mapNews.put("pageNum", "1");
        mapNews.put("newsHot", "1");
        if (!ZStringUtil.isBlank(newsId)) {
            mapNews.put("newsType", newsId);
        }
        mModel.request(apiService.requestNewsList(mapNews), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                listNews.clear();
                List<SuperBean> listTemp = JSON.parseArray(jsonObject.getString("rows"), SuperBean.class);
                listNews.addAll(listTemp);
                adapterNews.notifyDataSetChanged();
                // The placeholder and the "more" footer always get opposite visibilities: an empty
                // result shows the placeholder and hides the footer, otherwise the reverse.
                mDataManager.setViewVisibility(llNoNews, listNews.isEmpty());
                mDataManager.setViewVisibility(llFootView, !listNews.isEmpty());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    /**
     * News type of the most recently selected tab; it stays null until a tab is first selected.
     */
    private String newsId;
    /**
     * Holds the synthetic leading entry followed by the server's news types, indexed by tab
     * position.
     */
    private List<SuperBean> listType = new ArrayList<>();

    /**
     * The views are bound right after the base class creates the root view, filling the fields
     * that the initialize and load methods dereference.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After unbind the view fields are null, so callbacks that arrive later see null views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The login check runs before the switch, so when doLoginJudge returns false no click does
     * anything; ids without a case are ignored.
     */
    public void onClick(View view) {
        if (!appUtils.doLoginJudge(activity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.llWeChat:
                gotoActivity(MineInfoAct.class);
                break;
            case R.id.llMoreNews:
                gotoActivity(NewsHotTabAct.class);
                break;
            case R.id.llSearch:
                gotoActivity(SearchCommonAct.class);
                break;
            case R.id.llMsg:
                // All five permissions are requested at once, and the subscriber receives a single
                // boolean that is true only when every one of them was granted.
                new RxPermissions(activity)
                        .request(Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                gotoActivity(MsgTabAct.class);
                            } else {
                                // The dialog can't be dismissed by back or an outside tap: the
                                // negative button just closes it, and the positive one opens the
                                // app's permission settings.
                                new AlertDialog.Builder(activity)
                                        .setTitle("权限申请")
                                        .setMessage("该操作需要录音和相机权限，请在设置中打开该应用的权限")
                                        .setCancelable(false)
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("去设置", (dialog, which) -> {
                                            mDataManager.openSettingPermissions(activity);
                                        })
                                        .show();
                            }
                        });
                break;
            case R.id.llMoreCourse:
                // The course list screen receives a "from" extra naming this screen as the caller.
                Bundle b = new Bundle();
                b.putString("from", "首页");
                gotoActivity(CourseListAct.class, b);
                break;
            case R.id.llMoreService:
                gotoActivity(ServiceTabAct.class);
                break;
        }
    }

    private NewsAdapter adapterNews;
    private LinearLayout llFootView;
    private List<SuperBean> listNews = new ArrayList<>();
    private View footerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the views exist, so events
        // can arrive while the view fields are null.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Flags 257, 262 and 290 each trigger a full reload while the view exists. All other
        // flags are ignored.
        if (mSwipeRefreshLayout == null) {
            // The swipe layout's field is nulled by unbind in onDestroyView, so a null value means
            // the views are gone and no reload is started.
            return;
        }
        if (event.getFlag() == 257) {
            loadDataFromServer();
        }
        if (event.getFlag() == 262) {
            loadDataFromServer();
        }
        if (event.getFlag() == 290) {
            loadDataFromServer();
        }
    }
}
