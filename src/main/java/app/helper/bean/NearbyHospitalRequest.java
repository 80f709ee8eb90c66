/*
 * The point to search around; the constructor takes longitude before latitude.
 */
package app.helper.bean;

public class NearbyHospitalRequest {
    public double longitude;
    public double latitude;

    public NearbyHospitalRequest(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
