/*
 * Keeps the fragment and the VersionInfo given when the prompt was built, and on the button's
 * click turns linkUrl into a view intent started from the fragment's activity before the process
 * is killed.
 */
package e120.app.core.module.driver.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import app.common.bean.VersionInfo;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;

/**
 * "去更新" on the update prompt: opens the download link and then ends the app.
 */
public class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final DriverMineFragment fragment;
    public final VersionInfo versionInfo;

    public UpdateDialogClickListener(DriverMineFragment fragment, VersionInfo versionInfo) {
        this.fragment = fragment;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.linkUrl));
        fragment.getActivity().startActivity(intent);
        // The process is ended only after startActivity has handed the intent to the system, which
        // opens the link in an activity that handles ACTION_VIEW for it.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
