/*
 * Answers the at-scene dialog by opening DrArriveRescuePointActivity from the home screen.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * At the scene: asks whether the patient was reached, then records the scene.
 */
public class SceneRecordListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public SceneRecordListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * which is not read, so any button carrying this listener opens the arrive screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrArriveRescuePointActivity.start(activity);
    }
}
