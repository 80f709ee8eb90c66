/*
 * Forwards the dialog click to DrContactPatientActivity.callPatient with video true. Neither the
 * dialog nor the which index is read, and the room id is fetched from the activity at click time,
 * not when the listener is built.
 */
package app.client.core.module.doctor.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrContactPatientActivity;

/**
 * The call menu's "视频对话" choice: calls the patient in the chat's room, video on.
 */
public class VideoCallListener implements DialogInterface.OnClickListener {
    public final DrContactPatientActivity activity;

    public VideoCallListener(DrContactPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrContactPatientActivity.callPatient(activity, DrContactPatientActivity.getRoomId(activity), true);
    }
}
