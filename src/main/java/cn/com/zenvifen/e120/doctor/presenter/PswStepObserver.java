/*
 * Observes one step of the password change for ChangePswPresenter. The step number given at
 * construction is passed back with the server's prompt on success, so one observer class serves
 * every step. Values arrive as Object and are cast to ResponseWrapper. The subscription is kept in
 * the presenter's disposables, and nothing reaches the view once it is null.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.RescueMessageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An accepted step goes to showMessage with its number; a refusal to onFailure.
 */
public class PswStepObserver implements Observer<Object> {
    public final ChangePswPresenter presenter;
    public final int step;

    public PswStepObserver(ChangePswPresenter presenter, int step) {
        this.presenter = presenter;
        this.step = step;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(Object value) {
        // The cast assumes every emitted value is a ResponseWrapper; anything else throws
        // ClassCastException.
        final ResponseWrapper wrapper = (ResponseWrapper) value;
        final RescueMessageView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            if (wrapper.isSuccess())
                view.showMessage(step, wrapper.msg.prompt);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final RescueMessageView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
