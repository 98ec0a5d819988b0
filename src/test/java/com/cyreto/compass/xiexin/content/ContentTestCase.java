package com.cyreto.compass.xiexin.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.AppTestCase;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.ui.TabHomeAct;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Helpers of the home, news, course, service and forum job tests; a tall screen shows whole lists. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class ContentTestCase extends AppTestCase {

    /** Logs in and opens the home tabs, waiting for the home tab to fill. */
    protected TabHomeAct home(String phone) {
        signIn(phone);
        TabHomeAct home = start(TabHomeAct.class);
        waitFor(() -> shows(home, "专家课堂") && shows(home, "逆变器常见故障处理"));
        return home;
    }

    /**
     * Logs in through the login screen; the agreement box is ticked only when the screen asks for
     * it (AppTestCase.login always taps it).
     */
    protected static void signIn(String phone) {
        login(phone, "abc123");
        started();
    }

    /** The first visible text view under root whose text contains the given one, or null. */
    protected static TextView find(View root, String text) {
        return find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root.getVisibility() != View.VISIBLE) return null;
        String shown = root instanceof TextView ? ((TextView) root).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits for a text and taps the list row that shows it. */
    protected static void tapRow(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        click(v);
    }

    /** Waits for a text and taps it (or the nearest clickable view holding it). */
    protected static void tap(View root, String text) {
        waitFor(() -> find(root, text, true) != null);
        View v = find(root, text, true);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** The view of the given id in the list row that shows the text. */
    protected static View inRow(View root, String text, int id) {
        waitFor(() -> find(root, text) != null);
        View row = find(root, text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    /** The dialog shown last, with what it shows. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /** The screens started since the last look, by class name, in the order they were started. */
    protected static List<String> started() {
        List<String> out = new ArrayList<>();
        for (Intent i; (i = nextStarted()) != null; ) out.add(0, i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return out;
    }

    /** The store's row of a table whose field holds a value, or null. */
    protected JSONObject row(String table, String field, Object value) {
        for (Object o : backend.table(table)) {
            if (String.valueOf(value).equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        }
        return null;
    }

    protected static void assertShows(Activity a, String... text) {
        for (String t : text) waitFor(() -> shows(a, t));
    }

    protected static Intent intent(String... extras) {
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }
}
