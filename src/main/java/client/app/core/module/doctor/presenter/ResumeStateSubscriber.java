/*
 * Observer for the doctor's resume query. It joins the presenter's disposables and reports only
 * refusals and errors, both through showOptions on the view read at answer time.
 */
package client.app.core.module.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.RescueStatusView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The resume query's result is kept by the repository (the doctor's duty fields); only a failure
 * reaches the screen, through showOptions.
 */
public class ResumeStateSubscriber implements Observer<ResponseWrapper> {
    public final DrMainPresenter presenter;

    public ResumeStateSubscriber(DrMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        RescueStatusView view = presenter.view;
        // Only retcode, msg and isSuccess are read, so the raw ResponseWrapper type serves any
        // resume answer.
        if (view != null && !wrapper.isSuccess()) {
            view.showOptions(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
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
