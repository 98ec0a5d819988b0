package com.cyreto.compass.znzlibray.eventbus;

/**
 * Event identified by an int flag. The library posts flag 589824 when the login token times out.
 */
public class BaseEvent {
    private final int flag;

    public BaseEvent(int eventId) {
        this.flag = eventId;
    }

    public int getFlag() {
        return flag;
    }
}
