// Stand-in for the OPPO/Heytap push SDK's manager (the Heytap push service can't be had here). Push
// is supported once init has been called. register gives this device a registration id, random and
// kept for the process, and reports it to the callback with response code 0; getRegisterID returns
// it, null before registering.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import org.json.JSONObject;

import java.util.UUID;

public class HeytapPushManager {
    private static boolean initialized;
    private static String registerId;

    public static synchronized void init(Context context, boolean debug) {
        initialized = true;
    }

    public static synchronized boolean isSupportPush() {
        return initialized;
    }

    public static void register(Context context, String appKey, String appSecret, JSONObject params,
            ICallBackResultService callback) {
        String id;
        synchronized (HeytapPushManager.class) {
            if (registerId == null) {
                registerId = UUID.randomUUID().toString().replace("-", "");
            }
            id = registerId;
        }
        // Runs the callback at once on the caller's thread without checking appKey or appSecret;
        // the real SDK registers asynchronously.
        if (callback != null) {
            callback.onRegister(0, id);
        }
    }

    public static synchronized String getRegisterID() {
        return registerId;
    }
}
