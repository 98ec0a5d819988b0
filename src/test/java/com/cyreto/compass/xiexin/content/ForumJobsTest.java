/*
 * Drives the forum screens end to end against the test backend. Each test logs in by phone, starts
 * or follows a screen, and taps rows found by their shown text. It then checks both what the
 * screens show and what the backend's tables hold afterwards. Fragments are found in their
 * activity by class through frag, and fragments that no screen opens are mounted in a bare
 * FragmentActivity by host. Calling started() before a tap clears the record of earlier screens,
 * so the screen checked next is the one that tap opened.
 */
package com.cyreto.compass.xiexin.content;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.CommentFrag;
import com.cyreto.compass.xiexin.ui.common.CommentPopAct;
import com.cyreto.compass.xiexin.ui.mine.publish.MinePublishStateFrag;
import com.cyreto.compass.xiexin.ui.mine.publish.MinePublishTabAct;
import com.cyreto.compass.xiexin.ui.state.CommentDetailAct;
import com.cyreto.compass.xiexin.ui.state.StateCommentFrag;
import com.cyreto.compass.xiexin.ui.state.StateDetailAct;
import com.cyreto.compass.xiexin.ui.state.StateHomeAct;
import com.cyreto.compass.xiexin.ui.state.StateListFrag;
import com.cyreto.compass.xiexin.ui.state.StatePublishAct;
import com.cyreto.compass.xiexin.server.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The forum, a post's comments and replies, commenting, publishing, my posts. */
public class ForumJobsTest extends ContentTestCase {

    /**
     * Gives the view of the first support fragment of the given class. It throws an AssertionError
     * rather than returning null, so a missing fragment fails the test here and not later as a
     * NullPointerException.
     */
    private static View frag(FragmentActivity act, Class<?> cls) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Hosts a fragment nothing in the app opens in a plain screen. */
    private static FragmentActivity host(Fragment fragment) {
        // setup() takes the activity through create, start and resume. commitNow then adds the
        // fragment under android.R.id.content at once, so its view exists when host returns.
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        act.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return act;
    }

    @Test
    public void forumListOpensAPost() {
        signIn("13800000001");
        StateHomeAct act = start(StateHomeAct.class);
        assertShows(act, "今天逆变器报绝缘阻抗低", "分享一下我们电站的清洗周期经验", "李工");
        // The store holds this post, but the list must leave it out; find returns null when no
        // visible text view contains the title.
        assertNull(find(root(act), "求推荐靠谱的箱变试验单位")); // under review
        // inRow climbs from the title's text view to the first ancestor holding flVideo, so this
        // reads the media frame of that same row. Both GONE and INVISIBLE pass.
        assertNotEquals(View.VISIBLE, inRow(root(act), "分享一下我们电站的清洗周期经验", R.id.flVideo).getVisibility()); // text only
        // tap matches the whole text exactly, so the full title is given here, unlike the contains
        // match that inRow uses through find.
        tap(root(act), "今天逆变器报绝缘阻抗低，大家一般怎么排查？");
        assertShows(follow(StateDetailAct.class), "李工的帖子", "共2条评论");
    }

    @Test
    public void postWithCommentsAndReplies() {
        signIn("13800000002");
        StateDetailAct act = start(StateDetailAct.class, intent("id", "401"));
        assertShows(act, "李工的帖子", "浏览量 59", "先分段断开组串，逐路测对地绝缘。", "张采购", "谢谢，明天试试。", "不客气，注意安全。");
        // The shown count of 59 must equal forumCount stored for post 401.
        assertEquals(59, backend.find("forums", 401).getIntValue("forumCount"));
        View comments = frag(act, StateCommentFrag.class);
        // A long press offers to copy the comment.
        View row = inRow(comments, "先分段断开组串", R.id.tvAll);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The row climbed to above is the direct child of the RecyclerView, and the long press
        // goes to that row.
        row.performLongClick();
        tap(dialog().getWindow().getDecorView(), "复制内容");
        assertEquals("内容已复制", lastToast());
        // Clears the record of started screens, so the click below is the only source of the
        // screen that follow expects.
        started();
        click(inRow(comments, "先分段断开组串", R.id.tvAll));
        CommentDetailAct detail = follow(CommentDetailAct.class);
        assertShows(detail, "评论详情", "先分段断开组串，逐路测对地绝缘。", "谢谢，明天试试。", "不客气，注意安全。");
    }

