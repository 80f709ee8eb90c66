/*
 * Holder for a single driver id, with no other fields.
 */
package app.hospital.bean;

public class DriverIdentity {
    public long driverId;
}
