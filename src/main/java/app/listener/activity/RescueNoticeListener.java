/*
 * Clears the stored pushed rescue when its notice dialog is answered.
 */
package app.listener.activity;

import android.content.DialogInterface;

import app.rescue.mobile.client.doctor.prefs.SessionStore;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * Acknowledging a pushed message clears it, so it is not shown again.
 */
public class RescueNoticeListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public RescueNoticeListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Overwrites the saved push with id 0L and the empty string through SessionStore, whichever
     * button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SessionStore.getInstance(activity).savePushRescue(0L, "");
    }
}
