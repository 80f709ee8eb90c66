/*
 * Runs the helper's secondary screens under Robolectric: cancelling a call, answering a doctor's
 * video call, chatting with the doctor, adding a card and the other entries of the navigation
 * menu. Every test starts signed in as helper 1001 with the policy accepted, so home screens open
 * without the policy dialog. A screen is reached the way a user reaches it: by clicking on a home
 * screen, then building the captured intent with start(). The video-call tests use a second
 * TRTCCloud in the same room to play the doctor.
 */
package cn.com.zenvifen.e120.pt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import a.b.i.a.AppUtils;
import app.Backend;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PtScreensTest {

    Context context;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        AppUtils.getServiceRequestFactory(context).loginWithPassword(1, "helper01", "helper123", "", "").blockingFirst();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("appPermissionVersion", "1").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        Backend.stop();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails at once if the click started some other screen, before Robolectric builds
        // anything.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A click, then the main looper idled: the debounced click listeners take the next one only then. */
    static void click(View view) {
        // Idling after every click lets a debounced listener accept the next click.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the home screen's navigation menu opens for the item at position. */
    <T extends Activity> T fromMenu(PtHomeActivity home, int position, Class<T> type) throws Exception {
        // The home's own answers (a prompt among them) come first, so the newest dialog is the menu.
        Backend.await(() -> true);
        // Clicks every ImageButton in the toolbar to open the navigation list dialog; position
        // then picks a row, and the screen that row starts is built.
        ViewGroup bar = home.toolbar.getToolbar();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        return start(type, shadowOf(home).getNextStartedActivity());
    }

    /** The cancel screen, as the home tab's cancel button opens it for the open call. */
    PtCancelCaseActivity cancelScreen(PtHomeActivity home) throws Exception {
        // The cancel button lives on the home tab and shows only while there is an open call, so
        // the test waits for that first.
        Backend.await(() -> home.tvContractDoctor.getVisibility() == View.VISIBLE);
        PtHomeFragment tab = (PtHomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeTag");
        tab.getView().findViewById(R.id.tv_cancel_case).performClick();
        // peek leaves the intent queued, so a test can later take it with
        // getNextStartedActivityForResult and deliver a result.
        return start(PtCancelCaseActivity.class, shadowOf(home).peekNextStartedActivityForResult().intent);
    }

    @Test
    public void cancellingSendsTheChosenReasonForTheOpenCallAndReturnsOk() throws Exception {
        long rescueId = server.createRescue(1001, "滨江区江南大道100号", 120.21, 30.21);
        final PtHomeActivity home = Robolectric.buildActivity(PtHomeActivity.class).setup().get();
        final PtCancelCaseActivity cancel = cancelScreen(home);
        // Choosing a ready-made reason before sliding is what lets the slide go through.
        cancel.rbPatientRecover.setChecked(true);
        PtHomeActivityTest.slide(cancel.slideBtnCancelCase);
        Backend.await(cancel::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Cancelling sets the rescue status to -2 and stores the chosen reason's text.
        assertEquals(-2, server.rescue(rescueId).get("rescueStatus").getAsInt());
        assertEquals("患者已好转", server.rescue(rescueId).get("cancelReason").getAsString());

        // Returning RESULT_OK to the home screen makes it reload; with no open call left, call-120
        // shows again.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Backend.await(() -> home.tvCall120.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancellingNeedsAReasonAndSendsATypedOne() throws Exception {
        long rescueId = server.createRescue(1001, "滨江区江南大道100号", 120.21, 30.21);
        final PtCancelCaseActivity cancel = cancelScreen(Robolectric.buildActivity(PtHomeActivity.class).setup().get());
        PtHomeActivityTest.slide(cancel.slideBtnCancelCase);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // When a slide is rejected the thumb returns to the start, which is left 0.
        assertEquals(0, cancel.slideBtnCancelCase.imgSlide.getLeft());
        cancel.rgCancelCaseReason.check(R.id.rb_other_reason);
        PtHomeActivityTest.slide(cancel.slideBtnCancelCase);
        assertEquals("请输入其他取消原因", ShadowToast.getTextOfLatestToast());
        // Choosing "other" with no text is also rejected, and the server still has status 1.
        assertEquals(1, server.rescue(rescueId).get("rescueStatus").getAsInt());

        cancel.etOtherReason.setText("已联系社区医生");
        PtHomeActivityTest.slide(cancel.slideBtnCancelCase);
        Backend.await(cancel::isFinishing);
        assertEquals("已联系社区医生", server.rescue(rescueId).get("cancelReason").getAsString());
    }

    @Test
    public void answeringJoinsTheDoctorsRoomAndTheDoctorLeavingClosesIt() throws Exception {
        // Collects each onUserVideoAvailable event as the user id followed by the flag, for
        // example pt_1001true.
        final List<String> seenByDoctor = new ArrayList<>();
        TRTCCloud doctor = new TRTCCloud();
        doctor.setListener(new TRTCCloudListener() {
            @Override public void onUserVideoAvailable(String userId, boolean available) { seenByDoctor.add(userId + available); }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = "dr_2001";
        params.roomId = 9001;
        doctor.startLocalPreview(true, new TXCloudVideoView(context));
        // The doctor client joins room 9001 first with its preview running, so the helper has a
        // room to enter.
        doctor.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);

        // room_id selects the room, and isEnableVideo decides whether the helper's camera is
        // bound.
        Intent intent = new Intent(context, PtAnswerDocActivity.class).putExtra("room_id", 9001).putExtra("isEnableVideo", true);
        final PtAnswerDocActivity call = start(PtAnswerDocActivity.class, intent);
        call.tvReceived.performClick();
        // Answering joins the room; the toast and the doctor's remote view bound to videoViewOther
        // together show the join finished.
        Backend.await(() -> "加入房间成功".equals(ShadowToast.getTextOfLatestToast()) && call.trtcCloud.getRemoteView("dr_2001") == call.videoViewOther);
        assertSame(call.videoViewSelf, call.trtcCloud.getLocalView());
        assertEquals(View.GONE, call.tvReceived.getVisibility());
        Backend.await(() -> seenByDoctor.contains("pt_1001true"));

        // The doctor leaving makes the call screen finish by itself.
        doctor.exitRoom();
        Backend.await(call::isFinishing);
    }

    @Test
    public void hangingUpClosesBeforeAnsweringAndLeavesTheRoomAfter() throws Exception {
        Intent intent = new Intent(context, PtAnswerDocActivity.class).putExtra("room_id", 9002).putExtra("isEnableVideo", false);
        PtAnswerDocActivity ringing = start(PtAnswerDocActivity.class, intent);
        ringing.findViewById(R.id.tv_hang_up).performClick();
        // Hanging up before answering finishes the screen at once, with no room involved.
        assertTrue(ringing.isFinishing());

        final List<String> left = new ArrayList<>();
        TRTCCloud doctor = new TRTCCloud();
        doctor.setListener(new TRTCCloudListener() {
            @Override public void onUserExit(String userId, int reason) { left.add(userId); }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = "dr_2001";
        params.roomId = 9002;
        doctor.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // Runs whatever the doctor's join posted to the main looper before the call screen is
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        final PtAnswerDocActivity call = start(PtAnswerDocActivity.class, intent);
        call.tvReceived.performClick();
        Backend.await(() -> "加入房间成功".equals(ShadowToast.getTextOfLatestToast()));
        // With video off, no local view is bound.
        assertEquals(null, call.trtcCloud.getLocalView());
        call.findViewById(R.id.tv_hang_up).performClick();
        // Hanging up after answering leaves the room, and the doctor client sees pt_1001 exit.
        Backend.await(() -> call.isFinishing() && left.contains("pt_1001"));
        doctor.exitRoom();
    }

    @Test
    public void chatWithTheDoctorSendsAndCopiesMessages() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The static start() helper opens the chat from a plain host activity, with the doctor's
        // id as its userId.
        PtContactDocActivity.start(host, "dr_2001");
        PtContactDocActivity chat = start(PtContactDocActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("联系医生", chat.toolbar.tvTitle.getText().toString());
        // Child 2 of chatLayout is the input row: the text field at index 0 and the send button at
        // index 1.
        LinearLayout input = (LinearLayout) chat.chatLayout.getChildAt(2);
        ((EditText) input.getChildAt(0)).setText("我在小区门口");
        input.getChildAt(1).performClick();
        ViewGroup row = (ViewGroup) chat.chatLayout.getMessageLayout().getChildAt(0);
        // In a message row the text sits at child 1.
        assertEquals("我在小区门口", ((TextView) row.getChildAt(1)).getText().toString());

        row.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the popup's first item directly through the listener the shadow recorded; that item
        // copies the message text to the clipboard.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我在小区门口", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void addingACardToastsEachMissingFieldAndReturnsOk() throws Exception {
        PtHomeActivity home = Robolectric.buildActivity(PtHomeActivity.class).setup().get();
        // Menu row 1 opens the add-card screen, which starts on the hospital card type.
        PtAddCardActivity add = fromMenu(home, 1, PtAddCardActivity.class);
        assertEquals("医院就诊卡", add.tvCardType.getText().toString());
        click(add.findViewById(R.id.btn_add));
        // Every missing field rejects the add with a toast naming that field, checked here one
        // field at a time.
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.ll_card_type));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Card type 1 replaces the hospital row with an area row.
        assertEquals(View.GONE, add.llHospital.getVisibility());
        assertEquals(View.VISIBLE, add.llArea.getVisibility());
        click(add.findViewById(R.id.btn_add));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        click(add.llArea);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("杭州市", add.tvArea.getText().toString());

        click(add.findViewById(R.id.btn_add));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        add.etName.setText("张伟");
        add.etCardNum.setText("A001");
        click(add.findViewById(R.id.btn_add));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        add.etIdcard.setText("330100199001010011");
        click(add.findViewById(R.id.btn_add));
        // Once every field is filled, the screen finishes with RESULT_OK.
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void theNavigationMenuOpensThePatientsOtherScreens() throws Exception {
        PtHomeActivity home = Robolectric.buildActivity(PtHomeActivity.class).setup().get();
        // Menu rows 5, 2, 3 and 4 open the about, card, certification and body-data screens in
        // turn.
        PtAboutUsActivity about = fromMenu(home, 5, PtAboutUsActivity.class);
        assertEquals("E120急救\tv3.4.0", about.tvAppNameAndVersion.getText().toString());

        PtCardDetailActivity card = fromMenu(home, 2, PtCardDetailActivity.class);
        assertEquals("NO.33022655646565", card.tvCardNumber.getText().toString());
        click(card.findViewById(R.id.btn_delete));
        // Deleting the card closes its screen.
        assertTrue(card.isFinishing());

        PtCertificationActivity certification = fromMenu(home, 3, PtCertificationActivity.class);
        click(certification.findViewById(R.id.btn_sure));
        // Confirming certification with nothing entered keeps the screen open.
        assertFalse(certification.isFinishing());

        final PtBodyDataActivity body = fromMenu(home, 4, PtBodyDataActivity.class);
        Backend.await(() -> body.rvBodyData.getChildCount() == 4);
        View pressure = body.rvBodyData.getChildAt(3);
        // The fourth row is blood pressure, with both values in one line separated by a semicolon.
        assertEquals("131 mmHg；93 mmHg", ((TextView) pressure.findViewById(R.id.tv_type_value)).getText().toString());
        pressure.performClick();
        // Clicking a row toasts its label, its value and the time of the reading.
        assertEquals("血压 131 mmHg；93 mmHg 2019-02-20 11:20", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rescueHistoryListsTheHelpersCallsByTheChosenTab() throws Exception {
        // The open call created here is what gives the history its second entry.
        server.createRescue(1001, "滨江区江南大道100号", 120.21, 30.21);
        PtHomeActivity home = Robolectric.buildActivity(PtHomeActivity.class).setup().get();
        final PtRescueHistoryActivity history = fromMenu(home, 0, PtRescueHistoryActivity.class);
        final RecyclerView tabs = history.findViewById(R.id.rv_tab);
        // Waits for the two calls and the five filter tabs to load.
        Backend.await(() -> history.lvHistory.getAdapter() != null && history.lvHistory.getAdapter().getCount() == 2 && tabs.getChildCount() == 5);

        tabs.getChildAt(3).performClick();
        // Tab 3 filters the list down to the single completed call and becomes tabAdapter's
        // selectedPosition.
        Backend.await(() -> history.lvHistory.getAdapter().getCount() == 1);
        assertTrue(history.lvHistory.getAdapter().getItem(0).toString().contains("已完成"));
        assertEquals(3, history.tabAdapter.selectedPosition);
    }
}
