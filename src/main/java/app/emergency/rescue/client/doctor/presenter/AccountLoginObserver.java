/*
 * Handles the login answer for LoginPresenter. It is used for password logins and, through
 * VerifyLoginObserver, for code logins. A session model starts a second request, loadAccountInfo
 * with the kept account type, and that request's observer ends the loading; any other outcome
 * hides the loading here.
 */
package app.emergency.rescue.client.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.common.bean.UserSession;
import app.error.ApiErrorParser;
import app.rescue.view.ItemListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of an account and password login. A session (already stored by the request) goes on to
 * load the account's info by its type; a refusal or a transport error shows the server's prompt.
 */
public class AccountLoginObserver implements Observer<ResponseWrapper<UserSession>> {
    public final LoginPresenter presenter;
    /**
     * The type passed to loadAccountInfo: 2 fetches a doctor's info, and any other value fetches a
     * driver's info.
     */
    public final int accountType;

    public AccountLoginObserver(LoginPresenter presenter, int accountType) {
        this.presenter = presenter;
        this.accountType = accountType;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<UserSession> body) {
        // On success the loading stays visible, because the account info request follows and its
        // observer hides the loading.
        if (body.model != null) {
            presenter.loadAccountInfo(accountType);
        } else if (presenter.callback != null) {
            presenter.callback.hideLoading();
            presenter.callback.showTitle(body.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A transport error is reduced to a prompt; for example, an HttpException with status 500
        // shows a prompt containing (500).
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        ItemListView view = presenter.callback;
        if (view != null) {
            view.hideLoading();
            view.showTitle(error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
