// Stand-in for the Hyphenate customer-service SDK's Conversation (com.hyphenate.chat): keeps its
// messages in order. officialAccount() is the service account that answered, null while none has.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final List<Message> messages = new ArrayList<>();
    private OfficialAccount officialAccount;

    public static class OfficialAccount {
        private final String name;

        public OfficialAccount(String name) { this.name = name; }

        public String getName() { return name; }
    }

    public OfficialAccount officialAccount() { return officialAccount; }

    public synchronized void addMessage(Message message) { messages.add(message); }

    public synchronized List<Message> getAllMessages() { return new ArrayList<>(messages); }
}
