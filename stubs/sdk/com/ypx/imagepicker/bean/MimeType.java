// Stand-in for ImagePicker's MimeType (com.ypx.imagepicker): the media types a pick may ask for.
package com.ypx.imagepicker.bean;

import java.util.Locale;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"), PNG("image/png", "png"), MP4("video/mp4", "mp4");

    public final String mimeType;
    private final String[] suffixes;

    MimeType(String mimeType, String... suffixes) {
        this.mimeType = mimeType;
        this.suffixes = suffixes;
    }

    /** The type a file name's suffix names, or null. */
    public static MimeType of(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (MimeType t : values()) for (String s : t.suffixes) if (lower.endsWith("." + s)) return t;
        return null;
    }
}
