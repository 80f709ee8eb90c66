/*
 * Handles the answer to a verification code request from the login screen. The subscription goes
 * into the LoginPresenter's disposables, and the callback view gets the prompt.
 */
package app.emergency.rescue.client.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.ItemListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of asking for an SMS code: the server's prompt is shown, sent or refused.
 */
public class VerifyCodeObserver implements Observer<ResponseWrapper<Object>> {
    public final LoginPresenter presenter;

    public VerifyCodeObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> body) {
        // Success is not checked, so a sent code and a refused one both just show msg.prompt; the
        // loading is left for onComplete.
        if (presenter.callback != null) {
            presenter.callback.showTitle(body.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        ItemListView view = presenter.callback;
        if (view != null) {
            // The loading is hidden here because RxJava does not call onComplete after an error.
            view.hideLoading();
            view.showTitle(error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.callback != null) {
            presenter.callback.hideLoading();
        }
    }
}
