// Stand-in for Xiaomi MiPush's client (the MiPush service can't be had here). registerPush gives
// this device a registration id, random and kept for the process, and reports the "register"
// command's success (result code 0, the id as its argument) to the app's declared receivers through
// onReceiveRegisterResult and onCommandResult. getRegId returns the id, null before registering.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    private static String regId;

    /**
     * Ignores appId and appKey and answers at once on the caller's thread, unlike MiPush, which
     * reports asynchronously later.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        synchronized (MiPushClient.class) {
            if (regId == null) {
                regId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        MiPushCommandMessage result = new MiPushCommandMessage("register", 0L, null, Collections.singletonList(regId));
        Context app = context.getApplicationContext();
        for (PushMessageReceiver receiver : PushMessageReceiver.declared(app)) {
            receiver.onReceiveRegisterResult(app, result);
            receiver.onCommandResult(app, result);
        }
    }

    public static synchronized String getRegId(Context context) {
        return regId;
    }
}
