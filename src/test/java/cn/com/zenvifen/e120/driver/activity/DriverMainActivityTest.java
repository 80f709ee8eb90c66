/*
 * Runs the driver's main screen under Robolectric against the server that Backend.start() returns,
 * with one fresh server and one fresh activity for each test. setUp logs in as a driver before it
 * builds the activity, so the screen's first requests already go out as that driver. A test
 * changes server state, for example by assigning a rescue, setting a notice or publishing a
 * version. It then calls resume() or clicks, and waits with Backend.await until the views show the
 * change. The helpers hide the looper idling and the fragment lookups that every test repeats.
 */
package cn.com.zenvifen.e120.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import a.b.i.a.AppUtils;
import app.Backend;
import app.account.AccountManager;
import app.common.bean.OrderInfo;
import app.common.core.LabelMapper;
import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrRescueMapActivity;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;
import com.igexin.sdk.GTIntentService;
import standin.StandInServer;

/**
 * The driver's main screen after a driver login: its tabs, the current task, the order and notice
 * dialogs, and the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverMainActivityTest {

    /**
     * JUnit creates a new instance for each test method, so setUp assigns these fields fresh every
     * time and nothing carries over from one test to the next.
     */
    Context context;
    StandInServer server;
    ActivityController<DriverMainActivity> controller;
    DriverMainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server starts first, so the login below and the activity's own first requests have
        // something to reach; tearDown stops it with Backend.stop().
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        // Logs in with type 4 as driver01 and blocks for the first response; the rest of the class
        // treats this session as driver 4001, the id used in every assignment and in the history
        // filter.
        AppUtils.getServiceRequestFactory(context).loginWithPassword(4, "driver01", "driver123", "", "").blockingFirst();
        // As on a device, the running task's top activity is the main screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, DriverMainActivity.class);
        // The Robolectric ActivityManager shadow returns this one-task list from its task queries,
        // so a top-task check sees DriverMainActivity.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        // setup() takes the activity through create, start, resume and visible, so the screen's
        // initial requests have been sent when this returns.
        controller = Robolectric.buildActivity(DriverMainActivity.class).setup();
        activity = controller.get();
        // The screen's first queries are answered before a test moves the server on.
        Backend.await(() -> true);
    }

    @After
    public void tearDown() {
        // Runs the activity down through pause, stop and destroy before the server is stopped.
        controller.pause().stop().destroy();
        Backend.stop();
    }

    /**
     * The fragment's fields are bound to its view, so this waits until the fragment exists and its
     * view is inflated before returning it.
     */
    DriverCurrentRescueFragment currentTab() throws Exception {
        Backend.await(() -> activity.currentRescueTab() != null && activity.currentRescueTab().getView() != null);
        return activity.currentRescueTab();
    }

    void click(View view) {
        // One simulated second passes before each click, so a debounce window left by an earlier
        // click has closed and this click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs whatever the click posted to the main looper before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back in front, the screen refreshes the current order. */
    void resume() {
        // Pausing and resuming the same controller keeps the fragment instances alive, so the
        // references a test already holds stay valid across the refresh.
        controller.pause().resume();
    }

    AlertDialog shownDialog() {
        // Whichever dialog Robolectric recorded last, cast to the support AlertDialog; the cast
        // fails if some other dialog type came last.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void currentTaskTabShowsTheAcceptedOrderTheDutyStateAndTheNotice() throws Exception {
        DriverCurrentRescueFragment tab = currentTab();
        // The right-hand toolbar label becomes visible once the duty state has loaded; with no
        // order yet, the empty-state view is shown.
        Backend.await(() -> tab.toolbar.getTv_Right().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.tvNoRescueInfo.getVisibility());
        assertEquals("白班", tab.toolbar.getTv_Right().getText().toString());

        // Sets the notice with agreement type 9 and assigns rescue 9001 to doctor 2001 and driver
        // 4001. The driver API then confirms it with code 1, so it becomes the accepted order.
        server.setAgreement(9, "今晚系统维护");
        server.assignRescue(9001, 2001, 4001);
        AppUtils.getRescueRepository(context).driverApi.confirmRescueOrder(4001, 9001, 1).blockingFirst();
        resume();
        // The order panel, the five history rows and the notice arrive through separate requests,
        // so the test waits for all three together.
        Backend.await(() -> tab.rlRescueInfo.getVisibility() == View.VISIBLE && tab.caseHistoryList.size() == 5
                && tab.tvSystemNotice.getVisibility() == View.VISIBLE);
        assertEquals("当前状态：已接单", tab.tvRescueStatus.getText().toString());
        assertEquals("赵女士", tab.tvCallPerson.getText().toString());
        assertEquals("胸痛", tab.tvCallReason.getText().toString());
        assertEquals("滨江幸福小区", tab.tvDescribeAddress.getText().toString());
        assertEquals(View.VISIBLE, tab.llDirectToHos.getVisibility());
        assertEquals(View.GONE, tab.llTransferToHos.getVisibility());
        assertEquals("市第一人民医院", tab.tvCarOu.getText().toString());
        assertEquals("李明", tab.tvAssignmentTo.getText().toString());
        assertEquals("最近5条急救历史", tab.tvCaseHistoryNum.getText().toString());
        assertEquals("今晚系统维护", tab.tvSystemNotice.getText().toString());
        // A TextView scrolls as a marquee only while it is selected, so the notice must be in the
        // selected state.
        assertTrue(tab.tvSystemNotice.isSelected());

        click(tab.tvCallPersonPhone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The tab uses ACTION_DIAL, which opens the dialer with the number filled in rather than
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        click(tab.getView().findViewById(R.id.btn_check_map));
        assertEquals(DrRescueMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The duty label opens the duty screen; going off duty there reloads the tab.
        click(tab.toolbar.getTv_Right());
        // The duty screen is started for a result, so its outcome reaches the main screen through
        // onActivityResult.
        ShadowActivity.IntentForResult duty = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DriverClockOnActivity.class.getName(), duty.intent.getComponent().getClassName());
        // Robolectric only records the started intent and does not launch it, so the test builds
        // the duty screen from that intent itself.
        DriverClockOnActivity clockOn = Robolectric.buildActivity(DriverClockOnActivity.class, duty.intent).setup().get();
        // Waits for the duty screen to load the current state (online checked) before it switches
        // to offline.
        Backend.await(() -> clockOn.rbOnline.isChecked());
        click(clockOn.findViewById(R.id.rb_offline));
        click(clockOn.findViewById(R.id.btn_sure));
        Backend.await(clockOn::isFinishing);
        // Hands the duty screen's result code to the main screen with no data intent, as if that
        // screen had returned.
        shadowOf(activity).receiveResult(duty.intent, shadowOf(clockOn).getResultCode(), null);
        Backend.await(() -> "下班".equals(tab.toolbar.getTv_Right().getText().toString()));
    }

    @Test
    public void newOrderIsAcceptedOrRefusedAfterConfirmation() throws Exception {
        // With 0 in the doctor position the driver still has to confirm, so the refresh on resume
        // raises the new-order dialog.
        server.assignRescue(9001, 0, 4001);
        resume();
        // dialogHelper.alertDialog stays null until the first new-order dialog, hence the null
        // check.
        Backend.await(() -> activity.dialogHelper.alertDialog != null && activity.dialogHelper.alertDialog.isShowing());
        click(activity.dialogHelper.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting is recorded on the server as driverConfirmStatus 2, and the update arrives
        // asynchronously.
        Backend.await(() -> server.rescue(9001).get("driverConfirmStatus").getAsInt() == 2);
        // The refresh after accepting shows the accepted order on the current-task tab.
        DriverCurrentRescueFragment tab = currentTab();
        Backend.await(() -> tab.rlRescueInfo.getVisibility() == View.VISIBLE);
        assertFalse(activity.dialogHelper.alertDialog.isShowing());

        // createRescue takes the helper id, the address, then longitude and latitude, and returns
        // the new id; here helper 1001 gets a call at (120.1, 30.27).
        long second = server.createRescue(1001, "西湖区文三路", 120.1, 30.27);
        server.assignRescue(second, 0, 4001);
        resume();
        Backend.await(() -> activity.dialogHelper.alertDialog.isShowing());
        TextView order = activity.dialogHelper.alertDialog.findViewById(android.R.id.message);
        // Empty fields print as --; this call has no symptom and no destination.
        assertEquals("呼叫类型：" + LabelMapper.getCategoryLabel(1) + "\n症状：--\n接车地址：西湖区文三路\n送达地址：--", order.getText().toString());
        // Refusing asks for a second confirmation, and only that dialog's positive button sends
        // driverConfirmStatus 3.
        click(activity.dialogHelper.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("确认不接单？", ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
        click(shownDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Backend.await(() -> server.rescue(second).get("driverConfirmStatus").getAsInt() == 3);
    }

    @Test
    public void pushedMessageForTheCurrentRescueIsShownOnce() throws Exception {
        server.assignRescue(9001, 0, 4001);
        // Confirming makes 9001 the driver's current rescue, so the pushed message below matches
        // it.
        AppUtils.getRescueRepository(context).driverApi.confirmRescueOrder(4001, 9001, 1).blockingFirst();
        currentTab();
        // Feeds a raw payload through GTIntentService; the rescueId 9001 and driverId 4001 in its
        // JSON match the current rescue and the logged-in driver, so the activity shows it in its
        // own alertDialog.
        GTIntentService.deliver(context, "app", "task", "msg1", ("{\"type\":\"UPDATE_RESCUE_LOCATION\",\"message\":\"患者已转移到小区门口\","
                + "\"rescueId\":9001,\"rescueStatus\":4,\"driverId\":4001}").getBytes());
        Backend.await(() -> activity.alertDialog != null && activity.alertDialog.isShowing());
        AlertDialog notice = activity.alertDialog;
        assertEquals("我知道了", notice.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        // Acknowledging clears the message that AccountManager stores for rescue 9001.
        assertEquals("", AccountManager.getInstance(context).getRescueMessage(9001));

        // A resume runs the refresh again; afterwards no AlertDialog of any kind may be showing,
        // which proves the message did not come back.
        resume();
        Backend.await(() -> true);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof AlertDialog && dialog.isShowing());
        }
    }

    @Test
    public void mineTabShowsTheDriverAndLogsOut() throws Exception {
        // Publishes version 118 with an update link, so the version item offers both an update
        // button and a later button.
        server.setAppVersion(118, false, "https://update.example/app.apk");
        click(activity.findViewById(R.id.ll_mine));
        Backend.await(() -> fragmentShown() instanceof DriverMineFragment
                && ((DriverMineFragment) fragmentShown()).tvPhone.length() > 0);
        DriverMineFragment mine = (DriverMineFragment) fragmentShown();
        assertEquals("王建国", mine.tvDriverName.getText().toString());
        assertEquals("13800000004", mine.tvPhone.getText().toString());
        assertEquals("市第一人民医院", mine.tvHospitalDepartment.getText().toString());

        click(mine.getView().findViewById(R.id.ll_version_info));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("去更新", shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("以后更新", shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE));

        // items and opened line up by index; both agreement entries open AgreementInfoActivity.
        int[] items = {R.id.tv_change_psw, R.id.tv_feedback, R.id.tv_user_agreement, R.id.tv_user_privacy_policy};
        Class<?>[] opened = {DrChangePswActivity.class, FeedbackActivity.class, AgreementInfoActivity.class, AgreementInfoActivity.class};
        for (int i = 0; i < items.length; i++) {
            click(mine.getView().findViewById(items[i]));
            // getNextStartedActivity removes the intent from the queue, so each pass checks only
            // the activity started by its own click.
            assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        click(mine.getView().findViewById(R.id.tv_logout));
        click(shownDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrLoginActivity.class.getName(), login.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK starts login in a fresh task, so Back cannot return to
        // the main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(activity.isFinishing());
        assertEquals(0, AccountManager.getInstance(context).getUserId());
        // The server clears the account's clientId asynchronously after logout, so the test waits
        // for it.
        Backend.await(() -> server.account("driver01").get("clientId").isJsonNull());
    }

    /**
     * Returns the first child fragment of hostFragment that is not hidden, or null if every one is
     * hidden. Tabs switch by hiding and showing, so this is the selected tab.
     */
    Fragment fragmentShown() {
        for (Fragment f : activity.hostFragment.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void historyTabAsksAsTheDriverThatIsLoggedIn() throws Exception {
        click(activity.findViewById(R.id.ll_rescue_history));
        // The click helper has already idled the looper, so the history fragment is attached when
        // it is cast here.
        RescueHistoryFragment history = (RescueHistoryFragment) fragmentShown();
        // "本人" by default: this week's rescues of driver 4001, not 9001, which has no driver.
        Backend.await(() -> history.records.size() == 3);
        for (OrderInfo record : history.records) {
            assertTrue(record.rescueId != 9001);
        }
        // Opening the filter and choosing its first worker row widens the query, so rescue 9001
        // leads a list of four records.
        click(history.getView().findViewById(R.id.tv_filter));
        click(history.rvRescueWorker.getChildAt(0));
        click(history.getView().findViewById(R.id.btn_filter_sure));
        Backend.await(() -> history.records.size() == 4 && history.records.get(0).rescueId == 9001);
    }

    @Test
    public void tabsSwitchWithOneItemChecked() throws Exception {
        // tabs, shown and the checked array below all share one order. Current task comes last, so
        // the loop ends on the tab where it began.
        int[] tabs = {R.id.ll_notice, R.id.ll_address_book, R.id.ll_rescue_history, R.id.ll_mine, R.id.ll_current_task};
        Class<?>[] shown = {NoticeFragment.class, AddressBookFragment.class, RescueHistoryFragment.class,
                DriverMineFragment.class, DriverCurrentRescueFragment.class};
        assertTrue(activity.rbCurrentTask.isChecked());
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            assertEquals(shown[i], fragmentShown().getClass());
            boolean[] checked = {activity.rbNotice.isChecked(), activity.rbAddressBook.isChecked(),
                    activity.rbRescueHistory.isChecked(), activity.rbMine.isChecked(), activity.rbCurrentTask.isChecked()};
            for (int j = 0; j < checked.length; j++) {
                // Exactly one radio is checked after each click: the one whose index matches the
                // tab just clicked.
                assertEquals(i == j, checked[j]);
            }
        }
        assertFalse(activity.isFinishing());
    }
}
