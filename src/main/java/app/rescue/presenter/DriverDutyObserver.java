/*
 * Passes each response model to a DutyPresenter's DutyView as a RescueRecord, with refresh set to
 * true, and sends thrown errors to showRefError with the parsed code and message.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.hospital.bean.RescueRecord;
import app.rescue.view2.DutyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DriverDutyObserver implements Observer<ResponseWrapper> {
    public final DutyPresenter presenter;

    public DriverDutyObserver(DutyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        DutyView view = presenter.view;
        if (view != null) {
            // The model is cast without an instanceof check, so it must be a RescueRecord or null.
            // The retcode is not consulted, and the view receives whatever record the response
            // carries.
            view.showDriverDuty(true, (RescueRecord) wrapper.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DutyView view = presenter.view;
        if (view != null) {
            // Errors go to showRefError, and neither terminal path calls hideLoading.
            view.showRefError(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
