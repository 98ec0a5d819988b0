package com.cyreto.compass.xiexin.utils;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * The app's location client, created once the privacy agreement is accepted.
 */
public class LocationService {

    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }
}
