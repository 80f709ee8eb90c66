/*
 * Drives the doctor's home screen and its five bottom tabs against Backend's server, after a
 * doctor's login that registers a client id. setUp marks the home as the top task, builds it and
 * lets its first queries finish. Tests then change rescue data on the server and make the home ask
 * again, either through a fragment's refresh or through resume(), which pauses and resumes the
 * activity. Helpers reach tab fragments by destination id, advance the main looper past click
 * guards, wait for the prompt or new-order dialog the home holds, and take the next started
 * activity. They name that activity by simple class name, so each tap is checked by where it
 * leads.
 */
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
import android.view.inputmethod.EditorInfo;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;

import a.b.i.a.AppUtils;
import app.Backend;
import app.common.adapter.DateHeaderDecoration;
import app.common.core.LabelMapper;
import app.rescue.mobile.client.bridge.JsBridge;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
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
    /**
     * Kept so resume() can drive the home's lifecycle; home is the activity it built.
     */
    ActivityController<DrMainActivity> controller;
    DrMainActivity home;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        AppUtils.getServiceRequestFactory(context).loginWithPassword(2, "doctor01", "doctor123", "cid-2001", "getui").blockingFirst();
        // The device's task list: the home is the top activity (the prompts check it).
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, DrMainActivity.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        controller = Robolectric.buildActivity(DrMainActivity.class, new Intent(context, DrMainActivity.class)).setup();
        home = controller.get();
        // The home's first queries are answered before a test moves the server on.
        Backend.await(() -> true);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    static void idle(long millis) {
        // Time passes only on the main looper, so click guards and delayed posts move only through
        // these calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T fragment(int destination) {
        // The host's child fragment manager tags each tab's fragment with its destination id as a
        // string. A tab not yet visited gives null.
        return (T) home.hostFragment.getChildFragmentManager().findFragmentByTag(String.valueOf(destination));
    }

    /** Taps a bottom tab (past the half-second click guard) and gives its fragment. */
    <T extends Fragment> T tab(int tabId, int destination) {
        // 600 ms clears the half-second guard even right after another tap, and the 10 ms
        // afterwards lets the navigation commit.
        idle(600);
        home.findViewById(tabId).performClick();
        idle(10);
        return fragment(destination);
    }

    /** The next activity the app started, or null. */
    Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String name(Intent intent) {
        // An implicit intent, such as a dial, gives its action. Otherwise everything up to the
        // last dot is stripped, so cn.com.zenvifen.e120.doctor.activity.DrLoginActivity gives
        // DrLoginActivity.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The home's prompt, once it shows the message. */
    AlertDialog prompt(String message) throws Exception {
        // Matching the message, and not only a shown dialog, keeps an earlier prompt still held in
        // rescueDialog from being taken for the expected one.
        Backend.await(() -> home.rescueDialog != null && home.rescueDialog.isShowing()
                && message.equals(text(home.rescueDialog.getWindow().getDecorView(), android.R.id.message)));
        return home.rescueDialog;
    }

    void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Lets the button's click handler and anything it posts run.
        idle(10);
    }

    /** The server has moved the rescue on; the home asks again when it comes back to the front. */
    void resume() {
        controller.pause().resume();
    }

    @Test
    public void bottomTabsShowOneTabAtATime() {
        // Each row is {tab view id, index into buttons, destination id}.
        int[][] tabs = {{R.id.ll_notice, 0, R.id.NoticeFragment}, {R.id.ll_address_book, 1, R.id.AddressBookFragment},
                {R.id.ll_current_task, 2, R.id.CurrentRescueFragment}, {R.id.ll_rescue_history, 3, R.id.RescueHistoryFragment},
                {R.id.ll_mine, 4, R.id.MineFragment}};
        RadioButton[] buttons = {home.rbNotice, home.rbAddressBook, home.rbCurrentTask, home.rbRescueHistory, home.rbMine};
        // The current-task tab is the one shown when the home starts.
        assertTrue(fragment(R.id.CurrentRescueFragment).isVisible());
        for (int[] chosen : tabs) {
            Fragment shown = tab(chosen[0], chosen[2]);
            assertTrue(shown.isVisible());
            assertEquals(chosen[2], home.navController.getCurrentDestination().getId());
            for (int[] other : tabs) {
                // Rows are compared by identity, so only the chosen tab's button is checked.
                assertEquals(other == chosen, buttons[other[1]].isChecked());
                Fragment f = fragment(other[2]);
                // The other tabs' fragments are either not created yet or hidden.
                assertTrue(other == chosen || f == null || f.isHidden());
            }
        }
    }

    @Test
    public void noticesTabListsRefreshesAndOpensNotices() throws Exception {
        NoticeFragment notices = tab(R.id.ll_notice, R.id.NoticeFragment);
        Backend.await(() -> notices.rvNotice.getChildCount() == 2);
        assertEquals("关于规范急救出车流程的通知", text(notices.rvNotice.getChildAt(0), R.id.tv_news_title));
        // Removing article 3001 leaves only 3002, which the single remaining row then opens.
        server.removeArticle(3001);
        notices.refreshLayout.autoRefresh();
        // The refresh runs on the main looper, so two seconds are advanced to let it issue its
        // request.
        idle(2000);
        Backend.await(() -> notices.notices.size() == 1 && notices.rvNotice.getChildCount() == 1);
        notices.rvNotice.getChildAt(0).performClick();
        Intent open = started();
        assertEquals("NoticeDetailActivity", name(open));
        assertEquals(3002, open.getLongExtra("articleId", 0));

        // A refresh that can't reach the server stops its spinner.
        server.stop();
        notices.refreshLayout.autoRefresh();
        idle(2000);
        Backend.await(() -> !notices.refreshLayout.isRefreshing());
    }

    @Test
    public void addressBookPageGetsTheTokenAndOpensLinks() {
        AddressBookFragment book = tab(R.id.ll_address_book, R.id.AddressBookFragment);
        ShadowWebView web = shadowOf(book.webView);
        assertEquals("https://web.rescue.example/doctor/#/address-book", web.getLastLoadedUrl());
        // Calls take a method, an argument and a callback id. The reply comes back as a
        // window.JsBridge_reply call carrying that id.
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("JsBridge");
        bridge.call("getToken", null, "1");
        idle(10);
        // The token comes from the common session store, not from the doctor's SessionStore
        // imported above.
        String token = app.common.core.SessionStore.getInstance(context).getToken();
        assertFalse(token.isEmpty());
        assertEquals("window.JsBridge_reply(\"1\", \"" + token + "\")", web.getLastEvaluatedJavascript());
        // A relative path is joined after the page's "#" base and opened in another activity as
        // its url extra.
        bridge.call("openUrl", "/contacts/7", "2");
        idle(10);
        assertEquals("https://web.rescue.example/doctor/#/contacts/7", started().getStringExtra("url"));
        assertEquals("window.JsBridge_reply(\"2\", \"成功\")", web.getLastEvaluatedJavascript());
    }

    /** Taps a view (past the tap debounce) and gives the activity it started. */
    Intent tap(View view) {
        // Uses the same guard as tab(). started() consumes the intent, so each tap is checked on
        // its own.
        idle(600);
        view.performClick();
        idle(10);
        return started();
    }

    @Test
    public void currentRescueCardShowsTheServersRescue() throws Exception {
        CurrentRescueFragment card = fragment(R.id.CurrentRescueFragment);
        // Waits until the shift label, three history entries and the pending-record count have all
        // loaded.
        Backend.await(() -> "白班".equals(card.toolbar.getTv_Right().getText().toString())
                && card.caseHistoryList.size() == 3 && card.tvEditingEmrNum.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, card.tvNoRescueInfo.getVisibility());
        assertEquals(View.GONE, card.rlRescueInfo.getVisibility());
        assertEquals("最近3条急救历史", card.tvCaseHistoryNum.getText().toString());
        assertEquals("1份电子病历待完善", card.tvEditingEmrNum.getText().toString());

        // Assigns rescue 9001 to doctor 2001 together with 4001 and sets status 7, so the
        // refreshed card shows a rescue.
        server.assignRescue(9001, 2001, 4001);
        server.setRescueStatus(9001, 7);
        card.refreshLayout.autoRefresh();
        idle(2000);
        // With the rescue assigned, the pending-record count rises from 1 to 2.
        Backend.await(() -> card.rlRescueInfo.getVisibility() == View.VISIBLE && "2份电子病历待完善".equals(card.tvEditingEmrNum.getText().toString()));
        assertEquals("当前状态：" + LabelMapper.getStatusLabel(7, 1), card.tvRescueStatus.getText().toString());
        assertEquals(LabelMapper.getCategoryLabel(1), card.tvCallType.getText().toString());
        assertEquals("赵女士", card.tvCallPerson.getText().toString());
        assertEquals("滨江幸福小区", card.tvDescribeAddress.getText().toString());
        assertEquals("市第一人民医院", card.tvDirectToHos.getText().toString());
        assertEquals(View.GONE, card.llTransferFromHos.getVisibility());
        assertEquals("浙A12001/王建国", card.tvAssignmentTo.getText().toString());
        assertEquals(context.getString(R.string.input_emr), card.btnEditEmr.getText().toString());

        assertEquals("DrRescueMapActivity", name(tap(card.getView().findViewById(R.id.btn_check_map))));
        Intent hospital = tap(card.btnChangeSelectHos);
        assertEquals("DrSelectHospitalActivity", name(hospital));
        // The hospital picker receives the rescue's current status, 7.
        assertEquals(7, hospital.getIntExtra("rescueStatus", 0));
        assertEquals("DrCaseRecordTouchActivity", name(tap(card.btnOperation)));
        assertEquals("tel:13900000001", tap(card.tvCallPersonPhone).getDataString());
        assertEquals("tel:13800000004", tap(card.tvAssignmentPartnerPhone).getDataString());
        String emrList = tap(card.tvEditingEmrNum).getStringExtra("url");
        // The list url carries the doctor id, and no part of it was filled from a null.
        assertTrue(emrList.contains("/emr/list?docId=2001") && !emrList.contains("null"));
        assertEquals("DrClockOnActivity", name(tap(card.toolbar.getTv_Right())));
        idle(600);
        card.btnEditEmr.performClick();
        // This button's activity starts some time after the click, so the wait peeks without
        // consuming the intent.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The record url carries the server's medical record id together with the rescue, doctor,
        // role and node.
        assertTrue(started().getStringExtra("url").contains("medicalRecordId=503&rescueId=9001&docId=2001&role=1&node=condition"));

        // At status -1 the operation button switches to its reset label and target.
        server.setRescueStatus(9001, -1);
        card.refreshLayout.autoRefresh();
        idle(2000);
        Backend.await(() -> "确认归位".equals(card.btnOperation.getText().toString()));
        assertEquals("DrCaseResetActivity", name(tap(card.btnOperation)));
    }

    /** The new-order dialog, once the home shows it. */
    AlertDialog order() throws Exception {
        // The new-order dialog is held by dialogHelper, separately from rescueDialog.
        Backend.await(() -> home.dialogHelper.alertDialog != null && home.dialogHelper.alertDialog.isShowing());
        return home.dialogHelper.alertDialog;
    }

    /** Presses a button of the prompt with that message and gives the activity it started. */
    Intent answer(String message, int which) throws Exception {
        // Resuming makes the home query again and show the prompt for the rescue's current state.
        resume();
        press(prompt(message), which);
        return started();
    }

    @Test
    public void promptsFollowTheRescueOnTheServer() throws Exception {
        // A newly assigned rescue brings up the new-order dialog on resume.
        server.assignRescue(9001, 2001, 4001);
        resume();
        // Declining asks for confirmation, and declining that returns to the order dialog.
        // Confirming then records docConfirmStatus 3 and closes the prompt.
        press(order(), DialogInterface.BUTTON_NEGATIVE);
        press(prompt("确认不接单？"), DialogInterface.BUTTON_NEGATIVE);
        press(order(), DialogInterface.BUTTON_NEGATIVE);
        press(prompt("确认不接单？"), DialogInterface.BUTTON_POSITIVE);
        Backend.await(() -> server.rescue(9001).get("docConfirmStatus").getAsInt() == 3 && !home.rescueDialog.isShowing());

        // A second rescue, created and assigned, is accepted with the positive button, which
        // records docConfirmStatus 2.
        long id = server.createRescue(1001, "滨江区江南大道100号", 120.212, 30.208);
        server.assignRescue(id, 2001, 4001);
        resume();
        press(order(), DialogInterface.BUTTON_POSITIVE);
        Backend.await(() -> server.rescue(id).get("docConfirmStatus").getAsInt() == 2);

        // A push message stored for the rescue shows as a prompt. Confirming it clears the stored
        // message to an empty string.
        SessionStore.getInstance(context).savePushRescue(id, "患者已转至路口等候");
        answer("患者已转至路口等候", DialogInterface.BUTTON_POSITIVE);
        assertEquals("", SessionStore.getInstance(context).getPushRescueInfoMsg(id));

        server.setRescueStatus(id, 6);
        // At status 6 the positive answer leads to the arrival screen and the negative to the
        // hospital picker. Each answer resumes first, so the prompt shows again.
        assertEquals("DrArriveRescuePointActivity", name(answer("救护车已到达患者现场，请尽快进行救助", DialogInterface.BUTTON_POSITIVE)));
        assertEquals("DrSelectHospitalActivity", name(answer("救护车已到达患者现场，请尽快进行救助", DialogInterface.BUTTON_NEGATIVE)));
        resume();
        // A prompt still open when the status moves to 7 is closed by the next resume.
        AlertDialog stale = prompt("救护车已到达患者现场，请尽快进行救助");
        server.setRescueStatus(id, 7);
        resume();
        Backend.await(() -> !stale.isShowing());

        // Statuses 9, 11, -1 and -5 each bring their own prompt. Cancelled and reassigned rescues
        // both lead to the reset screen.
        server.setRescueStatus(id, 9);
        assertEquals("DrCaseRecordTouchActivity", name(answer("救护车已到达指定的目的地，请尽快填写记录后进行结算", DialogInterface.BUTTON_POSITIVE)));
        server.setRescueStatus(id, 11);
        assertEquals("DrCaseSettlementClearActivity", name(answer("任务已结束，请尽快进行结算", DialogInterface.BUTTON_POSITIVE)));
        server.setRescueStatus(id, -1);
        assertEquals("DrCaseResetActivity", name(answer("当前呼救已被取消，请确认后归位", DialogInterface.BUTTON_POSITIVE)));
        server.setRescueStatus(id, -5);
        assertEquals("DrCaseResetActivity", name(answer("当前呼叫已被改派，请确认后归位", DialogInterface.BUTTON_POSITIVE)));
    }

    @Test
    public void historyTabPagesSearchesFiltersAndOpensRows() throws Exception {
        // Adds ten rescues at status -4 with distinct addresses to the three the server already
        // lists, for 13 in all.
        for (int i = 0; i < 10; i++) {
            long id = server.createRescue(1001, "西湖区文三路" + i + "号", 120.1, 30.2);
            server.assignRescue(id, 2001, 4001);
            server.setRescueStatus(id, -4);
        }
        RescueHistoryFragment history = tab(R.id.ll_rescue_history, R.id.RescueHistoryFragment);
        // The first page holds ten rows, and loading more brings the other three.
        Backend.await(() -> history.records.size() == 10);
        assertEquals("共13条记录", history.tvHistoryNum.getText().toString());
        history.refreshLayout.autoLoadMore();
        idle(2000);
        Backend.await(() -> history.records.size() == 13);
        DateHeaderDecoration days = (DateHeaderDecoration) history.rvRescueHistory.getItemDecorationAt(0);
        // Rows 0 to 9 share one day header and row 10 starts another, so the new rescues and the
        // older ones fall on different days.
        assertTrue(days.hasDateHeader(0) && !days.hasDateHeader(9) && days.hasDateHeader(10));

        history.etSearch.setText("文三路3号");
        // The search runs on the keyboard's search action, not on typing.
        history.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> history.records.size() == 1);
        history.etSearch.setText("");

        // Duration chip 2, worker 1 and status chip 4 narrow the list to rescue 9004. A ten-day
        // range with worker 0 and status chip 5 narrows it to 9005.
        filter(history, 2, 1, 4);
        Backend.await(() -> history.records.size() == 1 && history.records.get(0).rescueId == 9004);
        filter(history, -10, 0, 5);
        Backend.await(() -> history.records.size() == 1 && history.records.get(0).rescueId == 9005);

        Intent detail = tap(history.rvRescueHistory.getChildAt(0));
        assertEquals("DrRescueHistoryDetailActivity", name(detail));
        // The detail screen receives the row's rescue id.
        assertEquals(9005, detail.getIntExtra("rescueId", 0));

        // A refresh that can't reach the server stops its spinner.
        server.stop();
        history.refreshLayout.autoRefresh();
        idle(2000);
        Backend.await(() -> !history.refreshLayout.isRefreshing());
    }

    /** Opens the filter, picks a duration chip (or, below 0, a range of that many days up to today), a worker and a status chip and applies it. */
    void filter(RescueHistoryFragment history, int duration, int worker, int status) {
        tap(history.getView().findViewById(R.id.tv_filter));
        // A negative value is a day offset, so -10 gives the range from ten days before today up
        // to today, both as ISO dates.
        if (duration >= 0) {
            tap(history.rvDuration.getChildAt(duration));
        } else {
            history.sddDuration.setDateRange(LocalDate.now().plusDays(duration).toString(), LocalDate.now().toString());
        }
        // Chips are picked by child index, so they must already be laid out when the filter opens.
        tap(history.rvRescueWorker.getChildAt(worker));
        tap(history.rvTaskStatus.getChildAt(status));
        tap(history.getView().findViewById(R.id.btn_filter_sure));
    }

    @Test
    public void mineTabShowsTheDoctorAndItsActions() throws Exception {
        // Waits until the doctor's session has the EMR switch on before opening the tab, since the
        // tab's EMR entry is checked below.
        Backend.await(() -> SessionStore.getInstance(context).isEmrSwitchOn());
        MineFragment mine = tab(R.id.ll_mine, R.id.MineFragment);
        Backend.await(() -> "李明".equals(mine.tvDoctorName.getText().toString()));
        assertEquals("13800000002", mine.tvPhone.getText().toString());
        assertEquals("市第一人民医院/急诊科", mine.tvHospitalDepartment.getText().toString());
        View page = mine.getView();

        // A forced update offers only the positive button; the unforced one below also shows a
        // negative button.
        server.setAppVersion(118, true, "https://example.com/e120.apk");
        tap(page.findViewById(R.id.ll_version_info));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去更新", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Dismissed so that the next wait can tell the new dialog apart.
        update.dismiss();
        server.setAppVersion(119, false, "https://example.com/e120.apk");
        tap(page.findViewById(R.id.ll_version_info));
        Backend.await(() -> ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("以后更新", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        Intent password = tap(mine.tvChangePsw);
        assertEquals("DrChangePswActivity", name(password));
        assertEquals("13800000002", password.getStringExtra("phone"));
        assertEquals("FeedbackActivity", name(tap(page.findViewById(R.id.tv_feedback))));
        // The agreement and the privacy policy are told apart by the type extra, 15 and 16.
        assertEquals(15, tap(page.findViewById(R.id.tv_user_agreement)).getIntExtra("type", 0));
        assertEquals(16, tap(page.findViewById(R.id.tv_user_privacy_policy)).getIntExtra("type", 0));
        // The EMR url carries role 1 and the session's API version.
        assertEquals("https://web.rescue.example/doctor/#/emr?role=1&apiVersion=v1", tap(mine.tvEmr).getStringExtra("url"));

        tap(page.findViewById(R.id.tv_logout));
        // Confirming the logout returns to the login screen, resets the local doctor id to 0 and
        // clears the clientId on the server.
        press(mine.logoutDialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("DrLoginActivity", name(started()));
        assertEquals(0, SessionStore.getInstance(context).getDocId());
        Backend.await(() -> server.account("doctor01").get("clientId").isJsonNull());
    }
}
