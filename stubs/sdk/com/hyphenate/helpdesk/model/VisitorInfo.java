// Stand-in for the Hyphenate customer-service SDK's visitor card (com.hyphenate.helpdesk): who the
// visitor says they are, handed to the chat screen; no agent reads it here, so it carries nothing.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {
    public VisitorInfo nickName(String s) { return this; }
    public VisitorInfo name(String s) { return this; }
}
