/*
 * Payment request for a rescue: an id, the rescue's id and the pay type, all set by the
 * constructor.
 */
package app.helper.bean;

public class RescuePayRequest {
    public long id;
    public long rescueId;
    public int payType;

    public RescuePayRequest(long id, long rescueId, int payType) {
        this.id = id;
        this.rescueId = rescueId;
        this.payType = payType;
    }
}
