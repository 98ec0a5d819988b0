// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): keeps its option and
// listeners; there is no location source here, so a request reports "no fix" to the listeners.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static boolean agreePrivacy;
    private final Context context;
    private LocationClientOption option = new LocationClientOption();
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public LocationClient(Context context) { this.context = context; }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public LocationClientOption getLocOption() { return option; }

    public void registerLocationListener(BDAbstractLocationListener l) { if (!listeners.contains(l)) listeners.add(l); }

    public void unregisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }

    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() { started = false; }

    /** Asks for one location; the answer is always "no fix" (no GPS, network or cell source here). */
    public int requestLocation() {
        if (!started) return 1;
        BDLocation none = new BDLocation(BDLocation.TypeCriteriaException);
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(none);
        return 0;
    }
}
