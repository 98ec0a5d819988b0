// Stand-in for the Hyphenate customer-service UI kit's UIProvider (com.hyphenate.helpdesk.easeui):
// keeps the app's nick/avatar provider, which the chat screen asks for each message row.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UIProvider {
    private static final UIProvider INSTANCE = new UIProvider();
    private UserProfileProvider userProfileProvider;

    public interface UserProfileProvider {
        void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView);
    }

    public static UIProvider getInstance() { return INSTANCE; }

    public void init(Context context) { }

    public void setUserProfileProvider(UserProfileProvider provider) { userProfileProvider = provider; }

    public UserProfileProvider getUserProfileProvider() { return userProfileProvider; }
}
