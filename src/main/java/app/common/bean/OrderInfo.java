/*
 * Flat record for one order in an OrderPage list: ids, statuses, addresses, fees, patient details,
 * crew and confirmation statuses. Times are kept as strings and coordinates as doubles. The class
 * has no methods, so values arrive only through direct assignment or deserialization by field
 * name.
 */
package app.common.bean;

public class OrderInfo {
    public int rescueId;
    public int rescueType;
    public int rescueStatus;
    public String rescueAddress;
    /**
     * Coordinates of the rescue point. The hospital, rescue-hospital and target pairs below use
     * the same longitude and latitude pattern.
     */
    public double rescueLng;
    public double rescueLat;
    public double rescueFee;
    public int callType;
    public String callAddress;
    public String rescueHosName;
    public long rescueHosId;
    public String intoHosName;
    public long hosId;
    public String hosName;
    public String rolloutHosName;
    public double hosLat;
    public double hosLng;
    public double rescueHosLat;
    public double rescueHosLng;
    public double targetAddressLat;
    public double targetAddressLng;
    public String targetAddress;
    public double mileageFee;
    public double medicalOptFee;
    public int medicalOptNum;
    public int distance;
    public String patientName;
    public String specialCase;
    public String symptom;
    public int medicalRecordId;
    public int medicalRecordStatus;
    public String createTime;
    public int status;
    public String helperName;
    public String helperPhone;
    public long docId;
    public String docName;
    public long driverId;
    public String driverName;
    public String calledTime;
    public int docConfirmStatus;
    public int driverConfirmStatus;
    public String ambulanceAssignTime;
    public String ambulanceArriveTime;
}
