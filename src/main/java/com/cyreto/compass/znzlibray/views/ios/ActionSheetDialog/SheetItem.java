package com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog;

/**
 * One entry of a UIActionSheetDialog: the name shown and the id it stands for.
 */
public class SheetItem {
    private final String name;
    private final String id;

    public SheetItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
