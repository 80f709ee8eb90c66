/*
 * Callback that receives one message string to show as toast text.
 */
package app.rescue.view;

import app.common.base.BaseCallback;

public interface ToastView extends BaseCallback {
    void showToastText(String message);
}
