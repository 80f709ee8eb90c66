/*
 * Routes responses for a DispatchPresenter's RescueDetailView by the model's runtime type:
 * AmbulanceGroupResult to showCallInfo, ConfigList to showDispatch and DriverInfo to
 * showDriverInfo. A null model is reported through onFailure with its retcode. Thrown errors go to
 * onFailure with the parsed code. Loading ends on completion or on error.
 */
package app.rescue.presenter;

import app.common.bean.AmbulanceGroupResult;
import app.common.bean.ConfigList;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.hospital.bean.DriverInfo;
import app.rescue.view2.RescueDetailView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueDetailObserver implements Observer<ResponseWrapper> {
    public final DispatchPresenter presenter;

    public RescueDetailObserver(DispatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        final RescueDetailView view = presenter.view;
        if (view != null) {
            if (wrapper.model != null) {
                // A non-null model of any other type matches no branch and is dropped, with no
                // view call.
                if (wrapper.model instanceof AmbulanceGroupResult)
                    view.showCallInfo((AmbulanceGroupResult) wrapper.model);
                else if (wrapper.model instanceof ConfigList)
                    view.showDispatch((ConfigList) wrapper.model);
                else if (wrapper.model instanceof DriverInfo)
                    view.showDriverInfo((DriverInfo) wrapper.model);
            } else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final RescueDetailView view = presenter.view;
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
            // onComplete never follows an error, so hideLoading has to be called here to end the
            // loading state.
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        final RescueDetailView view = presenter.view;
        // Reached only when the stream ends without an error.
        if (view != null)
            view.hideLoading();
    }
}
