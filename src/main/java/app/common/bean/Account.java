/*
 * Mutable holder for an account type, a user id and a client id. The fields are public, and each
 * setter simply assigns its field.
 */
package app.common.bean;

public class Account {
    public int accountType;
    public long userId;
    public String clientId;

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
