/*
 * Wraps an integer event id for the event bus by handing it to BaseEvent.
 */
package com.cyreto.compass.xiexin.event;

import com.cyreto.compass.znzlibray.eventbus.BaseEvent;

public class EventPay extends BaseEvent {
    public EventPay(int eventId) {
        super(eventId);
    }
}
