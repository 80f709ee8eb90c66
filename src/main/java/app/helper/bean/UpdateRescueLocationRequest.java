/*
 * New position of a rescue by its id, given as longitude, latitude and address. The constructor
 * takes longitude before latitude.
 */
package app.helper.bean;

public class UpdateRescueLocationRequest {
    public long id;
    public double longitude;
    public double latitude;
    public String address;

    public UpdateRescueLocationRequest(long id, double longitude, double latitude, String address) {
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }
}
