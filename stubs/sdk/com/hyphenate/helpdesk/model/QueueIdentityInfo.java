// Stand-in for the Hyphenate customer-service SDK's queue choice (com.hyphenate.helpdesk): the service
// queue a chat is routed to; there is no routing here, so it carries nothing.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class QueueIdentityInfo implements Serializable {
    public QueueIdentityInfo(String queueName) { }
}
