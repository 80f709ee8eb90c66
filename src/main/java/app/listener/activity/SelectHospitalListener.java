/*
 * Opens DrSelectHospitalActivity with the current rescue's status when the at-scene dialog is
 * answered.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * At the scene with a contract helper: picks the destination hospital.
 */
public class SelectHospitalListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public SelectHospitalListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * activity.rescueInfo must be set before the dialog is shown, because the status is read at
     * click time, not at construction.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrSelectHospitalActivity.start(activity, activity.rescueInfo.rescueStatus);
    }
}
