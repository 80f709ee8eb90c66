/*
 * Runs the positive answer of the log-out dialog: it reads the device's push info, sends the
 * logout request through the fragment's RescuePresenter, wipes the stored login at once without
 * waiting for the reply, and restarts the app at DrLoginActivity.
 */
package e120.app.core.module.driver.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.account.AccountManager;
import app.common.bean.PushInfo;
import app.push.PushHelper;
import app.rescue.presenter.NoopObserver;
import app.rescue.presenter.RescuePresenter;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Confirmed logout: tells the server (with this device's push id), clears the driver's session
 * and opens the login screen as a new task.
 */
public class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
    public final DriverMineFragment fragment;

    public LogoutConfirmClickListener(DriverMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PushInfo pushInfo = PushHelper.getInstance().getPushInfo(fragment.getContext());

        RescuePresenter presenter = DriverMineFragment.getPresenter(fragment);
        // Fire-and-forget: the reply is observed on the main thread by a NoopObserver built with
        // the presenter, and nothing below waits for it.
        presenter.accountRepository.logout(pushInfo.getClientId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoopObserver(presenter));

        AccountManager.getInstance(fragment.getContext()).clearLoginInfo();

        Intent intent = new Intent(fragment.getActivity(), DrLoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes the task's existing activities, so Back cannot lead
        // from the login screen into the driver's screens; finish() then ends the hosting activity
        // as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
