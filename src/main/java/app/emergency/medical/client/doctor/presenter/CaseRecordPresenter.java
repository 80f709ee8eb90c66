/*
 * Presenter for the scene record screen. Each request shows loading when a view is attached and
 * moves its result to the main thread. It hands that result to its own observer, which registers
 * with this presenter's disposables.
 */
package app.emergency.medical.client.doctor.presenter;

import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.RescueInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scene record of a reached patient: loads the doctor's current rescue and submits the
 * patient's state as a site record.
 */
public class CaseRecordPresenter extends DisposableHolder {
    public RescueInfoView view;
    public DutyRepository repository;

    public CaseRecordPresenter(RescueInfoView view, DutyRepository repository) {
        super();
        this.view = view;
        this.repository = repository;
    }

    public void getRescueInfo() {
        if (view != null)
            view.showLoading();
        // No subscribeOn is set here, so the request runs on whatever scheduler fetchRescueInfo
        // sets up.
        repository.fetchRescueInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaseRecordInfoObserver(this));
    }

    /**
     * Sends the record as touched (1); type 1 ends the task at the scene, type 2 goes on to a
     * hospital.
     */
    public void submitCaseRecord(String reason, int type) {
        if (view != null)
            view.showLoading();
        // reason and type are passed to recordSite unchanged, after the fixed first argument.
        repository.recordSite(1, reason, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaseRecordSubmitObserver(this));
    }
}
