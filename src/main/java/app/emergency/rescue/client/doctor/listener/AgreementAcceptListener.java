/*
 * Handles the user's choice in the agreement dialog that the login screen shows.
 */
package app.emergency.rescue.client.doctor.listener;

import android.preference.PreferenceManager;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

/**
 * The login screen's answer to the agreement dialog: agreeing stores the server's agreement
 * version as the agreed one, so the dialog does not come back for it; disagreeing leaves the app.
 */
public class AgreementAcceptListener implements AgreementDialogHelper.AgreementListener {
    public final DrLoginActivity activity;

    public AgreementAcceptListener(DrLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgreementChoice(boolean choice) {
        if (choice) {
            // commit writes synchronously, so the agreed version is stored before this call
            // returns; the version is read through DrLoginActivity.getRemoteAgreementVersion.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putInt("agreedAgreementVersion", DrLoginActivity.getRemoteAgreementVersion(activity))
                    .commit();
        } else {
            // A refusal stores nothing and goes straight to exitApp.
            activity.exitApp();
        }
    }
}
