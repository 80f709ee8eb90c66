/*
 * Click listener for a MineFragment dialog button that keeps no fragment and does nothing, so a
 * click leaves only the dialog's own dismissal.
 */
package app.callback.rescue;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.fragment.MineFragment;

public class MineCancelDialogListener implements DialogInterface.OnClickListener
{
	public MineCancelDialogListener(MineFragment fragment)
	{

	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

	}
}
