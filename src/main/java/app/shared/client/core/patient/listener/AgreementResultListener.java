/*
 * Handles the answer to the agreement dialog on the patient home screen.
 */
package app.shared.client.core.patient.listener;

import android.preference.PreferenceManager;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

/**
 * Agreeing stores the policy version as accepted and goes on to the user check; refusing leaves
 * the app.
 */
public class AgreementResultListener implements AgreementDialogHelper.AgreementListener {
    public final PtHomeActivity activity;

    public AgreementResultListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgreementChoice(boolean choice) {
        if (choice) {
            // The value stored is whatever getPolicyContent returns; apply writes asynchronously,
            // so the check that follows does not wait for the disk.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("appPermissionVersion", PtHomeActivity.getPolicyContent(activity)).apply();
            // The user check runs only after the user agrees.
            PtHomeActivity.checkUserChangeStatic(activity);
        } else {
            activity.exitApp();
        }
    }
}
