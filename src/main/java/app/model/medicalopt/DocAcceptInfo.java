/*
 * Bundles a doctor ID, a rescue ID and an int accept flag, all set together by the constructor.
 */
package app.model.medicalopt;

public class DocAcceptInfo {

    public long docId;

    public long rescueId;

    /**
     * 是否接受救援
     */
    public int isAccept;

    public DocAcceptInfo(long docId, long rescueId, int isAccept) {
        this.docId = docId;
        this.rescueId = rescueId;
        this.isAccept = isAccept;
    }
}
