package com.cyreto.compass.znzlibray.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one fragment of a container at a time: the current one (mContent) is hidden, the new one
 * added the first time and shown after.
 */
public class FragmentUtil {
    public Fragment mContent;

    public void switchContent(Fragment to, int containerId, FragmentManager fragmentManager) {
        if (mContent == to) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (mContent != null) ft.hide(mContent);
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(containerId, to);
        }
        ft.commit();
        mContent = to;
    }
}
