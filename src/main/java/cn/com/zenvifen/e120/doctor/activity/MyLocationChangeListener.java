/*
 * Reframes the map on each own-position update so both points fit with 100 pixels of padding,
 * using the rescue point and the map read from the activity.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Keeps the own position and the rescue point both in view as the position changes.
 */
public class MyLocationChangeListener implements AMap.OnMyLocationChangeListener {
    public final DrRescueMapActivity activity;

    public MyLocationChangeListener(DrRescueMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMyLocationChange(Location location) {
        LatLng rescue = DrRescueMapActivity.getRescueLatLng(activity);
        // Nothing moves until both points are known; if either is null, this update is skipped.
        if (location == null || rescue == null) {
            return;
        }
        LatLngBounds bounds = LatLngBounds.builder()
                .include(new LatLng(location.getLatitude(), location.getLongitude())).include(rescue).build();
        DrRescueMapActivity.getAMap(activity).moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }
}
