/*
 * Flat record of one driver: hospital, account, contact details, assigned ambulance and duty
 * codes; observers cast response models to it for showDriverStatus, showDriver and showDriverInfo.
 */
package app.hospital.bean;

public class DriverInfo {
    public long     hosId;
    public String   hosName;
    public long     driverId;
    public String   account;
    public String   driverName;
    public int      driverSex;
    public String   telephone;
    public int      centerId;
    public int      ambulanceId;
    public String   licensePlate;
    public String   ambulanceTypeName;
    public int      dutyStatus;
    public int      dutyType;
    public String   dutyTypeName;

}
