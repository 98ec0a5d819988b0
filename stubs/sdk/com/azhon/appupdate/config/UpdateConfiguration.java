// Stand-in for AppUpdate 2.x's UpdateConfiguration (com.azhon.appupdate): keeps the update settings.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public boolean jumpInstallPage, showNotification, showBgdToast, forcedUpgrade;

    public UpdateConfiguration setJumpInstallPage(boolean b) { jumpInstallPage = b; return this; }
    public UpdateConfiguration setShowNotification(boolean b) { showNotification = b; return this; }
    public UpdateConfiguration setShowBgdToast(boolean b) { showBgdToast = b; return this; }
    public UpdateConfiguration setForcedUpgrade(boolean b) { forcedUpgrade = b; return this; }
}
