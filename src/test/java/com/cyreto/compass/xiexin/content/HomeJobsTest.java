/*
 * Checks the home tab of TabHomeAct, its banner, its menu and the new-user coupon popup. home()
 * logs in and waits for the tab to fill, and homeView finds the HomeFrag view that the tests
 * drive. Before a run of taps, started() clears the record of opened screens. A second call then
 * gives the opened screens' class names in order, and that list is compared exactly. Backend
 * tables and DataManager cache keys are checked as well, and the last test runs with no login.
 */
package com.cyreto.compass.xiexin.content;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.home.HomeFrag;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.xiexin.server.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard, its banners and menu, and the new-user coupon gift. */
public class HomeJobsTest extends ContentTestCase {

    /**
     * Fails with an AssertionError if no HomeFrag is attached.
     */
    private static View homeView(TabHomeAct home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeFrag) return f.getView();
        throw new AssertionError("no home tab");
    }

    @Test
    public void homeShowsMyNameAvatarAndHotNewsByType() {
        TabHomeAct home = home("13800000001");
        View view = homeView(home);
        assertShows(home, "张采购", "20MW光伏电站组件清洗", "光伏电站日常巡检要点");
        waitFor(() -> ((ImageView) view.findViewById(R.id.ivImage)).getDrawable() != null);
        // After the avatar loads, the cache key HEAD_IMAGE must hold the avatar's address under
        // the backend files path.
        assertEquals(Backend.BASE + "files/img-blue.png", DataManager.getInstance(home).readCacheData("HEAD_IMAGE"));
        RecyclerView news = view.findViewById(R.id.rvNews);
        waitFor(() -> find(news, "分布式光伏新增装机创新高") != null);
        quiet();
        // Each hot news shows once.
        assertEquals(1, java.util.Collections.frequency(texts(view), "分布式光伏新增装机创新高"));
        TabLayout tabs = view.findViewById(R.id.commonTabLayout);
        tabs.getTabAt(2).select(); // 市场动态: its hot news only
        waitFor(() -> find(news, "分布式光伏新增装机创新高") == null);
        assertNotNull(find(news, "组件价格企稳，逆变器需求回暖"));
        assertNull(find(news, "储能电站参与调峰收益测算"));
        // Its rows and "more" links open their screens.
        started();
        tap(view.findViewById(R.id.rvCourse), "逆变器常见故障处理");
        tap(view.findViewById(R.id.rvService), "风机叶片无人机巡检");
        // The news text view is not matched exactly, so tapRow climbs to the row under the
        // RecyclerView and taps that. The order of these five taps is the order checked below.
        tapRow(news, "组件价格企稳，逆变器需求回暖");
        click(view.findViewById(R.id.llMoreNews));
        click(view.findViewById(R.id.llMoreService));
        assertEquals(Arrays.asList("CourseDetailAct", "ServiceDetailAct", "NewsDetailAct", "NewsHotTabAct", "ServiceTabAct"), started());
    }

    @Test
    public void bannersOpenTheirTargets() {
        TabHomeAct home = home("13800000001");
        BGABanner banner = homeView(home).findViewById(R.id.banner);
        waitFor(() -> banner.getItemCount() == 3);
        started();
        for (int i = 0; i < 3; i++) {
            // Each banner page is made current before its view is clicked.
            banner.setCurrentItem(i);
            click(banner.getItemView(i));
        }
        assertEquals(Arrays.asList("NewsDetailAct", "CourseDetailAct", "ServiceDetailAct"), started());
    }

    @Test
    public void menuOpensItsScreens() {
        TabHomeAct home = home("13800000001");
        View menu = homeView(home).findViewById(R.id.rvMenu);
        started();
        // tapRow climbs from each label to its menu cell. The expected list below follows this
        // loop's order.
        for (String name : new String[]{"告警", "服务大厅", "市场动态", "专家课堂", "论坛"}) tapRow(menu, name);
        assertEquals(Arrays.asList("GaojinListAct", "ServiceTabAct", "NewsListAct", "CourseListAct", "StateHomeAct"), started());
    }

    @Test
    public void newUserGetsTheCouponGiftOnce() {
        TabHomeAct home = home("13800000002");
        // Robolectric records popup windows on the application, and the popup shows only some time
        // after the tab opens.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(find(pop.getContentView(), "恭喜您获得1张优惠券"));
        // row compares String.valueOf(701), that is "701", with couponId as a string.
        assertNotNull(row("userCoupons", "couponId", 701));
        assertEquals("2", DataManager.getInstance(home).readCacheData("USER_ID"));
        click(pop.getContentView().findViewById(R.id.tvSubmit));
        assertFalse(pop.isShowing());
        // A second start: the gift is not given again (the popup of a second start is not checked:
        // a timer of an earlier test's screen may still show one).
        int coupons = backend.table("userCoupons").size();
        start(TabHomeAct.class);
        settle();
        settle();
        assertEquals(coupons, backend.table("userCoupons").size());
    }

    @Test // a visitor: every tap asks to log in first
    public void visitorIsSentToLogin() {
        // No signIn here, so the home tab runs as a visitor.
        TabHomeAct home = start(TabHomeAct.class);
        assertShows(home, "请先登录，点击登录", "论坛");
        tapRow(homeView(home).findViewById(R.id.rvMenu), "论坛");
        assertNotNull(find(dialog().getWindow().getDecorView(), "您还没有登录，请先登录"));
        tap(dialog().getWindow().getDecorView(), "去登录");
        assertTrue(started().contains("LoginAct"));
        click(homeView(home).findViewById(R.id.llMoreCourse));
        // Without a login, the "more" link of courses must not open the course list.
        assertFalse(started().contains("CourseListAct"));
    }
}
