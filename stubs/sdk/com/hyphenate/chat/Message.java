// Stand-in for the Hyphenate customer-service SDK's Message (com.hyphenate.chat): one text message.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.model.AgentInfo;

public class Message {
    public enum Direct { SEND, RECEIVE }

    private final Direct direct;
    private final String from, to, text;
    /** The agent who wrote a received message; null for the visitor's own. */
    public AgentInfo agentInfo;

    public Message(Direct direct, String from, String to, String text) {
        this.direct = direct;
        this.from = from;
        this.to = to;
        this.text = text;
    }

    public Direct direct() { return direct; }
    public String from() { return from; }
    public String to() { return to; }
    public String getText() { return text; }
}
