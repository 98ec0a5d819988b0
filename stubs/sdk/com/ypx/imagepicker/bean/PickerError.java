// Stand-in for ImagePicker's PickerError (com.ypx.imagepicker): why a pick gave nothing back.
package com.ypx.imagepicker.bean;

public enum PickerError {
    MEDIA_NOT_FOUND
}
