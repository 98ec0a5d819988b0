/*
 * Drives the data tab's screens under Robolectric through the helpers of DataTestBase. The tab's
 * guest branch is checked: a guest is sent to login and the previously checked tab stays checked.
 * Lists with no data are checked for their no-data view, and the day report and station chart are
 * checked to reload after a date pick. Activities and fragments that no screen opens are started
 * from a bare intent or hosted in a plain FragmentActivity. Expected numbers come from the
 * backend's seeded readings through power() and total(), so every test except the guest one calls
 * signIn before loading data.
 */
package com.cyreto.compass.xiexin.data;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;
import com.cyreto.compass.xiexin.ui.common.ChartDemoAct;
import com.cyreto.compass.xiexin.ui.data.DeviceListAct;
import com.cyreto.compass.xiexin.ui.data.detail.ChufengjiDetailAct;
import com.cyreto.compass.xiexin.ui.data.detail.ChufengjiDianchiDetailAct;
import com.cyreto.compass.xiexin.ui.data.detail.FengjiDetailAct;
import com.cyreto.compass.xiexin.ui.data.detail.FengjiListFrag;
import com.cyreto.compass.xiexin.ui.data.detail.StationDetailAct;
import com.cyreto.compass.xiexin.ui.data.detail.StationListFrag;
import com.cyreto.compass.xiexin.ui.data.detail.ZhiluListAct;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiCaiwuFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiDayFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiLiangpiaoHorFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiMonthHorFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiMonthTabFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiTabFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiYunyingFrag;
import com.cyreto.compass.xiexin.ui.data.fenxi.FenxiYunyingHorFrag;
import com.cyreto.compass.xiexin.ui.login.LoginAct;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.CombinedData;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The data tab's branches (login, empty lists, dates) and the data screens nothing opens. */
public class DataScreensTest extends DataTestBase {

    @Test
    public void dataTabSendsAGuestToLogin() {
        // No signIn here, so the home screen runs as a guest.
        TabHomeAct home = start(TabHomeAct.class);
        settle();
        // The guest's tap on the data tab is refused, so the first tab stays checked and a dialog
        // offers login instead.
        click(home.findViewById(R.id.radioButton3));
        assertTrue(((RadioButton) home.findViewById(R.id.radioButton1)).isChecked());
        // tapInDialog matches the whole text of a TextView in the latest dialog, not a substring.
        tapInDialog("去登录");
        assertEquals(LoginAct.class.getName(), nextStarted().getComponent().getClassName());
        // opened on the shop, a refused data tab leaves the shop tab checked
        TabHomeAct shop = start(TabHomeAct.class, new Intent().putExtra("from", "商城"));
        settle();
        click(shop.findViewById(R.id.radioButton3));
        assertTrue(((RadioButton) shop.findViewById(R.id.radioButton4)).isChecked());
    }

    @Test
    public void emptyListsShowTheirNoDataViewAndADatePickReloads() {
        signIn();
        // the day report opens on today, the date it shows; a day without readings shows no data
        FragmentActivity a = host(FenxiDayFrag.newInstance("2"));
        // frag also searches child fragment managers, so the report is found even when it is
        // nested.
        FenxiDayFrag day = frag(a, FenxiDayFrag.class);
        assertEquals(View.GONE, view(day, R.id.llNoData).getVisibility());
        assertTrue(texts(day.getView()).contains("格尔木光伏电站"));
        click(view(day, R.id.llDate));
        // pickDate subtracts one from the month because DatePickerDialog months start at 0 (March
        // is passed as 2).
        pickDate(LocalDate.now().minusDays(30));
        assertEquals(View.VISIBLE, view(day, R.id.llNoData).getVisibility());
        // The station is removed from the backend's table before the list is hosted, because the
        // list only reads the table when it loads.
        backend.table("stations").removeIf(s -> "GF-XB-01".equals(((com.alibaba.fastjson.JSONObject) s).getString("electricIdCode")));
        StationListFrag list = frag(host(StationListFrag.newInstance("2")), StationListFrag.class);
        assertEquals(View.VISIBLE, view(list, R.id.llNoData).getVisibility());
        assertEquals(0, rows(view(list, R.id.rvRecycler)));
    }

