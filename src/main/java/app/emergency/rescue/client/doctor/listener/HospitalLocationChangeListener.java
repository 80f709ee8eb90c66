/*
 * Reacts to each own-position fix from the map by fitting the camera around that fix and the
 * hospital's coordinates, which come from the activity's hospital model.
 */
package app.emergency.rescue.client.doctor.listener;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import app.model.medicalopt.HospitalInfo;
import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity;

/**
 * Keeps the own position and the hospital both in view as the position changes.
 */
public class HospitalLocationChangeListener implements AMap.OnMyLocationChangeListener {
    public final DrHospitalDetailActivity activity;

    public HospitalLocationChangeListener(DrHospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMyLocationChange(Location location) {
        HospitalInfo hospital = DrHospitalDetailActivity.getHospitalModel(activity);
        // With no fix or no hospital yet, the camera stays where it is, and the next fix tries
        // again.
        if (location == null || hospital == null) {
            return;
        }
        // The bounds are the smallest box holding both points; for example, a fix north-east of
        // the hospital makes the hospital the south-west corner.
        LatLngBounds bounds = LatLngBounds.builder()
                .include(new LatLng(location.getLatitude(), location.getLongitude()))
                .include(new LatLng(hospital.hosLat, hospital.hosLng)).build();
        // moveCamera jumps without animation, and 100 is the padding kept between the bounds and
        // the map edges.
        DrHospitalDetailActivity.getMap(activity).moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }
}
