/*
 * Delivers the medical-record reply from fetchDoctorInfo to ResetPresenter's DoctorView, adding
 * its subscription to the presenter's disposables.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.model.medicalopt.PatientInfo;
import app.rescue.view.DoctorView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the medical record to showDoctor; a refusal or an error gives null, which the screen
 * labels as no record.
 */
public class ResetRecordObserver implements Observer<ResponseWrapper<PatientInfo>> {
    public final ResetPresenter presenter;

    public ResetRecordObserver(ResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<PatientInfo> wrapper) {
        // isSuccess is not checked: whatever model the wrapper carries, including null, goes to
        // showDoctor.
        if (presenter.view != null)
            presenter.view.showDoctor(wrapper.model);
    }

    @Override
    public void onError(Throwable throwable) {
        // The error is not parsed; it becomes the same null as a reply with no record, and loading
        // is never hidden here.
        if (presenter.view != null)
            presenter.view.showDoctor(null);
    }

    @Override
    public void onComplete() {
    }
}
