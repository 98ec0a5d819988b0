// Stand-in for the Hyphenate customer-service UI kit's voice player (com.hyphenate.helpdesk.easeui).
package com.hyphenate.helpdesk.easeui.recorder;

public class MediaManager {
    /** Stops voice playback; the stand-in chat holds text only, so no player is ever held. */
    public static void release() {
    }
}
