/*
 * Closes the home screen's call-120 dialog, obtained through PtHomeActivity.getCall120Dialog, when
 * the view this listener is attached to is tapped.
 */
package app.shared.client.core.patient.listener;

import android.view.View;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

public class Call120CancelClickListener implements View.OnClickListener {
    public final PtHomeActivity activity;

    public Call120CancelClickListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PtHomeActivity.getCall120Dialog(activity).dismiss();
    }
}
