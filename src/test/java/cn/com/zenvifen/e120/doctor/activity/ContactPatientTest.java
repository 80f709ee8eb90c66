/*
 * Drives the doctor's chat with a patient and the call screen it opens, with Backend's server
 * answering requests and a second TRTC client acting as the patient in the same room. setUp logs
 * in as doctor01 before any screen is built. openChat() opens the chat for user pt_1001 and room
 * 9001, call() picks voice or video from its menu, and callScreen() waits until the server holds a
 * call invite for room 9001. patientJoins() enters that room as pt_1001 and records the enter and
 * exit events it sees, which the tests poll to learn when the doctor joined or left. tearDown
 * takes the patient out and destroys the shared TRTC instance, so each test starts with a fresh
 * one.
 */
package cn.com.zenvifen.e120.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.impl.TRTCCloudImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import a.b.i.a.AppUtils;
import app.Backend;
import cn.com.zenvifen.e120.driver.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ContactPatientTest {

    Context context;
    StandInServer server;
    TRTCCloud patient;
    /**
     * Events the patient's client saw, as "enter <id>" or "exit <id>". They are cleared between
     * calls within a test.
     */
    final List<String> patientSaw = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        AppUtils.getServiceRequestFactory(context).loginWithPassword(2, "doctor01", "doctor123", "", "").blockingFirst();
    }

    @After
    public void tearDown() {
        if (patient != null) patient.exitRoom();
        TRTCCloudImpl.destroySharedInstance();
        Backend.stop();
    }

    DrContactPatientActivity openChat() {
        // The chat reads the room as roomId, while the call screen it starts carries it as
        // room_id, which call() checks.
        Intent intent = new Intent(context, DrContactPatientActivity.class)
                .putExtra("userId", "pt_1001").putExtra("roomId", 9001);
        return Robolectric.buildActivity(DrContactPatientActivity.class, intent).setup().get();
    }

    /** Picks a choice of the chat's call menu and gives the call screen that it starts. */
    DrCallPatientActivity call(String choice) throws Exception {
        DrContactPatientActivity chat = openChat();
        shadowOf(chat).clickMenuItem(R.id.action_call);
        // The call menu opens as a dialog, and its list is found by walking the dialog's view
        // tree.
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // Rows bind after layout, so the loop waits for both choices before matching their text.
        Backend.await(() -> list.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Each row is a TextView, and only the row whose text equals the choice is clicked. A
            // choice matching neither row clicks nothing, and the intent check below then fails.
            if (choice.equals(((TextView) list.getChildAt(i)).getText().toString())) list.getChildAt(i).performClick();
        }
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(DrCallPatientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9001, next.getIntExtra("room_id", 0));
        // Robolectric records the started intent but doesn't launch it, so the call screen is
        // built here from that intent.
        return callScreen(next).get();
    }

    ActivityController<DrCallPatientActivity> callScreen(Intent intent) throws Exception {
        ActivityController<DrCallPatientActivity> screen = Robolectric.buildActivity(DrCallPatientActivity.class, intent).setup();
        // The invite is checked on the server by the tests, so returning before it arrives would
        // race their assertions.
        Backend.await(() -> server.rescue(9001).has("callInvite"));
        return screen;
    }

    void patientJoins(boolean video) throws Exception {
        // A second TRTCCloud, separate from the screen's trtcCloud, so both sides occupy room
        // 9001.
        patient = new TRTCCloud();
        patient.setListener(new TRTCCloudListener() {
            @Override
            public void onUserEnter(String userId) {
                patientSaw.add("enter " + userId);
            }

            @Override
            public void onUserExit(String userId, int reason) {
                patientSaw.add("exit " + userId);
            }
        });
        // Only the calls from startAVoiceOrVideoCall publish the patient's video; the other tests
        // join without a preview.
        if (video) patient.startLocalPreview(true, new TXCloudVideoView(context));
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = "pt_1001";
        params.roomId = 9001;
        patient.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // dr_2001 is the doctor's user id in the room, so this waits until the call screen has
        // entered.
        Backend.await(() -> patientSaw.contains("enter dr_2001"));
    }

    @Test
    public void openTheChat() throws Exception {
        DrContactPatientActivity chat = openChat();
        assertEquals("联系急救者", chat.toolbar.tvTitle.getText().toString());
        // The chat hides its own title bar and shows its title in the toolbar instead.
        assertEquals(View.GONE, chat.chatLayout.getTitleBar().getVisibility());
        find(chat.chatLayout, EditText.class).setText("请保持通话");
        // The first Button in the chat layout sends the text, which then appears as the second
        // child of the first message row.
        find(chat.chatLayout, android.widget.Button.class).performClick();
        LinearLayout row = (LinearLayout) chat.chatLayout.getMessageLayout().getChildAt(0);
        assertEquals("请保持通话", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void startAVoiceOrVideoCall() throws Exception {
        // Voice first, then video, each through a fresh chat in the same room with a new patient
        // client.
        for (boolean video : new boolean[]{false, true}) {
            DrCallPatientActivity screen = call(video ? "视频对话" : "语音对话");
            // The invite's isEnableVideo flag follows the chosen menu item.
            Backend.await(() -> server.rescue(9001).getAsJsonObject("callInvite").get("isEnableVideo").getAsBoolean() == video);
            assertEquals(View.VISIBLE, screen.tvWaitForCall.getVisibility());
            // Only a video call binds the screen's own preview; a voice call leaves the local view
            // null.
            assertEquals(video ? screen.videoViewSelf : null, screen.trtcCloud.getLocalView());
            // The patient always publishes video, so a null remote view in the voice round means
            // the screen didn't bind it.
            patientJoins(true);
            Backend.await(() -> screen.tvWaitForCall.getVisibility() == View.GONE);
            assertEquals(video ? screen.videoViewOther : null, screen.trtcCloud.getRemoteView("pt_1001"));
            patient.exitRoom();
            Backend.await(screen::isFinishing);
            // Clearing makes the next round's wait for "enter dr_2001" depend on the new call
            // only.
            patientSaw.clear();
        }
    }

    @Test
    public void hangUp() throws Exception {
        // Builds the call screen directly with room_id, skipping the chat and its menu.
        Intent intent = new Intent(context, DrCallPatientActivity.class).putExtra("room_id", 9001);
        DrCallPatientActivity screen = callScreen(intent).get();
        patientJoins(false);
        screen.findViewById(R.id.tv_hang_up).performClick();
        Backend.await(() -> screen.isFinishing() && patientSaw.contains("exit dr_2001"));
        // Besides leaving the room, hanging up also unbinds the local view.
        assertNull(screen.trtcCloud.getLocalView());
    }

    @Test
    public void theCallEndsWhenThePatientLeaves() throws Exception {
        Intent intent = new Intent(context, DrCallPatientActivity.class).putExtra("room_id", 9001);
        DrCallPatientActivity screen = callScreen(intent).get();
        patientJoins(false);
        patient.exitRoom();
        // The patient leaving closes the call screen with no tap on it.
        Backend.await(screen::isFinishing);
    }

    /**
     * Searches depth-first in pre-order. It returns the view itself if it matches, otherwise the
     * first match among the children in index order, or null when nothing matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
