/*
 * Dialog button handler for a forced update. It opens linkInfo.linkUrl with ACTION_VIEW, then
 * kills the app's own process and exits the VM. The dialog and button arguments are not read.
 */
package app.common.screen;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import cn.com.zenvifen.e120.common.activity.LaunchActivity;

import app.common.bean.VersionInfo;

public class ForceUpdateClickListener implements DialogInterface.OnClickListener {

    public final LaunchActivity activity;

    public final VersionInfo    linkInfo;

    public ForceUpdateClickListener(LaunchActivity activity, VersionInfo linkInfo) {
        this.activity = activity;
        this.linkInfo = linkInfo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Uri uri = Uri.parse(linkInfo.linkUrl);
        Intent intent  = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
        // startActivity hands the intent to the system first, so the link can still open after
        // this process is killed.
        Process.killProcess(Process.myPid());
        System.exit(0);
        //打开链接后直接退出应用
        activity.finish();
    }
}
