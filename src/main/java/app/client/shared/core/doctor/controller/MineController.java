/*
 * Presenter for the doctor's mine tab. loadDoctorInfo shows loading, fetches the profile from
 * DutyRepository and delivers it on the main thread to DoctorInfoObserver. That observer reads the
 * view and the disposables held here. detach should be called when the view goes away: it clears
 * both view references and calls dispose.
 */
package app.client.shared.core.doctor.controller;

import app.network.api2.DutyRepository;
import app.network.api2.ServiceRequestFactory;
import app.network.api2.SettingsService;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.ActionView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The mine tab's presenter: the doctor's profile here; the tab checks the app version through
 * settingsService and logs out through requestFactory.
 */
public class MineController extends DisposableHolder {
    public ActionView view;
    public ActionView loadingView;
    public DutyRepository dutyRepository;
    public SettingsService settingsService;
    public ServiceRequestFactory requestFactory;

    public MineController(ActionView view, DutyRepository dutyRepository, SettingsService settingsService, ServiceRequestFactory requestFactory) {
        this.view = view;
        // loadingView starts as the same object as view. Loading is shown through loadingView,
        // while the observers report through view.
        this.loadingView = view;
        this.dutyRepository = dutyRepository;
        this.settingsService = settingsService;
        this.requestFactory = requestFactory;
    }

    public void loadDoctorInfo() {
        // After detach the request is still sent, but no loading is shown and its answer reaches
        // no view.
        if (loadingView != null) {
            loadingView.showLoading();
        }
        dutyRepository.fetchDoctorInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorInfoObserver(this));
    }

    public void detach() {
        view = null;
        loadingView = null;
        dispose();
    }
}
