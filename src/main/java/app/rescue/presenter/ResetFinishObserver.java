/*
 * Delivers the doctor-reset reply to ResetPresenter's DoctorView. The subscription joins the
 * presenter's disposables, and each callback reads the presenter's view and does nothing once the
 * presenter has cleared it.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.DoctorView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An accepted doctor-reset goes to showFinishSuccess, which leaves the screen; a refusal or an error only
 * to showFinishFailure, which shows the message.
 */
public class ResetFinishObserver implements Observer<ResponseWrapper<Object>> {
    public final ResetPresenter presenter;

    public ResetFinishObserver(ResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        // The view is read once into a local, so the null check and the calls use the same
        // reference.
        final DoctorView view = presenter.view;
        if (view != null) {
            // Loading is hidden on both outcomes, here and in onError, before any success or
            // failure is shown.
            view.hideLoading();
            // isSuccess decides the branch, not the payload; both branches read msg.prompt as the
            // text to show.
            if (wrapper.isSuccess())
                view.showFinishSuccess(wrapper.msg.prompt);
            else
                view.showFinishFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DoctorView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.showFinishFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
