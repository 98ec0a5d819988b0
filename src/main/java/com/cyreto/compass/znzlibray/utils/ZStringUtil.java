package com.cyreto.compass.znzlibray.utils;

import android.content.Context;

import java.util.Locale;

/**
 * String checks and conversions. Conversions give 0 for text that is not a number.
 */
public class ZStringUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static double stringToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int stringToInt(String s) {
        return (int) stringToDouble(s);
    }

    public static long stringToLong(String s) {
        return (long) stringToDouble(s);
    }

    public static float stringToFloat(String s) {
        return (float) stringToDouble(s);
    }

    /** The number with two decimals, e.g. "19.8" gives "19.80". */
    public static String getPriceFormat(String s) {
        return getPriceFormat(stringToDouble(s));
    }

    public static String getPriceFormat(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** The number with the given count of decimals. */
    public static String decimals(String s, int count) {
        return String.format(Locale.US, "%." + count + "f", stringToDouble(s));
    }

    /** The count plus one. */
    public static String getNumUP(String s) {
        return String.valueOf(stringToLong(s) + 1);
    }

    /** The count minus one, not below 0. */
    public static String getNumDown(String s) {
        return String.valueOf(Math.max(0, stringToLong(s) - 1));
    }

    /** An 11-digit phone number with the middle four digits hidden. */
    public static String getPhoneSigned(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    public static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** Letters and digits only, with at least one of each. */
    public static boolean isPsdLetterDigit(String s) {
        return s != null && s.matches("(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z\\d]+");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            return "0";
        }
    }
}
