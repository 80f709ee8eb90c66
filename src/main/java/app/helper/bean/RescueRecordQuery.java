/*
 * Asks for one page of a helper's rescue records by helper id and page number.
 */
package app.helper.bean;

public class RescueRecordQuery {
    public long helperId;
    public int page;

    public RescueRecordQuery(long helperId, int page) {
        this.helperId = helperId;
        this.page = page;
    }
}
