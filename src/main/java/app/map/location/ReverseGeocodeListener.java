/*
 * Completes the address step started by LocationGeocodeListener. On a successful reverse geocode
 * it copies the formatted address into the original location fix. It then hands the fix to the
 * wrapped listener whether or not the search succeeded.
 */
package app.map.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

public class ReverseGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final LocationGeocodeListener locationWrapper;
    public final AMapLocation location;

    public ReverseGeocodeListener(LocationGeocodeListener locationWrapper, AMapLocation location) {
        this.locationWrapper = locationWrapper;
        this.location = location;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A failed search or an empty formatted address still delivers the fix, just without an
        // address from this search.
        if(rCode==AMapException.CODE_AMAP_SUCCESS){
            RegeocodeAddress regeocodeAddress=regeocodeResult.getRegeocodeAddress();
            if(!TextUtils.isEmpty(regeocodeAddress.getFormatAddress() ) ){
                location.setAddress(regeocodeAddress.getFormatAddress());
            }
        }
        if(locationWrapper.listener!=null){
            locationWrapper.listener.onLocationChanged(location);
        }
    }


    /**
     * This code requests only reverse geocoding, so forward-geocode results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

}
