/*
 * Holds one doctor ID, set through the constructor and publicly mutable.
 */
package app.model.medicalopt;

public class DocStatusRequest {

    public long docId;

    public DocStatusRequest(long docId) {
        this.docId = docId;
    }
}
