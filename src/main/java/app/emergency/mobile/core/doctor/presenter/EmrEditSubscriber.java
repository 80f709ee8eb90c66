/*
 * Receives the patient record answer for a rescue and drives the presenter's view. The
 * subscription goes into the presenter's disposables, a record goes to showDocument, and an empty
 * answer or a transport error goes to onFailure with a code and a prompt.
 */
package app.emergency.mobile.core.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.PatientInfo;
import app.rescue.view.RescueRecordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the rescue's EMR page once its record is known; ends the loading either way.
 */
public class EmrEditSubscriber implements Observer<ResponseWrapper<PatientInfo>> {
    public final CurrentRescuePresenter presenter;

    public EmrEditSubscriber(CurrentRescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<PatientInfo> wrapper) {
        // The view is read when the answer arrives; if the screen has detached it is null and the
        // answer is dropped.
        RescueRecordView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // A wrapper without a model counts as a refusal, so its retcode and prompt are passed
            // on.
            if (wrapper.model != null) {
                view.showDocument(wrapper.model);
            } else {
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // ApiErrorParser maps the throwable to a code and a prompt; for example, an IOException
        // becomes -1.
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        RescueRecordView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
