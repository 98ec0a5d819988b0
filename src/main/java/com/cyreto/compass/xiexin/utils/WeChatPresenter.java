package com.cyreto.compass.xiexin.utils;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The image picker's presenter for the post screen; the picker's defaults serve it.
 */
public class WeChatPresenter implements IPickerPresenter {
}
