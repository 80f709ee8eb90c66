/*
 * Wraps one AMap for the patient tabs and keeps the markers and the polyline it adds, so each
 * redraw removes the old ones first. Hospital markers each carry a HospitalMarker object, which
 * the info-window adapter uses to call back into fillHospitalInfo. searchRoute runs an
 * asynchronous driving search whose listener is told whether to fit the camera. startRefresh posts
 * a single refreshTask on the main looper, and refreshCallback is what owners set to be reloaded;
 * stopRefresh must run before the map is destroyed.
 */
package cn.com.zenvifen.e120.sdk.gaode;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;

import java.util.ArrayList;
import java.util.List;

import app.hospital.bean.HospitalMarker;
import app.map.location.HospitalInfoWindowAdapter;
import app.map.location.MapRefreshTask;
import app.map.location.RouteResultListener;
import app.model.medicalopt.HospitalInfo;
import cn.com.zenvifen.e120.driver.R;

/**
 * The patient tabs' map: hospital markers with their info windows, the call's point, the driving
 * route to it, and a refresh of the caller's data at an interval while the route is followed.
 */
public class HomeMapHelper {

    /** Reloads what the map shows. */
    public interface RefreshCallback {
        void refresh();
    }

    public Context context;
    public AMap aMap;
    /**
     * Set by the owner; the home tab sets it to its presenter.
     */
    public RefreshCallback refreshCallback;
    /**
     * The call's point marker, or null when no call is shown.
     */
    public Marker rescueMarker;
    public Polyline routeLine;
    /**
     * showHospitals returns this very list, so callers hold it live, and the next call clears and
     * refills it in place.
     */
    public List<Marker> hospitalMarkers = new ArrayList<>();
    /**
     * Bound to the main looper, so the posted task runs on the UI thread whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single task instance lets removeCallbacks find and cancel what startRefresh posted.
     */
    public final MapRefreshTask refreshTask = new MapRefreshTask(this);

    public HomeMapHelper(Context context, TextureMapView mapView) {
        this.context = context;
        this.aMap = mapView.getMap();
        // The window adapter gets this helper so it can fill each hospital window through
        // fillHospitalInfo.
        aMap.setInfoWindowAdapter(new HospitalInfoWindowAdapter(this));
    }

    /** One marker a hospital, the camera on them all; returns the markers in the list's order. */
    public List<Marker> showHospitals(List<HospitalInfo> hospitals) {
        // Old markers are removed from the map before the list is cleared; clearing alone would
        // leave them drawn.
        for (Marker marker : hospitalMarkers) {
            marker.remove();
        }
        hospitalMarkers.clear();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (HospitalInfo hospital : hospitals) {
            LatLng position = new LatLng(hospital.hosLat, hospital.hosLng);
            Marker marker = aMap.addMarker(new MarkerOptions().position(position));
            marker.setObject(new HospitalMarker(hospital));
            hospitalMarkers.add(marker);
            bounds.include(position);
        }
        // With no hospitals the camera is left where it was; otherwise it fits all markers with 50
        // pixels of padding.
        if (!hospitals.isEmpty()) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        }
        return hospitalMarkers;
    }

    /** Fills a hospital marker's info window (view_marker_hospital). */
    public void fillHospitalInfo(Marker marker, View view) {
        // The hospital is the object that showHospitals attached; a distance of 2340 shows as
        // "2.3km".
        HospitalInfo hospital = ((HospitalMarker) marker.getObject()).hospital;
        ((TextView) view.findViewById(R.id.tv_marker_hos_name)).setText(hospital.hosName);
        ((TextView) view.findViewById(R.id.tv_marker_hos_address)).setText(hospital.hosAddress);
        ((TextView) view.findViewById(R.id.tv_marker_hos_distance)).setText(String.format("%.1fkm", hospital.distance / 1000));
    }

    /** Marks the call's point and centres the camera there. */
    public void showRescuePoint(double latitude, double longitude) {
        LatLng position = new LatLng(latitude, longitude);
        // The old marker is removed so only one call point is ever shown; the camera then centres
        // there at zoom 15.
        if (rescueMarker != null) {
            rescueMarker.remove();
        }
        rescueMarker = aMap.addMarker(new MarkerOptions().position(position));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
    }

    /** Asks for the driving route between two points; the answer goes to drawRoute. */
    public void searchRoute(LatLonPoint from, LatLonPoint to, boolean showRoute) {
        // A new RouteSearch is made for each request; the listener carries showRoute so that the
        // answer knows whether to fit the camera.
        RouteSearch routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(new RouteResultListener(this, showRoute));
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(from, to), 0, null, null, ""));
    }

    /** Replaces the route line; with showRoute the camera fits it. An empty route only clears. */
    public void drawRoute(boolean showRoute, List<LatLng> points) {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        // After an empty list the old line is gone and nothing is drawn, which clearRescue relies
        // on.
        if (points.isEmpty()) {
            return;
        }
        routeLine = aMap.addPolyline(new PolylineOptions().addAll(points).width(10f).color(Color.BLUE));
        if (showRoute) {
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            for (LatLng point : points) {
                bounds.include(point);
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        }
    }

    /** Drops the call's point and route and stops the refresh. */
    public void clearRescue() {
        // Stopping first means a waiting refresh cannot show the call again after it is cleared.
        stopRefresh();
        if (rescueMarker != null) {
            rescueMarker.remove();
            rescueMarker = null;
        }
        drawRoute(false, new ArrayList<LatLng>());
    }

    /** Runs refreshCallback once after delayMillis, replacing a refresh already waiting. */
    public void startRefresh(long delayMillis) {
        // Removing first keeps at most one task queued: starting with 10000 at t=0 and again at
        // t=4000 runs the refresh once, at t=14000.
        stopRefresh();
        handler.postDelayed(refreshTask, delayMillis);
    }

    public void stopRefresh() {
        // Removing when nothing is queued does nothing, so owners may call it at any time.
        handler.removeCallbacks(refreshTask);
    }
}
