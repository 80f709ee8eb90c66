/*
 * Callback that passes the screen the text of a successful cancellation.
 */
package app.pt.contract;

import app.common.base.BaseCallback;

/**
 * The cancel-a-call screen: told when the server has cancelled the call.
 */
public interface CancelCaseView extends BaseCallback {
    void onCancelSuccess(String text);
}
