package com.cyreto.compass.znzlibray.bean;

import java.io.Serializable;

/**
 * Base of the beans: the checked and enabled states lists keep per item.
 */
public class BaseZnzBean implements Serializable {
    private boolean checked;
    private boolean enable;

    public BaseZnzBean() {
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
