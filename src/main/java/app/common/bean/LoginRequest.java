/*
 * Mutable login request body, filled through setters. verificationCode has no setter, so it stays
 * null unless it is assigned directly. Because RequestEnvelope serializes nulls, any field left
 * unset still goes into the JSON as an explicit null.
 */
package app.common.bean;

public class LoginRequest {
    public int accountType;
    public String verificationCode;
    public String clientId;
    public String phone;
    public String smsCode;
    public String account;
    public String password;
    public String pushWay;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushWay(String pushWay) {
        this.pushWay = pushWay;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
