/*
 * Holds one doctor ID, given to the constructor and stored as is.
 */
package app.model.medicalopt;

public class DocQuery {

    public long docId;

    public DocQuery(long docId) {
        this.docId = docId;
    }

}
