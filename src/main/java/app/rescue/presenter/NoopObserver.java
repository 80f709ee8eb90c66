/*
 * Subscribes on behalf of a RescuePresenter and ignores every emission, error and completion. Its
 * only effect is adding the subscription to the presenter's disposables.
 */
package app.rescue.presenter;

import app.common.bean.ResponseWrapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NoopObserver implements Observer<ResponseWrapper> {
    public final RescuePresenter presenter;

    public NoopObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
