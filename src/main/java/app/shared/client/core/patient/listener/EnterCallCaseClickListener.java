/*
 * Any button of the dialog this listener is attached to refreshes the patient home screen; which
 * button was pressed is not examined.
 */
package app.shared.client.core.patient.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;


public class EnterCallCaseClickListener implements DialogInterface.OnClickListener {
    public final PtHomeActivity activity;

    public EnterCallCaseClickListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PtHomeActivity.refreshHomeStatic(activity);
    }
}
