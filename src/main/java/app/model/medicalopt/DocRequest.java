/*
 * Wraps one doctor ID in its own type, set by the constructor.
 */
package app.model.medicalopt;

public class DocRequest {

    public long docId;

    public DocRequest(long docId) {
        this.docId = docId;
    }
}
