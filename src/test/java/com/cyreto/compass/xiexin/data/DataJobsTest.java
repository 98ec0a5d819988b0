/*
 * Robolectric UI tests for the data tab and the station, device, alarm, notice, analysis and
 * workbench screens it leads to. Shown figures and chart values are compared with expected numbers
 * built from `power` and `total` over inverter ids, and taps are checked by the activity and
 * extras they launch. `dataTab` signs in, switches home to the data tab and waits for station
 * names, so tests using it start from loaded content. `field` reads private members by reflection;
 * `badge` and the toolbar lookups use it to reach counters and views the screens do not expose.
 * Energy sums are divided by 1e4 to match figures shown in 万度.
 */
package com.cyreto.compass.xiexin.data;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyreto.compass.umeng.share.ShareManager;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.data.DataTabFrag;
import com.cyreto.compass.xiexin.ui.data.GaikuoDetailFrag;
import com.cyreto.compass.xiexin.ui.data.GaojinListAct;
import com.cyreto.compass.xiexin.ui.data.area.AreaHomeFrag;
import com.cyreto.compass.xiexin.ui.data.area.AreaTabFrag;
import com.cyreto.compass.xiexin.ui.data.area.DuibiaoFrag;
import com.cyreto.compass.xiexin.ui.data.chuneng.ChunengHomeFrag;
import com.cyreto.compass.xiexin.ui.data.detail.HuanliuqiDetailAct;
import com.cyreto.compass.xiexin.ui.data.detail.HuanliuqiDianyaAct;
import com.cyreto.compass.xiexin.ui.data.detail.HuanliuqiListFrag;
import com.cyreto.compass.xiexin.ui.data.detail.NibianqiDetailAct;
import com.cyreto.compass.xiexin.ui.data.detail.NibianqiListFrag;
import com.cyreto.compass.xiexin.ui.data.detail.StationDetailAct;
import com.cyreto.compass.xiexin.ui.data.detail.StationListAct;
import com.cyreto.compass.xiexin.ui.data.detail.StationListFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiDayFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiDayHorFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabAct;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabHorAct;
import com.cyreto.compass.xiexin.ui.data.gonggao.GongaoDetailAct;
import com.cyreto.compass.xiexin.ui.data.gonggao.GonggaoListAct;
import com.cyreto.compass.xiexin.ui.data.work.WorkListFrag;
import com.cyreto.compass.xiexin.ui.data.work.WorkTabAct;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data tab, its stations, devices, alarms, notices, analysis, share and workbench. */
public class DataJobsTest extends DataTestBase {

    /**
     * Inverter ids of the first area and its sub-area; their summed power is the area's daily
     * energy and its latest supply bar.
     */
    static final String[] EAST = {"NB-HD01-01", "NB-HD01-02", "NB-HD02-01", "NB-HD02-02"};

    private TabHomeAct dataTab() {
        signIn();
        TabHomeAct home = start(TabHomeAct.class);
        click(home.findViewById(R.id.radioButton3));
        // Waits until a benchmark station and an area station have rendered, then settles so child
        // fragments and charts exist before tests look them up.
        waitFor(() -> shows(home, "标杆光伏电站") && shows(home, "南通如东滩涂光伏电站"));
        settle();
        return home;
    }

