/*
 * Runs the helper's home screen under Robolectric against a fresh server for each test. The tests
 * cover the signed-out and signed-in paths, the dialogs the screen raises and the contents of its
 * four tabs. setUp fixes the device location through a system property and tearDown clears it. A
 * test that needs a session calls helperLogin before home(), because the screen reads the session
 * and the stored policy version when it is built. PtScreensTest reuses slide and dialogSaying from
 * this class.
 */
package cn.com.zenvifen.e120.pt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import com.amap.api.location.LocationSetting;
import com.amap.api.maps.model.LatLng;
import com.tencent.imsdk.TIMManager;

import a.b.i.a.AppUtils;
import app.Backend;
import app.hospital.core.AppHolder;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.pt.fragment.PtKnowledgeFragment;
import cn.com.zenvifen.e120.pt.fragment.PtNewsFragment;
import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;
import cn.com.zenvifen.e120.ui.SlideBtn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PtHomeActivityTest {

    Context context;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        // A comma-separated location value; its last part, the address, is what a call made during
        // the test sends as its rescue address.
        System.setProperty(LocationSetting.PROPERTY, "30.2600,120.1700,上城区解放路1号");
    }

    @After
    public void tearDown() {
        // Lets the clicks' debouncing end, which it does through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // System properties are JVM-wide, so leaving this one set would leak the fixed location
        // into later test classes.
        System.clearProperty(LocationSetting.PROPERTY);
        Backend.stop();
    }

    /** A helper's session as the helper's login stores it; the current policy already accepted. */
    void helperLogin() {
        // Type 1 with helper01; the tests then expect user id 1001 and the chat identity pt_1001.
        AppUtils.getServiceRequestFactory(context).loginWithPassword(1, "helper01", "helper123", "", "").blockingFirst();
        // Storing "1" as the accepted policy version keeps the policy dialog away unless the
        // server publishes another version, as aChangedPolicyIsShownAndAgreeingStoresIt does.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("appPermissionVersion", "1").commit();
    }

    PtHomeActivity home() {
        // Builds a fresh activity through full setup, which is where the screen reads the session
        // and the stored policy version.
        return Robolectric.buildActivity(PtHomeActivity.class).setup().get();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The latest dialog, once one shows the given message. */
    static AlertDialog dialogSaying(String text) throws Exception {
        // Waits for the text rather than for any dialog, so an earlier dialog cannot satisfy the
        // wait; the null check on the message view keeps message() from failing on a dialog
        // without one.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && text.equals(message(ShadowDialog.getLatestDialog())));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void slide(SlideBtn btn) {
        // A view that was never attached to a window has zero size, so the button gets an exact
        // 500x50 measure and layout first.
        btn.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        btn.layout(0, 0, 500, 50);
        // Down at x 10, then a move and an up at x 900, which is past the 500-pixel width, so the
        // thumb is dragged all the way; y stays at 10.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            btn.imgSlide.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], step[1], 10, 0));
        }
    }

    @Test
    public void call120WithoutLoginDials120() {
        PtHomeActivity home = home();
        // With no session, call-120 dials 120 straight away instead of showing the slide dialog.
        home.tvCall120.performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:120", dial.getDataString());
    }

    @Test
    public void theNavigationIconLogsAHelperInWithAnSmsCode() throws Exception {
        // Only the policy version is stored, with no session, so no policy dialog appears and the
        // screen treats the helper as signed out.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("appPermissionVersion", "1").commit();
        final PtHomeActivity home = home();
        // Child 0 of the toolbar is clicked as the navigation icon; without a session this opens
        // loginDialog.
        home.toolbar.getToolbar().getChildAt(0).performClick();
        final PtHomeActivity.LoginDialogViewHolder login = home.loginDialog;
        View loginButton = login.dialog.findViewById(R.id.btn_login);
        loginButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        login.etTelephone.setText("13800000001");
        login.tvSendVerifyCode.performClick();
        // The server records the code it sent, which the test reads back below instead of
        // receiving an SMS.
        Backend.await(() -> server.smsCode("13800000001") != null);
        // The send button stays disabled once a code has been requested.
        assertFalse(login.tvSendVerifyCode.isEnabled());
        // Putting a 1 in front of the real code gives a code the server rejects.
        login.etVerifyCode.setText("1" + server.smsCode("13800000001"));
        loginButton.performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        login.etVerifyCode.setText(server.smsCode("13800000001"));
        loginButton.performClick();
        // A correct code closes the login dialog. The screen finds no call for this number and
        // prompts the helper to match one by call code.
        dialogSaying("当前登录手机号无拨打120记录，可通过右上角按钮使用呼叫码匹配");
        assertFalse(login.dialog.isShowing());
        assertEquals(1001, AppHolder.get(context).getUserId());
        // A successful login also signs in to the IM service as pt_ plus the user id.
        assertEquals("pt_1001", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void slidingTheCall120DialogCallsForHelpAndRefreshesHome() throws Exception {
        helperLogin();
        final PtHomeActivity home = home();
        // This prompt appears whenever a signed-in helper has no open call, so it is dismissed
        // before the call-120 button is used.
        dialogSaying("当前登录手机号无拨打120记录，可通过右上角按钮使用呼叫码匹配").dismiss();
        assertEquals(View.VISIBLE, home.tvCall120.getVisibility());

        home.tvCall120.performClick();
        Backend.await(() -> home.call120Dialog != null && home.call120Dialog.isShowing());
        // Completing the slide closes the dialog and places the call at once.
        slide(home.call120Dialog.findViewById(R.id.slide_btn_call_120));
        assertFalse(home.call120Dialog.isShowing());
        // Once a call is open, the contact-doctor button replaces call-120.
        Backend.await(() -> home.tvContractDoctor.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.tvCall120.getVisibility());
        // The new call is rescue 9006, carrying the address from the fixed location and helper
        // 1001.
        assertEquals("上城区解放路1号", server.rescue(9006).get("rescueAddress").getAsString());
        assertEquals(1001, server.rescue(9006).get("helperId").getAsLong());
    }

    @Test
    public void call120WithAnOpenCallOffersToEnterIt() throws Exception {
        helperLogin();
        server.createRescue(1001, "滨江区江南大道100号", 120.21, 30.21);
        final PtHomeActivity home = home();
        Backend.await(() -> home.tvContractDoctor.getVisibility() == View.VISIBLE);
        // Moving away from the home tab first makes the later switch back to it observable.
        home.rbNews.setChecked(true);

        home.tvCall120.performClick();
        // With a call already open, call-120 offers to enter that call; accepting goes to the home
        // tab and never creates call120Dialog.
        dialogSaying(context.getString(R.string.has_one_call_case_is_enter)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(home.rbHome::isChecked);
        assertNull(home.call120Dialog);
    }

    @Test
    public void contactDoctorWaitsForADoctorThenOpensTheChat() throws Exception {
        helperLogin();
        long rescueId = server.createRescue(1001, "滨江区江南大道100号", 120.21, 30.21);
        final PtHomeActivity home = home();
        Backend.await(() -> home.tvContractDoctor.getVisibility() == View.VISIBLE);

        home.tvContractDoctor.performClick();
        // Before any doctor is assigned, contact-doctor only shows a toast.
        Backend.await(() -> "请等待调度中心分配急救医生后联系医生".equals(ShadowToast.getTextOfLatestToast()));

        server.assignRescue(rescueId, 2001, 4001);
        // Doctor 2001 is assigned and the status is set to 5, after which contact-doctor opens the
        // chat.
        server.setRescueStatus(rescueId, 5);
        home.tvContractDoctor.performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call below can still take
        // it.
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(PtContactDocActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("dr_2001", chat.getStringExtra("userId"));
    }

    @Test
    public void callCodeMenuMatchesACallAndRefreshesHome() throws Exception {
        helperLogin();
        final PtHomeActivity home = home();
        dialogSaying("当前登录手机号无拨打120记录，可通过右上角按钮使用呼叫码匹配").dismiss();

        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_input_call_code));
        Backend.await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        // The call-code screen is built from the captured intent because Robolectric does not
        // launch started activities.
        final PtInputCallCodeActivity input = Robolectric.buildActivity(PtInputCallCodeActivity.class, intent).setup().get();
        input.codeView.etCodeInput.setText("123456");
        input.findViewById(R.id.btn_match).performClick();
        Backend.await(input::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // Matching code 123456 links rescue 9001 to helper 1001 on the server.
        assertEquals(1001, server.rescue(9001).get("helperId").getAsLong());

        // Feeding RESULT_OK back to the home screen makes it reload, and the linked call then
        // shows.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        Backend.await(() -> home.tvContractDoctor.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aChangedPolicyIsShownAndAgreeingStoresIt() throws Exception {
        helperLogin();
        // The server publishes policy version "2" for type 1 while "1" is stored, so the screen
        // shows the policy dialog.
        server.setAgreement(1, "2");
        final PtHomeActivity home = home();
        Backend.await(() -> home.agreementDialog.dialog != null && home.agreementDialog.dialog.isShowing());
        assertEquals("隐私政策：我们仅在急救服务需要时使用您的位置信息和联系方式。", home.agreementDialog.content);

        home.agreementDialog.dialog.findViewById(R.id.btn_agree).performClick();
        // Agreeing stores the new version right away, synchronously within the click.
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(context).getString("appPermissionVersion", ""));
        // The usual no-call prompt follows once the policy is accepted.
        dialogSaying("当前登录手机号无拨打120记录，可通过右上角按钮使用呼叫码匹配");
    }

    @Test
    public void tabsShowOneFragmentAtATimeAndKeepTheTabOverRecreation() throws Exception {
        // The controller is kept so the test can call recreate() later.
        ActivityController<PtHomeActivity> controller = Robolectric.buildActivity(PtHomeActivity.class).setup();
        PtHomeActivity home = controller.get();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeTag") instanceof PtHomeFragment);

        home.rbSurrounding.setChecked(true);
        assertFalse(home.rbHome.isChecked());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("SurroundingTag") instanceof PtSurroundingFragment);
        // Switching tabs hides the previous fragment instead of removing it, so it can still be
        // found by its tag.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeTag").isHidden());
        home.rbNews.setChecked(true);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("NewsTag") instanceof PtNewsFragment);
        home.rbKnowledge.setChecked(true);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("KnowledgeTag") instanceof PtKnowledgeFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("NewsTag").isHidden());

        // After recreation the saved fragmentTag restores the selected tab: its fragment is
        // visible, the others are restored hidden, and the matching radio is checked.
        home = controller.recreate().get();
        assertEquals("KnowledgeTag", home.fragmentTag);
        assertTrue(home.rbKnowledge.isChecked());
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("KnowledgeTag").isHidden());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeTag").isHidden());
        home.rbHome.setChecked(true);
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("HomeTag").isHidden());
    }

    @Test
    public void surroundingTabShowsNearbyHospitalsOnTheMapAndInTheList() throws Exception {
        PtHomeActivity home = home();
        home.rbSurrounding.setChecked(true);
        final PtSurroundingFragment tab = (PtSurroundingFragment) home.getSupportFragmentManager().findFragmentByTag("SurroundingTag");
        // The list loads three hospitals asynchronously; each item reads as the name, two spaces,
        // then the distance.
        Backend.await(() -> tab.lvHospital.getAdapter() != null && tab.lvHospital.getAdapter().getCount() == 3);
        assertEquals("市第一人民医院  0.1km", tab.lvHospital.getAdapter().getItem(0));
        // The map marker starts on the first hospital in the list.
        assertEquals("市第一人民医院", ((TextView) tab.mapView.findViewById(R.id.tv_marker_hos_name)).getText().toString());

        // performItemClick(view, position, id) with position 2 moves the marker to the third
        // hospital and its address.
        tab.lvHospital.performItemClick(null, 2, 2);
        assertEquals("市儿童医院", ((TextView) tab.mapView.findViewById(R.id.tv_marker_hos_name)).getText().toString());
        assertEquals("滨江区滨盛路3333号", ((TextView) tab.mapView.findViewById(R.id.tv_marker_hos_address)).getText().toString());
    }

    @Test
    public void newsTabListsTheNewsAndOpensAnArticle() throws Exception {
        PtHomeActivity home = home();
        home.rbNews.setChecked(true);
        final PtNewsFragment tab = (PtNewsFragment) home.getSupportFragmentManager().findFragmentByTag("NewsTag");
        final RecyclerView list = tab.getView().findViewById(R.id.rv_news);
        Backend.await(() -> tab.newsList.size() == 2 && list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("夏季防中暑急救常识", ((TextView) first.findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals("2024-06-01", ((TextView) first.findViewById(R.id.tv_news_time)).getText().toString());

        first.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The article's id travels as the articleId long extra; 0 is only the default if it were
        // missing.
        assertEquals(3101, intent.getLongExtra("articleId", 0));
        final NewDetailActivity detail = Robolectric.buildActivity(NewDetailActivity.class, intent).setup().get();
        // The detail screen loads its HTML with loadDataWithBaseURL, which the WebView shadow
        // records.
        Backend.await(() -> shadowOf(detail.webview).getLastLoadDataWithBaseURL() != null);
        // The HTML is built as the title in h3, the date in h6 and the body in a paragraph.
        assertEquals("<h3>夏季防中暑急救常识</h3><h6>2024-06-01</h6><p>发现中暑者应迅速移至阴凉通风处。</p>",
                shadowOf(detail.webview).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void knowledgeTabListsTheCatalogAndShowsAnEntry() throws Exception {
        PtHomeActivity home = home();
        home.rbKnowledge.setChecked(true);
        final PtKnowledgeFragment tab = (PtKnowledgeFragment) home.getSupportFragmentManager().findFragmentByTag("KnowledgeTag");
        final RecyclerView list = tab.getView().findViewById(R.id.rv_knowledge);
        // The catalog has three entries, and the second entry's title begins with "2.".
        Backend.await(() -> list.getChildCount() == 3);
        assertEquals("2.止血包扎", ((TextView) list.getChildAt(1).findViewById(R.id.tv_knowledge_title)).getText().toString());

        list.getChildAt(1).performClick();
        // Clicking an entry shows its text in a dialog.
        dialogSaying("用干净敷料直接压迫伤口止血，再加压包扎。");
    }

    @Test
    public void homeTabFollowsTheOpenCallWithItsProgressAndTheAmbulancesRoute() throws Exception {
        helperLogin();
        // The call's coordinates are passed as longitude then latitude, the same order seen in the
        // route assertions below.
        long rescueId = server.createRescue(1001, "滨江区江南大道100号", 120.21, 30.21);
        server.assignRescue(rescueId, 2001, 4001);
        PtHomeActivity home = home();
        final PtHomeFragment tab = (PtHomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeTag");
        Backend.await(() -> tab.mapHelper.routeLine != null);
        List<LatLng> route = tab.mapHelper.routeLine.getPoints();
        // The ambulance route ends at the call's own location.
        assertEquals(30.21, route.get(route.size() - 1).latitude, 1e-6);
        assertEquals(120.21, route.get(route.size() - 1).longitude, 1e-6);
        // statuses holds the newest entry first, so index 0 is the current status.
        assertEquals("已受理", tab.statuses.get(0).statusMsg);

        server.setRescueStatus(rescueId, 5);
        // Advancing the looper by REFRESH_INTERVAL fires the screen's periodic refresh, which
        // picks up status 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PtHomeFragment.REFRESH_INTERVAL));
        Backend.await(() -> "急救出车".equals(tab.statuses.get(0).statusMsg));
        // After the change there are three entries, and the oldest one is last.
        assertEquals(3, tab.statuses.size());
        assertEquals("待分配", tab.statuses.get(2).statusMsg);
    }
}
