/*
 * Pairs an id with the call code that is used to look up a rescue.
 */
package app.helper.bean;

public class RescueByCallCodeRequest {
    public long id;
    public String callCode;

    public RescueByCallCodeRequest(long id, String callCode) {
        this.id = id;
        this.callCode = callCode;
    }
}
