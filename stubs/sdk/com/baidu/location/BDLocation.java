// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one location answer.
package com.baidu.location;

public class BDLocation {
    /** Fix types: from GPS, from the network, or none (the device could not locate itself). */
    public static final int TypeGpsLocation = 61, TypeCriteriaException = 62, TypeNetWorkLocation = 161;
    private final int locType;
    private double latitude, longitude;
    private String city, addrStr;

    public BDLocation(int locType) { this.locType = locType; }

    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getCity() { return city; }
    public String getAddrStr() { return addrStr; }
}
