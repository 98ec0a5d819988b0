/*
 * Robolectric UI tests for the news screens, run against the records held in `backend`. Each test
 * starts an activity and waits for rows to load. It then checks which titles appear and which do
 * not, or which screen, dialog, popup or toast follows a tap. `lists` picks the `NewsListFrag`
 * views out of a fragment manager, so each tab can be checked on its own. Tests that open an
 * article sign in first. The visitor test shows that without sign-in a login dialog appears and no
 * activity starts.
 */
package com.cyreto.compass.xiexin.content;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyreto.compass.umeng.share.ShareManager;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.news.NewsDetailAct;
import com.cyreto.compass.xiexin.ui.news.NewsHotTabAct;
import com.cyreto.compass.xiexin.ui.news.NewsListAct;
import com.cyreto.compass.xiexin.ui.news.NewsListFrag;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.compass.xiexin.server.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hot news by type, market news, the news tab and a news article with its share. */
public class NewsJobsTest extends ContentTestCase {

    /**
     * Keeps only `NewsListFrag` instances, in fragment-manager order, and returns their root
     * views. A fragment whose view is not created yet adds null, so callers wait before reading
     * the entries.
     */
    private static List<View> lists(List<Fragment> fragments) {
        List<View> out = new ArrayList<>();
        for (Fragment f : fragments) if (f instanceof NewsListFrag) out.add(f.getView());
        return out;
    }

    @Test
    public void hotNewsByType() {
        NewsHotTabAct act = start(NewsHotTabAct.class);
        assertShows(act, "热门资讯", "全部", "行业新闻", "政策法规");
        // The test relies on these four views following the four tab titles in order: index 0 is
        // the all tab and index 3 the policy tab.
        List<View> tabs = lists(act.getSupportFragmentManager().getFragments());
        assertEquals(4, tabs.size());
        // Rows load asynchronously, so the test polls until the first two tabs show known titles.
        // The absence checks after this would pass trivially on an empty list.
        waitFor(() -> find(tabs.get(0), "组件价格企稳") != null && find(tabs.get(1), "储能电站参与调峰收益测算") != null);
        assertNull(find(tabs.get(0), "风电运维市场规模持续扩大")); // not hot
        assertNull(find(tabs.get(1), "组件价格企稳")); // another type
        assertNull(find(tabs.get(3), "新能源电站运维管理办法发布")); // the only policy news is not hot
    }

    @Test
    public void marketNewsOpensAnArticle() {
        // Signing in first makes the tap below open the article rather than the login dialog
        // expected for a visitor.
        signIn("13800000002");
        NewsListAct act = start(NewsListAct.class);
        assertShows(act, "市场动态", "组件价格企稳，逆变器需求回暖", "风电运维市场规模持续扩大");
        // This title is article 101 in the detail test, yet it is missing here, so the market list
        // filters by type.
        assertNull(find(root(act), "分布式光伏新增装机创新高"));
        tapRow(root(act), "风电运维市场规模持续扩大");
        NewsDetailAct detail = follow(NewsDetailAct.class);
        assertShows(detail, "风电运维市场规模持续扩大");
    }

    @Test
    public void newsTabListsEveryNews() {
        TabHomeAct home = start(TabHomeAct.class);
        // `radioButton2` switches home to the news tab. The fragment in `main_container` is looked
        // up only after this click.
        click(home.findViewById(R.id.radioButton2));
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The tab's view and its four child list fragments are created later, so both are polled
        // before `get(0)` is used.
        waitFor(() -> tab.getView() != null && lists(tab.getChildFragmentManager().getFragments()).size() == 4);
        View all = lists(tab.getChildFragmentManager().getFragments()).get(0);
        assertShows(home, "政策法规");
        // Every news, hot or not (the fifth row lies below the small test screen).
        RecyclerView rows = all.findViewById(R.id.rvCommonRefresh);
        // Counting the adapter's items rather than the rendered rows lets all five news items be
        // checked.
        waitFor(() -> rows.getAdapter().getItemCount() == 5 && find(all, "风电运维市场规模持续扩大") != null);
    }

    @Test
    public void readAnArticleWithVideoAndShareIt() {
        // The video URL is put on record 101 before the activity starts, so the first load of the
        // detail already carries it.
        backend.find("news", 101).put("videoUrl", Backend.BASE + "files/news.mp4");
        signIn("13800000002");
        NewsDetailAct act = start(NewsDetailAct.class, intent("id", "101"));
        assertShows(act, "资讯详情", "分布式光伏新增装机创新高", "浏览量：121");
        StandardGSYVideoPlayer player = act.findViewById(R.id.detailPlayer);
        assertEquals(Backend.BASE + "files/news.mp4", player.url);
        // The stored `newsCount` still matches the displayed 121 after the article has loaded.
        assertEquals(121, backend.find("news", 101).getIntValue("newsCount"));
        // `llBottom` opens the share popup. The application shadow records it as the latest popup
        // window.
        click(act.findViewById(R.id.llBottom));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.llShare3));
        ShareManager share = ShareManager.getInstance(act);
        // `lastMedia` and `lastBean` on the `ShareManager` singleton record the last share
        // request, so the choice of `llShare3` can be read back.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.lastMedia);
        assertTrue(share.lastBean.getUrl().endsWith("/newDetail.html?id=101&platform=Android"));
        assertEquals("分布式光伏新增装机创新高", share.lastBean.getTitle());
        // The failure toast comes after the request has been recorded, so the checks above still
        // see the media, URL and title.
        assertEquals("分享失败：未找到微信", lastToast());
    }

    @Test // a visitor cannot open an article; a missing article shows the stand-in's message
    public void visitorAndMissingArticle() {
        NewsListAct act = start(NewsListAct.class);
        tapRow(root(act), "组件价格企稳");
        // For a visitor the tap raises a login dialog, and `nextStarted` returning null shows that
        // no activity was launched.
        assertNotNull(find(dialog().getWindow().getDecorView(), "您还没有登录，请先登录"));
        assertNull(nextStarted());
        // Id 999 has no record. The message arrives later as a toast, hence `waitFor`.
        start(NewsDetailAct.class, intent("id", "999"));
        waitFor(() -> "资讯不存在或已删除".equals(lastToast()));
    }
}
