// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK: location needs a device
// and AMap's servers). Once started it reports the position of LocationSetting on the main thread:
// once, or again at the option's interval (at least a second) until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            LocationSetting setting = LocationSetting.read();
            // The fix carries only position and time, and its address stays empty even when the
            // option asks for one, unlike AMap's client, which fills the address in then.
            AMapLocation location = new AMapLocation("amap");
            location.setLatitude(setting.latitude);
            location.setLongitude(setting.longitude);
            location.setTime(System.currentTimeMillis());
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
