/*
 * Reports each confirmRescueOrder result from DutyPresenter to its DutyView. Every emitted
 * response goes to showDutyResult with the echoed signal and the server message, and thrown errors
 * go to showDutyError. Loading ends on either terminal path.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view2.DutyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports one duty status change. The signal is echoed, so the view knows which action
 * finished.
 */
public class DutyStatusObserver implements Observer<ResponseWrapper> {
    public final DutyPresenter presenter;
    public final int signal;

    public DutyStatusObserver(DutyPresenter presenter, int signal) {
        this.presenter = presenter;
        this.signal = signal;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        final DutyView view = presenter.view;
        // The retcode is not checked, so a confirmation the server refuses also arrives through
        // showDutyResult.
        if (view != null)
            view.showDutyResult(signal, wrapper.msg.prompt);
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DutyView view = presenter.view;
        if (view != null) {
            view.showDutyError(error.code, error.msg.prompt);
            // hideLoading is called here because onComplete does not follow onError.
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        final DutyView view = presenter.view;
        if (view != null)
            view.hideLoading();
    }
}
