/*
 * RxJava observer for the call invite request owned by a CallPresenter. The subscription goes into
 * the presenter's disposables, so detach cancels it. Each callback rereads presenter.view, which
 * detach sets to null.
 */
package app.emergency.medical.client.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.RescueMessageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the call invite's answer to the screen: the server's retcode and prompt, or the failure.
 */
public class CallObserver implements Observer<ResponseWrapper<Object>> {
    public final CallPresenter presenter;

    public CallObserver(CallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        // Every answer, success or refusal, goes to showMessage; the view tells them apart by the
        // retcode.
        final RescueMessageView view = presenter.view;
        if (view != null)
            view.showMessage(wrapper.retcode, wrapper.msg.prompt);
    }

    @Override
    public void onError(Throwable throwable) {
        // ApiErrorParser turns the throwable into a code and prompt, so errors reach the view in
        // the same shape as refusals.
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final RescueMessageView view = presenter.view;
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
        // Loading is hidden here only, after the answer has been shown.
        final RescueMessageView view = presenter.view;
        if (view != null)
            view.hideLoading();
    }
}
