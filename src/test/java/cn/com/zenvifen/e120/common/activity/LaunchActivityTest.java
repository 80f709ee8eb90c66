/*
 * Drives the launcher screen under Robolectric, with Backend's server started before each test and
 * stopped after it, and checks where the splash goes next. launch() builds the activity from the
 * package's launch intent and advances the main looper two seconds. nextScreen() then polls
 * through Backend.await for the next started activity. Each test sets up the outcome beforehand by
 * logging in through the app's request factory, storing a versionCode preference, setting the
 * server's app version or stopping the server.
 */
package cn.com.zenvifen.e120.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import a.b.i.a.AppUtils;
import app.Backend;
import app.common.core.SessionStore;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    Application context;

    @Before
    public void setUp() throws Exception {
        // The server must be up before anything in a test makes a request, including the logins
        // done before launch().
        Backend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** Starts the launcher's activity and lets its two-second countdown run. */
    LaunchActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        // Time passes only when the main looper is advanced, so this is what lets the two-second
        // countdown end and the splash move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    Intent nextScreen() throws Exception {
        // A one-element array lets the lambda store what it found, since captured locals must be
        // effectively final. The wait ends on the first started activity, and that intent is
        // consumed.
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(context).getNextStartedActivity()) != null);
        return next[0];
    }

    void storeVersionCode(int code) {
        // commit() writes synchronously, so the value is in place before launch() reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("versionCode", code).commit();
    }

    @Test
    public void launcherShowsThePictureThenOpensTheLoginScreen() throws Exception {
        LaunchActivity activity = launch();
        // A drawable shows the picture was set on the splash before it left.
        assertNotNull(activity.ivLaunch.getDrawable());
        assertEquals(DrLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerBuildOffersTheUpdate() throws Exception {
        // An unforced update offers a negative button that continues to the login screen.
        Backend.server.setAppVersion(118, false, "http://127.0.0.1/e120.apk");
        launch();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("以后更新", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(DrLoginActivity.class.getName(), nextScreen().getComponent().getClassName());

        // forced: no way on, and "去更新" opens the link and ends the process
        Backend.server.setAppVersion(119, true, "http://127.0.0.1/e120.apk");
        launch();
        // The first dialog stays the latest one until a new one appears, so the wait also requires
        // a different instance.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != dialog);
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        // A forced update hides the negative button, leaving no way past the dialog.
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        SecurityManager manager = System.getSecurityManager();
        // Makes System.exit throw instead of ending the test JVM. checkPermission is left empty so
        // that restoring the old manager in the finally block is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs whatever the click posted to the main thread, in case the exit happens there.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException exit) {
            // System.exit was refused
        } finally {
            System.setSecurityManager(manager);
        }
        // The view intent is recorded even though the click path threw, so it was started before
        // the exit attempt.
        Intent view = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/e120.apk", view.getDataString());
        // Robolectric's process shadow records the kill instead of performing it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void loggedInDriverGoesToTheMainScreen() throws Exception {
        // Logs in with role 4 as the driver and blocks until the reply, so the launcher finds a
        // saved driver session.
        AppUtils.getServiceRequestFactory(context).loginWithPassword(4, "driver01", "driver123", "", "").blockingFirst();
        // 117 is the value the launcher writes after its clean-up (see the last test), so storing
        // it skips the clean-up and keeps the session.
        storeVersionCode(117);
        launch();
        assertEquals(DriverMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("v1", SessionStore.getInstance(context).getApiVersion());
    }

    @Test
    public void failedChecksStillLeaveTheSplash() throws Exception {
        AppUtils.getServiceRequestFactory(context).loginWithPassword(4, "driver01", "driver123", "", "").blockingFirst();
        storeVersionCode(117);
        // With the server stopped, the launcher's requests fail. The saved session still routes to
        // the driver screen, and a network-failure toast is shown.
        Backend.stop();
        launch();
        assertEquals(DriverMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldVersionCodeRunsTheCleanUpOnce() throws Exception {
        // The doctor logs in with a client id so the server holds one, and its clearing can then
        // be observed.
        AppUtils.getServiceRequestFactory(context).loginWithPassword(2, "doctor01", "doctor123", "old-client", "getui").blockingFirst();
        // 100 is below the 117 the launcher records, which triggers the one-time clean-up.
        storeVersionCode(100);
        launch();
        assertEquals(DrLoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The clean-up clears the account's clientId on the server, resets the local doctor id to
        // 0 and stores 117 so it won't run again.
        Backend.await(() -> Backend.server.account("doctor01").get("clientId").isJsonNull());
        assertEquals(0, app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(context).getDocId());
        assertEquals(117, PreferenceManager.getDefaultSharedPreferences(context).getInt("versionCode", 0));
    }
}
