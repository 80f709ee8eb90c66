/*
 * Sends rescueFlowApi requests and delivers their replies on the Android main thread to a new
 * HosPageObserver, which tells the two lists apart by model type.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.HosPageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hospital selection: the specialty list and the hospitals of the rescue's centre around a
 * position.
 */
public class SelectHospitalPresenter extends DisposableHolder {
    public HosPageView view;
    public DutyRepository repository;

    public SelectHospitalPresenter(HosPageView view, DutyRepository repository) {
        super();
        this.view = view;
        this.repository = repository;
    }

    public void loadSpecialties() {
        // The specialty list loads without showLoading; only loadHospitals shows the indicator.
        repository.rescueFlowApi.getHospitalSpecialtyList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HosPageObserver(this));
    }

    /**
     * The request's first value is the centre whose hospitals are listed, nearest first.
     */
    public void loadHospitals(double longitude, double latitude) {
        if (view != null)
            view.showLoading();
        // The centre id is read from the session store at call time, so a later change of centre
        // affects the next load.
        repository.rescueFlowApi.getHospitalList(repository.sessionStore.getCenterId(), longitude, latitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HosPageObserver(this));
    }
}
