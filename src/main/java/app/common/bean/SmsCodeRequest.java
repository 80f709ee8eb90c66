/*
 * Request body carrying a phone number, an SMS code and an int SMS type, filled through setters.
 */
package app.common.bean;

public class SmsCodeRequest {
    public String phone;
    public String smsCode;
    public int smsType;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}