    @Test
    public void stationPowerChartFollowsThePickedDate() {
        signIn();
        // open reads its extras in key/value pairs, so "id" gets "GF-XB-01" and "name" gets the
        // station's name.
        StationDetailAct st = open(StationDetailAct.class, "id", "GF-XB-01", "name", "格尔木光伏电站");
        LineChart chart = st.findViewById(R.id.chartGonglv);
        String[] inv = {"NB-XB01-01", "NB-XB01-02"};
        // it opens on today, the date it shows
        waitFor(() -> chart.getData() != null);
        // power(0, inv) adds the two inverters' 13 hourly values for today; index 5 is checked
        // against the chart's sixth entry. assertNear allows 0.1% of expected plus 0.001 (expected
        // 200 allows ±0.201).
        assertNear(power(0, inv)[5], chart.getData().getDataSetByIndex(0).getEntryForIndex(5).getY());
        assertTrue(shows(st, LocalDate.now().toString()));
        click(st.findViewById(R.id.llDate));
        pickDate(LocalDate.now().minusDays(3));
        // Reloading is asynchronous, so the test waits until the sixth point equals the sum from
        // three days back.
        waitFor(() -> chart.getData().getDataSetByIndex(0).getEntryForIndex(5).getY() == power(-3, inv)[5]);
        assertTrue(shows(st, LocalDate.now().minusDays(3).toString()));
    }

    @Test
    public void unopenedDataScreensRunFromTheirIntent() {
        signIn();
        // the device list: one row per device group of every station (3 inverter models, 2 kinds of equipment)
        assertEquals(5, rows(open(DeviceListAct.class).findViewById(R.id.rvCommonRefresh)));
        assertTrue(shows(open(ZhiluListAct.class), "1#支路"));
        for (Class<? extends FragmentActivity> c : List.of(ChufengjiDetailAct.class, ChufengjiDianchiDetailAct.class)) {
            FragmentActivity a = open(c);
            // Both activities must show the same five texts.
            assertTrue(texts(a).containsAll(List.of("逆变器", "分析", "GSL6250", "区域公司汇总表", "两票统计")));
        }
        assertTrue(shows(open(FengjiDetailAct.class), "1#风机"));
        // the demo chart: area 2's daily supply, today's bar = today's energy in 万度
        CombinedChart demo = open(ChartDemoAct.class).findViewById(R.id.chartGongdian);
        // ys collects the y values of the bar data's first data set; the last bar is today's.
        List<Float> bars = ys(((CombinedData) demo.getData()).getBarData(), 0);
        // The 13 hourly kW values add up to kWh, and dividing by 1e4 gives 万度; a day totalling
        // 25000 kWh gives a bar of 2.5.
        assertNear(total(power(0, "NB-XB01-01", "NB-XB01-02")) / 1e4, bars.get(bars.size() - 1));
    }

    @Test
    public void unreferencedDataFragmentsRunHosted() {
        signIn();
        // Each fragment is hosted in its own plain FragmentActivity.
        for (Fragment f : List.of(new FenxiCaiwuFrag(), new FenxiYunyingFrag(), new FenxiYunyingHorFrag(), new FenxiLiangpiaoHorFrag(), new FenxiMonthHorFrag())) {
            host(f);
            if (f instanceof FenxiCaiwuFrag || f instanceof FenxiYunyingFrag) // their demo charts hold the bars they drew
                assertNotNull(((BarChart) view(f, f instanceof FenxiCaiwuFrag ? R.id.chartCaiwu : R.id.chartShengchan)).getData());
            View more = textView(f.getView(), "查看更多");
            while (!more.hasOnClickListeners()) more = (View) more.getParent();
            click(more);
            // The fragment's simple name is the failure message, so a failure names the fragment
            // that started the wrong screen.
            assertEquals(f.getClass().getSimpleName(), DeviceListAct.class.getName(), nextStarted().getComponent().getClassName());
        }
        assertTrue(texts(host(new FenxiTabFrag())).containsAll(List.of("日表", "月表", "两票统计", "标杆光伏电站", "92.78%")));
        // monthPlanSuzhou returns min(7, day of month) × 3.0 formatted to three decimals: "12.000"
        // on the 4th, and "21.000" from the 7th on.
        assertTrue(texts(host(new FenxiMonthTabFrag())).containsAll(List.of("区域公司汇总表", "华东区域", monthPlanSuzhou())));
        FengjiListFrag wind = new FengjiListFrag();
        host(wind);
        // tapRow lays the list out at 1080×4000 first if row 0 has no view holder yet.
        tapRow(view(wind, R.id.rvRecycler), 0);
        assertEquals(FengjiDetailAct.class.getName(), nextStarted().getComponent().getClassName());
    }
}
