/*
 * Receives the reply started by RescueDetailPresenter.rescueDetail. It adds its subscription to
 * the presenter's disposables and reads the presenter's view on each callback, so a cleared view
 * drops the reply.
 */
package app.rescue.shared.core.module.presenter;

import app.common.bean.RescueDetail;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.InfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the rescue's details to showInfo; without details the server's prompt goes to onFailure.
 */
public class RescueDetailInfoObserver implements Observer<ResponseWrapper<RescueDetail>> {
    public final RescueDetailPresenter presenter;

    public RescueDetailInfoObserver(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<RescueDetail> wrapper) {
        final InfoView view = presenter.view;
        if (view != null) {
            // Hides the loading that rescueDetail showed.
            view.hideLoading();
            // The branch depends on whether a model is present, not on isSuccess: a successful
            // reply with no model still goes to onFailure with its retcode.
            if (wrapper.model != null)
                view.showInfo(wrapper.model);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final InfoView view = presenter.view;
        // Loading is not hidden on this path.
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
