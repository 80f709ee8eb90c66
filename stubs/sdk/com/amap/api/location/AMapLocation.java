// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK: location needs a device and
// AMap's servers): a fix, an android.location.Location with an address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
