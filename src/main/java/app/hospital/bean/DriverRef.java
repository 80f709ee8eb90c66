/*
 * Holder for a single driver id, with no other fields.
 */
package app.hospital.bean;

public class DriverRef {
    public long driverId;
}
