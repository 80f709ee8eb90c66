/*
 * Observer for the helper code or login request. It adds its subscription to the call manager's
 * disposables, so the request is cancelled along with that manager's other requests.
 */
package app.shared.client.core.patient.presenter;

import a.b.i.a.AppUtils;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

import app.common.bean.ResponseWrapper;
import app.common.bean.UserSession;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of asking for a helper's code or of the helper's login. A session (already stored by the
 * request) closes the login and refreshes the home as a resume does, with the IM login; anything
 * else shows the server's prompt.
 */
public class HelperLoginObserver implements Observer<ResponseWrapper<?>> {
    public final PtHomeActivity activity;

    public HelperLoginObserver(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        PtHomeActivity.getCallManager(activity).disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<?> body) {
        activity.hideLoading();
        // Only a UserSession model counts as logged in; any other model, null included, takes the
        // prompt branch.
        if (body.model instanceof UserSession) {
            activity.loginDialog.dialog.dismiss();
            activity.loadData();
            // Asks the call manager for message content of type 1 now that a session exists.
            PtHomeActivity.getCallManager(activity).loadMessageContent(1);
        } else {
            AppUtils.showShortToast(activity, body.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        activity.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
