/*
 * Robolectric UI tests for courses and services. They open list, detail, sign-up and publish
 * screens and act on them with `type`, `click` and `tap`. They then check what is shown, which
 * activity starts next, the toast text and the rows written to `backend` tables. `views` filters a
 * fragment manager by any fragment class, so service tabs and the published-services list can be
 * inspected alone. The signed-in account decides what a service offers: user 1 owns 302 and can
 * join 301, while user 2 is refused a sign-up for 301 and its published list leaves out 302.
 */
package com.cyreto.compass.xiexin.content;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.home.course.CourseDetailAct;
import com.cyreto.compass.xiexin.ui.home.course.CourseListAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceAddAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceDetailAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceJoinAct;
import com.cyreto.compass.xiexin.ui.home.service.ServiceListFrag;
import com.cyreto.compass.xiexin.ui.home.service.ServiceTabAct;
import com.cyreto.compass.xiexin.ui.mine.MineJoinListAct;
import com.cyreto.compass.xiexin.ui.mine.publish.MinePublishServiceFrag;
import com.cyreto.compass.xiexin.ui.mine.publish.MinePublishTabAct;
import com.cyreto.compass.umeng.share.ShareManager;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.compass.xiexin.server.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses, the service hall, a service's sign-ups, signing up, publishing, mine. */
public class ServiceJobsTest extends ContentTestCase {

    /**
     * Like the news filter but for any class: `cls.isInstance` also keeps subclasses. The returned
     * views may be null until each fragment has created its view.
     */
    private static List<View> views(List<Fragment> fragments, Class<?> cls) {
        List<View> out = new ArrayList<>();
        for (Fragment f : fragments) if (cls.isInstance(f)) out.add(f.getView());
        return out;
    }

    @Test
    public void hotCoursesFromHome() {
        TabHomeAct home = home("13800000002");
        // `started()` hands back and clears the record of launches, as `serviceHallByType` shows,
        // so the launches made while home opened are dropped here.
        started();
        click(home.findViewById(R.id.llMoreCourse));
        CourseListAct act = follow(CourseListAct.class);
        assertShows(act, "热门课堂", "光伏电站日常巡检要点", "逆变器常见故障处理");
        // Course 203 exists, as the next test opens it, but it is not in the hot list, so the list
        // is filtered.
        assertNull(find(root(act), "两票三制实务"));
        tapRow(root(act), "逆变器常见故障处理");
        assertShows(follow(CourseDetailAct.class), "逆变器常见故障处理");
    }

    @Test
    public void courseDetailPlaysItsVideoAndShares() {
        // The video URL is set on the record before the activity starts, so the first load
        // includes it.
        backend.find("subjects", 203).put("subjectVideoUrl", Backend.BASE + "files/course.mp4");
        signIn("13800000002");
        CourseDetailAct act = start(CourseDetailAct.class, intent("id", "203"));
        assertShows(act, "两票三制实务", "浏览量 76");
        // The stored `subjectCount` still equals the 76 shown after loading.
        assertEquals(76, backend.find("subjects", 203).getIntValue("subjectCount"));
        assertEquals(Backend.BASE + "files/course.mp4", ((StandardGSYVideoPlayer) act.findViewById(R.id.detailPlayer)).url);
        click(act.findViewById(R.id.llBottom));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the shared URL is checked here: it ends with the course id and an Android platform
        // parameter, like the news URL.
        click(pop.getContentView().findViewById(R.id.llShare2));
        assertTrue(ShareManager.getInstance(act).lastBean.getUrl().endsWith("/courseDetail.html?id=203&platform=Android"));
    }

    @Test
    public void serviceHallByType() {
        signIn("13800000001");
        ServiceTabAct act = start(ServiceTabAct.class);
        assertShows(act, "服务大厅", "全部", "运维服务", "检测服务", "技术咨询");
        // The four `ServiceListFrag` views follow the four titles above: index 0 is the all tab
        // and index 2 the third type tab.
        List<View> tabs = views(act.getSupportFragmentManager().getFragments(), ServiceListFrag.class);
        assertEquals(4, tabs.size());
        View all = tabs.get(0);
        // The all tab loads asynchronously, so the test polls for a known title before checking
        // the status labels and absences.
        waitFor(() -> find(all, "20MW光伏电站组件清洗") != null);
        // Open, mine, past its deadline; one under review is not listed.
        assertShows(act, "立即报名", "已通过", "截止报名");
        assertNull(find(root(act), "箱变预防性试验"));
        // The third tab fills on its own load. It lists the drone inspection service but not the
        // cleaning one, so each tab filters by type.
        waitFor(() -> find(tabs.get(2), "风机叶片无人机巡检") != null);
        assertNull(find(tabs.get(2), "20MW光伏电站组件清洗"));
        // Tapping the past-deadline label only raises a toast. `started()` is then cleared so the
        // next check counts only the launch from the open entry.
        tap(all, "截止报名");
        assertEquals("已经截止报名", lastToast());
        started();
        tap(all, "立即报名");
        // Exactly one launched name shows that the open entry started the sign-up screen once and
        // nothing else.
        assertEquals(Arrays.asList("ServiceJoinAct"), started());
    }

    @Test
    public void myServiceShowsItsSignUps() {
        signIn("13800000001");
        ServiceDetailAct act = start(ServiceDetailAct.class, intent("id", "302"));
        // User 1 owns service 302, so its detail lists the sign-ups with each applicant's name,
        // phone and remark.
        assertShows(act, "风机叶片无人机巡检", "报名截止时间：2030-06-30", "已上架", "李工", "13800000002", "有无人机巡检经验");
    }

