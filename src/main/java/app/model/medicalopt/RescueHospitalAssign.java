/*
 * Holds an operation ID and type, a rescue ID and a hospital ID. The fields are public and also
 * have setters, with no constructor, so any field not set stays zero.
 */
package app.model.medicalopt;

public class RescueHospitalAssign {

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


    public void setHosId(long hosId) {
        this.hosId = hosId;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setRescueId(long rescueId) {
        this.rescueId = rescueId;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }
}
