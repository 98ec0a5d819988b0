// Stand-in for ImagePicker's IPickerPresenter (com.ypx.imagepicker): the picker's look; this stand-in
// shows no picker screen, so it asks nothing of it.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
