/*
 * New details for the helper given by helperId: name, mobile, address and type. The constructor
 * takes them in exactly that order and stores them unchanged.
 */
package app.helper.bean;

public class UpdateHelperRequest {
    public long helperId;
    public String helperName;
    public String mobile;
    public String address;
    public int helperType;

    public UpdateHelperRequest(long helperId, String helperName, String mobile, String address, int helperType) {
        this.helperId = helperId;
        this.helperName = helperName;
        this.mobile = mobile;
        this.address = address;
        this.helperType = helperType;
    }
}
