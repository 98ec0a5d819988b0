// Stand-in for ImagePicker's ImageItem (com.ypx.imagepicker): one picked file.
package com.ypx.imagepicker.bean;

public class ImageItem {
    public final String path, mimeType;

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() { return path; }
}
