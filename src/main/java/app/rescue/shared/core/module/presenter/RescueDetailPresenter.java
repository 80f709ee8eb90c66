/*
 * Loads one rescue's details for an InfoView. rescueDetail shows loading and fetches through
 * repository, and RescueDetailInfoObserver delivers the result on the main thread.
 */
package app.rescue.shared.core.module.presenter;

import app.network.api2.DutyRepository;
import app.network.api2.RescueRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.InfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A past rescue's details, by id.
 */
public class RescueDetailPresenter extends DisposableHolder {
    public InfoView view;
    public DutyRepository dutyRepository;
    public RescueRepository repository;

    public RescueDetailPresenter(InfoView view, DutyRepository dutyRepository, RescueRepository repository) {
        super();
        this.view = view;
        this.dutyRepository = dutyRepository;
        this.repository = repository;
    }

    public void rescueDetail(int rescueId) {
        // The request is sent even when no view is attached; only the loading indicator is
        // skipped.
        if (view != null)
            view.showLoading();
        repository.fetchRescueDetail(rescueId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueDetailInfoObserver(this));
    }
}
