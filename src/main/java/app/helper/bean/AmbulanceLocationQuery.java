/*
 * Query body naming the ambulance whose location is asked for.
 */
package app.helper.bean;

public class AmbulanceLocationQuery {
    public long ambulanceId;

    public AmbulanceLocationQuery(long ambulanceId) {
        this.ambulanceId = ambulanceId;
    }
}
