/*
 * Gives each Robolectric test a fresh backend: start resets the app's singleton instances, routes
 * RxJava's IO scheduler through counted daemon threads and stores the server's base URL in the
 * app's preferences; await drives the main looper until those counts show no request or answer
 * pending; stop waits for running requests before shutting the server down. Tests call start in
 * setup and stop in teardown.
 */
package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Starts the stand-in server for a test, points the app's server setting at it and clears the
 * app's singletons, which would otherwise keep the previous test's context and server.
 */
public final class Backend {

    /**
     * Each named class must have a public static field called instance; Class.forName loads and
     * initializes it, and a missing class or field makes start throw.
     */
    private static final String[] SINGLETONS = {
            "app.common.core.PrefsStore", "app.common.core.SessionStore",
            "app.rescue.mobile.client.doctor.prefs.SessionStore", "app.account.AccountManager",
            "app.hospital.core.AppHolder", "app.network.api.CommonApi",
            "app.network.api2.DutyService", "app.network.api2.ServiceRequestFactory",
            "app.network.api2.ProfileService", "app.network.api2.SettingsService",
            "app.network.api2.DutyRepository", "app.network.api2.RescueRepository",
            "app.network.api2.TrackingRepository", "app.network.api2.LocationRepository",
            "app.push.PushDispatcher", "app.push.PushHelper"};

    public static StandInServer server;

    /**
     * The app's requests run on the IO scheduler in real time, and their answers are posted to the
     * main looper. Counting the IO tasks begun and still running tells when every answer is queued.
     */
    static final AtomicInteger begun = new AtomicInteger(), running = new AtomicInteger();
    static final ExecutorService threads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "backend-io");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Every task handed to the IO scheduler passes this executor, so begun rises once per task and
     * running falls in the finally block even when the task throws.
     */
    static final Scheduler io = Schedulers.from(task -> {
        begun.incrementAndGet();
        running.incrementAndGet();
        threads.execute(() -> {
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    });

    public static StandInServer start() throws Exception {
        // Every Schedulers.io() call made after this returns the counted scheduler instead of
        // RxJava's own.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        for (String name : SINGLETONS) {
            Class.forName(name).getField("instance").set(null, null);
        }
        // ButterKnife re-enables clicks through a posted runnable that a test's end may drop.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, hence setAccessible and a null receiver.
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the URL is stored before start returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("tbsNetworkUrl", server.baseUrl()).commit();
        return server;
    }

    /** Stops the server once the test's requests are done, so no answer reaches the next test. */
    public static void stop() {
        // Up to 1000 waits of 10 ms, about ten seconds; if requests are still running then, the
        // server is stopped anyway.
        for (int i = 0; i < 1000 && running.get() > 0; i++) {
            LockSupport.parkNanos(10_000_000);
        }
        // The null check lets stop run after a start that failed before the server existed, or run
        // twice.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper until no request is in flight, every answer has been handled and done
     * holds, for at most ten seconds. So a later answer can't overturn what the test then sees.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Example: a request finishes and posts its answer; idle handles it and the handler
            // fires a new request, so begun moves past before and the loop goes round again
            // instead of returning.
            int before = begun.get();
            // Read before idling: if nothing was running then and nothing began during idle, every
            // posted answer was handled by this idle.
            boolean settled = running.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (settled && begun.get() == before && done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Real sleep gives the IO threads time to reach the server and post their answers.
            Thread.sleep(10);
        }
    }
}
