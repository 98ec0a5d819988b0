// Stand-in for the Hyphenate customer-service SDK's queue choice (com.hyphenate.helpdesk): the service
// queue a chat is routed to.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class QueueIdentityInfo implements Serializable {
    public final String queueName;

    public QueueIdentityInfo(String queueName) { this.queueName = queueName; }
}
