// Stand-in for com.amap.api.maps.model.CameraPosition (AMap 3D map SDK: the map needs AMap's native
// renderer): where the stand-in map looks.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
