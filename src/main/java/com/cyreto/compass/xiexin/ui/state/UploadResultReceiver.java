/*
 * Passes each result on to whichever Receiver was last set, on the Handler given to the
 * constructor; a result that arrives while none is set is dropped.
 */
package com.cyreto.compass.xiexin.ui.state;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries UploadVideoService's progress and result back to the screen that started it.
 */
public class UploadResultReceiver extends ResultReceiver {

    private Receiver mReceiver;

    public UploadResultReceiver(Handler handler) {
        super(handler);
    }

    /**
     * Replacing the receiver redirects later results; null stops forwarding.
     */
    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
