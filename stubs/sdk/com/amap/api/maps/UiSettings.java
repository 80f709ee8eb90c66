// Stand-in for com.amap.api.maps.UiSettings (AMap 3D map SDK: the map needs AMap's native
// renderer): which controls the map shows; the stand-in map keeps the choice and draws no controls.
package com.amap.api.maps;

public final class UiSettings {
    private boolean scaleControlsEnabled;
    private boolean zoomControlsEnabled = true;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
