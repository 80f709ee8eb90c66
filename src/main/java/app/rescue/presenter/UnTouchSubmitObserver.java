/*
 * Routes the submit reply to UnTouchPresenter's TipView. The subscription joins the presenter's
 * disposables, and a cleared view drops the reply.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.TipView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Only an accepted record reaches showTip, which leaves the screen; a refusal goes to onFailure.
 */
public class UnTouchSubmitObserver implements Observer<ResponseWrapper<Object>> {
    public final UnTouchPresenter presenter;

    public UnTouchSubmitObserver(UnTouchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        final TipView view = presenter.view;
        if (view != null) {
            // Loading is hidden only when a reply is delivered; onError goes straight to
            // onFailure.
            view.hideLoading();
            // isSuccess picks the branch; both branches read msg.prompt, and on success that
            // prompt becomes showTip's text.
            if (wrapper.isSuccess())
                view.showTip(wrapper.msg.prompt);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // ApiErrorParser gives network failures the same code-and-prompt shape as a server
        // refusal.
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final TipView view = presenter.view;
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
