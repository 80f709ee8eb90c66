/*
 * Presenter that holds the OrderView and the two repositories. The observers in this package read
 * callback and put their subscriptions into the inherited disposables. clockOn shows loading and
 * posts the status with the doctor id from prefs. ResultIntConsumer then runs on the answer before
 * the switch to the main thread, and ClockOnObserver reports the outcome there.
 */
package app.client.core.module.doctor.presenter;

import app.network.api2.DutyRepository;
import app.network.api2.ProfileService;
import app.network.api2.ResultIntConsumer;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.OrderView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The doctor's clock-on: duty info, duty types and ambulances are requested by the screen through
 * the two repositories; clockOn sends the new duty status.
 */
public class ClockOnPresenter extends DisposableHolder {
    public OrderView callback;
    public DutyRepository dutyRepository;
    public ProfileService profileService;

    public ClockOnPresenter(OrderView view, DutyRepository dutyRepository, ProfileService profileService) {
        super();
        this.callback = view;
        this.dutyRepository = dutyRepository;
        this.profileService = profileService;
    }

    /**
     * Sends set-doctor-status for the signed-in doctor. ResultIntConsumer stores the status once
     * the server accepts it.
     */
    public void clockOn(int dutyStatus, int dutyType, int ambulanceId) {
        // callback may already be null when the view is gone; the request is sent anyway.
        if (callback != null)
            callback.showLoading();
        // doOnNext comes before observeOn, so ResultIntConsumer handles the answer on whatever
        // thread delivered it. Only ClockOnObserver runs on the main thread.
        dutyRepository.doctorApi.setDoctorStatus(dutyRepository.prefs.getDocId(), dutyStatus, dutyType, ambulanceId)
                .doOnNext(new ResultIntConsumer(dutyRepository, dutyStatus))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClockOnObserver(this, dutyStatus));
    }
}
