// Stand-in for the ImagePicker library (com.ypx.imagepicker): no picker screen; it hands back the
// files of the device's pictures folder that match the asked types, newest first, up to the count asked.
package com.ypx.imagepicker;

import android.app.Activity;
import android.os.Environment;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ImagePicker {

    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder(presenter);
    }

    public static class Builder {
        private int maxCount = 9;
        private Set<MimeType> mimeTypes = new HashSet<>();

        Builder(IPickerPresenter presenter) { }

        public Builder setMaxCount(int n) { maxCount = n; return this; }
        public Builder setColumnCount(int n) { return this; }
        public Builder setSelectMode(int mode) { return this; }
        public Builder mimeTypes(Set<MimeType> types) { mimeTypes = types; return this; }
        public Builder setDefaultOriginal(boolean b) { return this; }
        public Builder setPreviewVideo(boolean b) { return this; }
        public Builder showCamera(boolean b) { return this; }
        public Builder setPreview(boolean b) { return this; }
        public Builder setVideoSinglePick(boolean b) { return this; }
        public Builder setSinglePickWithAutoComplete(boolean b) { return this; }
        public Builder setMaxVideoDuration(long ms) { return this; }
        public Builder setMinVideoDuration(long ms) { return this; }

        /**
         * Unlike the library, which opens a picker screen, this stub chooses by itself: the newest
         * matching files directly inside the public Pictures folder, up to the max count, with
         * every other builder setting ignored.
         */
        public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            ArrayList<ImageItem> items = new ArrayList<>();
            if (files != null) {
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File f : files) {
                    if (items.size() >= maxCount) break;
                    MimeType type = MimeType.of(f.getName());
                    if (f.isFile() && type != null && (mimeTypes.isEmpty() || mimeTypes.contains(type))) {
                        items.add(new ImageItem(f.getAbsolutePath(), type.mimeType));
                    }
                }
            }
            if (items.isEmpty()) listener.onPickFailed(PickerError.MEDIA_NOT_FOUND);
            else listener.onImagePickComplete(items);
        }
    }
}
