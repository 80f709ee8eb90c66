/*
 * Registers the device with push services and reports which push id to use. initPush always starts
 * the igexin PushManager. It then adds one maker-specific channel chosen by Build.MANUFACTURER: a
 * background HMS token fetch, MiPush registration from the main process on MIUI 7 or later, or
 * HeytapPushManager registration. getPushInfo later picks a single id in a fixed order of
 * preference.
 */
package app.push;

import a.b.i.a.AppUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.common.bean.PushInfo;

import com.heytap.msp.push.HeytapPushManager;
import com.igexin.sdk.PushManager;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

public class PushHelper {
    /**
     * Written by HuaweiTokenFetcher on its own thread and read by getPushInfo; it stays null until
     * a fetch succeeds.
     */
    public String hwToken = null;
    public String clientId = null;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public volatile static PushHelper instance;

    public static PushHelper getInstance() {
        if (instance == null) {
            synchronized (PushHelper.class) {
                if (instance == null) {
                    instance = new PushHelper();
                }
            }
        }
        return instance;
    }


    public void initPush(Context context) {
        PushManager.getInstance().initialize(context.getApplicationContext());
        // getPushInfo reads the client id again on every call, so this value is refreshed there.
        clientId = PushManager.getInstance().getClientid(context);
        // An exact, case-sensitive match on the manufacturer name; a maker that matches none of
        // the branches gets only the igexin channel.
        if (android.text.TextUtils.equals(Build.MANUFACTURER, "HUAWEI")) {
            Context appContext = context.getApplicationContext();
            // The fetch thread keeps the application context rather than the caller's context.
            new HuaweiTokenFetcher(this, appContext).start();
        } else if(android.text.TextUtils.equals(Build.MANUFACTURER, "Xiaomi")){
                // 判断是否开启小米推送
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);// 获得系统里正在运行的所有进程

                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

                String mainProcessName = context.getApplicationInfo().processName;// 包名
                int myPid = android.os.Process.myPid();// 返回当前进程id

                boolean isMainProcess = false;
                // The current process counts as the main one only when both its pid and its name
                // match the application's process, so MiPush is registered only from that process.
                for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                    if (processInfo.pid == myPid && mainProcessName.equals(processInfo.processName)) {
                        isMainProcess = true;
                        break;
                    }
                }

                if (isMainProcess && !TextUtils.isEmpty("YOUR_XIAOMI_APP_ID")) {
                    String miuiVersion=null;

                    // Above API 25, the MIUI markers come from system properties; on older
                    // versions build.prop is read directly. Any of the three keys marks the system
                    // as MIUI, but only the version name is kept.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                        if (!TextUtils.isEmpty(AppUtils.getSystemProperty("ro.miui.ui.version.code", "")) ||
                                !TextUtils.isEmpty(AppUtils.getSystemProperty("ro.miui.ui.version.name", "")) ||
                                !TextUtils.isEmpty(AppUtils.getSystemProperty("ro.miui.internal.storage", ""))) {
                            miuiVersion=AppUtils.getSystemProperty("ro.miui.ui.version.name", "");
                        }
                    } else {
                        try (FileInputStream buildProp = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                            Properties properties = new Properties();
                            properties.load(buildProp);
                            if (properties.getProperty("ro.miui.ui.version.code", null) != null
                                    || properties.getProperty("ro.miui.ui.version.name", null) != null
                                    || properties.getProperty("ro.miui.internal.storage", null) != null) {
                                miuiVersion=properties.getProperty("ro.miui.ui.version.name", null);

                            }
                        } catch (IOException e) {
                            // A read failure leaves miuiVersion null, so MiPush is not registered.
                            e.printStackTrace();
                        }
                    }
                    // 仅在MIUI7及以上版本注册小米推送
                    if(!TextUtils.isEmpty(miuiVersion)){
                        try {
                            // The first character of the version name is dropped and the rest is
                            // parsed; for example, V10 gives 10 and qualifies. A name that does
                            // not parse throws, the exception is swallowed, and no registration
                            // happens.
                            if(Float.parseFloat(miuiVersion.substring(1))>=7){
                                MiPushClient.registerPush(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                            }
                        }catch (Exception e){
                        }
                    }
                }

            } else if (android.text.TextUtils.equals(Build.MANUFACTURER, "OPPO")) {
                HeytapPushManager.init(context, true);
                // Registration happens only where HeytapPushManager reports push support; results
                // go to OppoPushCallback.
                if (HeytapPushManager.isSupportPush()&&!TextUtils.isEmpty("YOUR_OPPO_APP_KEY")) {
                    HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY",
                            "YOUR_OPPO_APP_SECRET", null, new OppoPushCallback(this));
                }

        }
    }



    /**
     * Picks one id in this order: the HMS token, the MiPush reg id, the OPPO register id joined to
     * the igexin client id by a comma, the igexin client id, and finally an empty id tagged getui.
     * For example, with an empty hwToken and a MiPush reg id present, the xiaomi id is returned
     * even when OPPO and igexin ids exist.
     */
    public PushInfo getPushInfo(Context context) {
        clientId = PushManager.getInstance().getClientid(context);
        if (!android.text.TextUtils.isEmpty(hwToken)) {
            return new PushInfo(hwToken, "huawei");
        } else if (!TextUtils.isEmpty(MiPushClient.getRegId(context))) {
            return new PushInfo(MiPushClient.getRegId(context), "xiaomi");
        } else if (!TextUtils.isEmpty(HeytapPushManager.getRegisterID())) {
            return new PushInfo(HeytapPushManager.getRegisterID() + "," + clientId, "oppo");
        } else if (!TextUtils.isEmpty(clientId)) {
            return new PushInfo(clientId, "getui");
        } else {
            return new PushInfo("", "getui");
        }
    }


}
