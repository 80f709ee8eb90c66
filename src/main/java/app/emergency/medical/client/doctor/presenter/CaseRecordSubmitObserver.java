/*
 * Observer for CaseRecordPresenter.submitCaseRecord; it adds its subscription to the presenter's
 * disposables, reads presenter.view on each callback and does nothing once it is null.
 */
package app.emergency.medical.client.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.RescueInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An accepted site record goes to showSubmitSuccess, which reloads the rescue; a refused one only to
 * onFailure.
 */
public class CaseRecordSubmitObserver implements Observer<ResponseWrapper<Object>> {
    public final CaseRecordPresenter presenter;
    public CaseRecordSubmitObserver(CaseRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        final RescueInfoView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // isSuccess picks the branch. A success passes the server's prompt with 0 to
            // showSubmitSuccess, a refusal passes its retcode to onFailure, and loading is hidden
            // first in both cases.
            if (wrapper.isSuccess())
                view.showSubmitSuccess(wrapper.msg.prompt, 0);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // ApiErrorParser turns a transport or parse failure into a code and prompt before
        // onFailure.
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final RescueInfoView view = presenter.view;
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
