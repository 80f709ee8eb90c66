/*
 * Request data for calling a rescue: the helper's id and an address with its coordinates. The
 * constructor sets all of them, taking longitude before latitude.
 */
package app.helper.bean;

public class CallRescueRequest {
    public long helperId;
    public String address;
    public double longitude;
    public double latitude;

    public CallRescueRequest(long helperId, String address, double longitude, double latitude) {
        this.helperId = helperId;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
