/*
 * Session values: separate doc, helper and driver ids, a token, a userSig and a center id.
 */
package app.common.bean;

public class UserSession {
    public long docId;
    public long helperId;
    public long driverId;
    public String token;
    public String userSig;
    public int centerId;
}
