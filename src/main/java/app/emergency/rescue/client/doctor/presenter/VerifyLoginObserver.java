/*
 * Inherits all handling from AccountLoginObserver, so a code login that returns a session also
 * goes on to loadAccountInfo.
 */
package app.emergency.rescue.client.doctor.presenter;

/**
 * Result of an SMS-code login; handled as a password login's.
 */
public class VerifyLoginObserver extends AccountLoginObserver {

    public VerifyLoginObserver(LoginPresenter presenter, int accountType) {
        super(presenter, accountType);
    }
}