    @Test
    public void signUpForAService() {
        signIn("13800000001");
        ServiceDetailAct detail = start(ServiceDetailAct.class, intent("id", "301"));
        assertShows(detail, "立即报名");
        // For a service the user may join, `llBottom` leads to the sign-up form.
        click(detail.findViewById(R.id.llBottom));
        ServiceJoinAct act = follow(ServiceJoinAct.class);
        type(act.findViewById(R.id.etName), "张明");
        type(act.findViewById(R.id.etPhone), "13912345678");
        type(act.findViewById(R.id.etRemark), "有清洗团队");
        click(act.findViewById(R.id.tvSubmit));
        // Submission finishes asynchronously; the form closes itself once the success toast
        // appears.
        waitFor(() -> "报名成功".equals(lastToast()));
        assertTrue(act.isFinishing());
        // The new `serveApplies` row is found by the typed phone. `serveId` and `userId` are
        // stored as strings, and `userId` is the signed-in account, not the typed name.
        JSONObject a = row("serveApplies", "phonenumber", "13912345678");
        assertEquals("301", a.getString("serveId"));
        assertEquals("1", a.getString("userId"));
        assertEquals("有清洗团队", a.getString("serveApplyRemark"));
        // The detail screen under the form refreshes to the joined state and lists the new
        // applicant.
        assertShows(detail, "已报名", "张明");
    }

    @Test
    public void publishAService() {
        signIn("13800000002");
        ServiceTabAct tab = start(ServiceTabAct.class);
        click(tab.findViewById(R.id.ivPublish));
        ServiceAddAct act = follow(ServiceAddAct.class);
        type(act.findViewById(R.id.etTitle), "逆变器年度检修");
        type(act.findViewById(R.id.etContent), "5MW电站逆变器检修");
        settle();
        click(act.findViewById(R.id.llType));
        // The type picker is a dialog, and its entry is chosen by tapping its text.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "检测服务");
        click(act.findViewById(R.id.llTime));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `updateDate` takes a zero-based month, so 0 is January. The choice reaches the form only
        // through the positive button.
        date.updateDate(2031, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertShows(act, "检测服务", "2031-01-15");
        click(act.findViewById(R.id.tvSubmit));
        waitFor(() -> "发布成功".equals(lastToast()));
        JSONObject s = row("serves", "serveTitle", "逆变器年度检修");
        // 检测服务 is stored as type "2", matching its index in the service tabs. The end time is the
        // picked day at 00:00:00.
        assertEquals("2", s.getString("serveType"));
        assertEquals("2031-01-15 00:00:00", s.getString("serveEndTime"));
        assertEquals("5MW电站逆变器检修", s.getString("serveIntroduction"));
        // The tab screen that launched the form refreshes and lists the new title.
        assertShows(tab, "逆变器年度检修");
    }

    @Test
    public void mySignUps() {
        signIn("13800000002");
        MineJoinListAct act = start(MineJoinListAct.class);
        assertShows(act, "我的报名", "风机叶片无人机巡检");
        // Only services this user joined appear; the cleaning service is not among them.
        assertNull(find(root(act), "20MW光伏电站组件清洗"));
    }

    @Test
    public void myPublishedServicesFromMine() {
        TabHomeAct home = home("13800000002");
        // `radioButton5` switches home to the mine tab, whose 我的发布 row opens the publish tabs.
        click(home.findViewById(R.id.radioButton5));
        tap(root(home), "我的发布");
        MinePublishTabAct act = follow(MinePublishTabAct.class);
        View services = views(act.getSupportFragmentManager().getFragments(), MinePublishServiceFrag.class).get(0);
        // The published list loads late and is polled. It holds this user's services under review
        // and listed, but not 302, which belongs to user 1.
        waitFor(() -> find(services, "箱变预防性试验") != null);
        assertNotNull(find(services, "审核中"));
        assertNotNull(find(services, "已上架"));
        assertNull(find(services, "风机叶片无人机巡检"));
    }

    @Test // the forms check what they need
    public void signUpAndPublishFormsCheckTheirFields() {
        signIn("13800000002");
        ServiceJoinAct join = start(ServiceJoinAct.class, intent("id", "301"));
        click(join.findViewById(R.id.tvSubmit));
        assertEquals("请输入姓名", lastToast());
        type(join.findViewById(R.id.etName), "李工");
        click(join.findViewById(R.id.tvSubmit));
        assertEquals("请输入手机号", lastToast());
        // A five-digit number passes the empty check but fails the format check.
        type(join.findViewById(R.id.etPhone), "12345");
        click(join.findViewById(R.id.tvSubmit));
        assertEquals("请输入正确的手机号", lastToast());
        // A valid number passes the local checks. The refusal arrives asynchronously because 301
        // is this user's own service.
        type(join.findViewById(R.id.etPhone), "13800000002");
        click(join.findViewById(R.id.tvSubmit));
        waitFor(() -> "不能报名自己发布的服务".equals(lastToast()));
        ServiceAddAct add = start(ServiceAddAct.class);
        click(add.findViewById(R.id.tvSubmit));
        assertEquals("请输入标题", lastToast());
        type(add.findViewById(R.id.etTitle), "标题");
        click(add.findViewById(R.id.tvSubmit));
        assertEquals("请输入内容", lastToast());
        type(add.findViewById(R.id.etContent), "内容");
        click(add.findViewById(R.id.tvSubmit));
        assertEquals("请选择分类", lastToast());
        settle();
        click(add.findViewById(R.id.llType));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "运维服务");
        click(add.findViewById(R.id.tvSubmit));
        // With title, content and type set, the last check reached is the missing end time.
        assertEquals("请选择时间", lastToast());
    }
}
