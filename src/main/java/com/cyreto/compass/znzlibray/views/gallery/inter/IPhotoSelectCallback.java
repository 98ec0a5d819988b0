package com.cyreto.compass.znzlibray.views.gallery.inter;

import java.util.List;

/**
 * Result of a photo pick (DataManager.openPhotoSelectSingle): onStart, then onSuccess with the
 * picked file paths, onCancel or onError, then onFinish.
 */
public interface IPhotoSelectCallback {
    void onStart();

    void onSuccess(List<String> photoList, boolean isOriginal);

    void onCancel();

    void onError();

    void onFinish();
}
