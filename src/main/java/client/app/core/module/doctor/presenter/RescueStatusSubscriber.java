/*
 * Observer for the doctor's current rescue query. It joins the presenter's disposables and reads
 * the view at each answer, so answers after destroy are dropped.
 */
package client.app.core.module.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.RescueDetail;
import app.rescue.view.RescueStatusView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the doctor's current rescue to showState; a successful answer without a rescue passes null,
 * so a stale prompt is dismissed. Failures go to showOptions.
 */
public class RescueStatusSubscriber implements Observer<ResponseWrapper<RescueDetail>> {
    public final DrMainPresenter presenter;

    public RescueStatusSubscriber(DrMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<RescueDetail> wrapper) {
        RescueStatusView view = presenter.view;
        if (view != null) {
            if (wrapper.isSuccess()) {
                // The first argument is always true here; on success the model may be null and is
                // passed on as it is.
                view.showState(true, wrapper.model);
            } else {
                view.showOptions(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Thrown errors and refusals both go to showOptions and differ only in where the code and
        // prompt come from.
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        RescueStatusView view = presenter.view;
        if (view != null) {
            view.showOptions(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
