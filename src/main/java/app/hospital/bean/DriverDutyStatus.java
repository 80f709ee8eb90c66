/*
 * Plain holder pairing a driver id with an ambulance id and duty codes.
 */
package app.hospital.bean;

public class DriverDutyStatus {

    public long driverId;
    public int ambulanceId;
    public int dutyStatus;
    public int dutyType;
}
