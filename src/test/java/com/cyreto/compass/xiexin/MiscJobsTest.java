/*
 * Drives whole screens under Robolectric against the backend that AppTestCase starts. Tests sign
 * in through the login screen, then tap, type and follow the screens the app starts. The checks
 * read shown texts, toasts, the search-history database and backend tables. Private helpers find
 * views by exact text, climb from a view to its list row, find the first EditText and feed push
 * intents to the receiver. freshHistory resets the history helper before each test so that it
 * binds to that test's application.
 */
package com.cyreto.compass.xiexin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.compass.xiexin.bean.UploadStateBean;
import com.cyreto.compass.xiexin.db.DbManagerSearch;
import com.cyreto.compass.xiexin.event.EventRefresh;
import com.cyreto.compass.xiexin.huanxin.ChatActivity;
import com.cyreto.compass.xiexin.jpush.MyReceiver;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.search.SearchCommonAct;
import com.cyreto.compass.xiexin.ui.common.search.SearchResultTabFrag;
import com.cyreto.compass.xiexin.ui.common.search.SearchStationFrag;
import com.cyreto.compass.xiexin.ui.data.detail.StationDetailAct;
import com.cyreto.compass.xiexin.ui.home.msg.MsgTabAct;
import com.cyreto.compass.xiexin.ui.mine.ContantUsAct;
import com.cyreto.compass.xiexin.ui.mine.FeedbackAct;
import com.cyreto.compass.xiexin.ui.mine.MineFocusAct;
import com.cyreto.compass.xiexin.ui.mine.fav.FavTabAct;
import com.cyreto.compass.xiexin.ui.mine.user.UserDetailAct;
import com.cyreto.compass.xiexin.ui.state.UploadVideoService;
import com.cyreto.compass.xiexin.ui.state.VideoPlayAct;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.callback.Callback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search and its history, the push into messages, the customer-service chat and the video upload.
 */
public class MiscJobsTest extends AppTestCase {

