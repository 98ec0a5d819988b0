// Stand-in for AppUpdate 2.x's UpdateConfiguration (com.azhon.appupdate): takes the update settings,
// which the stand-in download does not use.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public UpdateConfiguration setJumpInstallPage(boolean b) { return this; }
    public UpdateConfiguration setShowNotification(boolean b) { return this; }
    public UpdateConfiguration setShowBgdToast(boolean b) { return this; }
    public UpdateConfiguration setForcedUpgrade(boolean b) { return this; }
}
