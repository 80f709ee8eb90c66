/*
 * Holds the DoctorView and two repositories. The observers in this package read its public view
 * field and add their subscriptions to its inherited disposables.
 */
package app.rescue.presenter;

import app.network.api2.DutyRepository;
import app.network.api2.TrackingRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.DoctorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Closing a case: the screen loads the current rescue and sends doctor-reset through repository;
 * fetchDoctorInfo loads the rescue's medical record.
 */
public class ResetPresenter extends DisposableHolder {
    public DoctorView view;
    public DutyRepository repository;
    public TrackingRepository trackingRepository;

    public ResetPresenter(DoctorView view, DutyRepository repository, TrackingRepository trackingRepository) {
        super();
        this.view = view;
        this.repository = repository;
        this.trackingRepository = trackingRepository;
    }

    public void fetchDoctorInfo(long rescueId) {
        // The record comes from trackingRepository's emrApi, not from repository. Results are
        // moved to the main thread before ResetRecordObserver touches the view, and no loading
        // indicator is shown for this request.
        trackingRepository.emrApi.getBasicMedicalRecordInfo(rescueId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetRecordObserver(this));
    }
}
