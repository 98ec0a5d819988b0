// Stand-in for the Hyphenate customer-service SDK's ChatManager (com.hyphenate.chat): the local
// conversations, one per service number, made on first use.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class ChatManager {
    private final Map<String, Conversation> conversations = new HashMap<>();

    public synchronized Conversation getConversation(String id) {
        Conversation c = conversations.get(id);
        if (c == null) conversations.put(id, c = new Conversation());
        return c;
    }

    synchronized void clear() { conversations.clear(); }
}
