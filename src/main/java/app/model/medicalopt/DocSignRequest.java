/*
 * Carries a single doctor ID, assigned by the only constructor.
 */
package app.model.medicalopt;

public class DocSignRequest {

    public long docId;

    public DocSignRequest(long docId) {
        this.docId = docId;
    }
}
