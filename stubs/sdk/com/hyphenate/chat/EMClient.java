// Stand-in for the Hyphenate SDK's EMClient (com.hyphenate.chat): logout forgets the logged-in user
// and the local conversations.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    public static EMClient getInstance() { return INSTANCE; }

    public void logout(boolean unbindToken, Callback callback) {
        ChatClient.getInstance().logoutLocal();
        callback.onSuccess();
    }
}
