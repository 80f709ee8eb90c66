/*
 * Plain record for one ambulance: its licence plate, type, hospital id, doctor and driver names,
 * statuses, and create and update times kept as strings.
 */
package app.common.bean;

public class AmbulanceItem {
    public int ambulanceId;
    public int status;
    public String licensePlate;
    public String clientId;
    public int ambulanceTypeId;
    public long hosId;
    public String ambulanceTypeName;
    public String docName;
    public String driverName;
    public int dutyStatus;
    public String createTime;
    public String updateTime;
}
