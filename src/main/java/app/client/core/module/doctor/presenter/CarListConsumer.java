/*
 * RxJava observer for ClockOnPresenter's ambulance-list request. Its subscription is added to the
 * presenter's disposables. Each callback reads presenter.callback afresh and does nothing once it
 * is null. Loading is hidden only when the stream completes or fails, not when a page or prompt
 * arrives.
 */
package app.client.core.module.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.OptPage;
import app.rescue.view.OrderView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the ambulances of the doctor's hospital to the view; without a page the server's prompt
 * goes to onFailure.
 */
public class CarListConsumer implements Observer<ResponseWrapper<OptPage>> {
    public final ClockOnPresenter presenter;

    public CarListConsumer(ClockOnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<OptPage> wrapper) {
        final OrderView view = presenter.callback;
        if (view != null) {
            // A null model counts as failure whatever the retcode, and the server's code and
            // prompt are passed on.
            if (wrapper.model != null)
                view.showOptPage(wrapper.model);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final OrderView view = presenter.callback;
        if (view != null) {
            // Loading is hidden here too, because RxJava never calls onComplete after onError.
            view.onFailure(error.code, error.msg.prompt);
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        final OrderView view = presenter.callback;
        if (view != null)
            view.hideLoading();
    }
}
