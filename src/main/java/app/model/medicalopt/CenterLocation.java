/*
 * Carries a command-center ID with its latitude and longitude as doubles; the constructor sets all
 * three, and they stay public and mutable.
 */
package app.model.medicalopt;

public class CenterLocation {

    /**
     * 救援指挥中心ID
     */
    public int centerId;

    /**
     * 纬度
     */
    public double lat;

    /**
     * 经度
     */
    public double lng;

    public CenterLocation(int centerId, double lat, double lng) {
        this.centerId = centerId;
        this.lat = lat;
        this.lng = lng;
    }
}
