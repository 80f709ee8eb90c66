/*
 * Holds a DutyView and sends duty confirmations. loadRescueDuty shows loading and reads the stored
 * rescue id. It then calls confirmRescueOrder with the user id, that rescue id and the signal. The
 * result is handed on the main thread to DutyStatusObserver, which echoes the signal back to the
 * view.
 */
package app.rescue.presenter;

import android.preference.PreferenceManager;

import app.presenter.subscriber.DisposableHolder;
import app.network.api2.RescueRepository;
import app.rescue.view2.DutyView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DutyPresenter extends DisposableHolder {
    public DutyView view;
    public RescueRepository repository;

    public DutyPresenter(DutyView view, RescueRepository repository) {
        super();
        this.view = view;
        this.repository = repository;
    }

    /**
     * When no rescueId has been stored, the default of 0 is sent as the rescue id.
     */
    public void loadRescueDuty(int signal) {
        if (view != null)
            view.showLoading();

        // the current rescue id is kept in the default shared preferences
        repository.driverApi.confirmRescueOrder(repository.userStore.getUserId(),
                PreferenceManager.getDefaultSharedPreferences(
                        repository.userStore.store.context).getLong("rescueId", 0), signal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DutyStatusObserver(this, signal));
    }
}
