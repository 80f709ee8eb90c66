/*
 * Carries a rescue ID; the medical record ID stays 0 unless set.
 */
package app.model.medicalopt;

public class MedicalRecordRequest {

    public long rescueId;

    public long medicalRecordId = 0L;

    public MedicalRecordRequest(long rescueId) {
        this.rescueId = rescueId;
    }
}
