/*
 * Password reset request body, built through setters: account type, phone, SMS code and new
 * password. The fields are public, so the setters are optional, and any string left unset stays
 * null.
 */
package app.common.bean;

public class PasswordResetForm {
    public int accountType;
    public String phone;
    public String smsCode;
    public String newPwd;

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
