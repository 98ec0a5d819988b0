// Stand-in for the Hyphenate customer-service UI kit's ChatFragment (com.hyphenate.helpdesk.easeui):
// a list of the conversation's messages, an input and a send button, built in code. Sent messages are
// kept in the ChatClient's conversation for the service number in the arguments; no server answers.
package com.hyphenate.helpdesk.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

/**
 * Builds its screen in code on each onCreateView and replays the conversation's stored messages as
 * rows. Send trims the text, drops it if empty, stores it under the current user and adds a row;
 * nothing leaves the device and no reply arrives. Each row asks the UIProvider's profile provider
 * for avatar and nick, passing null for the nick when nicks are hidden; onBackPressed only hides
 * the keyboard.
 */
public class ChatFragment extends Fragment {
    private String toChatUsername;
    private boolean showUserNick;
    private Conversation conversation;
    private ScrollView scrollView;
    private LinearLayout messageList;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        toChatUsername = args.getString(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
        showUserNick = args.getBoolean(IntentBuilder.EXTRA_SHOW_NICK, false);
        conversation = ChatClient.getInstance().chatManager().getConversation(toChatUsername);
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(c);
        messageList = new LinearLayout(c);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(c);
        input = new EditText(c);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1f));
        Button send = new Button(c);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        for (Message m : conversation.getAllMessages()) addRow(m);
        return root;
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        Message m = new Message(Message.Direct.SEND, ChatClient.getInstance().currentUserName(), toChatUsername, text);
        conversation.addMessage(m);
        addRow(m);
        input.setText("");
    }

    private void addRow(Message m) {
        Context c = messageList.getContext();
        int pad = (int) (8 * c.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(c);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(m.direct() == Message.Direct.SEND ? Gravity.END : Gravity.START);
        ImageView avatar = new ImageView(c);
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView nick = new TextView(c);
        nick.setText(m.from());
        nick.setVisibility(showUserNick ? View.VISIBLE : View.GONE);
        TextView text = new TextView(c);
        text.setText(m.getText());
        column.addView(nick);
        column.addView(text);
        row.addView(avatar, new LinearLayout.LayoutParams(pad * 5, pad * 5));
        row.addView(column);
        UIProvider.UserProfileProvider provider = UIProvider.getInstance().getUserProfileProvider();
        if (provider != null) provider.setNickAndAvatar(c, m, avatar, showUserNick ? nick : null);
        messageList.addView(row);
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    /** Leaving the chat: puts the keyboard away; what was typed stays in the conversation. */
    public void onBackPressed() {
        if (input == null) return;
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
}