    @Test
    public void commentOnAPostAndReplyToAComment() {
        signIn("13800000002");
        StateDetailAct act = start(StateDetailAct.class, intent("id", "401"));
        assertShows(act, "共2条评论");
        started();
        click(act.findViewById(R.id.llBottom));
        CommentPopAct pop = follow(CommentPopAct.class);
        type(pop.findViewById(R.id.etComment), "我也遇到过，换了接头就好了。");
        click(pop.findViewById(R.id.tvSubmit));
        // Waiting for the popup to finish makes the store lookup run after the submit. Without it
        // row() can return null and c.getString would throw.
        waitFor(pop::isFinishing);
        JSONObject c = row("forumComments", "forumCommentContent", "我也遇到过，换了接头就好了。");
        assertEquals("401", c.getString("forumId"));
        // The comment belongs to user 2, the account of phone 13800000002.
        assertEquals("2", c.getString("userId"));
        assertShows(act, "共3条评论", "我也遇到过，换了接头就好了。");
        // Reply to 张采购's comment.
        View comments = frag(act, StateCommentFrag.class);
        click(inRow(comments, "先分段断开组串", R.id.tvReply));
        CommentPopAct reply = follow(CommentPopAct.class);
        // The reply hint is "回复" followed by the comment author's name and a colon.
        assertEquals("回复张采购：", ((TextView) reply.findViewById(R.id.etComment)).getHint().toString());
        type(reply.findViewById(R.id.etComment), "已解决");
        click(reply.findViewById(R.id.tvSubmit));
        waitFor(reply::isFinishing);
        JSONObject r = row("forumReplies", "forumReplyContent", "已解决");
        // The reply is stored against comment 411, the one containing "先分段断开组串". Its reviceUserId
        // is 1, the author 张采购, who is the account of 13800000001.
        assertEquals("411", r.getString("forumCommentId"));
        assertEquals("1", r.getString("reviceUserId"));
    }

    @Test
    public void publishATextAndImagePost() throws Exception {
        // Writes an 8x8 PNG into the shared pictures folder, so a picture exists on the device
        // before the publish screen opens.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "site.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        signIn("13800000002");
        StateHomeAct home = start(StateHomeAct.class);
        click(home.findViewById(R.id.ivPublish));
        StatePublishAct act = follow(StatePublishAct.class);
        type(act.findViewById(R.id.etContent), "箱变巡检照片");
        View images = act.findViewById(R.id.uploadImageLayout);
        // The upload layout must hold one child at first. Tapping that child must bring it to two,
        // and the stored post then carries exactly one image.
        waitFor(() -> ((android.view.ViewGroup) images).getChildCount() == 1);
        click(((android.view.ViewGroup) images).getChildAt(0));
        waitFor(() -> ((android.view.ViewGroup) images).getChildCount() == 2);
        tap(root(act), "发表");
        waitFor(act::isFinishing);
        JSONObject f = row("forums", "forumContent", "箱变巡检照片");
        assertEquals("2", f.getString("userId"));
        assertEquals(1, f.getJSONArray("forumImg").size());
        // The stored image address must lie under the backend's files path, so the picture was
        // uploaded and the returned address saved with the post.
        assertTrue(f.getJSONArray("forumImg").getString(0).startsWith(Backend.BASE + "files/"));
        assertShows(home, "箱变巡检照片");
        // A text-only post comes back without media.
        click(home.findViewById(R.id.ivPublish));
        StatePublishAct text = follow(StatePublishAct.class);
        type(text.findViewById(R.id.etContent), "今日无异常");
        unfast();
        tap(root(text), "发表");
        waitFor(text::isFinishing);
        // A post without images has no forumImg value at all, not an empty array.
        assertNull(row("forums", "forumContent", "今日无异常").get("forumImg"));
        waitFor(() -> find(root(home), "今日无异常") != null);
        assertNotEquals(View.VISIBLE, inRow(root(home), "今日无异常", R.id.flVideo).getVisibility());
    }

