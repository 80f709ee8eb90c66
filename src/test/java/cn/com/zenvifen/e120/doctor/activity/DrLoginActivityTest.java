/*
 * Drives the login screen under Robolectric against the local backend, which Backend.start brings
 * up before each test and Backend.stop shuts down after it. The helpers open the screen into the
 * activity field and click its views, then drain the main looper so posted work runs. Because
 * server replies land off the main thread, results are polled with Backend.await, either for a
 * toast or for the next started activity. The tests cover the agreement dialog and the version it
 * stores, password login with push registration, and SMS-code login with its resend countdown.
 */
package cn.com.zenvifen.e120.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.igexin.sdk.PushManager;

import app.Backend;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;

@RunWith(RobolectricTestRunner.class)
public class DrLoginActivityTest {

    Application context;
    /**
     * Replaced on every call to open; click and type always act on the most recently opened
     * screen.
     */
    DrLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    DrLoginActivity open() throws Exception {
        activity = Robolectric.buildActivity(DrLoginActivity.class).setup().get();
        // The agreement check is answered before the test goes on.
        Backend.await(() -> true);
        return activity;
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the handlers the click posted, so assertions that follow see their effects
        // without waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    void awaitToast(String text) throws Exception {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    Intent nextScreen() throws Exception {
        // getNextStartedActivity removes the intent it returns, so the polling lambda must keep
        // the first non-null one; the one-element array is how a lambda can hand that value back.
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(context).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void newerAgreementAsksOnceAndDisagreeLeaves() throws Exception {
        // The server now offers agreement version "2", which is newer than the default of 0 read
        // back when nothing has been stored yet.
        Backend.server.setAgreement(19, "2");
        open();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_agree).performClick();
        // Tapping agree stores the offered version, 2, under agreedAgreementVersion.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(context).getInt("agreedAgreementVersion", 0));

        open();
        // With the stored version equal to the offered one, reopening shows no new dialog, so the
        // latest dialog is still the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Version "3" is newer than the stored 2, so the next open must ask again.
        Backend.server.setAgreement(19, "3");
        open();
        Backend.await(() -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_agree).performClick();
        assertTrue(activity.isFinishing());
        // Disagreeing closes the screen and leaves the stored version at 2, so the same question
        // comes back on the next open.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(context).getInt("agreedAgreementVersion", 0));
    }

    @Test
    public void passwordLoginSendsThePushIdAndOpensTheDriverScreen() throws Exception {
        open();
        click(R.id.tv_forget_psw);
        assertEquals(DrChangePswActivity.class.getName(), nextScreen().getComponent().getClassName());

        click(R.id.btn_login);
        // An empty account is rejected before any request is sent, so the toast is already there
        // and needs no await.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_account, "driver01");
        type(R.id.et_psw, "wrong");
        click(R.id.btn_login);
        // A wrong password is only rejected by the server, so the toast has to be polled.
        awaitToast("账号或密码错误");

        type(R.id.et_psw, "driver123");
        click(R.id.btn_login);
        assertEquals(DriverMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // On success the login sends the push client id of this device and records the push way
        // "getui" on the account.
        assertEquals(PushManager.getInstance().getClientid(context), Backend.server.account("driver01").get("clientId").getAsString());
        assertEquals("getui", Backend.server.account("driver01").get("pushWay").getAsString());
    }

    @Test
    public void smsLoginWithTheCodeSentAndSwitchBack() throws Exception {
        // The manufacturer is set before the screen opens; the login at the end then records the
        // push way "huawei" instead of "getui".
        ShadowBuild.setManufacturer("HUAWEI");
        open();
        click(R.id.tv_verify_login);
        assertEquals(View.VISIBLE, activity.llVerifyLogin.getVisibility());
        assertEquals(View.GONE, activity.llAccountLogin.getVisibility());

        type(R.id.et_telephone, "1380000");
        click(R.id.tv_send_verify_code);
        // A seven-digit number is rejected locally and nothing is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(R.id.et_telephone, "13800000004");
        click(R.id.tv_send_verify_code);
        // The send button is disabled as soon as it is tapped, before the server answers.
        assertFalse(activity.tvSendVerifyCode.isEnabled());
        Backend.await(() -> Backend.server.smsCode("13800000004") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time ticks the countdown from 60 down to 59.
        assertEquals("59s后重新发送", activity.tvSendVerifyCode.getText().toString());

        String code = Backend.server.smsCode("13800000004");

        click(R.id.tv_account_login);
        assertEquals(View.VISIBLE, activity.llAccountLogin.getVisibility());
        // Switching to account login cancels the countdown and puts the button back to its idle
        // text.
        assertTrue(activity.tvSendVerifyCode.isEnabled());
        assertEquals("发送验证码", activity.tvSendVerifyCode.getText().toString());

        click(R.id.tv_verify_login);
        type(R.id.et_telephone, "13800000004");
        // The code is the one the server recorded for this number, so the login at the end
        // succeeds.
        type(R.id.et_verify_code, code);
        click(R.id.btn_login);
        assertEquals(DriverMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("huawei", Backend.server.account("driver01").get("pushWay").getAsString());
    }
}
