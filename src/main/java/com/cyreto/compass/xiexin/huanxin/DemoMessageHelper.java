package com.cyreto.compass.xiexin.huanxin;

import com.cyreto.compass.znzlibray.common.DataManager;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

/**
 * Builds what the customer-service chat is opened with: the visitor's card from the stored user
 * data and the queue a chat is routed to.
 */
public class DemoMessageHelper {

    public static VisitorInfo createVisitorInfo(DataManager dataManager) {
        return MessageHelper.createVisitorInfo()
                .nickName(dataManager.readCacheData("NICK_NAME"))
                .name(dataManager.readCacheData("USER_ID"));
    }

    public static QueueIdentityInfo createQueueIdentity(String queueName) {
        return MessageHelper.createQueueIdentity(queueName);
    }
}
