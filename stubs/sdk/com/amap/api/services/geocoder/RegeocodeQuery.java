// Stand-in for com.amap.api.services.geocoder.RegeocodeQuery (AMap search SDK: search needs AMap's
// servers): a point to name, with a search radius in metres; every point is taken in the map's own
// system.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
