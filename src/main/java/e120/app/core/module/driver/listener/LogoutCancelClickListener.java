/*
 * Handles the logout prompt's cancel button with no work of its own; the fragment passed to the
 * constructor is not stored.
 */
package e120.app.core.module.driver.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;

/**
 * Cancel on the logout prompt: the dialog closes and the driver stays logged in.
 */
public class LogoutCancelClickListener implements DialogInterface.OnClickListener {

    public LogoutCancelClickListener(DriverMineFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
