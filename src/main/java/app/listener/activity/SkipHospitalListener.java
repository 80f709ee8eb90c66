/*
 * Opens DrSelectHospitalActivity with the rescue's status, the same call SelectHospitalListener
 * makes, but from a different dialog choice.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * At the scene: skips the scene record and picks the destination hospital.
 */
public class SkipHospitalListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public SkipHospitalListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * activity.rescueInfo must be non-null when the button is pressed, since its status is read
     * here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrSelectHospitalActivity.start(activity, activity.rescueInfo.rescueStatus);
    }
}
