/*
 * Exercises the network layer against the test server through AppUtils' factories: logins must
 * fill the session store of their account type, a refused request must reach a ContentCallback's
 * onFailure via ModelSubscriber, and fetches must write rescue, duty and version fields to
 * preferences and stores. Most calls use blockingFirst, which waits on the test thread for the IO
 * scheduler's answer, so the stores can be checked right after.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import a.b.i.a.AppUtils;
import app.Backend;
import app.account.AccountManager;
import app.common.bean.MessageContent;
import app.common.base.ContentCallback;
import app.common.core.SessionStore;
import app.hospital.core.AppHolder;
import app.network.api2.DutyRepository;
import app.network.api2.ServiceRequestFactory;
import app.presenter.subscriber.ArticleTask;
import app.presenter.subscriber.ModelSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CoreLayerTest {

    Context context;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * -1 when the key is absent, which keeps a key never written apart from a stored 0.
     */
    int prefInt(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
    }

    long prefLong(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, -1);
    }

    @Test
    public void loginStoresTheSessionInTheStoreOfItsAccountType() {
        ServiceRequestFactory auth = AppUtils.getServiceRequestFactory(context);
        // Type 4 is the driver account; the token in the response must equal the one the common
        // SessionStore keeps.
        String token = auth.loginWithPassword(4, "driver01", "driver123", "", "").blockingFirst().model.token;
        assertEquals(4001, AccountManager.getInstance(context).getUserId());
        assertEquals(token, SessionStore.getInstance(context).getToken());
        assertEquals(1, SessionStore.getInstance(context).getCenterId());

        auth.loginWithPassword(2, "doctor01", "doctor123", "", "").blockingFirst();
        // The doctor's id lands in the doctor package's own SessionStore, not the common one.
        assertEquals(2001, app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context).getDocId());

        // A code login without a code is sent first; the helper login then uses the code the
        // server issued for the number after sendSmsCode.
        auth.loginWithSmsCode(1, "13800000001", null, "", "").blockingFirst();
        auth.sendSmsCode("13800000001", 1).blockingFirst();
        auth.helperLoginWithSmsCode("13800000001", server.smsCode("13800000001"), "").blockingFirst();
        assertEquals(1001, AppHolder.get(context).getUserId());
    }

    @Test
    public void aRefusedCallReachesTheObserverWithTheServersPrompt() throws Exception {
        // Array as a mutable holder that the anonymous callback can write.
        final String[] failure = new String[1];
        ArticleTask task = new ArticleTask(new ContentCallback() {
            public void onContent(MessageContent content) {
            }

            public void showLoading() {
            }

            public void hideLoading() {
            }

            public void onFailure(int code, String message) {
                failure[0] = code + " " + message;
            }
        }, AppUtils.getSettingsService(context));
        task.settingsService.fetchAgreement(99).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelSubscriber(task));
        // The subscriber observes on the main thread, so await has to idle the looper before
        // onFailure runs.
        Backend.await(() -> failure[0] != null);
        // The code reported is 0 and the text is the server's message for the unknown agreement
        // type 99.
        assertEquals("0 协议不存在", failure[0]);
    }

    @Test
    public void rescueIdsDutyFieldsAndVersionsAreStored() {
        AppUtils.getServiceRequestFactory(context).loginWithPassword(2, "doctor01", "doctor123", "", "").blockingFirst();
        DutyRepository doctor = AppUtils.getDutyRepository(context);
        // Before any assignment the model is null, yet rescueId is written as 0 rather than left
        // absent.
        assertNull(doctor.fetchRescueInfo().blockingFirst().model);
        assertEquals(0, prefLong("rescueId"));
        // The doctor and driver ids match those the logins produce: 2001 and 4001.
        server.assignRescue(9001, 2001, 4001);
        doctor.fetchRescueInfo().blockingFirst();
        assertEquals(9001, prefLong("rescueId"));
        assertEquals(1, prefInt("rescueCenterId"));

        doctor.fetchDoctorInfo().blockingFirst();
        assertEquals(1, prefInt("dutyStatus"));
        assertEquals(101, prefLong("hosId"));
        assertEquals(1, prefInt("dutyType"));
        doctor.fetchEmrSwitch().blockingFirst();
        assertEquals(true, app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context).isEmrSwitchOn());

        AppUtils.getServiceRequestFactory(context).loginWithPassword(4, "driver01", "driver123", "", "").blockingFirst();
        // Resetting rescueId to 0 makes the next assertion prove that fetchCurrentOrder wrote 9001
        // again for the driver.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("rescueId", 0).commit();
        AppUtils.getRescueRepository(context).fetchCurrentOrder().blockingFirst();
        assertEquals(9001, AccountManager.getInstance(context).getRescueId());

        // "v0" is seeded so that "v1" can only come from fetchApiVersion.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("apiVersion", "v0").commit();
        AppUtils.getSettingsService(context).fetchApiVersion().blockingFirst();
        assertEquals("v1", SessionStore.getInstance(context).getApiVersion());
    }
}
