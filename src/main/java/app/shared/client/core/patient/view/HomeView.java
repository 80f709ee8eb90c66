/*
 * Callbacks the home presenter makes on the main thread. The rescue action is the int passed to
 * loadCurrentRescue, and the message action is the type passed to loadMessageContent, each echoed
 * back unchanged.
 */
package app.shared.client.core.patient.view;

import app.common.base.BaseCallback;
import app.common.bean.MessageContent;
import app.helper.bean.CallRescueResult;
import app.helper.bean.CurrentRescue;

/**
 * The patient's home screen. action tells which request an answer belongs to.
 */
public interface HomeView extends BaseCallback {
    void onCallRescueResult(CallRescueResult result);

    /** result is null when the content could not be had. */
    void onMessageContent(int action, MessageContent result);

    /** result is null when the helper has no open call. */
    void onCurrentRescue(int action, CurrentRescue result);
}
