/*
 * Observes SettlementPresenter's submission and adds the subscription to the presenter's
 * disposables. A reply is split on isSuccess, and a transport or parsing error goes through
 * ApiErrorParser to onFailure. Every callback reads presenter.view afresh and skips the screen
 * once it is null.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.ToastView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Only an accepted settlement reaches showToastText, which leaves the screen; a refusal goes to
 * onFailure.
 */
public class SettlementObserver implements Observer<ResponseWrapper<Object>> {
    public final SettlementPresenter presenter;

    public SettlementObserver(SettlementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        final ToastView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // Both branches use the server's prompt: success hands only the text to showToastText,
            // while a refusal also passes the retcode.
            if (wrapper.isSuccess())
                view.showToastText(wrapper.msg.prompt);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final ToastView view = presenter.view;
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
