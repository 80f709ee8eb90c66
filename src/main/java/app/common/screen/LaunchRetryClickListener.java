/*
 * Dialog button handler on the launch screen. Whichever button is pressed, it calls
 * LaunchActivity.proceed on the stored activity to run the launch step again.
 */
package app.common.screen;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.common.activity.LaunchActivity;

public class LaunchRetryClickListener implements DialogInterface.OnClickListener {

    public final LaunchActivity activity;

    public LaunchRetryClickListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LaunchActivity.proceed(activity);
    }
}
