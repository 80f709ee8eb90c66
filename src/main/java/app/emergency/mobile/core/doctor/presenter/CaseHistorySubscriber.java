/*
 * Observer for the doctor's history page; it registers with a CurrentRescuePresenter's disposables
 * and does nothing once the presenter's view is null.
 */
package app.emergency.mobile.core.doctor.presenter;

import app.common.bean.OrderPage;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.RescueRecordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the doctor's recent history; an answer without a page is a failure, since showHospitals
 * reads the page.
 */
public class CaseHistorySubscriber implements Observer<ResponseWrapper<OrderPage>> {
    public final CurrentRescuePresenter presenter;

    public CaseHistorySubscriber(CurrentRescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<OrderPage> wrapper) {
        RescueRecordView view = presenter.view;
        if (view != null) {
            // The test is on the page itself, not on isSuccess, so a refusal that still carries a
            // page is shown, and a success without one is reported with its retcode.
            if (wrapper.model != null) {
                view.showHospitals(wrapper.model);
            } else {
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        RescueRecordView view = presenter.view;
        if (view != null) {
            // The error is parsed into a code and prompt, so it reaches the view through the same
            // onFailure as a refusal.
            view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
