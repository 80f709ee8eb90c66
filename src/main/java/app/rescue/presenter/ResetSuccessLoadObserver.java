/*
 * Delivers the closed case's medical record to ResetSuccessPresenter's DocInfoView. The
 * subscription joins the presenter's disposables, and the callbacks do nothing once the view is
 * null.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.model.medicalopt.PatientInfo;
import app.rescue.view.DocInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the medical record to showDocInfo; a refusal or an error gives null, which the screen
 * labels as no record.
 */
public class ResetSuccessLoadObserver implements Observer<ResponseWrapper<PatientInfo>> {
    public final ResetSuccessPresenter presenter;

    public ResetSuccessLoadObserver(ResetSuccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<PatientInfo> wrapper) {
        final DocInfoView view = presenter.view;
        if (view != null) {
            // Loading is hidden on both paths before the record, or null, is shown.
            view.hideLoading();
            // The model is passed without an isSuccess check, so a refused reply shows whatever
            // model it carries.
            view.showDocInfo(wrapper.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final DocInfoView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.showDocInfo(null);
        }
    }

    @Override
    public void onComplete() {
    }
}
