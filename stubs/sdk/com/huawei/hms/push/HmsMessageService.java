// Stand-in for Huawei HMS Push's message service (the HMS push service can't be had here). The app
// declares its subclass as a service in its manifest. deliver plays a data message arriving: it
// makes each declared subclass, on the application context, and calls its onMessageReceived with
// the message, on the caller's thread. The other callbacks are never called here.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

public abstract class HmsMessageService extends Service {

    public static void deliver(Context context, String data) {
        Context app = context.getApplicationContext();
        RemoteMessage message = new RemoteMessage(data);
        try {
            ServiceInfo[] services = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> type = Class.forName(info.name);
                if (HmsMessageService.class.isAssignableFrom(type)) {
                    HmsMessageService service = (HmsMessageService) type.getConstructor().newInstance();
                    service.attachBaseContext(app);
                    service.onMessageReceived(message);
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

    /**
     * Abstract here, so a subclass must override every callback; HMS's HmsMessageService gives
     * them empty bodies.
     */
    public abstract void onNewToken(String token);

    public abstract void onTokenError(Exception e);

    public abstract void onMessageReceived(RemoteMessage message);

    public abstract void onMessageSent(String msgId);

    public abstract void onSendError(String msgId, Exception exception);
}
