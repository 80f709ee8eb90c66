/*
 * Receives the current-rescue answer for the presenter's view. The subscription goes into the
 * presenter's disposables. A successful wrapper is shown through showRescueStatus, and a refused
 * wrapper or a transport error goes to showRecordMessage with a code and a prompt.
 */
package app.emergency.mobile.core.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.RescueDetail;
import app.rescue.view.RescueRecordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the doctor's current rescue on the card, null when there is none, and passes it on to the
 * main screen's prompts; a failure is reported through showRecordMessage, which ends the refresh.
 */
public class RescueInfoSubscriber implements Observer<ResponseWrapper<RescueDetail>> {
    public final CurrentRescuePresenter presenter;

    public RescueInfoSubscriber(CurrentRescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<RescueDetail> wrapper) {
        RescueRecordView view = presenter.view;
        if (view != null) {
            // The branch depends on isSuccess, not on whether a model is present, so a successful
            // answer without a rescue still reaches showRescueStatus with a null model.
            if (wrapper.isSuccess()) {
                view.showRescueStatus(true, wrapper.model);
            } else {
                view.showRecordMessage(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Transport errors are reported the same way as refusals, with the code chosen by
        // ApiErrorParser, such as -1 for an IOException.
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        RescueRecordView view = presenter.view;
        if (view != null) {
            view.showRecordMessage(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
