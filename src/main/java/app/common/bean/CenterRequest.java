/*
 * Request body for a center id. The constructor also fills in areaCode and a fixed clientVersion,
 * so neither field is sent as null.
 */
package app.common.bean;

public class CenterRequest {
    public int centerId;
    public String areaCode;
    public String clientVersion;

    public CenterRequest(int centerId) {
        this.areaCode = "";
        this.centerId = centerId;
        this.clientVersion = "3.4.0";
    }
}
