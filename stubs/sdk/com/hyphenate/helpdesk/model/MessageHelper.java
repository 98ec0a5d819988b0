// Stand-in for the Hyphenate customer-service SDK's MessageHelper (com.hyphenate.helpdesk).
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

public class MessageHelper {
    /** The agent who wrote the message, or null (the visitor's own messages have none). */
    public static AgentInfo getAgentInfo(Message message) { return message.agentInfo; }

    public static VisitorInfo createVisitorInfo() { return new VisitorInfo(); }

    public static QueueIdentityInfo createQueueIdentity(String queueName) { return new QueueIdentityInfo(queueName); }
}
