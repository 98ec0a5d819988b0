/*
 * Converts dp to pixels, rounding to nearest: 10dp at density 2.75 is 27.5, plus 0.5 gives 28.
 */
package com.cyreto.compass.znzlibray.utils;

import com.cyreto.compass.znzlibray.ZnzApplication;

public class DipUtil {

    public static int dip2px(float dp) {
        return (int) (dp * ZnzApplication.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
