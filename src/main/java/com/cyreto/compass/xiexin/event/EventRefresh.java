package com.cyreto.compass.xiexin.event;

import com.cyreto.compass.znzlibray.eventbus.BaseEvent;

/**
 * Refresh event: a flag from EventTags and an optional payload (a keyword, a pair of ids or a
 * bean).
 */
public class EventRefresh<T> extends BaseEvent {
    private T bean;
    private String type;

    public EventRefresh(int eventId) {
        super(eventId);
    }

    public EventRefresh(int eventId, T bean) {
        super(eventId);
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }

    public String getValue() {
        return (String) bean;
    }

    public String[] getValues() {
        return (String[]) bean;
    }

    public String getType() {
        return type;
    }
}
