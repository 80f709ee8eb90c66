/*
 * Sets up process-wide libraries when the app process starts: multidex, the Fresco image pipeline,
 * and Umeng analytics registered for a phone device under the "driverProd" channel, with automatic
 * page collection.
 */
package cn.com.zenvifen.e120;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Main Application
 */
public class MainApplication extends MultiDexApplication {

    /**
     * App 初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Fresco needs this before any of its drawee views are inflated, so it happens here rather
        // than in a screen.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        if (!TextUtils.isEmpty("YOUR_UMENG_APPKEY")) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "driverProd", UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

}