    @Test
    public void myPostsAndDeletingOne() {
        // home() waits until the home tab has filled before the bottom tab is switched.
        TabHomeAct home = home("13800000002");
        click(home.findViewById(R.id.radioButton5));
        tap(root(home), "我的发布");
        MinePublishTabAct act = follow(MinePublishTabAct.class);
        View posts = frag(act, MinePublishStateFrag.class);
        waitFor(() -> find(posts, "求推荐靠谱的箱变试验单位") != null);
        // Both status labels must appear. A post by another author, seen in the forum list, must
        // not.
        assertNotNull(find(posts, "审核中"));
        assertNotNull(find(posts, "已通过"));
        assertNull(find(posts, "分享一下我们电站的清洗周期经验"));
        click(inRow(posts, "求推荐靠谱的箱变试验单位", R.id.ivDelete));
        assertNotNull(find(dialog().getWindow().getDecorView(), "是否确定删除？"));
        tap(dialog().getWindow().getDecorView(), "确定");
        // Deletion is checked in the store by id 403 and then on screen. Post 401 must remain, so
        // only the chosen post was removed.
        waitFor(() -> backend.find("forums", 403) == null);
        waitFor(() -> find(posts, "求推荐靠谱的箱变试验单位") == null);
        assertNotNull(backend.find("forums", 401));
    }

    @Test // fragments nothing opens: the likes list of comments and the forum list with its menu
    public void likesListAndForumListFragments() {
        signIn("13800000001");
        FragmentActivity likes = host(CommentFrag.newInstance("资讯", "401"));
        assertShows(likes, "雨后多见，检查MC4接头是否进水。", "先分段断开组串，逐路测对地绝缘。");
        click(inRow(root(likes), "雨后多见", R.id.llZan));
        // The store already holds one like. Tapping the like area of the "雨后多见" comment adds a
        // second one, whose fkId is that comment, 412.
        waitFor(() -> backend.table("likes").size() == 2);
        assertEquals("412", ((JSONObject) backend.table("likes").get(1)).getString("fkId"));
        FragmentActivity list = host(StateListFrag.newInstance("寻医问诊"));
        assertShows(list, "今天逆变器报绝缘阻抗低", "分享一下我们电站的清洗周期经验");
    }

    @Test // the comment box, the post form and the reply to oneself
    public void emptyCommentEmptyPostAndReplyToOneself() {
        signIn("13800000001");
        // An empty comment is refused with a toast, checked at once after the click.
        CommentPopAct pop = start(CommentPopAct.class, intent("from", "评论", "id", "401"));
        click(pop.findViewById(R.id.tvSubmit));
        assertEquals("请输入评论内容", lastToast());
        // beUserId 1 is the logged-in user's own id, so this reply is to oneself. That toast is
        // waited for, not read at once.
        CommentPopAct reply = start(CommentPopAct.class, intent("from", "二级评论", "id", "411", "forumId", "401", "beUserId", "1", "name", "张采购"));
        type(reply.findViewById(R.id.etComment), "补充一点");
        click(reply.findViewById(R.id.tvSubmit));
        waitFor(() -> "您不能回复自己".equals(lastToast()));
        StatePublishAct publish = start(StatePublishAct.class);
        tap(root(publish), "发表");
        // An empty post is refused. The draft typed next makes the back press ask for confirmation
        // instead of leaving.
        assertEquals("请输入内容", lastToast());
        // Leaving with text typed asks first.
        type(publish.findViewById(R.id.etContent), "草稿");
        publish.onBackPressed();
        assertNotNull(find(dialog().getWindow().getDecorView(), "确认取消本次编辑？"));
    }
}
