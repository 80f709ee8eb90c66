/*
 * Wraps a single doctor ID, set once by the constructor.
 */
package app.model.medicalopt;

public class DocDetailRequest {

    public long docId;

    public DocDetailRequest(long docId) {
        this.docId = docId;
    }
}
