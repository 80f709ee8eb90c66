/*
 * Shows the driver duty info fetched by RescuePresenter.loadDriverInfo. A non-null model is cast
 * to DriverInfo and passed to showDriverStatus. A null model reports its retcode through
 * onFailure, and thrown errors go to onFailure with the parsed code. Loading ends on completion or
 * on error.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.hospital.bean.DriverInfo;
import app.rescue.view2.DispatchView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueStatusObserver implements Observer<ResponseWrapper> {
    public final RescuePresenter presenter;

    public RescueStatusObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        final DispatchView view = presenter.view;
        if (view != null) {
            // The cast assumes that any non-null model is a DriverInfo.
            if(wrapper.model != null)
                view.showDriverStatus((DriverInfo) wrapper.model);
            else {
                // A response without msg reports an empty message rather than failing on a null
                // dereference.
                view.onFailure(wrapper.retcode, wrapper.msg == null ? "" : wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DispatchView view = presenter.view;
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
            // hideLoading follows the failure because onComplete will not run after an error.
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        final DispatchView view = presenter.view;
        if (view != null)
            view.hideLoading();
    }
}
