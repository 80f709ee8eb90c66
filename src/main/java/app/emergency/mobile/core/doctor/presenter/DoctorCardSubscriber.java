/*
 * Single observer for the four concatenated requests of CurrentRescuePresenter.refresh. It is
 * typed on the raw ResponseWrapper because the answers carry different models. It adds its
 * subscription to the presenter's disposables, so release cancels the whole chain.
 */
package app.emergency.mobile.core.doctor.presenter;

import app.common.bean.MessageContent;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.DoctorInfo;
import app.model.medicalopt.RescueSummary;
import app.rescue.view.RescueRecordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the tab's concatenated answers one at a time and hands each to the view by its model
 * type; the EMR switch has no view of its own, the repository keeps it.
 */
public class DoctorCardSubscriber implements Observer<ResponseWrapper> {
    public final CurrentRescuePresenter presenter;

    public DoctorCardSubscriber(CurrentRescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        RescueRecordView view = presenter.view;
        if (view != null) {
            // Dispatch goes by the runtime type of model. An answer whose model matches none of
            // the three types reaches the view only as a failure, and only when isSuccess is
            // false; a successful answer of another type is dropped.
            if (wrapper.model instanceof DoctorInfo) {
                view.showDoctorCard((DoctorInfo) wrapper.model);
            } else if (wrapper.model instanceof RescueSummary) {
                view.showSummary((RescueSummary) wrapper.model);
            } else if (wrapper.model instanceof MessageContent) {
                view.showRecord((MessageContent) wrapper.model);
            } else if (!wrapper.isSuccess()) {
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Because errors are delayed, this runs after every other answer has been handled; it then
        // hides loading in place of onComplete, which Rx does not call after an error.
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        RescueRecordView view = presenter.view;
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        RescueRecordView view = presenter.view;
        if (view != null) {
            view.hideLoading();
        }
    }
}
