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
    public DutyRepository userRepository;
    public ProfileService dutyRepository;

    public ClockOnPresenter(OrderView view, DutyRepository userRepository, ProfileService dutyRepository) {
        super();
        this.callback = view;
        this.userRepository = userRepository;
        this.dutyRepository = dutyRepository;
    }

    /**
     * Sends set-doctor-status for the signed-in doctor. ResultIntConsumer stores the status once
     * the server accepts it.
     */
    public void clockOn(int dutyStatus, int dutyType, int ambulanceId) {
        if (callback != null)
            callback.showLoading();
        userRepository.dutyApi.setDoctorStatus(userRepository.prefs.getDocId(), dutyStatus, dutyType, ambulanceId)
                .doOnNext(new ResultIntConsumer(userRepository, dutyStatus))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClockOnObserver(this, dutyStatus));
    }
}
