/*
 * Callback receiving an API result code with its message.
 */
package app.rescue.view;

import app.common.base.BaseCallback;

public interface RescueMessageView extends BaseCallback {
    void showMessage(int apiCode, String apiMessage);
}
