/*
 * Callback receiving a rescue record, or a code with its message.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.hospital.bean.RescueRecord;

public interface DetailEntryView extends BaseCallback {
    void showDetailEntry(RescueRecord record);
    void showCode(int code, String message);
}
