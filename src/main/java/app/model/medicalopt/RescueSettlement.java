/*
 * Bundles a rescue's settlement: doctor ID, rescue ID, fee, electronic medical record text and the
 * chosen medical operations.
 */
package app.model.medicalopt;

import java.util.List;

public class RescueSettlement {

    /**
     * 医生Id
     */
    public long docId;

    /**
     * 救援Id
     */
    public long rescueId;

    /**
     * 救援费用
     */
    public double rescueFee;

    /**
     * 电子病历
     */
    public String elecMedicalRecord;

    /**
     * 医疗项目选择
     */
    public List<MedicalOptInfo> medicalOptList;

    /**
     * Stores the list reference given, so later changes to that list show through this object.
     */
    public RescueSettlement(long docId, long rescueId, double rescueFee, String elecMedicalRecord, List<MedicalOptInfo> medicalOptList) {
        this.docId = docId;
        this.rescueId = rescueId;
        this.rescueFee = rescueFee;
        this.elecMedicalRecord = elecMedicalRecord;
        this.medicalOptList = medicalOptList;
    }
}
