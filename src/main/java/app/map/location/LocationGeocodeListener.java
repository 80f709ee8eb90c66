/*
 * Sits between the AMap location client and the caller's listener. When the client option asks for
 * an address, each fix first goes through an asynchronous reverse-geocode search, and
 * ReverseGeocodeListener delivers it later through this object's listener field. Otherwise the fix
 * is passed straight on.
 */
package app.map.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class LocationGeocodeListener implements AMapLocationListener {
    public final LocationHelper locationHelper;
    public final AMapLocationListener listener;

    public LocationGeocodeListener(LocationHelper locationHelper, AMapLocationListener listener) {
        this.locationHelper = locationHelper;
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Reads the option that LocationHelper holds at the time of the fix, so it follows
        // whatever option the latest startLocation call built.
        if (LocationHelper.getClientOption(locationHelper).isNeedAddress()) {
            Context context=LocationHelper.getContext(locationHelper);
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            ReverseGeocodeListener reverseGeocodeListener = new ReverseGeocodeListener(this, location);
            geocodeSearch.setOnGeocodeSearchListener(reverseGeocodeListener);
            // Searches within 200 metres of the fix using the autonavi coordinate type; the result
            // arrives later in ReverseGeocodeListener, not during this call.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 200, "autonavi");
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } else if (this.listener != null) {
            this.listener.onLocationChanged(location);
        }
    }
}
