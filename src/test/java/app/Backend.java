package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Starts the stand-in server for a test, points the app's server setting at it and clears the
 * app's singletons, which would otherwise keep the previous test's context and server.
 */
public final class Backend {

    private static final String[] SINGLETONS = {
            "app.common.core.PrefsStore", "app.common.core.SessionStore",
            "app.rescue.mobile.client.doctor.prefs.SessionStore", "app.account.AccountManager",
            "app.hospital.core.AppHolder", "app.network.api.CommonApi",
            "app.network.api2.DutyService", "app.network.api2.ServiceRequestFactory",
            "app.network.api2.ProfileService", "app.network.api2.SettingsService",
            "app.network.api2.DutyRepository", "app.network.api2.RescueRepository",
            "app.network.api2.TrackingRepository", "app.network.api2.LocationRepository",
            "app.push.PushDispatcher"};

    public static StandInServer server;

    public static StandInServer start() throws Exception {
        for (String name : SINGLETONS) {
            Class.forName(name).getField("instance").set(null, null);
        }
        // ButterKnife re-enables clicks through a posted runnable that a test's end may drop.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("tbsNetworkUrl", server.baseUrl()).commit();
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper until done holds, for at most ten seconds.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
