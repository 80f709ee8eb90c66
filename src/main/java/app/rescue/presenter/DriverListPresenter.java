/*
 * Holds a DriverListView and loads its screen. loadDrivers shows loading and then merges three
 * fetches into one stream: duty info, a page of the rescue list and an agreement. That stream is
 * observed on the main thread by DriverListObserver, which routes each result by type.
 */
package app.rescue.presenter;

import app.presenter.subscriber.DisposableHolder;
import app.network.api2.RescueRepository;
import app.network.api2.SettingsService;
import app.rescue.view2.DriverListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DriverListPresenter extends DisposableHolder {
    public DriverListView view;
    public RescueRepository repository;
    public SettingsService api;

    public DriverListPresenter(DriverListView view, RescueRepository repository, SettingsService api) {
        this.view = view;
        this.repository = repository;
        this.api = api;
    }

    public void loadDrivers() {
        if (view != null)
            view.showLoading();

        // mergeDelayError lets the remaining sources keep emitting when one fails. Any error is
        // held back until every source has ended, so the view still receives the results that
        // succeeded.
        Observable.mergeDelayError(
                repository.fetchDutyInfo(),
                repository.fetchRescueList(0, "", 1, 5),
                api.fetchAgreement(9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DriverListObserver(this));
    }

}
