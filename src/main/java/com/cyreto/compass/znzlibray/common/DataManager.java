/*
 * Wraps the znz_cache SharedPreferences and holds the application context used for toasts,
 * activity starts and system services. One instance lives in a static field and is rebuilt only
 * when a different application context is passed. The token under token_znz alone decides the
 * login state: tokenTimeOut and logout remove it. Helpers that show windows, the preview and the
 * picker, take an Activity or a view, because the stored application context has no window.
 */
package com.cyreto.compass.znzlibray.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import cn.jpush.android.api.JPushInterface;
import uk.co.senab.photoview.PhotoView;

/**
 * Cache (SharedPreferences), login state, toasts, navigation and the small view helpers the
 * screens and adapters share. One instance per application context.
 */
public class DataManager {
    /**
     * Shared by every caller across the process; getInstance replaces it only when the application
     * context differs.
     */
    private static DataManager instance;
    private final Context context;
    private final SharedPreferences sp;
    /**
     * Time in milliseconds of the last click isFastClick accepted. It starts at 0, so the first
     * click always passes.
     */
    private long lastClickTime;

    private DataManager(Context context) {
        this.context = context;
        // Every key this class reads or writes lives in this one private preferences file.
        sp = context.getSharedPreferences("znz_cache", Context.MODE_PRIVATE);
    }

