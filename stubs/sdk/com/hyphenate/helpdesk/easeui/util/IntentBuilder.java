// Stand-in for the Hyphenate customer-service UI kit's IntentBuilder (com.hyphenate.helpdesk.easeui):
// an Intent for the chat screen carrying what it was given.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

/**
 * Each setter stores its value as an extra on one shared Intent, so build() returns that same
 * Intent each time, with setTargetClass's class as target.
 */
public class IntentBuilder {
    public static final String EXTRA_SERVICE_IM_NUMBER = "extra_service_im_number", EXTRA_BUNDLE = "extra_bundle",
            EXTRA_VISITOR_INFO = "extra_visitor_info", EXTRA_QUEUE = "extra_queue",
            EXTRA_TITLE_NAME = "extra_title_name", EXTRA_SHOW_NICK = "extra_show_nick";
    private final Context context;
    private final Intent intent = new Intent();
    private Class<?> targetClass;

    public IntentBuilder(Context context) { this.context = context; }

    public IntentBuilder setTargetClass(Class<?> cls) { targetClass = cls; return this; }
    public IntentBuilder setVisitorInfo(VisitorInfo info) { intent.putExtra(EXTRA_VISITOR_INFO, info); return this; }
    public IntentBuilder setServiceIMNumber(String number) { intent.putExtra(EXTRA_SERVICE_IM_NUMBER, number); return this; }
    public IntentBuilder setScheduleQueue(QueueIdentityInfo queue) { intent.putExtra(EXTRA_QUEUE, queue); return this; }
    public IntentBuilder setTitleName(String title) { intent.putExtra(EXTRA_TITLE_NAME, title); return this; }
    public IntentBuilder setShowUserNick(boolean show) { intent.putExtra(EXTRA_SHOW_NICK, show); return this; }
    public IntentBuilder setBundle(Bundle bundle) { intent.putExtra(EXTRA_BUNDLE, bundle); return this; }

    public Intent build() { return intent.setClass(context, targetClass); }
}
