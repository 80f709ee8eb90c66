// Stand-in part (no such class in the AMap location SDK): the position that the location and
// search stand-ins report. It comes from the Java system property "amap.location", written
// "lat,lng" or "lat,lng,address"; without it, a plain default in Beijing.
package com.amap.api.location;

public final class LocationSetting {
    public static final String PROPERTY = "amap.location";
    public static final String DEFAULT = "39.9042,116.4074,北京市东城区";

    public final double latitude;
    public final double longitude;
    /** Empty when the setting names no address. */
    public final String address;

    private LocationSetting(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /** Read anew on each call, so a changed setting is seen by the next fix. */
    public static LocationSetting read() {
        String[] parts = System.getProperty(PROPERTY, DEFAULT).split(",", 3);
        return new LocationSetting(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts.length > 2 ? parts[2].trim() : "");
    }
}
