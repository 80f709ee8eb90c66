/*
 * RxJava observer for the set-doctor-status request sent by ClockOnPresenter.clockOn. It keeps the
 * dutyStatus that was requested so the view learns which status was applied. The subscription
 * joins the presenter's disposables, and each event re-reads presenter.callback and does nothing
 * when it is null.
 */
package app.client.core.module.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.OrderView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports an accepted duty status to showClockOnResult, which leaves the screen; a refusal only goes to
 * onFailure.
 */
public class ClockOnObserver implements Observer<ResponseWrapper<Object>> {
    public final ClockOnPresenter presenter;
    public final int dutyStatus;

    public ClockOnObserver(ClockOnPresenter presenter, int dutyStatus) {
        this.presenter = presenter;
        this.dutyStatus = dutyStatus;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        final OrderView view = presenter.callback;
        if (view != null) {
            // Loading is hidden on the answer itself because onComplete does nothing. Success and
            // refusal both carry the server's prompt.
            view.hideLoading();
            if (wrapper.isSuccess())
                view.showClockOnResult(dutyStatus, wrapper.msg.prompt);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final OrderView view = presenter.callback;
        // The parsed code and prompt go to onFailure; no hideLoading call is made here.
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
