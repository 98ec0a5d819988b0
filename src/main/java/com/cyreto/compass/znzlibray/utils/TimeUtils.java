package com.cyreto.compass.znzlibray.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Times from the server are read as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or
 * "yyyy-MM-dd".
 */
public class TimeUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    private static Date parse(String time) {
        for (String pattern : PATTERNS) {
            Date date = string2Date(time, pattern);
            if (date != null) return date;
        }
        return null;
    }

    /** The date, or null when time does not match the pattern. */
    public static Date string2Date(String time, String pattern) {
        try {
            return format(pattern).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /** Milliseconds of the time, 0 when it cannot be read. */
    public static long string2Millis(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime();
    }

    public static String getNowTimeString() {
        return format(PATTERNS[0]).format(new Date());
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    public static Date getNowTimeDate() {
        return new Date();
    }

    /** The time in the pattern; the text as it is when it cannot be read. */
    public static String getFormatTime(String time, String pattern) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : format(pattern).format(date);
    }

    public static String getFormatTime(String time, String fromPattern, String toPattern) {
        Date date = string2Date(time, fromPattern);
        return date == null ? (time == null ? "" : time) : format(toPattern).format(date);
    }

    /** The day the given number of days before today, as yyyy-MM-dd. */
    public static String getBeforeDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format("yyyy-MM-dd").format(calendar.getTime());
    }

    /** Whole calendar months from start to end. */
    public static int getFitMonth(Date start, Date end) {
        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        a.setTime(start);
        b.setTime(end);
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
    }

    /** 刚刚, N分钟前, N小时前, N天前 (under 30 days), else the date. */
    public static String getFriendlyTimeSpanByNow(String time) {
        Date date = parse(time);
        if (date == null) return time == null ? "" : time;
        long span = System.currentTimeMillis() - date.getTime();
        if (span < 60000L) return "刚刚";
        if (span < 3600000L) return span / 60000L + "分钟前";
        if (span < 86400000L) return span / 3600000L + "小时前";
        if (span < 30 * 86400000L) return span / 86400000L + "天前";
        return format("yyyy-MM-dd").format(date);
    }
}
