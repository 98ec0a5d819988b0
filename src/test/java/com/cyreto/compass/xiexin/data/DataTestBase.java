package com.cyreto.compass.xiexin.data;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.AppTestCase;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.login.LoginAct;
import com.github.mikephil.charting.data.ChartData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Helpers of the data tab's tests: sign-in, hosted fragments, date picks, chart entries, seed sums. */
public abstract class DataTestBase extends AppTestCase {

    /** Signs in through LoginAct (its agreement box starts ticked). */
    protected static void signIn() {
        login("13800000001", "abc123");
    }

    protected static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        T a = start(cls, i);
        settle();
        return a;
    }

    /** Hosts a fragment in a plain activity, as the screens that create it do. */
    protected static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return a;
    }

    /** The first fragment of the class anywhere under the activity. */
    protected static <T extends Fragment> T frag(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }

    protected static <T extends View> T view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Picks a day in the date dialog the screen just opened and confirms it. */
    protected static void pickDate(LocalDate d) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps the text in the latest dialog (action sheets, alerts). */
    protected static void tapInDialog(String text) {
        click(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    protected static TextView textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** The y values of one data set of a chart. */
    protected static List<Float> ys(ChartData<?> data, int set) {
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < data.getDataSetByIndex(set).getEntryCount(); i++) out.add(data.getDataSetByIndex(set).getEntryForIndex(i).getY());
        return out;
    }

    /** Taps a row of a list as a user does (laying the list out first when it is off screen). */
    protected static void tapRow(View recycler, int position) {
        RecyclerView rv = (RecyclerView) recycler;
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static int rows(View recycler) {
        return ((RecyclerView) recycler).getAdapter().getItemCount();
    }

    /** The seeded power readings (kW, one a hour) of the inverters summed per hour, for a day offset. */
    protected float[] power(int day, String... inverters) {
        float[] sum = new float[13];
        for (Object o : backend.table("inverterReadings")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("day") != day || !List.of(inverters).contains(r.getString("inverterCode"))) continue;
            for (int i = 0; i < 13; i++) sum[i] += r.getJSONArray("power").getFloatValue(i);
        }
        return sum;
    }

    /** 苏州工业园屋顶光伏电站's plan for this month's days with readings (万度): 6 MW x 5 h a day, readings reach back 6 days. */
    protected static String monthPlanSuzhou() {
        return String.format("%.3f", Math.min(7, LocalDate.now().getDayOfMonth()) * 3.0);
    }

    protected static float total(float[] v) {
        float t = 0;
        for (float x : v) t += x;
        return t;
    }

    protected static void assertNear(double expected, float actual) {
        assertEquals(expected, actual, Math.abs(expected) * 1e-3 + 1e-3);
    }
}
