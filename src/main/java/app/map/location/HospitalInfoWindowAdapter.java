/*
 * Supplies AMap with a custom info window for markers whose attached object is a HospitalMarker.
 * It inflates a layout with the helper's context and hands it to HomeMapHelper.fillHospitalInfo
 * together with the marker; any other marker gets null.
 */
package app.map.location;

import android.view.LayoutInflater;
import android.view.View;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import app.hospital.bean.HospitalMarker;

public class HospitalInfoWindowAdapter implements AMap.InfoWindowAdapter{
    public final HomeMapHelper mapHelper;

    public HospitalInfoWindowAdapter(HomeMapHelper mapHelper) {
        this.mapHelper = mapHelper;
    }

    /**
     * 为医院标记生成自定义的infoWindow
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Only markers carrying a HospitalMarker get a custom view. For any other marker this
        // returns null, and AMap then asks getInfoContents, which also returns null here.
        if(marker.getObject()!=null && marker.getObject() instanceof HospitalMarker){
            HospitalMarker hospitalMarker=(HospitalMarker) marker.getObject();
            if(hospitalMarker==null){
                return null;
            }
            View view = LayoutInflater.from(mapHelper.context).inflate(R.layout.view_marker_hospital,null);
            mapHelper.fillHospitalInfo(marker,view);
            return view;
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves the contents to the map's default info window.
        return null;
    }
}
