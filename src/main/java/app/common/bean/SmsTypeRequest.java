/*
 * Request body that pairs a phone number with an SMS type, with no code.
 */
package app.common.bean;

public class SmsTypeRequest {
    public String phone;
    public int smsType;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}
