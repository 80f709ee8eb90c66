package app.hospital.bean;

/**
 * Flat record of one rescue, delivered to showCurrentRescue and showDriverDuty. Coordinates are
 * doubles that default to 0.0 when unset, so an unset location reads as a zero pair. patientCount
 * is kept as text, not a number.
 */
public class RescueRecord {
    public long     rescueId;
    public long     hosId;
    public String   hosName;
    public String   createTime;
    public String   callPhone;
    public String   calledTime;
    public String   intoHosName;
    public String   ambulanceUnit;
    public String   ambulanceLicensePlate;
    public int      rescueStatus;
    public int      driverConfirmStatus;
    public int      docConfirmStatus;
    public String   docPhone;
    public String   docName;
    public String   helperName;
    public String   patientCount;
    public String   rolloutHosName;
    public String   rescueHosName;
    public String   rescueAddress;
    public String   targetAddress;
    public String   patientName;
    public String   symptom;
    public String   hosAddress;
    public double   hosLng;
    public double   hosLat;
    public double   rescueLng;
    public double   rescueLat;
    public int      callType;
    public int      rescueType;
    public String   specialCase;
    public String   ptOralSymptom;
    public String   ptOralAddress;
    public double   targetAddressLng;
    public double   targetAddressLat;
}
