// Stand-in for vivo push's message receiver (the vivo push service can't be had here). The app
// declares its subclass as a receiver in its manifest. deliver plays a pass-through message
// arriving: it makes each declared subclass and calls its onTransmissionMessage with the message,
// on the caller's thread. The app never registers with vivo push, so onReceiveRegId is never
// called. No broadcast is used, so onReceive does nothing.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static void deliver(Context context, String content) {
        Context app = context.getApplicationContext();
        UnvarnishedMessage message = new UnvarnishedMessage(content);
        try {
            ActivityInfo[] receivers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo info : receivers == null ? new ActivityInfo[0] : receivers) {
                Class<?> type = Class.forName(info.name);
                if (OpenClientPushMessageReceiver.class.isAssignableFrom(type)) {
                    ((OpenClientPushMessageReceiver) type.getConstructor().newInstance()).onTransmissionMessage(app, message);
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onTransmissionMessage(Context context, UnvarnishedMessage msg);

    public abstract void onReceiveRegId(Context context, String regId);
}
