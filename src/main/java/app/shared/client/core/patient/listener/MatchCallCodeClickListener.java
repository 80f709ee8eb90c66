/*
 * Dialog button handler that opens the call-code input screen for any button pressed, under
 * PtHomeActivity.REQUEST_INPUT_CALL_CODE, so its result returns to the same home activity.
 */
package app.shared.client.core.patient.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtInputCallCodeActivity;

public class MatchCallCodeClickListener implements DialogInterface.OnClickListener {
    public final PtHomeActivity activity;

    public MatchCallCodeClickListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PtInputCallCodeActivity.startForResult(activity, PtHomeActivity.REQUEST_INPUT_CALL_CODE);
    }
}
