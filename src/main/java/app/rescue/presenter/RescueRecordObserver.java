/*
 * Delivers a version check result to a RescuePresenter's DispatchView. A non-null model is cast to
 * VersionInfo and passed to showVersionInfo. Any other response, including a null wrapper, goes to
 * showErrorResult. Thrown errors also reach showErrorResult after loading has ended, and normal
 * completion ends loading too.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.common.bean.VersionInfo;
import app.error.ApiErrorParser;
import app.rescue.view2.DispatchView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueRecordObserver implements Observer<ResponseWrapper> {
    public final RescuePresenter presenter;

    public RescueRecordObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        if(wrapper != null && wrapper.model != null){
            final DispatchView view = presenter.view;
            if (view != null)
                view.showVersionInfo((VersionInfo)wrapper.model);
        }else {
            // A null wrapper yields code -1 and an empty message. A wrapper without msg keeps its
            // retcode but sends an empty message.
            final DispatchView view = presenter.view;
            if (view != null)
                view.showErrorResult(wrapper == null ? -1 : wrapper.retcode, wrapper != null && wrapper.msg != null ? wrapper.msg.prompt : "");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DispatchView view = presenter.view;
        if (view != null) {
            // Here hideLoading runs before the error is shown, which is the reverse order from the
            // other observers.
            view.hideLoading();
            view.showErrorResult(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        final DispatchView view = presenter.view;
        if (view != null)
            view.hideLoading();
    }
}
