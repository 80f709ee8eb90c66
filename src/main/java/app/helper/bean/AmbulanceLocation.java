/*
 * Holds an ambulance position as plain public longitude and latitude fields.
 */
package app.helper.bean;

public class AmbulanceLocation {
    public double longitude;
    public double latitude;
}
