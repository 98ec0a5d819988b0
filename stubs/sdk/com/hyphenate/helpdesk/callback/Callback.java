// Stand-in for the Hyphenate customer-service SDK (com.hyphenate.helpdesk): a call's outcome.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