    /**
     * Scans the declared fields from the runtime class upward and returns the first match, so a
     * subclass field hides a same-named superclass field. The loop has no end test: a name no
     * class declares ends in a `NullPointerException` once the walk passes `Object`.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getName().equals(name)) {
                    // Needed because the fields read this way are not public on the screen
                    // classes.
                    f.setAccessible(true);
                    return f.get(o);
                }
    }

    private static int badge(Object frag, String name) throws Exception {
        // Two reflective steps: the named fragment field holds a badge view, whose `number` field
        // is unboxed to int.
        return (Integer) field(field(frag, name), "number");
    }

    private static String html(WebView web) {
        // The shadow records the last `loadDataWithBaseURL` call; `data` is the HTML string the
        // WebView was given.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void areaDashboardShowsFiguresChartsStationsOverviewDevices() throws Exception {
        TabHomeAct home = dataTab();
        AreaHomeFrag area = frag(home, AreaHomeFrag.class); // the first area tab: 华东区域 with its sub-area
        List<String> t = texts(area.getView());
        // Summing today's power points of the four inverters gives the area's energy. For example,
        // 1234.5 kW·h over 1e4 formats as "0.123", the daily energy in 万度.
        float today = total(power(0, EAST));
        // "4" matches the four EAST inverters, and the capacity is shown with two decimals.
        assertTrue(t.containsAll(List.of("16.00", "装机容量(MW)", String.format("%.3f", today / 1e4), "日发电量(万度)", "4", "逆变器数量")));
        assertTrue(t.contains("华东区域月度发电计划下达"));
        assertTrue(t.containsAll(List.of("苏州工业园屋顶光伏电站", "南通如东滩涂光伏电站", "SG5000UD", "箱式变压器")));
        // A station outside this area is not listed.
        assertFalse(t.contains("格尔木光伏电站"));
        // open alarms of levels 1, 2, 3 in the area: 1301, 1302, 1303
        assertEquals(1, badge(area, "badge"));
        assertEquals(1, badge(area, "badge2"));
        assertEquals(1, badge(area, "badge3"));
        // supply chart: the last seven days, today's bar = today's energy in 万度
        CombinedData supply = ((CombinedChart) view(area, R.id.chartGongdian)).getData();
        List<Float> bars = ys(supply.getBarData(), 0);
        assertEquals(7, bars.size());
        // Bars run oldest first: index 6 is today and index 0 is six days back, `power(-6, ...)`.
        assertNear(today / 1e4, bars.get(6));
        assertNear(total(power(-6, EAST)) / 1e4, bars.get(0));
        // its month segment labels the bars with months, the last one this month
        click(((ViewGroup) view(area, R.id.svDate)).getChildAt(1));
        CombinedChart months = view(area, R.id.chartGongdian);
        waitFor(() -> months.getData() != supply);
        XAxis x = months.getXAxis();
        // The formatter turns the last bar index into a `YearMonth` string, which must equal the
        // current month.
        assertEquals(YearMonth.now().toString(), x.getValueFormatter().getFormattedValue(ys(months.getData().getBarData(), 0).size() - 1, x));
        assertTrue(html(view(frag(home, GaikuoDetailFrag.class), R.id.wvHtml)).contains("华东光伏电力有限公司"));
        // power chart: a date picked for today draws today's hourly power and irradiance
        click(view(area, R.id.llDate));
        pickDate(LocalDate.now());
        LineChart power = view(area, R.id.chartGonglv);
        waitFor(() -> power.getData() != null);
        List<Float> kw = ys(power.getData(), 0);
        // 13 points, each equal to the same index of the power array, with the axis starting at
        // 06:00.
        assertEquals(13, kw.size());
        assertNear(power(0, EAST)[6], kw.get(6));
        assertEquals("06:00", ((android.widget.TextView) view(area, R.id.tvChartStart)).getText().toString());
        // a station row opens its detail; a badge opens the alarms of its level
        tapRow(view(frag(home, StationListFrag.class), R.id.rvRecycler), 1);
        Intent next = nextStarted();
        assertEquals(StationDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("GF-HD-02", next.getStringExtra("id"));
        // `tvGaojin2` opens level-2 alarms, and the level is passed as the string extra `type`.
        click(view(area, R.id.tvGaojin2));
        next = nextStarted();
        assertEquals(GaojinListAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        // `llFenxi` opens the analysis for area id "1", the id that the analysis tests reuse.
        click(view(area, R.id.llFenxi));
        assertEquals("1", nextStarted().getStringExtra("id"));
    }

    @Test
    public void benchmarkPageShowsItsStationAlarmNoticeAndOpensTheStation() {
        TabHomeAct home = dataTab();
        DuibiaoFrag bench = frag(home, DuibiaoFrag.class);
        List<String> t = texts(bench.getView());
        // its mechanism, its one station, the newest alarm of all, its newest notice
        assertTrue(t.containsAll(List.of("行业标杆电站", "5.00", "标杆光伏电站", "2#逆变器风扇转速异常", "关于开展防汛安全检查的通知")));
        // The benchmark station's energy uses the same three-decimal 万度 format with a unit suffix.
        assertTrue(t.contains(String.format("%.3f", total(power(0, "NB-DB01-01")) / 1e4) + "万度"));
        tapRow(view(bench, R.id.rvRecycler), 0);
        Intent next = nextStarted();
        assertEquals(StationDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("GF-DB-01", next.getStringExtra("id"));
        // The `from` extra carries the tab kind, so one station screen serves both solar and wind.
        assertEquals("光伏", next.getStringExtra("from"));
        // the wind tab lists the same areas for wind: its benchmark station opens as a wind station
        Fragment wind = frag(home, DataTabFrag.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AreaTabFrag && "风电".equals(f.getArguments().getString("from"))).findFirst().get();
        Fragment windBench = wind.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DuibiaoFrag).findFirst().get();
        tapRow(view(windBench, R.id.rvRecycler), 0);
        assertEquals("风电", nextStarted().getStringExtra("from"));
    }

    @Test
    public void windAndStorageTabsCountAllOpenAlarmsAndOpenTheConverterTab() throws Exception {
        TabHomeAct home = dataTab();
        ChunengHomeFrag storage = frag(home, ChunengHomeFrag.class);
        // every open alarm: level 1 (1301), level 2 (1302, 1305, 1308), level 3 (1303, 1307)
        assertEquals(1, badge(storage, "badge"));
        assertEquals(3, badge(storage, "badge2"));
        assertEquals(2, badge(storage, "badge3"));
        tapRow(view(storage, R.id.rvRecycler), 0);
        click(view(storage, R.id.rvRecycler).findViewById(R.id.shContainer));
        StationDetailAct st = follow(StationDetailAct.class);
        settle();
        // A station opened from the storage tab shows the 换流器 device tab, whose first row opens a
        // converter detail.
        assertTrue(shows(st, "换流器"));
        tapRow(view(frag(st, HuanliuqiListFrag.class), R.id.rvRecycler), 0);
        assertEquals(HuanliuqiDetailAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void stationDetailShowsFiguresInvertersBranchesAndOpensAnInverter() {
        signIn();
        // Extras are given as key, value pairs: id, display name and tab kind.
        StationDetailAct st = open(StationDetailAct.class, "id", "GF-HD-01", "name", "苏州工业园屋顶光伏电站", "from", "光伏");
        List<String> t = texts(st);
        // This station has two inverters, so its energy is their sum; the second inverter's own
        // total is shown with one decimal.
        float today = total(power(0, "NB-HD01-01", "NB-HD01-02"));
        assertTrue(t.containsAll(List.of("苏州工业园屋顶光伏电站", "6.00", String.format("%.3f", today / 1e4), "逆变器", "支路", "概况", "设备")));
        assertTrue(t.containsAll(List.of("1#逆变器", "2#逆变器", String.format("%.1f", total(power(0, "NB-HD01-02"))), "1#支路", "2#支路")));
        List<Float> bars = ys(((CombinedData) ((CombinedChart) st.findViewById(R.id.chartGongdian)).getData()).getBarData(), 0);
        // The last bar is today, so it must equal the station's energy in 万度.
        assertNear(today / 1e4, bars.get(bars.size() - 1));
        tapRow(view(frag(st, NibianqiListFrag.class), R.id.rvRecycler), 1);
        Intent next = nextStarted();
        assertEquals(NibianqiDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("NB-HD01-02", next.getStringExtra("id"));
    }

    @Test
    public void inverterDetailShowsEnergyRecordsAndCurrentsOfAPickedDay() {
        signIn();
        NibianqiDetailAct inv = open(NibianqiDetailAct.class, "id", "NB-HD01-02", "name", "2#逆变器");
        float[] kw = power(0, "NB-HD01-02");
        List<String> t = texts(inv);
        // The inverter's energy shows as its one-decimal total followed by "kwh". `t.get(0)` only
        // serves as the failure message.
        assertTrue(t.get(0), t.stream().anyMatch(s -> s.startsWith(String.format("%.1fkwh", total(kw)))));
        assertTrue(t.containsAll(List.of("2#逆变器", "更换IGBT驱动板", "2024-05-12 09:30", "已修复")));
        click(inv.findViewById(R.id.llDateDianliu));
        pickDate(LocalDate.now());
        LineChart amps = inv.findViewById(R.id.chartDianliu);
        waitFor(() -> amps.getData() != null);
        assertEquals(13, amps.getData().getDataSetByIndex(0).getEntryCount());
        // Current entry 6 is power at point 6 times 1000 divided by 1100; for example 2.2 kW gives
        // 2 A.
        assertNear(kw[6] * 1000 / 1100, amps.getData().getDataSetByIndex(0).getEntryForIndex(6).getY());
    }

    @Test
    public void converterDetailOpensItsVoltageAndTheStationList() {
        signIn();
        HuanliuqiDetailAct conv = open(HuanliuqiDetailAct.class);
        assertTrue(shows(conv, "#01换流器"));
        BarChart volts = conv.findViewById(R.id.chartDianya);
        // Only non-empty data is checked. Clicking the bar chart then opens the voltage line
        // chart.
        assertTrue(volts.getData().getDataSetByIndex(0).getEntryCount() > 0);
        click(volts);
        HuanliuqiDianyaAct dianya = follow(HuanliuqiDianyaAct.class);
        assertTrue(((LineChart) dianya.findViewById(R.id.chartDianya)).getData().getDataSetByIndex(0).getEntryCount() > 0);
        StationListAct list = open(StationListAct.class);
        // The station list shows capacity with a MW suffix.
        assertTrue(texts(list).containsAll(List.of("苏州工业园屋顶光伏电站", "6.00MW")));
    }

    @Test
    public void alarmsOfALevelThenAllThenAnotherLevel() {
        signIn();
        GaojinListAct alarms = open(GaojinListAct.class, "type", "1");
        // level-1 alarms of area 1 and its sub-area: 1301 (open), 1304 (archived)
        assertTrue(texts(alarms).containsAll(List.of("一级", "2#逆变器直流侧绝缘阻抗低", "待处理", "35kV集电线路过流保护动作", "归档")));
        assertFalse(shows(alarms, "1#箱变油温偏高"));
        click(alarms.findViewById(R.id.llOption1));
        // After `llOption1` every level of the area is listed, but the 格尔木 station, from another
        // area, still is not.
        waitFor(() -> shows(alarms, "1#箱变油温偏高(78℃)"));
        assertTrue(shows(alarms, "1#逆变器3#支路电流偏低"));
        assertFalse(shows(alarms, "格尔木"));
        click(alarms.findViewById(R.id.llOption2));
        // `llOption2` opens a level picker. Choosing 三级 drops the level-1 alarm and the
        // oil-temperature alarm, which is not level 3.
        tapInDialog("三级");
        waitFor(() -> !shows(alarms, "1#箱变油温偏高(78℃)"));
        assertTrue(shows(alarms, "三级") && shows(alarms, "1#逆变器3#支路电流偏低"));
        assertFalse(shows(alarms, "2#逆变器直流侧绝缘阻抗低"));
    }

    @Test
    public void noticesListNewestFirstAndOneOpensItsText() {
        signIn();
        GonggaoListAct list = open(GonggaoListAct.class);
        List<String> t = texts(list);
        // `texts` follows screen order, so the smaller index proves the newer notice is listed
        // first.
        assertTrue(t.indexOf("西北区域沙尘天气预警") < t.indexOf("关于开展防汛安全检查的通知"));
        // Row 3 is the flood-check notice, whose HTML body is loaded into `wvHtml`.
        tapRow(list.findViewById(R.id.rvCommonRefresh), 3);
        GongaoDetailAct detail = follow(GongaoDetailAct.class);
        settle();
        assertTrue(shows(detail, "关于开展防汛安全检查的通知"));
        assertTrue(html(detail.findViewById(R.id.wvHtml)).contains("防汛物资清点"));
    }

    @Test
    public void analysisDailyMonthlyTwoTicketsPortraitAndLandscape() throws Exception {
        signIn();
        FenxiTabAct fx = open(FenxiTabAct.class, "id", "1");
        // the monthly report of this month and the two-ticket counts of area 1
        assertTrue(texts(fx).containsAll(List.of("华东区域", "苏州工业园屋顶光伏电站", monthPlanSuzhou(), "98.73%", "96.47%")));
        FenxiDayFrag day = frag(fx, FenxiDayFrag.class);
        click(view(day, R.id.llDate));
        pickDate(LocalDate.now());
        waitFor(() -> texts(day.getView()).contains("苏州工业园屋顶光伏电站"));
        // today's energy against the plan of 6 MW x 5 h
        assertTrue(texts(day.getView()).contains(String.format("%.2f%%", total(power(0, "NB-HD01-01", "NB-HD01-02")) * 100 / 30000)));
        // the share and landscape buttons carry their words: word-wide placeholders, not bare squares
        for (String icon : List.of("ivRight", "ivRight2")) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) field(field(fx, "znzToolBar"), icon)).getDrawable();
            assertEquals(2 * d.getIntrinsicHeight(), d.getIntrinsicWidth());
        }
        // `ivRight2` is the landscape button, while `ivRight` opens the share popup.
        click((android.view.View) field(field(fx, "znzToolBar"), "ivRight2"));
        FenxiTabHorAct hor = follow(FenxiTabHorAct.class);
        settle();
        assertTrue(shows(hor, "98.73%"));
        assertNotNull(frag(hor, FenxiDayHorFrag.class));
    }

    @Test
    public void shareTheDataScreenshotAsksWeChat() throws Exception {
        TabHomeAct home = dataTab();
        click(view(frag(home, DataTabFrag.class), R.id.llShare));
        ShareManager share = ShareManager.getInstance(home);
        // The singleton keeps its last values between calls, so `lastMedia` is cleared to make the
        // assertion below depend on this share only.
        share.lastMedia = null;
        // The popup is read from `PopupWindowManager`'s private `popupWindow` field.
        android.widget.PopupWindow pop = (android.widget.PopupWindow) field(com.cyreto.compass.xiexin.utils.PopupWindowManager.getInstance(home), "popupWindow");
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.llShare2));
        assertEquals(SHARE_MEDIA.WEIXIN, share.lastMedia);
        // This share attaches an image, recorded in `lastImage`, instead of a link.
        assertNotNull(share.lastImage);
        assertEquals("分享失败：未找到微信", lastToast());
        // the analysis page shares its pages to the WeChat moments
        FenxiTabAct fx = open(FenxiTabAct.class, "id", "1");
        click((android.view.View) field(field(fx, "znzToolBar"), "ivRight"));
        // `PopupWindowManager.getInstance` is called again with the analysis activity, and its
        // `popupWindow` field is read afresh.
        pop = (android.widget.PopupWindow) field(com.cyreto.compass.xiexin.utils.PopupWindowManager.getInstance(fx), "popupWindow");
        click(pop.getContentView().findViewById(R.id.llShare3));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.lastMedia);
    }

    @Test
    public void workbenchListsDefectsAndTasksByState() {
        signIn();
        WorkTabAct work = open(WorkTabAct.class);
        settle();
        WorkListFrag first = frag(work, WorkListFrag.class); // 缺陷 / 待处理
        List<String> t = texts(first.getView());
        assertTrue(t.containsAll(List.of("设备缺陷", "苏州电站2#逆变器绝缘阻抗低", "陈工", "尽快排查")));
        // A defect in another state belongs to a later tab, so it is missing from the first list
        // yet present in the activity's full text.
        assertFalse(t.contains("南通电站1#箱变油位偏低"));
        assertTrue(texts(work).containsAll(List.of("南通电站1#箱变油位偏低", "格尔木电站围栏破损", "已修复", "华东区域月度巡检", "标杆电站防雷接地检测", "合格")));
    }
}