    public static synchronized DataManager getInstance(Context context) {
        // Comparing application contexts keeps one instance per process. Because the application
        // context is stored, the instance never holds on to the Activity a caller passed.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new DataManager(app);
        }
        return instance;
    }

    // ---- cache ----

    /** The stored string, "" when none. */
    public String readCacheData(String key) {
        return sp.getString(key, "");
    }

    public void saveCacheData(String key, String value) {
        // apply writes to disk in the background, but a read right after already returns the new
        // value from memory.
        sp.edit().putString(key, value).apply();
    }

    public boolean readBooleanCacheData(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean readBooleanCacheData(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void saveBooleanCacheData(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** A list stored as a JSON array under key, empty when none. */
    public <T> List<T> readCacheDataList(String key, Class<T> clazz) {
        String json = readCacheData(key);
        // An unset key gives a new empty list. Stored text must be a JSON array whose elements map
        // onto clazz.
        return ZStringUtil.isBlank(json) ? new ArrayList<>() : JSON.parseArray(json, clazz);
    }

    // ---- login ----

    public boolean isLogin() {
        // Login is read from token_znz only; the is_login flag that clearLogin writes is not
        // consulted here.
        return !ZStringUtil.isBlank(readCacheData("token_znz"));
    }

    public String getAccessToken() {
        return readCacheData("token_znz");
    }

    public void tokenTimeOut(Context context) {
        tokenTimeOut(context, "登录已失效，请重新登录");
    }

    /**
     * Shows msg, drops the session and posts BaseEvent 589824, on which the home screen logs out.
     * Without a session (not logged in, or an earlier timeout ended it) only msg is shown.
     */
    public void tokenTimeOut(Context context, String msg) {
        showToast(msg);
        // Once the first of several 1001 responses has cleared the token, the later ones only show
        // the toast. Three failing requests therefore give three toasts but one event.
        if (!isLogin()) return;
        clearLogin();
        EventManager.post(new BaseEvent(589824));
    }

    /** Clears the session and restarts at cls with the task cleared. */
    public void logout(Activity activity, Class<?> cls) {
        // No event is posted here, unlike tokenTimeOut. The cleared task replaces every open
        // screen with cls.
        clearLogin();
        activity.startActivity(new Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void clearLogin() {
        // Removes the token and writes is_login false in one edit.
        sp.edit().remove("token_znz").putBoolean("is_login", false).apply();
    }

    /** Deletes the push alias; sequence numbers the call as JPush does. */
    public void removeAlias(String alias, int sequence) {
        JPushInterface.deleteAlias(context, sequence);
    }

    // ---- messages and navigation ----

    public void showToast(String msg) {
        if (ZStringUtil.isBlank(msg)) return;
        // Toasts are made on the main thread. A call from another thread posts itself there and
        // runs again, passing this check the second time.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
        }
    }

    public void showToast(int resId) {
        showToast(context.getString(resId));
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        // FLAG_ACTIVITY_NEW_TASK is required because the stored context is the application
        // context, not an Activity.
        start(cls, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public void gotoActivityWithClearStack(Class<?> cls) {
        gotoActivityWithClearStack(cls, null);
    }

    public void gotoActivityWithClearStack(Class<?> cls, Bundle bundle) {
        start(cls, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private void start(Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(context, cls).addFlags(flags);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void openMail(String email) {
        // Without an app that handles mailto, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void copyToClipboard(String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public void openSettingPermissions(Activity activity) {
        // Opens this app's system details page, where the user can grant permissions that were
        // denied earlier.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** Picks one picture (jpg or png) and hands back its path. */
    public void openPhotoSelectSingle(Activity activity, IPhotoSelectCallback callback, boolean showCamera) {
        // onStart runs before the picker opens. A completed pick leads to onSuccess and a failed
        // one to onError, each followed by onFinish.
        callback.onStart();
        // The anonymous presenter overrides nothing, so it relies on the interface's default
        // methods.
        ImagePicker.withMulti(new IPickerPresenter() {
        }).setMaxCount(1).showCamera(showCamera).mimeTypes(new HashSet<>(Arrays.asList(MimeType.JPEG, MimeType.PNG)))
                .pick(activity, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : items) paths.add(item.getPath());
                        // The list holds the picked items' local paths. With a max count of 1 it
                        // normally has one entry, and the second argument is always false here.
                        callback.onSuccess(paths, false);
                        callback.onFinish();
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        callback.onError();
                        callback.onFinish();
                    }
                });
    }

    public void showImagePreviewSingle(Activity activity, String url, View view) {
        // The picture is wrapped in a one-item list and shown from position 0.
        showImagePreviewMulti(activity, Collections.singletonList(url), 0, view);
    }

    /** Full-screen, zoomable pages of the pictures, starting at position; back closes it. */
    public void showImagePreviewMulti(Context context, List<String> urls, int position, View view) {
        // The window context comes from the view, so the view must belong to an Activity for the
        // dialog to show.
        Context c = view.getContext();
        ViewPager pager = new ViewPager(c);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View v, Object o) {
                // Each page's object is the PhotoView itself, so an identity check is enough.
                return v == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                PhotoView photo = new PhotoView(c);
                // Glide loads a picture only when the pager builds its page, so only the current
                // and neighbouring pages are fetched.
                Glide.with(c).load(urls.get(i)).into(photo);
                container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object o) {
                container.removeView((View) o);
            }
        });
        // Set after the adapter so the pager knows the count; ViewPager clamps an out-of-range
        // position to the nearest page.
        pager.setCurrentItem(position);
        // A full-screen black dialog; the back key dismisses it, as with any Dialog.
        Dialog dialog = new Dialog(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        dialog.show();
    }

    // ---- views ----

    public void setValueToView(TextView view, String value) {
        setValueToView(view, value, "");
    }

    /** Shows value, or defValue when value is blank. */
    public void setValueToView(TextView view, String value, String defValue) {
        // A blank value with a defValue of "--" shows "--"; the two-argument form shows ""
        // instead.
        view.setText(ZStringUtil.isBlank(value) ? defValue : value);
    }

    public String getValueFromView(TextView view) {
        // Surrounding spaces are trimmed, so a field holding only spaces reads as "".
        return view.getText().toString().trim();
    }

    public void setValueHtmlToTextView(TextView view, String html) {
        // A null value clears the view rather than passing null to Html.fromHtml.
        view.setText(html == null ? "" : Html.fromHtml(html));
    }

    /** Three pieces of text, each in its own colour. */
    public void setTextViewColor(TextView view, String s1, int color1, String s2, int color2, String s3, int color3) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String[] parts = {s1, s2, s3};
        int[] colors = {color1, color2, color3};
        for (int i = 0; i < 3; i++) {
            int start = sb.length();
            // A null piece counts as empty and gets a zero-length span. "A", null, "BC" gives
            // spans [0,1), [1,1) and [1,3).
            sb.append(parts[i] == null ? "" : parts[i]);
            sb.setSpan(new ForegroundColorSpan(colors[i]), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(sb);
    }

    public void setViewVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Width as given, height at the ratio ratioW:ratioH. */
    public void setViewLinearLayoutParams(View view, int width, int ratioW, int ratioH) {
        setViewSize(view, width, ratioW, ratioH, -1);
    }

    /** As above, with a left margin in dp. */
    public void setViewLinearLayoutParams(View view, int width, int ratioW, int ratioH, int marginDp) {
        setViewSize(view, width, ratioW, ratioH, marginDp);
    }

    public void setViewFrameLayoutParams(View view, int width, int ratioW, int ratioH) {
        setViewSize(view, width, ratioW, ratioH, -1);
    }

    private void setViewSize(View view, int width, int ratioW, int ratioH, int marginDp) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        // Integer division drops the fraction: a width of 1080 at 16:9 gives 9720 / 16 = 607. A
        // ratioW of 0 throws ArithmeticException.
        lp.height = width * ratioH / ratioW;
        // A marginDp of -1 leaves the margin unchanged. The margin is set only when the params
        // support margins.
        if (marginDp >= 0 && lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = DipUtil.dip2px(marginDp);
        }
        // Reassigning the params makes the view lay out again with the new size.
        view.setLayoutParams(lp);
    }

    /** Focuses the view and opens the keyboard, or clears the focus and closes it. */
    public void toggleEditTextFocus(View view, boolean focus) {
        if (focus) {
            // The view is made focusable in touch mode first, because requestFocus fails on a view
            // that is not focusable.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        } else {
            view.clearFocus();
            toggleOffInputSoft(view);
        }
    }

    public void toggleOffInputSoft(View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True for a second click within a second of the last accepted one. */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // For clicks at t, t+600 and t+1200, the second is fast and the third passes. The window
        // counts from the last accepted click, t, and is shared by every caller of this instance.
        if (now - lastClickTime < 1000) return true;
        lastClickTime = now;
        return false;
    }

    // ---- misc ----

    public boolean isAppDebug() {
        // Read from the installed package's debuggable flag at run time.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getRandomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Each character is one of the 62 letters and digits, chosen uniformly; a length of 0
        // gives "".
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }
}
