// Stand-in for com.amap.api.maps.model.MyLocationStyle (AMap 3D map SDK: the map needs AMap's
// native renderer): how the own-location layer looks, and how often it locates. The stand-in map
// draws nothing, so only the interval acts.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private BitmapDescriptor myLocationIcon;
    private float strokeWidth = 1f;
    private long interval = 2000;
    private int myLocationType;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        // Kept but unread, so the camera never follows the fix, as AMap's locate and follow types
        // make it do.
        myLocationType = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
