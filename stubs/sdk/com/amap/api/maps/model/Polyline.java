// Stand-in for com.amap.api.maps.model.Polyline (AMap 3D map SDK: the map needs AMap's native
// renderer): a line that the stand-in map keeps.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polyline {
    private final AMap map;
    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        map.removePolyline(this);
    }
}
