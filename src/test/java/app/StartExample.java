/*
 * Drives whole launch flows and prints them: open builds an activity from an intent, lets fake
 * time pass and prints its views; follow waits for the next activity the app starts and opens it
 * the same way; agree taps the agreement dialog. pass advances the main looper in 50 ms steps
 * while the server answers on real threads, and shows with collect turns a view tree into one
 * printed line. Each test starts the backend and the teardown stops it.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.common.bean.PushInfo;
import app.emergency.rescue.client.doctor.presenter.AccountLoginObserver;
import app.push.PushHelper;
import cn.com.zenvifen.e120.common.activity.LaunchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The program's start (README, "Start"), played as a device plays it: the stand-in server runs,
 * Robolectric creates the real MainApplication and starts a launcher activity, time passes, and
 * each screen that the app itself opens is started in turn and printed with what it shows. The
 * only moves made for the user are a tap on "同意" and, on the driver's and the doctor's side, a login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Text of the last toast pass has seen; a toast is printed only when its text differs, so the
     * same toast seen in several steps prints once.
     */
    String lastToast;

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void driver() throws Exception {
        Backend.start();
        Activity login = follow(open(LaunchActivity.class));
        agree(login);
        ((EditText) login.findViewById(R.id.et_account)).setText("driver01");
        ((EditText) login.findViewById(R.id.et_psw)).setText("driver123");
        System.out.println("-- log in as driver01");
        // performClick goes through the app's own click path; the follow below then opens whatever
        // screen the login result starts.
        login.findViewById(R.id.btn_login).performClick();
        follow(login);
    }

    /**
     * The login screen sends the driver's type 4; a doctor build sends type 2, so the doctor logs in
     * through the screen's own presenter and observer with that type.
     */
    @Test
    public void doctor() throws Exception {
        Backend.start();
        DrLoginActivity login = (DrLoginActivity) follow(open(LaunchActivity.class));
        agree(login);
        // The device's task list, which DrMainActivity reads: its screen is on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(login, DrMainActivity.class);
        shadowOf((ActivityManager) login.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        System.out.println("-- log in as doctor01 (type 2)");
        PushInfo push = PushHelper.getInstance().getPushInfo(login);
        // The result is observed on the main thread, so the observer's effects only happen while
        // pass idles the main looper inside follow.
        login.presenter.accountRepository.loginWithPassword(2, "doctor01", "doctor123", push.getClientId(), push.getPushWay())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountLoginObserver(login.presenter, 2));
        follow(login);
    }

    @Test
    public void patient() throws Exception {
        Backend.start();
        // No follow here: this flow ends once the agreement is accepted on the home screen.
        agree(open(PtHomeActivity.class));
    }

    /** Taps "同意" on the agreement dialog that the screen shows, and prints the screen again. */
    void agree(Activity activity) throws Exception {
        System.out.println("-- tap 同意");
        // The latest dialog must be the agreement; if none was shown, getLatestDialog returns null
        // and this line throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        pass(500);
        show(activity);
    }

    /** Starts an activity as the launcher does and prints it once it has settled. */
    Activity open(Class<? extends Activity> type) throws Exception {
        // ACTION_MAIN with CATEGORY_LAUNCHER copies the intent the launcher sends, so the activity
        // sees the same start-up intent as on a device.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), type.getName());
        return open(intent);
    }

    Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so intents that follow collects open the
        // activity they name; setup runs the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // One second of looper time lets start-up requests answer before the screen is printed.
        pass(1000);
        show(activity);
        return activity;
    }

    void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + shows(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is printed; a dismissed one from an earlier step is skipped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + shows(dialog.getWindow().getDecorView()));
        }
    }

    /** Lets up to ten seconds pass until the app starts another activity, then opens that. */
    Activity follow(Activity from) throws Exception {
        // 100 rounds of pass(100) give ten seconds of looper time; each round takes the next
        // recorded start, and one without a component is consumed and ignored.
        for (int i = 0; i < 100; i++) {
            pass(100);
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return open(next);
            }
        }
        System.out.println("   (no further screen)");
        return null;
    }

    /** Lets time pass on the main looper while the server answers; prints new toasts. */
    void pass(long millis) throws Exception {
        // Steps of 50 ms, rounded up: pass(120) runs three steps, 150 ms in all. The 20 ms real
        // sleep lets IO threads post answers between steps.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("   toast: " + toast);
            }
            lastToast = toast;
        }
    }

    /** The texts, hints, pictures and pages that a view tree shows. */
    static String shows(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return TextUtils.join(" | ", out).replace('\n', ' ');
    }

    static void collect(View view, List<String> out) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // WebView comes first because it is a ViewGroup and would otherwise be walked as one;
        // loaded data is preferred over the last URL.
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            out.add("page: " + (web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl()));
        } else if (view instanceof EditText && ((EditText) view).length() == 0) {
            out.add("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.add("(picture)");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
