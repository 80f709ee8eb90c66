/*
 * Shared listener contract with hooks to show and hide a loading indicator, plus a failure report
 * that carries a numeric code and a message.
 */
package app.common.base;

public interface BaseCallback {
    void showLoading();

    void hideLoading();

    void onFailure(int code, String message);
}
