/*
 * Records one rescue operation: operation ID and type, rescue ID, contract-helper flag, situation
 * description and end flag.
 */
package app.model.medicalopt;

public class RescueOperationInfo {

    /**
     * 操作ID
     */
    public long optId;

    /**
     * 操作类型
     */
    public int optType;

    /**
     * 救援Id
     */
    public long rescueId;

    /**
     * 是否合作救援员
     */
    public int isContractHelper;

    /**
     * 现场描述
     */
    public String situationDesc;

    /**
     * 是否结束
     */
    public int isEnd;

    /**
     * Both flags are ints placed among other int and long arguments, so callers must keep the
     * exact parameter order.
     */
    public RescueOperationInfo(long optId, int optType, long rescueId, int isContractHelper, String situationDesc, int isEnd) {
        this.optId = optId;
        this.optType = optType;
        this.rescueId = rescueId;
        this.isContractHelper = isContractHelper;
        this.situationDesc = situationDesc;
        this.isEnd = isEnd;
    }
}
