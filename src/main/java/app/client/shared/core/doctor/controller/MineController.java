package app.client.shared.core.doctor.controller;

import app.network.api2.DutyRepository;
import app.network.api2.ServiceRequestFactory;
import app.network.api2.SettingsService;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.ActionView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The mine tab's presenter: the doctor's profile here; the tab checks the app version through
 * repository and logs out through model.
 */
public class MineController extends DisposableHolder {
    public ActionView view;
    public ActionView loadingView;
    public DutyRepository dutyRepository;
    public SettingsService repository;
    public ServiceRequestFactory model;

    public MineController(ActionView view, DutyRepository dutyRepository, SettingsService repository, ServiceRequestFactory model) {
        this.view = view;
        this.loadingView = view;
        this.dutyRepository = dutyRepository;
        this.repository = repository;
        this.model = model;
    }

    public void loadDoctorInfo() {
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
