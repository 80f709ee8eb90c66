package cn.com.zenvifen.e120.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import a.b.i.a.C;
import app.Backend;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;
import cn.com.zenvifen.e120.driver.R;
import standin.StandInServer;

/**
 * The doctor's home and its tabs, started as the login starts it, after a doctor's login, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomeTest {

    Context context;
    StandInServer server;
    ActivityController<DrMainActivity> controller;
    DrMainActivity home;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        C.g(context).requestWithType(2, "doctor01", "doctor123", "cid-2001", "getui").blockingFirst();
        // The device's task list: the home is the top activity (the prompts check it).
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, DrMainActivity.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        controller = Robolectric.buildActivity(DrMainActivity.class, new Intent(context, DrMainActivity.class)).setup();
        home = controller.get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T fragment(int destination) {
        return (T) home.hostFragment.getChildFragmentManager().findFragmentByTag(String.valueOf(destination));
    }

    /** Taps a bottom tab (past the half-second click guard) and gives its fragment. */
    <T extends Fragment> T tab(int tabId, int destination) {
        idle(600);
        home.findViewById(tabId).performClick();
        idle(10);
        return fragment(destination);
    }

    /** The class name of the activity the app last started, or null. */
    Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String name(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The home's prompt, once it shows the message. */
    AlertDialog prompt(String message) throws Exception {
        Backend.await(() -> home.rescueDialog != null && home.rescueDialog.isShowing()
                && message.equals(text(home.rescueDialog.getWindow().getDecorView(), android.R.id.message)));
        return home.rescueDialog;
    }

    void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(10);
    }

    /** The server has moved the rescue on; the home asks again when it comes back to the front. */
    void resume() {
        controller.pause().resume();
    }

    @Test
    public void bottomTabsShowOneTabAtATime() {
        int[][] tabs = {{R.id.ll_notice, 0, R.id.NoticeFragment}, {R.id.ll_address_book, 1, R.id.AddressBookFragment},
                {R.id.ll_current_task, 2, R.id.CurrentRescueFragment}, {R.id.ll_rescue_history, 3, R.id.RescueHistoryFragment},
                {R.id.ll_mine, 4, R.id.MineFragment}};
        RadioButton[] buttons = {home.rbNotice, home.rbAddressBook, home.rbCurrentTask, home.rbRescueHistory, home.rbMine};
        assertTrue(fragment(R.id.CurrentRescueFragment).isVisible());
        for (int[] chosen : tabs) {
            Fragment shown = tab(chosen[0], chosen[2]);
            assertTrue(shown.isVisible());
            assertEquals(chosen[2], home.navController.getCurrentDestination().getId());
            for (int[] other : tabs) {
                assertEquals(other == chosen, buttons[other[1]].isChecked());
                Fragment f = fragment(other[2]);
                assertTrue(other == chosen || f == null || f.isHidden());
            }
        }
    }
}
