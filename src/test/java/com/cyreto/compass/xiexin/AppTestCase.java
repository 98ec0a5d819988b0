package com.cyreto.compass.xiexin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.compass.xiexin.server.Backend;
import com.cyreto.compass.xiexin.ui.login.LoginAct;
import com.cyreto.compass.znzlibray.common.DataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the backend stand-in runs with a fresh store for each test, the app under
 * Robolectric's paused looper. Helpers wait for the stand-in's answers, follow started screens and
 * read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Backend backend;
    private static Backend running;

    @Before
    public void startBackend() throws Exception {
        running = backend = Backend.start();
        // The app's helper singletons keep the context they were first made with; each test has a
        // new application, so they start afresh.
        for (Class<?> cls : new Class<?>[]{com.cyreto.compass.xiexin.utils.AppUtils.class,
                com.cyreto.compass.xiexin.utils.PopupWindowManager.class}) {
            java.lang.reflect.Field field = cls.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife's click debouncing is static: a click whose re-enabling never ran in an
        // earlier test would swallow every bound click of this one.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Screens of earlier tests stay registered on the default event bus; each test gets its own.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 15 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending answers of the stand-in arrive. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        quiet();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of the given class and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        T activity = Robolectric.buildActivity(cls, found[0]).setup().get();
        quiet();
        return activity;
    }

    /** Taps the view, then lets the answers it asked the stand-in for arrive. */
    protected static void click(View view) {
        view.performClick();
        quiet();
    }

    /** Runs the main looper until the stand-in has answered everything and been idle for 150 ms. */
    protected static void quiet() {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            long now = System.currentTimeMillis();
            if (running.active.get() == 0 && now - Math.max(start, running.lastDone) > 150
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the next tap pass the app's one-second double-tap guard. */
    protected static void unfast() {
        try {
            java.lang.reflect.Field f = DataManager.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.set(DataManager.getInstance(RuntimeEnvironment.getApplication()), 0L);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    protected static void type(View editText, String text) {
        ((EditText) editText).setText(text);
    }

    /** Every text the view tree shows, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen as a user types it. */
    protected static void login(String phone, String password) {
        LoginAct act = start(LoginAct.class);
        type(act.findViewById(R.id.etPhone), phone);
        type(act.findViewById(R.id.etPsd), password);
        click(act.findViewById(R.id.tvLogin));
        waitFor(() -> !DataManager.getInstance(act).readCacheData("token_znz").isEmpty());
    }
}
