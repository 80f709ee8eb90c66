/*
 * Doctor home presenter that owns the disposables and the view shared by the order, rescue and
 * resume subscribers. Each subscriber reads presenter.view at answer time, so once destroy clears
 * the view, they stop reporting.
 */
package client.app.core.module.doctor.presenter;

import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.RescueStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The doctor home's presenter: the screen queries the current rescue and the doctor's duty info
 * through repository; the doctor accepts or refuses a new order here.
 */
public class DrMainPresenter extends DisposableHolder {
    public RescueStatusView view;
    public DutyRepository repository;

    public DrMainPresenter(RescueStatusView view, DutyRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Answers the new order of the stored rescue: 1 accepts, 2 refuses.
     */
    public void confirmOrder(int isAccept) {
        if (view != null) {
            view.showLoading();
        }
        // The rescue and doctor ids come from the stored prefs at call time. The subscriber adds
        // its own disposable, hides loading and reports using the isAccept value given here.
        repository.doctorApi.confirmRescueOrder(repository.prefs.getRescueId(), repository.prefs.getDocId(), isAccept)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderConfirmSubscriber(this, isAccept));
    }

    public void destroy() {
        view = null;
        dispose();
    }
}
