// Stand-in for Xiaomi MiPush's message receiver (the MiPush service can't be had here). The app
// declares its subclass as a receiver in its manifest. deliver plays a notification message
// arriving: it makes each declared subclass and calls its onNotificationMessageArrived with the
// message, on the caller's thread. MiPushClient.registerPush reports its result to them too. No
// broadcast is used, so onReceive does nothing.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static void deliver(Context context, String content) {
        Context app = context.getApplicationContext();
        MiPushMessage message = new MiPushMessage(content);
        for (PushMessageReceiver receiver : declared(app)) {
            receiver.onNotificationMessageArrived(app, message);
        }
    }

    /** A new instance of each subclass that the app's manifest declares. */
    static List<PushMessageReceiver> declared(Context context) {
        List<PushMessageReceiver> found = new ArrayList<>();
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo info : receivers == null ? new ActivityInfo[0] : receivers) {
                Class<?> type = Class.forName(info.name);
                if (PushMessageReceiver.class.isAssignableFrom(type)) {
                    found.add((PushMessageReceiver) type.getConstructor().newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);
}
