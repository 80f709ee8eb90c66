/*
 * Wraps an AMap location client. startLocation builds a fresh client and option, routes fixes
 * through LocationGeocodeListener, and starts either one-shot or periodic location; stopLocation
 * pauses it and destroy releases it. The static getters expose the option and context to the
 * geocode listener on each fix. The permission helpers request a fixed list of runtime permissions
 * under one shared request code and later check whether each one is granted.
 */
package app.map.location;

import a.b.i.a.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    /**
     * The same code is sent with the permission request and matched in onPermissionResult, so both
     * sides change together.
     */
    public static int requestCode=2000;
    public AMapLocationClient locationClient;
    /**
     * Stays null until the first startLocation call; destroy leaves it in place, so it keeps the
     * last option built.
     */
    public AMapLocationClientOption clientOption = null;
    public Context context;

    public LocationHelper(Context context) {
        this.context=context;
    }

    /**
     * Used by LocationGeocodeListener; returns null before any startLocation call.
     */
    public static AMapLocationClientOption getClientOption(LocationHelper locationHelper){
        return locationHelper.clientOption;
    }

    public static Context getContext(LocationHelper locationHelper){
        return locationHelper.context;
    }

    /**
     * 开始定位
     */
    public void startLocation(AMapLocationClientOption.AMapLocationMode aLocationMode, boolean isOnceRequest, long requestTime, boolean needAddress, final AMapLocationListener listener) {
        // Each call releases the previous client and builds a new client and option.
        destroy();
        locationClient = new AMapLocationClient(context);
        clientOption = new AMapLocationClientOption();
        // The caller's listener is reached only through this wrapper, which reads clientOption
        // from this helper on every fix.
        locationClient.setLocationListener(new LocationGeocodeListener(this,listener));


        // A null mode falls back to high-accuracy mode.
        if (aLocationMode == null) {
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            clientOption.setLocationMode(aLocationMode);
        }
        // 如果使用逆地理搜索
        clientOption.setNeedAddress(needAddress);
        // One-shot mode asks for the latest fix and sets the interval to 0. Periodic mode uses
        // requestTime as the interval in milliseconds; for example, 5000 gives a fix about every
        // five seconds.
        if (isOnceRequest) {
            clientOption.setOnceLocation(isOnceRequest);
            clientOption.setOnceLocationLatest(true);
            clientOption.setInterval(0);
        } else {
            clientOption.setOnceLocation(false);
            clientOption.setInterval(requestTime);
        }
        // The option is applied before startLocation, so the mode, interval and address flag
        // chosen above are in force from the first fix.
        if (locationClient != null) {
            locationClient.setLocationOption(clientOption);
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    /**
     * Pauses updates but keeps the client so it can be started again; it does nothing before
     * startLocation or after destroy.
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 销毁定位
     *
     */
    public void destroy() {
        // Clearing the field after onDestroy makes repeated calls harmless and lets startLocation
        // build a new client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 申请定位权限（动态）
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Returns true only when every listed permission is granted. At the first missing one it
     * requests the whole list at once and returns false, and the user's answer arrives later in
     * onPermissionResult.
     */
    public boolean checkPermissions(Activity context) {
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 处理申请权限的返回结果
     *
     * @param grantedPermissions 申请的权限列表
     */
    public int onPermissionResult(int requestCode, String[] grantedPermissions, int[] grantResults) {
        // Returns 0 when the request code is not this helper's, 1 when all listed permissions are
        // now granted, and -1, after a toast, when any is still missing.
        int result = 0;
        if (requestCode == LocationHelper.requestCode) {
            //如果所需的权限都允许了
            boolean isAllGranted = true;
            //判断是否所需的权限都已经允许了
            for (String permission : permissions) {
                // Checks the current grant state of each needed permission instead of reading
                // grantResults, which are empty when the request is cancelled.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    // A single missing permission is enough to fail, so the loop stops there.
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                result = 1;
            } else {
                AppUtils.showShortToast(context,"定位所需权限未全部开启");
                result= -1;
            }
        }
        return result;
    }


}
