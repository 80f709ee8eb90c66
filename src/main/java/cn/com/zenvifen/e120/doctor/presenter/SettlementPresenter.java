/*
 * Builds one doctorApi settlement request and delivers the reply on the Android main thread to a
 * new SettlementObserver.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.model.medicalopt.MedicalOptInfo;
import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.ToastView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Settles the doctor's current rescue: its fee, a record text and the chosen medical options.
 */
public class SettlementPresenter extends DisposableHolder {
    public ToastView view;
    public DutyRepository repository;

    public SettlementPresenter(ToastView view, DutyRepository repository) {
        super();
        this.view = view;
        this.repository = repository;
    }

    /**
     * The rescue and doctor ids are not parameters; they are read from repository.prefs when the
     * call is made, so submit settles whatever rescue prefs hold at that moment. The options list
     * is passed on as given.
     */
    public void submit(double rescueFee, String medicalRecord, List<MedicalOptInfo> options) {
        if (view != null)
            view.showLoading();
        repository.doctorApi.submitSettlementInfo(repository.prefs.getRescueId(), repository.prefs.getDocId(),
                rescueFee, medicalRecord, options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettlementObserver(this));
    }
}
