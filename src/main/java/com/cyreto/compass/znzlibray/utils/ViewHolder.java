package com.cyreto.compass.znzlibray.utils;

import android.view.View;

public class ViewHolder {

    /** The child of parent with the id, typed as the caller needs. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T init(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
