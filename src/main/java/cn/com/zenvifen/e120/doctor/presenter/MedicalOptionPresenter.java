/*
 * Fires doctorApi requests and hands their replies, switched to the Android main thread, to a
 * fresh MedicalOptionObserver. Both loads share that observer, and it picks the view method by
 * model type.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.UserListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The medical options a doctor can charge: their types, and the options of one type.
 */
public class MedicalOptionPresenter extends DisposableHolder {
    public UserListView view;
    public DutyRepository repository;

    public MedicalOptionPresenter(UserListView view, DutyRepository repository) {
        super();
        this.view = view;
        this.repository = repository;
    }

    /**
     * The type list loads without the loading indicator; only loadMedicalOptions shows it.
     */
    public void loadOptionTypes() {
        repository.doctorApi.getMedicalOperationTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedicalOptionObserver(this));
    }

    public void loadMedicalOptions(long medicalOptTypeId) {
        // The view may already be gone, hence the null check; the request is sent either way.
        if (view != null)
            view.showLoading();
        repository.doctorApi.getMedicalOperationList(medicalOptTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedicalOptionObserver(this));
    }
}
