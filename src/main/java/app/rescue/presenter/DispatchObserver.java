/*
 * Delivers the outcome of the request started by DispatchPresenter.loadDispatchPage to its
 * RescueDetailView. The view is read from the presenter on each callback, so a null view drops the
 * result. A successful response goes to showMessage, while a failed response or a thrown error
 * goes to onFailure. Both terminal paths end the loading state that loadDispatchPage began.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view2.RescueDetailView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports the result of one dispatch request. The requestState is echoed, so the view
 * knows which action finished.
 */
public class DispatchObserver implements Observer<ResponseWrapper> {
    public final DispatchPresenter presenter;
    public final int requestState;

    public DispatchObserver(DispatchPresenter presenter, int requestState) {
        this.presenter = presenter;
        this.requestState = requestState;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Hands the subscription to the presenter's shared disposables container.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        final RescueDetailView view = presenter.view;
        // isSuccess picks the branch, so a response that arrives but reports failure still reaches
        // onFailure with the server's retcode.
        if (view != null && wrapper.isSuccess())
            view.showMessage(requestState, wrapper.msg.prompt);
        else if (view != null)
            view.onFailure(wrapper.retcode, wrapper.msg.prompt);
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final RescueDetailView view = presenter.view;
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
            // onComplete does not run after onError, so the loading state is ended here.
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        final RescueDetailView view = presenter.view;
        if (view != null)
            view.hideLoading();
    }
}
