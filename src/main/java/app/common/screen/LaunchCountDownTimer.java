/*
 * Waits out a countdown on the launch screen, then starts the app version check. Ticks do nothing.
 * On finish, it takes the activity's ProfileTask, shows its loading view if a view is attached,
 * and requests the app version info. The result goes to a DetailSubscriber.
 */
package app.common.screen;

import android.os.CountDownTimer;

import cn.com.zenvifen.e120.common.activity.LaunchActivity;

import app.presenter.subscriber.DetailSubscriber;
import app.presenter.subscriber.ProfileTask;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LaunchCountDownTimer extends CountDownTimer {

    public final LaunchActivity activity;

    public LaunchCountDownTimer(LaunchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        ProfileTask task = LaunchActivity.getPresenter(activity);
        if (task.view != null) {
            task.view.showLoading();
        }
        // observeOn only sets where the result is delivered, which is the main thread. It does not
        // set where the request itself runs.
        task.settingsService.fetchAppVersionInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailSubscriber(task));
    }
}
