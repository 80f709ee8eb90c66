/*
 * Backs the login screen. It keeps the view as callback along with the services for logins,
 * agreements and account info, and each load method subscribes a matching observer from this
 * package. Answers are observed on the Android main thread because the observers touch the view.
 * The observers add their subscriptions to the inherited disposables, and unsubscribe disposes
 * them, so call it when the screen goes away.
 */
package app.emergency.rescue.client.doctor.presenter;

import app.network.api2.DutyRepository;
import app.network.api2.RescueRepository;
import app.network.api2.ServiceRequestFactory;
import app.network.api2.SettingsService;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.ItemListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The login screen's presenter. The screen sends the login requests through accountRepository;
 * after a login the account type decides what is loaded next: a doctor's info (type 2) or a
 * driver's info (any other type).
 */
public class LoginPresenter extends DisposableHolder {
    /**
     * Read by every observer on each answer, and skipped when null.
     */
    public ItemListView callback;
    /**
     * Used by the screen for the login and code requests; this class itself never calls it.
     */
    public ServiceRequestFactory accountRepository;
    /**
     * loadAccountInfo picks between dutyRepository, which gives a doctor's info, and
     * rescueRepository, which gives a driver's info.
     */
    public DutyRepository dutyRepository;
    public RescueRepository rescueRepository;
    /**
     * The source of agreement content for loadAgreement.
     */
    public SettingsService settingsRepository;

    public LoginPresenter(ItemListView view, ServiceRequestFactory accountRepository, DutyRepository dutyRepository,
                          RescueRepository rescueRepository, SettingsService settingsRepository) {
        this.callback = view;
        this.accountRepository = accountRepository;
        this.dutyRepository = dutyRepository;
        this.rescueRepository = rescueRepository;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Asks for the agreement content of a type; the answer goes to showItem with that type.
     */
    public void loadAgreement(int type) {
        // Switching to the main thread lets AgreementObserver call the view directly.
        settingsRepository.fetchAgreement(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreementObserver(this, type));
    }

    /**
     * Loads the info of the account that just logged in.
     */
    public void loadAccountInfo(int accountType) {
        (accountType == 2 ? dutyRepository.fetchDoctorInfo() : rescueRepository.fetchDutyInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountInfoObserver(this));
    }

    /**
     * Calls the inherited dispose on the set that each observer filled in onSubscribe.
     */
    public void unsubscribe() {
        dispose();
    }
}
