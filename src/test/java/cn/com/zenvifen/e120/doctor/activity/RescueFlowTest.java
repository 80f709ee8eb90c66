package cn.com.zenvifen.e120.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.LocationSetting;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import a.b.i.a.AppUtils;
import app.Backend;
import app.model.medicalopt.HospitalInfo;
import app.model.medicalopt.MedicalOptInfo;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import butterknife.internal.DebouncingOnClickListener;
import cn.com.zenvifen.e120.driver.R;
import standin.StandInServer;

/**
 * The doctor's rescue-flow screens against the stand-in server, each started by the Intent the
 * app sends, after the session a doctor's login stores.
 */
@RunWith(RobolectricTestRunner.class)
public class RescueFlowTest {

    Context context;
    /**
     * The value Backend.start returns; tests seed rescues through it and read accounts, rescues,
     * SMS codes and feedback back from it.
     */
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // DebouncingOnClickListener keeps enabled as a static field, so a tap left pending by an
        // earlier test could leave it false; resetting it here lets the first tap of every test
        // through.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        // blockingFirst waits until the login has stored its session, so every screen opens
        // already signed in as doctor01.
        AppUtils.getServiceRequestFactory(context).loginWithPassword(2, "doctor01", "doctor123", "", "").blockingFirst();
    }

    @After
    public void tearDown() {
        System.clearProperty(LocationSetting.PROPERTY);
        Backend.stop();
    }

    /** Rescue 9001 dispatched to the doctor and the driver, at a status; the home tab's query saves its id. */
    void rescueAt(int status) {
        server.assignRescue(9001, 2001, 4001);
        server.setRescueStatus(9001, status);
        // Blocking here means the rescue id is saved before any screen that reads it is opened.
        AppUtils.getDutyRepository(context).fetchRescueInfo().blockingFirst();
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(context, type));
    }

    static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so consecutive calls return successive
        // launches in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void await(Callable<Boolean> done) throws Exception {
        Backend.await(done);
    }

    static void awaitToast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap; idling lets ButterKnife's debounce take the next one. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(AlertDialog dialog, int position) {
        // The position doubles as the item id; no row view is passed, so only the list's click
        // listener sees the pick.
        dialog.getListView().performItemClick(null, position, position);
    }

    static void tapRow(RecyclerView list, int position) throws Exception {
        // The index is a laid-out child, so the method waits until the RecyclerView has bound at
        // least position + 1 rows.
        await(() -> list.getChildCount() > position);
        click(list.getChildAt(position));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void clockOnWithADutyTypeAndAnAmbulance() throws Exception {
        DrClockOnActivity screen = open(DrClockOnActivity.class);
        // Both fields are filled only once the server lists arrive, so the default duty type and
        // plate are polled for.
        await(() -> "白班".equals(text(screen.tvOnlineType)) && "浙A12001".equals(text(screen.tvCarPlate)));
        assertTrue(screen.rbOnline.isChecked());
        assertEquals("王建国", text(screen.tvCarDriver));
        click(screen.findViewById(R.id.ll_online_type));
        // Index 1 of the duty-type list is "夜班".
        pick(screen.dialogHelper.alertDialog, 1);
        assertEquals("夜班", text(screen.tvOnlineType));
        click(screen.findViewById(R.id.ll_car_plate));
        // The plate list holds four entries: "不绑定车辆" at index 0 and then the server's plates, so
        // index 2 is the second plate, "浙A12002".
        await(() -> screen.dialogHelper.alertDialog.isShowing() && screen.dialogHelper.alertDialog.getListView().getCount() == 4);
        assertEquals("不绑定车辆", screen.dialogHelper.alertDialog.getListView().getAdapter().getItem(0));
        pick(screen.dialogHelper.alertDialog, 2);
        assertEquals("浙A12002", text(screen.tvCarPlate));
        click(screen.findViewById(R.id.btn_sure));
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject doctor = server.account("doctor01");
        // Night shift is saved as dutyType 2, and the second plate as ambulanceId 2.
        assertEquals(2, doctor.get("dutyType").getAsInt());
        assertEquals(2, doctor.get("ambulanceId").getAsInt());
        // Besides the server record, the local session records duty status 1 after going online.
        assertEquals(1, SessionStore.getInstance(context).getDutyStatus());
    }

    @Test
    public void onlineWithoutADutyTypeSendsNothing() throws Exception {
        // With the backend stopped, the duty-type load fails and tvOnlineType stays empty, so only
        // the local check is left to stop the submit.
        Backend.stop();
        DrClockOnActivity screen = open(DrClockOnActivity.class);
        await(() -> true); // the failed load has toasted before the tap
        screen.rbOnline.setChecked(true);
        click(screen.findViewById(R.id.btn_sure));
        // Polled because the toast from the failed load may still be the latest one when the tap
        // returns.
        awaitToast("请选择当前上班类型");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void arriveAtTheRescuePoint() throws Exception {
        DrArriveRescuePointActivity screen = open(DrArriveRescuePointActivity.class);
        click(screen.findViewById(R.id.btn_next));
        // Neither radio button is checked at first, so the next button only toasts.
        assertEquals(context.getString(R.string.please_select_is_touch_patient), ShadowToast.getTextOfLatestToast());
        screen.rbYes.setChecked(true);
        click(screen.findViewById(R.id.btn_next));
        // Each call to next consumes one launch, so each button is checked against its own intent.
        next(screen, DrCaseRecordTouchActivity.class);
        screen.rbNo.setChecked(true);
        click(screen.findViewById(R.id.btn_next));
        next(screen, DrCaseRecordUnTouchActivity.class);
        click(screen.findViewById(R.id.btn_select_hos));
        // The hospital button forwards rescueStatus 6 to the hospital picker and closes this
        // screen.
        assertEquals(6, next(screen, DrSelectHospitalActivity.class).getIntExtra("rescueStatus", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recordAReachedPatient() throws Exception {
        rescueAt(6);
        DrCaseRecordTouchActivity screen = open(DrCaseRecordTouchActivity.class);
        // rescueStatus is read from the seeded rescue asynchronously, and the send-to-hospital
        // button depends on it.
        await(() -> screen.rescueStatus == 6);
        assertEquals(View.VISIBLE, screen.btnSendHospital.getVisibility());
        click(screen.findViewById(R.id.btn_send_hospital));
        assertEquals("请选择病人状况", ShadowToast.getTextOfLatestToast());
        screen.rbConsciousness.setChecked(true);
        click(screen.findViewById(R.id.btn_send_hospital));
        // peekNextStartedActivity waits without consuming the launch, so next can still check it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(6, next(screen, DrSelectHospitalActivity.class).getIntExtra("rescueStatus", 0));
        // The submission stored a site record on the rescue with the checked description and the
        // doctor's optId, 2001.
        JsonObject record = server.rescue(9001).getAsJsonArray("siteRecords").get(0).getAsJsonObject();
        assertEquals("意识清醒", record.get("situationDesc").getAsString());
        assertEquals(2001, record.get("optId").getAsLong());
        click(screen.findViewById(R.id.btn_finish));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        next(screen, DrCaseSettlementClearActivity.class);
        // Finishing from the reached-patient screen moves the rescue to status 11 and opens
        // settlement.
        assertEquals(11, server.rescue(9001).get("rescueStatus").getAsInt());
    }

    @Test
    public void recordAPatientNotReached() throws Exception {
        rescueAt(6);
        DrCaseRecordUnTouchActivity screen = open(DrCaseRecordUnTouchActivity.class);
        screen.rbOther.setChecked(true);
        click(screen.findViewById(R.id.btn_sure));
        // Choosing "other" without typing a reason is rejected locally.
        assertEquals("请输入其他取消原因", ShadowToast.getTextOfLatestToast());
        screen.rbNotFind.setChecked(true);
        click(screen.findViewById(R.id.btn_sure));
        await(screen::isFinishing);
        next(screen, DrCaseResetActivity.class);
        JsonObject rescue = server.rescue(9001);
        // The stored description is exactly the label of the checked radio button.
        assertEquals(text(screen.rbNotFind), rescue.getAsJsonArray("siteRecords").get(0).getAsJsonObject().get("situationDesc").getAsString());
        assertEquals(11, rescue.get("rescueStatus").getAsInt());
    }

    @Test
    public void finishTheCase() throws Exception {
        rescueAt(11);
        // The EMR switch is fetched before the screen opens; only then does the button show
        // complete_emr.
        AppUtils.getDutyRepository(context).fetchEmrSwitch().blockingFirst();
        DrCaseResetActivity screen = open(DrCaseResetActivity.class);
        await(() -> context.getString(R.string.complete_emr).equals(text(screen.btnJumpEmr)));
        assertEquals(View.VISIBLE, screen.btnJumpEmr.getVisibility());
        click(screen.findViewById(R.id.btn_jump_emr));
        // The EMR address carries the record id 503 from the server together with the rescue id
        // and the doctor id.
        assertTrue(next(screen, DrWebActivity.class).getStringExtra("url").contains("medicalRecordId=503&rescueId=9001&docId=2001"));
        click(screen.findViewById(R.id.btn_finish));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(9001, next(screen, DrCaseResetSuccessActivity.class).getLongExtra("rescueId", 0));
        // Finishing the case sets docReset on the server and passes the rescue id on to the
        // success screen.
        assertTrue(server.rescue(9001).get("docReset").getAsBoolean());
    }

    @Test
    public void reviewTheClosedCase() throws Exception {
        rescueAt(11);
        DrCaseResetSuccessActivity screen = open(DrCaseResetSuccessActivity.class,
                new Intent(context, DrCaseResetSuccessActivity.class).putExtra("rescueId", 9001L));
        await(() -> context.getString(R.string.complete_emr).equals(text(screen.btnJumpEmr)));
        click(screen.findViewById(R.id.btn_jump_emr));
        assertTrue(next(screen, DrWebActivity.class).getStringExtra("url").contains("role=2&node=dispatch"));
        screen.onBackPressed();
        // Back from the success screen goes to the doctor's main screen instead of the previous
        // step.
        next(screen, DrMainActivity.class);
    }

    @Test
    public void selectAHospitalBySpecialty() throws Exception {
        // Fixes the reported location for this test; tearDown removes the property again.
        System.setProperty(LocationSetting.PROPERTY, "30.2100,120.2050");
        DrSelectHospitalActivity screen = open(DrSelectHospitalActivity.class,
                new Intent(context, DrSelectHospitalActivity.class).putExtra("rescueStatus", 6));
        // The fixed location yields three hospitals and four specialty types, with "市儿童医院" first.
        await(() -> screen.hospitals.size() == 3 && screen.types.size() == 4);
        assertEquals("市儿童医院", screen.hospitals.get(0).hosName);
        tapRow(screen.rvHospitalType, 1);
        click(screen.findViewById(R.id.btn_filter));
        // Filtering by the type at index 1 leaves two hospitals.
        assertEquals(2, screen.hospitals.size());
        tapRow(screen.rvHospital, 1);
        Intent intent = next(screen, DrHospitalDetailActivity.class);
        assertEquals("市中医院", ((HospitalInfo) intent.getParcelableExtra("DrHospitalModel")).hosName);
        // The detail screen receives the hospital as a parcelable under "DrHospitalModel" and the
        // forwarded rescueStatus.
        assertEquals(6, intent.getIntExtra("rescueStatus", 0));
    }

    HospitalInfo hospital(int index) {
        // Fetches the same list the picker shows, at the same coordinates, straight from
        // rescueFlowApi, so tests can hand a HospitalInfo to the detail screen without going
        // through the picker.
        return AppUtils.getDutyRepository(context).rescueFlowApi.getHospitalList(1, 120.205, 30.21).blockingFirst().model.hosList.get(index);
    }

    @Test
    public void sendThePatientToAHospital() throws Exception {
        rescueAt(6);
        // The hospital at index 1 has a phone number and medical insurance.
        HospitalInfo hospital = hospital(1);
        DrHospitalDetailActivity screen = open(DrHospitalDetailActivity.class,
                new Intent(context, DrHospitalDetailActivity.class).putExtra("DrHospitalModel", hospital).putExtra("rescueStatus", 6));
        assertEquals("市第一人民医院", text(screen.tvHospitalName));
        assertEquals("是", text(screen.tvHasMedicalInsurance));
        click(screen.findViewById(R.id.btn_contact_hospital));
        // Contacting the hospital starts a dial intent carrying its tel: URI.
        assertEquals("tel:0571-87000120", shadowOf(screen).getNextStartedActivity().getDataString());
        // At status 6 the action button reads patient_in_car.
        assertEquals(context.getString(R.string.patient_in_car), text(screen.btnSendHospital));
        click(screen.btnSendHospital);
        await(screen::isFinishing);
        // The flags must equal exactly FLAG_ACTIVITY_CLEAR_TOP, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(screen, DrMainActivity.class).getFlags());
        JsonObject rescue = server.rescue(9001);
        // Sending the patient moves the rescue to status 7, stores hospital 101 and records the
        // choosing doctor's optId.
        assertEquals(7, rescue.get("rescueStatus").getAsInt());
        assertEquals(101, rescue.get("rescueHosId").getAsInt());
        assertEquals(2001, rescue.getAsJsonObject("hospitalChoice").get("optId").getAsLong());
    }

    @Test
    public void changeTheHospital() throws Exception {
        rescueAt(8);
        DrHospitalDetailActivity screen = open(DrHospitalDetailActivity.class,
                new Intent(context, DrHospitalDetailActivity.class).putExtra("DrHospitalModel", hospital(0)).putExtra("rescueStatus", 8));
        click(screen.findViewById(R.id.btn_contact_hospital));
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
        // At status 8 the same button reads make_sure_change instead.
        assertEquals(context.getString(R.string.make_sure_change), text(screen.btnSendHospital));
        click(screen.btnSendHospital);
        await(screen::isFinishing);
        JsonObject rescue = server.rescue(9001);
        assertEquals(103, rescue.get("rescueHosId").getAsInt());
        // A change stores the new hospital, 103, and leaves the status at 8.
        assertEquals(8, rescue.get("rescueStatus").getAsInt());
    }

    @Test
    public void pickMedicalOptions() throws Exception {
        DrSelectMedicalOptionActivity screen = open(DrSelectMedicalOptionActivity.class);
        // The first option type is loaded with it, so there are three types and two options.
        await(() -> screen.optionTypes.size() == 3 && screen.optionAdapter.options.size() == 2);
        tapRow(screen.rvOption, 0);
        // The first option costs 30.00, and the total sums every selected option.
        assertEquals("30.00", text(screen.tvTotalMoney));
        screen.etSearch.setText("血糖");
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("血糖检测", screen.optionAdapter.options.get(0).medicalOptName);
        // Searching replaces the list with the single match.
        assertEquals(1, screen.optionAdapter.options.size());
        tapRow(screen.rvOption, 0);
        // Selections survive the search: 30.00 plus 10.00 for the blood-sugar test makes 40.00.
        assertEquals("40.00", text(screen.tvTotalMoney));
        screen.etSearch.setText("");
        tapRow(screen.rvOptionType, 1);
        // Switching to type 1 reloads the options from the server, so the first row is polled for.
        await(() -> "吸氧".equals(screen.optionAdapter.options.get(0).medicalOptName));
        tapRow(screen.rvOption, 0);
        // Oxygen adds 20.00, giving 60.00 for three picks.
        assertEquals("60.00", text(screen.tvTotalMoney));
        click(screen.findViewById(R.id.btn_sure));
        // Confirming returns all three picks in the result intent under "options".
        assertEquals(3, shadowOf(screen).getResultIntent().getParcelableArrayListExtra("options").size());
    }

    @Test
    public void settleTheRescue() throws Exception {
        rescueAt(9);
        DrCaseSettlementClearActivity screen = open(DrCaseSettlementClearActivity.class);
        click(screen.findViewById(R.id.btn_submit));
        // The fee is required before anything is sent.
        assertEquals("请输入急救费用", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.ll_medical_option));
        // The medical option picker is started for a result with request code 1, the code the
        // result below must carry.
        assertEquals(1, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // The first option list comes straight from doctorApi; it has two items at 40.00 in total.
        ArrayList<MedicalOptInfo> options = new ArrayList<>(AppUtils.getDutyRepository(context).doctorApi.getMedicalOperationList(1).blockingFirst().model.list);
        shadowOf(screen).receiveResult(new Intent(context, DrSelectMedicalOptionActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("options", options));
        // The summary counts the returned options and sums their prices.
        assertEquals("已选2项，共40.00元", text(screen.tvMedicalOption));
        screen.etRescueFee.setText("150");
        click(screen.findViewById(R.id.btn_submit));
        await(screen::isFinishing);
        next(screen, DrCaseResetActivity.class);
        JsonObject rescue = server.rescue(9001);
        assertEquals(10, rescue.get("rescueStatus").getAsInt());
        assertEquals(150, rescue.get("rescueFee").getAsInt());
        // Submitting stores status 10, the typed fee of 150 and the options' total of 40.
        assertEquals(40, rescue.get("medicalOptFee").getAsInt());
    }

    @Test
    public void showTheRescueOnTheMap() throws Exception {
        AppUtils.getServiceRequestFactory(context).loginWithPassword(4, "driver01", "driver123", "", "").blockingFirst();
        server.assignRescue(9001, 2001, 4001);
        // Denied, the permissions are not asked for again when the dialog's pause and resume reload the record.
        ActivityController<DrRescueMapActivity> denied = Robolectric.buildActivity(DrRescueMapActivity.class).setup();
        await(() -> text(denied.get().tvRescueStatus).startsWith("当前状态："));
        // The map screen asks for its permissions with request code 1.
        ShadowActivity.PermissionsRequest asked = shadowOf(denied.get()).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        denied.get().onRequestPermissionsResult(1, DrRescueMapActivity.permissions, new int[4]);
        denied.pause().resume();
        await(() -> true);
        assertSame(asked, shadowOf(denied.get()).getLastRequestedPermission());
        // Granting up front lets a fresh screen load the map without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(DrRescueMapActivity.permissions);
        DrRescueMapActivity screen = open(DrRescueMapActivity.class);
        await(() -> text(screen.tvRescueStatus).startsWith("当前状态："));
        // The rescue's marker sits at latitude 30.21.
        assertEquals(30.21, screen.aMap.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
        // The check passes once the camera target has moved north of the marker's latitude.
        await(() -> screen.aMap.getCameraPosition().target.latitude > 30.21);
    }

    @Test
    public void showAPastRescue() throws Exception {
        DrRescueHistoryDetailActivity screen = open(DrRescueHistoryDetailActivity.class,
                new Intent(context, DrRescueHistoryDetailActivity.class).putExtra("rescueId", 9003));
        await(() -> "陈先生".equals(text(screen.tvCallPerson)));
        // The transfer section is shown only for a rescue that came from another hospital, as 9003
        // did.
        assertEquals(View.VISIBLE, screen.llTransferFromHos.getVisibility());
        assertEquals("市中医院", text(screen.tvTransferFromHos));
        click(screen.findViewById(R.id.tv_doctor_name));
        // Tapping the doctor's name dials the doctor's number.
        assertEquals("tel:13800000002", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void showAWebPage() throws Exception {
        // DrWebActivity.intent packs the address and the toolbar title into the launch intent.
        DrWebActivity screen = open(DrWebActivity.class, DrWebActivity.intent(context, "https://web.rescue.example/doctor/#/list", "通讯录"));
        assertEquals("https://web.rescue.example/doctor/#/list", shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals("通讯录", text(((cn.com.zenvifen.e120.base.ui.CenterTitleActionbar) screen.findViewById(R.id.toolbar)).tvTitle));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back closes the page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void changeThePassword() throws Exception {
        DrChangePswActivity screen = open(DrChangePswActivity.class,
                new Intent(context, DrChangePswActivity.class).putExtra("title", "修改密码").putExtra("phone", "13800000002"));
        // The title comes from the "title" extra, and the phone number from the "phone" extra.
        assertEquals("修改密码", text(screen.toolbar.tvTitle));
        click(screen.findViewById(R.id.btn_next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.tv_send_verify_code));
        await(() -> server.smsCode("13800000002") != null);
        // Whichever code the server sent, the typed one differs from it, so the server rejects it.
        screen.etVerifyCode.setText("000000".equals(server.smsCode("13800000002")) ? "111111" : "000000");
        click(screen.findViewById(R.id.btn_next));
        awaitToast("验证码错误");
        screen.etVerifyCode.setText(server.smsCode("13800000002"));
        click(screen.findViewById(R.id.btn_next));
        // A correct code reveals the new-password section only after the server accepts it.
        await(() -> screen.llNewPsw.getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.btn_sure));
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        screen.etNewPsw.setText("doctor456");
        click(screen.findViewById(R.id.btn_sure));
        await(screen::isFinishing);
        // The server stores the lowercase AppUtils.hashPassword of the new password, never the
        // plain text.
        assertEquals(AppUtils.hashPassword("doctor456").toLowerCase(), server.account("doctor01").get("password").getAsString());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        FeedbackActivity screen = open(FeedbackActivity.class);
        click(screen.findViewById(R.id.btn_submit));
        assertEquals("请输入您的意见和建议", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("地图加载慢");
        click(screen.findViewById(R.id.btn_submit));
        await(screen::isFinishing);
        assertEquals(1, server.feedbacks().size());
        JsonObject feedback = server.feedbacks().get(0).getAsJsonObject();
        // The server tags the feedback with the signed-in account, doctor01.
        assertEquals("doctor01 地图加载慢", feedback.get("account").getAsString() + " " + feedback.get("content").getAsString());
    }
}
