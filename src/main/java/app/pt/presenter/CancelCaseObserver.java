/*
 * Subscribed to the cancel request of CancelCasePresenter. It keeps its subscription in the
 * presenter's disposables and reads the presenter's view on every callback, so a reply that
 * arrives after detachView is ignored.
 */
package app.pt.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.pt.contract.CancelCaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A cancel accepted goes to onCancelSuccess with the server's message; a refusal or a failed
 * request goes to onFailure.
 */
public class CancelCaseObserver implements Observer<ResponseWrapper<Object>> {
    public final CancelCasePresenter presenter;

    public CancelCaseObserver(CancelCasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription here lets detachView's dispose cancel a request that is still in
        // flight.
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<Object> body) {
        // detachView sets view to null, so a late reply is dropped.
        if (presenter.view == null) {
            return;
        }
        presenter.view.hideLoading();
        // A reply without msg gives a null prompt instead of throwing.
        String prompt = body.msg != null ? body.msg.prompt : null;
        // view is declared as BaseCallback, so the success path casts back to the CancelCaseView
        // the constructor required.
        if (body.isSuccess()) {
            ((CancelCaseView) presenter.view).onCancelSuccess(prompt);
        } else {
            presenter.view.onFailure(body.retcode, prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        if (presenter.view != null) {
            presenter.view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
