/*
 * Pairs a rescue id and a driver id with an int isAccept flag.
 */
package app.hospital.bean;

public class RescueAccept {
    public long rescueId;
    public int  isAccept;
    public long driverId;
}
