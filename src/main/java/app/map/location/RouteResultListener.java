/*
 * Receives AMap route-search results and turns the first driving path into a flat list of map
 * points. The list goes to HomeMapHelper.drawRoute along with the showRoute flag given at
 * construction. Bus, walk and ride results are ignored.
 */
package app.map.location;

import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

public class RouteResultListener implements RouteSearch.OnRouteSearchListener {
    public final HomeMapHelper mapHelper;
    public final boolean showRoute;

    public RouteResultListener(HomeMapHelper mapHelper, boolean showRoute) {
        this.mapHelper = mapHelper;
        this.showRoute=showRoute;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Starts empty, so a failed search or an empty result still reaches drawRoute, with an
        // empty list.
        List<LatLng> latLngs=new ArrayList<>();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    // Only the first suggested path is used; any other paths in the result are
                    // discarded.
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    // A null first path is the one case in which the method returns without
                    // calling drawRoute.
                    if (drivePath == null) {
                        return;
                    }

                    // Step polylines are appended in step order, so steps of 3 and 2 points give 5
                    // points. Steps with a null or empty polyline add nothing.
                    for (DriveStep step : drivePath.getSteps()) {
                        List<LatLonPoint> polyline = step.getPolyline();
                        if (polyline != null && polyline.size() > 0) {
                            for (LatLonPoint point : polyline) {
                                // Converts the search SDK's LatLonPoint to the map SDK's LatLng
                                // with latitude and longitude unchanged.
                                latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
                            }
                        }
                    }
                }
            }
        }
        mapHelper.drawRoute(showRoute,latLngs);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }
}
