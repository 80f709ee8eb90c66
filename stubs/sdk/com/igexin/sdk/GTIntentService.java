// Stand-in for the Getui push SDK's message service (the Getui push service can't be had here). The
// app declares its subclass as a service in its manifest. deliver plays a pass-through message
// arriving: it makes each declared subclass, on the application context, and calls its
// onReceiveMessageData with the message, on the caller's thread. The other callbacks are never
// called here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public static void deliver(Context context, String appId, String taskId, String messageId, byte[] payload) {
        Context app = context.getApplicationContext();
        GTTransmitMessage message = new GTTransmitMessage(appId, taskId, messageId, payload,
                app.getPackageName(), PushManager.getInstance().getClientid(app));
        try {
            ServiceInfo[] services = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> type = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    GTIntentService service = (GTIntentService) type.getConstructor().newInstance();
                    service.attachBaseContext(app);
                    service.onReceiveMessageData(service, message);
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
