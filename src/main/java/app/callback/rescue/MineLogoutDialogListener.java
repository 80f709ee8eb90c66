/*
 * Logs the doctor out when the MineFragment dialog is confirmed. It sends a logout request
 * carrying the push client id through the fragment's controller, wipes the local login data, and
 * then replaces the whole task with the login screen. The request runs asynchronously, and
 * LogoutSubscriber handles its result on the main thread; the local clearing and navigation do not
 * wait for it.
 */
package app.callback.rescue;

import android.content.DialogInterface;
import android.content.Intent;

import app.common.bean.PushInfo;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import app.rescue.mobile.client.doctor.presenter.LogoutSubscriber;
import app.client.shared.core.doctor.controller.MineController;
import app.push.PushHelper;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;

public class MineLogoutDialogListener implements DialogInterface.OnClickListener
{
	public final MineFragment fragment;

	public MineLogoutDialogListener(MineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		PushInfo mPushInfo = PushHelper.getInstance().getPushInfo(fragment.getContext());

		// 1. 通知服务端退出登录
		MineController controller = MineFragment.getPresenter(fragment);
		String clientId = mPushInfo.getClientId();
		controller.requestFactory.logout(clientId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LogoutSubscriber(controller));

		// 2.清楚 登录 信息
		SessionStore.getInstance(fragment.getContext()).clearLoginInfo();

		// 3.登陆界面转转
		Intent intent = new Intent(fragment.getActivity(), DrLoginActivity.class);
		// NEW_TASK together with CLEAR_TASK removes every existing activity from the task, so Back
		// cannot return to the logged-in screens.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		fragment.startActivity(intent);
		fragment.getActivity().finish();
	}
}
