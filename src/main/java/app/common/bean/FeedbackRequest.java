/*
 * A plain request body filled in one step by the constructor; the accountType code is not checked
 * here.
 */
package app.common.bean;

/**
 * A feedback text with the account that sends it (type 2 doctor, 4 driver).
 */
public class FeedbackRequest {
    public int accountType;
    public long userId;
    public String content;

    public FeedbackRequest(int accountType, long userId, String content) {
        this.accountType = accountType;
        this.userId = userId;
        this.content = content;
    }
}
