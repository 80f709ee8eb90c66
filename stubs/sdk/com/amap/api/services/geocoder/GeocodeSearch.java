// Stand-in for com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK: search needs AMap's
// servers). Reverse geocoding answers on the main thread with the address of LocationSetting when
// the point lies within the query's radius of that position, and otherwise with the point's own
// coordinates as its address.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    // Always reports success, never an error code as AMap does when the search
                    // fails, and onGeocodeSearched is never called.
                    target.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(addressOf(query))),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static String addressOf(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        LocationSetting setting = LocationSetting.read();
        float[] metres = new float[1];
        Location.distanceBetween(point.getLatitude(), point.getLongitude(), setting.latitude, setting.longitude, metres);
        if (!setting.address.isEmpty() && metres[0] <= query.getRadius()) {
            return setting.address;
        }
        return String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
    }
}
