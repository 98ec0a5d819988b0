package com.cyreto.compass.znzlibray.views.znzpsdview;

/**
 * Told the digits once all boxes of a ZnzPsdView are filled.
 */
public interface OnInputListener {
    void onInputFinished(String str);
}
