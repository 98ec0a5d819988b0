// Stand-in for the Hyphenate customer-service SDK's ChatClient (com.hyphenate.chat): no chat server is
// reachable here; it records registered users and who logged in (kept across starts once init ran),
// and holds the local conversations.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashSet;
import java.util.Set;

/**
 * Registration and login answer at once on the caller's thread and ignore the password; login
 * accepts any non-empty name, registered or not. Only the current user is saved, and only after
 * init, while registered names vanish on restart.
 */
public class ChatClient {
    public static final int ERROR_INVALID_USERNAME = 1, ERROR_USER_ALREADY_EXIST = 2;
    private static final ChatClient INSTANCE = new ChatClient();
    public Options options;
    /** Registered user names. */
    public final Set<String> users = new HashSet<>();
    private final ChatManager chatManager = new ChatManager();
    private SharedPreferences prefs;
    private String currentUser;

    public static class Options {
        public String appkey;

        public void setAppkey(String appkey) { this.appkey = appkey; }

        public void setTenantId(String tenantId) { }
    }

    public static ChatClient getInstance() { return INSTANCE; }

    public boolean init(Context context, Options options) {
        if (options == null || TextUtils.isEmpty(options.appkey)) return false;
        this.options = options;
        prefs = context.getSharedPreferences("chat_client", Context.MODE_PRIVATE);
        if (currentUser == null) currentUser = prefs.getString("user", null);
        return true;
    }

    public boolean isLoggedInBefore() { return currentUser != null; }

    public String currentUserName() { return currentUser; }

    public void register(String username, String password, Callback callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(ERROR_INVALID_USERNAME, "username is empty");
        } else if (users.contains(username)) {
            callback.onError(ERROR_USER_ALREADY_EXIST, "user already exist");
        } else {
            users.add(username);
            callback.onSuccess();
        }
    }

    public void login(String username, String password, Callback callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(ERROR_INVALID_USERNAME, "username is empty");
            return;
        }
        setCurrentUser(username);
        callback.onSuccess();
    }

    public ChatManager chatManager() { return chatManager; }

    void logoutLocal() {
        setCurrentUser(null);
        chatManager.clear();
    }

    private void setCurrentUser(String user) {
        currentUser = user;
        if (prefs != null) prefs.edit().putString("user", user).apply();
    }
}
