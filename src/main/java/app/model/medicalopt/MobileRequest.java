/*
 * Wraps one mobile number string, set once by the constructor.
 */
package app.model.medicalopt;

public class MobileRequest {

    public String mobile;

    public MobileRequest(String mobile) {
        this.mobile = mobile;
    }
}
