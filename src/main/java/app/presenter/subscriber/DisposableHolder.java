/*
 * Base for the task classes. It keeps every subscription that their observers add, so dispose can
 * cancel them together.
 */
package app.presenter.subscriber;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableHolder {

    public CompositeDisposable disposables = new CompositeDisposable();

    public void dispose() {
        if (disposables != null) {
            // clear cancels the held subscriptions but leaves the container usable, so later
            // subscriptions can still be added to it.
            disposables.clear();
        }
    }

}
