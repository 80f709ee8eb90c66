// Stand-in for com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK: the map needs AMap's
// native renderer): an icon, named by its drawable resource; the stand-in map draws nothing.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
