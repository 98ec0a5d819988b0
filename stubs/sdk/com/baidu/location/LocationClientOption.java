// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): the settings a
// LocationClient keeps.
package com.baidu.location;

public class LocationClientOption {
    public String coorType = "bd09ll";
    public int scanSpan;
    public boolean openGps, isNeedAddress;

    public void setCoorType(String type) { coorType = type; }
    public void setScanSpan(int ms) { scanSpan = ms; }
    public void setOpenGps(boolean b) { openGps = b; }
    public void setIsNeedAddress(boolean b) { isNeedAddress = b; }
}
