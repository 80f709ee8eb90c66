/*
 * RxJava observer that reports the version-check answer to MineController's view. Its subscription
 * joins the controller's disposables. Each event re-reads controller.view, so nothing reaches the
 * screen once detach has cleared it. Loading is hidden when the stream completes or fails, not
 * when the value arrives.
 */
package app.client.shared.core.doctor.controller;

import app.common.bean.ResponseWrapper;
import app.common.bean.VersionInfo;
import app.error.ApiErrorParser;
import app.rescue.view.ActionView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the server's newest app version to showAction, which offers the update; an answer without
 * one reports its prompt through showNotice.
 */
public class VersionCheckObserver implements Observer<ResponseWrapper<VersionInfo>> {
    public final MineController controller;

    public VersionCheckObserver(MineController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        controller.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<VersionInfo> wrapper) {
        ActionView view = controller.view;
        if (view != null) {
            // A null model goes to showNotice with the server's code and prompt, whether or not
            // the request succeeded.
            if (wrapper.model != null) {
                view.showAction(wrapper.model);
            } else {
                view.showNotice(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        ActionView view = controller.view;
        if (view != null) {
            // Hidden here too, because onComplete never follows onError.
            view.hideLoading();
            view.showNotice(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        ActionView view = controller.view;
        if (view != null) {
            view.hideLoading();
        }
    }
}
