/*
 * Handles confirmation of the upgrade dialog by opening the new version's link with an ACTION_VIEW
 * intent and then killing the app's own process.
 */
package app.callback.rescue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.common.bean.VersionInfo;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;

public class MineUpgradeDialogListener implements DialogInterface.OnClickListener
{
	public final MineFragment fragment;
	public final VersionInfo updateInfo;

	public MineUpgradeDialogListener(MineFragment fragment, VersionInfo updateInfo)
	{
		this.fragment = fragment;
		this.updateInfo = updateInfo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Uri uri = Uri.parse(updateInfo.linkUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		fragment.getActivity().startActivity(intent);
		// The view intent is sent before the process is killed; in the reverse order the app would
		// end before the link was handed off.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		fragment.getActivity().finish();
	}
}
