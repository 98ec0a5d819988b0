// Stand-in for the Hyphenate customer-service SDK's visitor card (com.hyphenate.helpdesk): who the
// visitor says they are, handed to the chat screen.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {
    public String nickName, name;

    public VisitorInfo nickName(String s) { nickName = s; return this; }
    public VisitorInfo name(String s) { name = s; return this; }
}
