/*
 * Routes responses to a DriverListPresenter's view as history pages. A non-null model goes to
 * showHistory, while a null model reports its retcode through onFailure. Thrown errors go to
 * onFailure with the parsed code and message.
 */
package app.rescue.presenter;

import app.common.bean.OrderPage;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view2.DriverListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DriverRefObserver implements Observer<ResponseWrapper> {
    public final DriverListPresenter presenter;

    public DriverRefObserver(DriverListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        DriverListView view = presenter.view;
        if (view != null) {
            if(wrapper.model != null) {
                // The cast assumes that every non-null model is an OrderPage.
                view.showHistory((OrderPage) wrapper.model);
            }else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    /**
     * Failures go to onFailure, but hideLoading is called on neither terminal path.
     */
    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DriverListView view = presenter.view;
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
