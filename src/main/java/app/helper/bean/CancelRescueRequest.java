/*
 * Names a helper and a rescue to cancel, together with a free-text reason; the constructor sets
 * all three.
 */
package app.helper.bean;

public class CancelRescueRequest {
    public long helperId;
    public long rescueId;
    public String reason;

    public CancelRescueRequest(long helperId, long rescueId, String reason) {
        this.helperId = helperId;
        this.rescueId = rescueId;
        this.reason = reason;
    }
}
