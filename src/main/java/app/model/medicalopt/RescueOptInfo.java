/*
 * Pairs an operation's ID and type with a rescue ID and hospital ID, the same fields as
 * RescueHospitalAssign but set only through the constructor.
 */
package app.model.medicalopt;

public class RescueOptInfo {

    /**
     * 操作ID
     */
    public long optId;

    /**
     * 操作类型
     */
    public int optType;

    /**
     * 救援ID
     */
    public long rescueId;

    /**
     * 医院ID
     */
    public long hosId;

    public RescueOptInfo(long optId, int optType, long rescueId, long hosId) {
        this.optId = optId;
        this.optType = optType;
        this.rescueId = rescueId;
        this.hosId = hosId;
    }
}
