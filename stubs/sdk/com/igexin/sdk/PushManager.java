// Stand-in for the Getui push SDK's manager (the Getui push service can't be had here). initialize
// gives this device a client id, random and kept for the process; getClientid returns it (null
// before initialize). Messages reach the app through GTIntentService.deliver.
package com.igexin.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (clientId == null) {
            // Set at once and never reported to onReceiveClientId; Getui's SDK fetches it and
            // reports it there.
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /**
     * Acknowledges a delivered message. There is no Getui server to tell here, so it only checks
     * that the message is named.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId);
    }
}
