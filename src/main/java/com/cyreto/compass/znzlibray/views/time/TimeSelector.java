package com.cyreto.compass.znzlibray.views.time;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog limited to the range [startDate, endDate] (given as "yyyy-MM-dd HH:mm:ss").
 * The picked date goes to the handler in the setFormatOut pattern; "error" goes there instead
 * when the range cannot be read or is empty.
 */
public class TimeSelector {
    public enum MODE {YMD}

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final String startDate;
    private final String endDate;
    private String title;
    private String selectText;
    private int selectColor;
    private boolean hasSelectColor;
    private boolean defaultTimeNow;
    private boolean isAfterNow;
    private String formatOut = "yyyy-MM-dd";

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Text and colour of the confirm button.
     */
    public void setTVSelect(String text, int color) {
        this.selectText = text;
        this.selectColor = color;
        this.hasSelectColor = true;
    }

    /**
     * Only year, month and day are picked.
     */
    public void setMode(MODE mode) {
    }

    /**
     * The picker shows its own year-month-day columns; nothing to set.
     */
    public void setFormatYMDH() {
    }

    /**
     * The calendar picker has no looping wheels; nothing to set.
     */
    public void setIsLoop(boolean isLoop) {
    }

    /**
     * Opens on today (kept inside the range); otherwise on the start of the range.
     */
    public void setDefaultTimeNow(boolean defaultTimeNow) {
        this.defaultTimeNow = defaultTimeNow;
    }

    /**
     * When true, no day before today can be picked.
     */
    public void setIsAfterNow(boolean isAfterNow) {
        this.isAfterNow = isAfterNow;
    }

    public void setFormatOut(String formatOut) {
        this.formatOut = formatOut;
    }

    public void show() {
        long start = parse(startDate), end = parse(endDate);
        if (isAfterNow) start = Math.max(start, System.currentTimeMillis());
        if (start < 0 || end < 0 || start > end) {
            handler.handle("error");
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(defaultTimeNow ? Math.min(Math.max(System.currentTimeMillis(), start), end) : start);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            handler.handle(new SimpleDateFormat(formatOut, Locale.getDefault()).format(picked.getTime()));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start);
        dialog.getDatePicker().setMaxDate(end);
        if (!TextUtils.isEmpty(title)) dialog.setTitle(title);
        if (selectText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, selectText, dialog);
        dialog.show();
        if (hasSelectColor) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(selectColor);
    }

    private static long parse(String time) {
        if (time == null) return -1;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        try {
            Date date = new SimpleDateFormat(pattern.substring(0, Math.min(pattern.length(), time.trim().length())), Locale.getDefault()).parse(time.trim());
            return date.getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }
}
