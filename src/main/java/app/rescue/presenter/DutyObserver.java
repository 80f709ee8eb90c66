/*
 * Shows the current rescue on a DriverListPresenter's view. Each response model is cast to
 * RescueRecord and passed to showCurrentRescue with refresh set to true. Thrown errors are parsed
 * and sent to showFailure instead of onFailure.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.hospital.bean.RescueRecord;
import app.rescue.view2.DriverListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DutyObserver implements Observer<ResponseWrapper> {
    public final DriverListPresenter presenter;

    public DutyObserver(DriverListPresenter presenter) {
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
            // Neither the retcode nor a null model is checked, so the view receives whatever
            // record the response carries, null included.
            view.showCurrentRescue(true, (RescueRecord) wrapper.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DriverListView view = presenter.view;
        if (view != null) {
            view.showFailure(error.code, error.msg.prompt);
        }
    }

    /**
     * Neither terminal path calls hideLoading here, unlike the observers that pair it with showLoading.
     */
    @Override
    public void onComplete() {
    }
}
