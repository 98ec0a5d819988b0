/*
 * Adds helpers on top of AppTestCase for the account tests: rows are read from the backend's
 * tables, cached values from DataManager, and views are found by their visible text and tapped
 * through the nearest clickable ancestor. The dialog helpers work on the latest dialog that
 * Robolectric's ShadowDialog recorded, so they only ever see the dialog opened last.
 */
package com.cyreto.compass.xiexin.acct;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.AppTestCase;
import com.cyreto.compass.znzlibray.common.DataManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Helpers of the account tests: store rows, the cache, taps on texts, dialogs and links. */
public abstract class AcctTestCase extends AppTestCase {

    /** The stand-in's users row of the phone. */
    protected JSONObject user(String phone) {
        // Scans the users table in order and compares the phonenumber field. If phones repeat, the
        // first matching row wins. Null means no row has that phone.
        for (Object o : backend.table("users")) {
            if (phone.equals(((JSONObject) o).getString("phonenumber"))) return (JSONObject) o;
        }
        return null;
    }

    protected static String cache(String key) {
        return DataManager.getInstance(RuntimeEnvironment.getApplication()).readCacheData(key);
    }

    /**
     * Depth-first search for a visible TextView whose whole text equals the argument. A view that
     * is not VISIBLE prunes its whole subtree, and the first match in child order is returned.
     */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user does: the nearest view that takes the click. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the last one is no longer showing. Tests can therefore
        // poll dialog() != null inside waitFor.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    protected static List<String> dialogTexts() {
        return texts(dialog());
    }

    protected static void tapDialog(String text) {
        tap(dialog(), text);
    }

    /** Taps the link text of a TextView's clickable span. */
    protected static void tapLink(TextView tv, String link) {
        Spanned s = (Spanned) tv.getText();
        // The span is taken at the first character of the link text, so the link string must
        // appear verbatim in the TextView's text.
        int at = s.toString().indexOf(link);
        ClickableSpan[] spans = s.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(tv);
    }

    /** Waits for the toast. */
    protected static void waitToast(String text) {
        // Compares against lastToast on each poll, so it passes as soon as the expected text is
        // the most recent toast.
        waitFor(() -> text.equals(lastToast()));
    }
}
