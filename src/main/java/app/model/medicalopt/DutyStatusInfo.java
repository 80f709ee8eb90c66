/*
 * Carries one doctor's duty change: doctor ID, duty status, duty type and ambulance ID.
 */
package app.model.medicalopt;

public class DutyStatusInfo {

    /**
     * 救援员ID
     */
    public long docId;

    /**
     * 救援员出勤状态
     */
    public int dutyStatus;

    /**
     * 值勤类型
     */
    public int dutyType;

    /**
     * 救护车ID
     */
    public int ambulanceId;

    /**
     * Status comes before type and both are ints, so swapping the two arguments still compiles but
     * stores them the wrong way round.
     */
    public DutyStatusInfo(long docId, int dutyStatus, int dutyType, int ambulanceId) {
        this.docId = docId;
        this.dutyStatus = dutyStatus;
        this.dutyType = dutyType;
        this.ambulanceId = ambulanceId;
    }
}
