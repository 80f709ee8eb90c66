/*
 * Runs the three server requests of the password change and tells the view which step succeeded.
 * Each public method builds its request from the repository and hands it to send(), which shows
 * loading if a view is attached and subscribes a PswStepObserver carrying the step number, with
 * results observed on the main thread.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.network.api2.ServiceRequestFactory;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.RescueMessageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Password change by SMS: send a code, check it, then set the new password. Each step reports
 * its number (1, 2, 3) to the view once the server accepts it.
 */
public class ChangePswPresenter extends DisposableHolder {
    public RescueMessageView view;
    public ServiceRequestFactory repository;
    /**
     * Used only by the final reset request; the two code requests always pass 2.
     */
    public int accountType;

    public ChangePswPresenter(RescueMessageView view, ServiceRequestFactory repository, int accountType) {
        super();
        this.view = view;
        this.repository = repository;
        this.accountType = accountType;
    }

    public void sendCode(String phone) {
        send(repository.sendSmsCode(phone, 2), 1);
    }

    public void checkCode(String phone, String code) {
        send(repository.checkSmsCode(phone, code, 2), 2);
    }

    public void updatePassword(String phone, String code, String password) {
        send(repository.resetPassword(phone, code, password, accountType), 3);
    }

    public final void send(Observable<?> request, int step) {
        // A null view skips the loading state, but the request still goes out.
        if (view != null)
            view.showLoading();
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(new PswStepObserver(this, step));
    }
}
