/*
 * Request body selecting medical options by their type id.
 */
package app.model.knowledge;

public class MedicalOptListRequest {
    public long medicalOptTypeId;

    public MedicalOptListRequest(long medicalOptTypeId) {
        this.medicalOptTypeId = medicalOptTypeId;
    }
}
