/*
 * Subscribes to the logout request only to hand its Disposable to MineController's disposables.
 * The reply, an error and completion are all ignored, so nothing here depends on what the request
 * returns.
 */
package app.rescue.mobile.client.doctor.presenter;

import app.client.shared.core.doctor.controller.MineController;
import app.common.bean.ResponseWrapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The logout needs no answer: the session is cleared and the login screen opens whatever the
 * server says. Only the subscription is kept by the controller.
 */
public class LogoutSubscriber implements Observer<ResponseWrapper<Object>> {
    public final MineController controller;

    public LogoutSubscriber(MineController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeping it there lets the controller dispose of the request along with its other
        // subscriptions.
        controller.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