    /** The search history's helper keeps the first test's application; each test starts afresh. */
    @Before
    public void freshHistory() throws Exception {
        // JUnit runs the base class's @Before methods first, so this reset follows the backend
        // start. Clearing the static field makes the next getInstance build the helper with this
        // test's application.
        java.lang.reflect.Field field = DbManagerSearch.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Logs the buyer in through the login screen (the agreement box ticked when it asks). */
    private static void signIn() {
        com.cyreto.compass.xiexin.ui.login.LoginAct act = start(com.cyreto.compass.xiexin.ui.login.LoginAct.class);
        type(act.findViewById(R.id.etPhone), "13800000001");
        type(act.findViewById(R.id.etPsd), "abc123");
        click(act.findViewById(R.id.tvLogin));
        // The login screen refuses with a toast mentioning 同意 until its agreement box llXieyi is
        // ticked. In that case the box is tapped and login is tapped again; otherwise the first
        // tap stands.
        if (lastToast() != null && lastToast().contains("同意")) {
            click(act.findViewById(R.id.llXieyi));
            click(act.findViewById(R.id.tvLogin));
        }
        // Waits until DataManager reports a login rather than for a fixed time, since the login
        // answer arrives asynchronously.
        waitFor(() -> com.cyreto.compass.znzlibray.common.DataManager.getInstance(act).isLogin());
        // Empties the queue of started screens, so later nextStarted and follow calls see only
        // screens that the test's own steps start.
        while (nextStarted() != null) { }
    }

    /** Opens the search from the home tab's search bar, as a user does. */
    private SearchCommonAct openSearch() {
        signIn();
        TabHomeAct home = start(TabHomeAct.class);
        // The home tab has loaded once this text shows; only then is the search bar tapped, and
        // follow waits for the search screen it starts.
        waitFor(() -> shows(home, "光伏"));
        click(home.findViewById(R.id.llSearch));
        return follow(SearchCommonAct.class);
    }

    private static void search(SearchCommonAct act, String keyword) {
        type(act.findViewById(R.id.etSerachHome), keyword);
        // tvSubmit runs the search; click also lets the backend answers it triggers arrive.
        click(act.findViewById(R.id.tvSubmit));
    }

    private static List<String> history() {
        List<String> out = new ArrayList<>();
        // Reads the history straight from the database, so the checks see what was stored rather
        // than what is drawn.
        DbManagerSearch.getInstance(RuntimeEnvironment.getApplication()).queryListFromDB().forEach(b -> out.add(b.getName()));
        return out;
    }

    @Test
    public void searchShowsMatchesInEveryTab() {
        SearchCommonAct act = openSearch();
        search(act, "逆变器");
        // Every result tab must show matches for the keyword, while items without it must not
        // appear. A single search also stores exactly one history entry.
        waitFor(() -> shows(act, "组串式光伏逆变器") && shows(act, "逆变器需求回暖") && shows(act, "绝缘阻抗低")
                && shows(act, "逆变器常见故障处理"));
        assertFalse(shows(act, "单晶PERC光伏组件"));
        assertFalse(shows(act, "分布式光伏新增装机创新高"));
        assertEquals(List.of("逆变器"), history());
        // The 设备/电站名 tab finds a station by its name, with its own figures; a tap opens it.
        search(act, "格尔木");
        // Walks through two fragment managers, the activity's result-tab fragment and then its
        // SearchStationFrag child, so that only the station tab's views are read.
        View stations = act.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchResultTabFrag)
                .findFirst().get().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchStationFrag).findFirst().get().getView();
        waitFor(() -> texts(stations).contains("格尔木光伏电站"));
        // No shown text may contain "null", which would mean a station figure missing from the
        // answer was printed as the word null.
        assertFalse(texts(stations).stream().anyMatch(t -> t.contains("null")));
        click(row(findText(stations, "格尔木光伏电站")));
        // The station detail screen receives the station id as the "id" extra.
        assertEquals("GF-XB-01", follow(StationDetailAct.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void historyTagSearchesAgain() {
        SearchCommonAct first = openSearch();
        search(first, "光伏");
        waitFor(() -> shows(first, "20MW光伏电站组件清洗"));
        // Finishing the first screen and starting a new one proves the history tags are loaded
        // from storage, not kept in the first screen's memory.
        first.finish();
        SearchCommonAct act = start(SearchCommonAct.class);
        View tags = act.findViewById(R.id.tagHistory);
        waitFor(() -> texts(tags).contains("光伏"));
        assertTrue(act.findViewById(R.id.tvNoHistory).getVisibility() != View.VISIBLE);
        // The first child of the tag view is the only history entry at this point.
        click(((android.view.ViewGroup) tags).getChildAt(0));
        waitFor(() -> shows(act, "20MW光伏电站组件清洗") && shows(act, "单晶PERC光伏组件"));
        // Tapping a tag puts its word into the search box and searches again, without adding a
        // second history row.
        assertEquals("光伏", ((EditText) act.findViewById(R.id.etSerachHome)).getText().toString());
        assertEquals(List.of("光伏"), history());
    }

    @Test
    public void searchScreenBranches() {
        SearchCommonAct act = openSearch();
        // An empty keyword: a toast, no history row, the history stays shown.
        search(act, "  ");
        assertEquals("请输入搜索的内容", lastToast());
        assertTrue(history().isEmpty());
        assertTrue(act.findViewById(R.id.tvNoHistory).getVisibility() == View.VISIBLE);
        // A search, then back to the history (box emptied) and the history cleared after confirming.
        search(act, "逆变器");
        waitFor(() -> shows(act, "组串式光伏逆变器"));
        // Emptying the box takes the screen back to the history view, where the stored keyword
        // appears as a tag.
        type(act.findViewById(R.id.etSerachHome), "");
        View tags = act.findViewById(R.id.tagHistory);
        waitFor(() -> texts(tags).contains("逆变器"));
        // Runs the looper for about 600 ms so pending work finishes before the delete tap.
        settle();
        click(act.findViewById(R.id.llDelete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否清空历史记录？"));
        // Confirming the dialog empties both the database and the tag view, and the empty-history
        // text shows again.
        click(findText(dialog.getWindow().getDecorView(), "确定"));
        assertTrue(history().isEmpty());
        assertTrue(texts(tags).isEmpty());
        assertTrue(act.findViewById(R.id.tvNoHistory).getVisibility() == View.VISIBLE);
        // The keyboard's search key searches as well.
        type(act.findViewById(R.id.etSerachHome), "逆变器");
        ((EditText) act.findViewById(R.id.etSerachHome)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("逆变器"), history());
    }

    /** The list row holding the view. */
    private static View row(View v) {
        // Climbs parents until reaching the direct child of a RecyclerView, which is the row item
        // view that carries the row's click listener. The view must lie inside a RecyclerView.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View findText(View root, String text) {
        // Depth-first search for an exact text match; contentEquals compares against any
        // CharSequence, including styled text. Returns the first match, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static Intent push(Intent extras) {
        // The receiver opens a screen only for the notification-opened action. The helper returns
        // the next started screen, or null if none was started.
        extras.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), extras);
        return nextStarted();
    }

    @Test
    public void pushOpensSystemMessages() {
        signIn();
        // The extra is JSON, and type "1" leads to the system messages.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        // Home below, the messages on top.
        Intent msgIntent = nextStarted(), homeIntent = nextStarted();
        assertEquals(TabHomeAct.class.getName(), homeIntent.getComponent().getClassName());
        assertEquals(MsgTabAct.class.getName(), msgIntent.getComponent().getClassName());
        assertEquals("系统消息", msgIntent.getStringExtra("from"));
        MsgTabAct msg = Robolectric.buildActivity(MsgTabAct.class, msgIntent).setup().get();
        // The pager opens on page index 1, the system notice page.
        assertEquals(1, ((ViewPager) msg.findViewById(R.id.commonViewPager)).getCurrentItem());
        // The shown page, 系统通知, lists the system notices; 消息 the user's own.
        View notices = msg.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getTag().endsWith(":1")).findFirst().get().getView();
        waitFor(() -> texts(notices).contains("系统维护公告") && texts(notices).contains("新版上线"));
        // The notice page must not list the user's own messages; those show elsewhere in the
        // activity, as the next wait checks.
        assertFalse(texts(notices).contains("报名通知"));
        waitFor(() -> shows(msg, "报名通知") && shows(msg, "系统通知"));
    }

    @Test
    public void pushBranches() {
        // Without extras, or with an extra that is no JSON, nothing opens.
        assertNull(push(new Intent()));
        assertNull(push(new Intent().putExtra("cn.jpush.android.EXTRA", "not json")));
        // A received but unopened notification starts nothing either, even with valid JSON.
        Intent other = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.EXTRA", "{}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), other);
        assertNull(nextStarted());
    }

    @Test
    public void chatFromShopHome() {
        signIn();
        TabHomeAct home = start(TabHomeAct.class, new Intent().putExtra("from", "商城"));
        // Opening home from the shop logs in to the chat service. The test waits for that login,
        // then empties the started-screen queue.
        waitFor(() -> ChatClient.getInstance().isLoggedInBefore());
        while (nextStarted() != null) { }
        // The chat session is gone (the sign-in to the chat service lost).
        EMClient.getInstance().logout(true, new Callback() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        // The first tap only logs in to the chat service.
        click(home.findViewById(R.id.ivKefu));
        // No screen opens on this tap, and afterwards the chat user name is "1".
        assertNull(nextStarted());
        assertEquals("1", ChatClient.getInstance().currentUserName());
        click(home.findViewById(R.id.ivKefu));
        ChatActivity chat = follow(ChatActivity.class);
        assertTrue(shows(chat, "在线答疑"));
        // The first EditText in the chat view tree is the message input.
        EditText input = findEdit(chat.getWindow().getDecorView());
        input.setText("请问组件清洗多少钱");
        click(findText(chat.getWindow().getDecorView(), "发送"));
        assertTrue(shows(chat, "请问组件清洗多少钱"));
        // The sent text is also the first stored message of the conversation with that service id,
        // not only a text drawn on screen.
        assertEquals("请问组件清洗多少钱", ChatClient.getInstance().chatManager()
                .getConversation("kefuchannelimid_000000").getAllMessages().get(0).getText());
    }

    private static EditText findEdit(View root) {
        // Depth-first search that returns the first EditText found, or null.
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText v = findEdit(((android.view.ViewGroup) root).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void videoUploadRunsUpToTheCloudUpload() throws Exception {
        signIn();
        TabHomeAct home = start(TabHomeAct.class);
        settle();
        // A 2048-byte temporary file gives the service a real file to read.
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[2048]);
        UploadStateBean bean = new UploadStateBean();
        bean.setVideoUrl(video.getPath());
        bean.setType("1");
        bean.setRemark("巡检视频");
        // The event StatePublishAct posts in video mode (handed straight to this screen: the bus
        // still holds the screens of earlier tests).
        home.onMessageEvent(new EventRefresh<>(297, bean));
        // Runs posted work so that the progress bar and the service start take effect before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.llProgess).getVisibility() == View.VISIBLE);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadVideoService.class.getName(), service.getComponent().getClassName());
        // Robolectric's ResultReceiver answers on the sender's thread; on a device it posts to the
        // Handler TabHomeAct gave it, on the main thread: the relay does that.
        ResultReceiver receiver = service.getParcelableExtra("receiver");
        // Replaces the receiver extra before the service is built, so the service answers through
        // the relay.
        service.putExtra("receiver", new ResultReceiver(null) {
            @Override
            public void send(int code, Bundle data) {
                // onReceiveResult is protected, so it is called by reflection on the screen's
                // original receiver, with the same code and data.
                new Handler(Looper.getMainLooper()).post(() -> ReflectionHelpers.callInstanceMethod(receiver, "onReceiveResult",
                        ReflectionHelpers.ClassParameter.from(int.class, code), ReflectionHelpers.ClassParameter.from(Bundle.class, data)));
            }
        });
        // Counted before the upload; the final check shows that a failed upload adds no forum
        // post.
        int forums = backend.table("forums").size();
        // Creates the service and delivers one start command with the intent, flags 0 and startId
        // 1.
        Robolectric.buildService(UploadVideoService.class, service).create().startCommand(0, 1);
        // The token came from the stand-in; the cloud host is out of reach, so the upload fails.
        waitFor(() -> "上传失败".equals(lastToast()));
        // The progress bar hides once the failure is reported back.
        waitFor(() -> home.findViewById(R.id.llProgess).getVisibility() != View.VISIBLE);
        assertEquals(forums, backend.table("forums").size());
    }

    @Test
    public void contactUsShowsTheServiceContacts() {
        ContantUsAct act = start(ContantUsAct.class);
        waitFor(() -> shows(act, "400-800-0000") && shows(act, "800000000") && shows(act, "energy_service")
                && shows(act, "service@energy.example"));
        click(act.findViewById(R.id.tvWx));
        // The copy also puts the shown account name on the clipboard as the first item of the
        // primary clip.
        assertEquals("微信已复制", lastToast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) act.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("energy_service", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(act.findViewById(R.id.tvPhone));
        // Tapping the phone text starts a dial intent whose data is a tel: URI.
        assertEquals("tel:400-800-0000", nextStarted().getDataString());
    }

    @Test
    public void feedbackShowsTheComplaintText() {
        FeedbackAct act = start(FeedbackAct.class);
        android.webkit.WebView web = act.findViewById(R.id.wvHtml);
        // The page text arrives asynchronously through loadDataWithBaseURL, so the test waits
        // until the WebView shadow has recorded a call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("投诉与建议请拨打客服电话 400-800-0000"));
        assertTrue(shows(act, "投诉建议"));
    }

    @Test
    public void favouritesListMyCollects() {
        signIn();
        FavTabAct act = start(FavTabAct.class);
        waitFor(() -> shows(act, "组串式光伏逆变器"));
        assertTrue(shows(act, "¥18500.00"));
        click(row(findText(act.getWindow().getDecorView(), "组串式光伏逆变器")));
        Intent goods = nextStarted();
        // Compared by simple class name; the regex strips everything up to the last dot of the
        // package.
        assertEquals("GoodsDetailAct", goods.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The goods id is passed as the "id" extra.
        assertEquals("303", goods.getStringExtra("id"));
    }

    @Test
    public void followsOpenTheProfileAndUnfollow() {
        signIn();
        MineFocusAct act = start(MineFocusAct.class);
        View list = act.findViewById(R.id.rvCommonRefresh);
        waitFor(() -> texts(list).contains("李工"));
        click(row(findText(list, "李工")));
        UserDetailAct user = follow(UserDetailAct.class);
        waitFor(() -> shows(user, "李工"));
        assertTrue(user.findViewById(R.id.tvSubmit).getVisibility() == View.VISIBLE);
        // After the profile check, unfollow is tapped in the list screen; the row disappears and
        // the backend's follows table becomes empty.
        click(findText(list, "取消关注"));
        waitFor(() -> !texts(list).contains("李工"));
        assertTrue(backend.table("follows").isEmpty());
    }

    @Test
    public void ownProfileHasNoFollowAction() {
        signIn();
        UserDetailAct user = start(UserDetailAct.class, new Intent().putExtra("id", "1"));
        waitFor(() -> shows(user, "张采购"));
        // The follow button tvSubmit stays hidden on this profile, and empty fields read as 未填写.
        assertTrue(user.findViewById(R.id.tvSubmit).getVisibility() != View.VISIBLE);
        assertTrue(shows(user, "未填写"));
    }

    @Test
    public void videoPreviewPlaysTheChosenVideo() {
        VideoPlayAct act = start(VideoPlayAct.class, new Intent().putExtra("videoUrl", "/sdcard/clip.mp4"));
        com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer player = act.findViewById(R.id.detailPlayer);
        // url and currentState are read as plain fields of the player.
        assertEquals("/sdcard/clip.mp4", player.url);
        assertTrue(shows(act, "视频预览"));
        // Any state other than STATE_NORMAL shows that the player has started preparing or playing
        // the given path.
        assertTrue(player.currentState != com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer.STATE_NORMAL);
    }
}
