/*
 * Receives the current rescue for ResetPresenter's DoctorView. The subscription joins the
 * presenter's disposables, and a null view means the reply is dropped.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.RescueDetail;
import app.rescue.view.DoctorView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the current rescue, or null when there is none, to showRescueDetail; a refusal goes to
 * onFailure.
 */
public class ResetLoadObserver implements Observer<ResponseWrapper<RescueDetail>> {
    public final ResetPresenter presenter;

    public ResetLoadObserver(ResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<RescueDetail> wrapper) {
        final DoctorView view = presenter.view;
        if (view != null) {
            // Unlike ResetFinishObserver, neither branch here nor onError hides loading.
            if (wrapper.isSuccess())
                view.showRescueDetail(wrapper.model);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // ApiErrorParser turns any throwable into a code and a prompt, so network and parse errors
        // take the same onFailure path as server refusals.
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DoctorView view = presenter.view;
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
