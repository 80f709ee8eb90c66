/*
 * Tests the driver's duty screen. setUp logs driver01 in, loads duty info so the screen and the
 * local account start from the server's status, opens DriverClockOnActivity, and waits until the
 * ambulance data and three duty types have arrived. click advances the main looper by a second
 * before each tap and idles it afterwards, and pick selects dialog entries by their text. The
 * tests cover going on duty with a chosen type, ambulance type and plate, going off duty, and a
 * change the server refuses after logout.
 */
package cn.com.zenvifen.e120.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import a.b.i.a.AppUtils;
import app.Backend;
import app.account.AccountManager;
import cn.com.zenvifen.e120.driver.R;
import standin.StandInServer;

/**
 * The duty screen, opened after the current-task tab has loaded the driver's info.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverClockOnActivityTest {

    Context context;
    StandInServer server;
    DriverClockOnActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        AppUtils.getServiceRequestFactory(context).loginWithPassword(4, "driver01", "driver123", "", "").blockingFirst();
        // This leaves the local work status at 1, which the refused-change test relies on.
        AppUtils.getRescueRepository(context).fetchDutyInfo().blockingFirst();
        activity = Robolectric.buildActivity(DriverClockOnActivity.class).setup().get();
        // Both loads are asynchronous; the tests assume the fields are already filled from them.
        Backend.await(() -> activity.ambulanceData != null && activity.onlineTypes.size() == 3);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    void click(int id) {
        // Runs any work posted up to a second ahead, so earlier delayed work has finished before
        // the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void pick(String item) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Every entry whose text matches is clicked, so a label that appears twice would be
            // picked twice.
            if (item.equals(list.getItemAtPosition(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onDutyTakesDutyTypeAmbulanceTypeAndPlateFromTheServerLists() throws Exception {
        assertTrue(activity.rbOnline.isChecked());
        assertEquals("白班", activity.tvOnlineType.getText().toString());
        assertEquals("监护型", activity.tvCarType.getText().toString());
        assertEquals("浙A12001", activity.tvCarPlate.getText().toString());

        click(R.id.ll_online_type);
        pick("夜班");
        click(R.id.ll_car_type);
        pick("普通型");
        // Changing the ambulance type clears the plate, so it has to be picked again.
        assertEquals(activity.getString(R.string.info_none), activity.tvCarPlate.getText().toString());
        click(R.id.btn_sure);
        // An empty plate is rejected locally and the screen stays open.
        assertEquals("请选择车牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        click(R.id.ll_car_plate);
        pick("浙A12002");
        click(R.id.btn_sure);

        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject driver = server.account("driver01");
        assertEquals(1, driver.get("dutyStatus").getAsInt());
        assertEquals(2, driver.get("dutyType").getAsInt());
        // Going on duty stores status 1, night shift as dutyType 2 and the second plate as
        // ambulanceId 2.
        assertEquals(2, driver.get("ambulanceId").getAsInt());
    }

    @Test
    public void offDutySendsStatusTwo() throws Exception {
        click(R.id.rb_offline);
        // Off duty hides the ambulance section, so no plate is needed to submit.
        assertEquals(View.GONE, activity.llBindCar.getVisibility());
        click(R.id.btn_sure);
        Backend.await(activity::isFinishing);
        assertEquals(2, server.account("driver01").get("dutyStatus").getAsInt());
        // Status 2 is saved both on the server and in the local account.
        assertEquals(2, AccountManager.getInstance(context).getWorkStatus());
    }

    @Test
    public void refusedChangeIsNotSavedAndTheScreenStays() throws Exception {
        // The session ends on the server (logged out elsewhere), so the change is refused.
        AppUtils.getServiceRequestFactory(context).logout("").blockingFirst();
        click(R.id.rb_offline);
        click(R.id.btn_sure);
        Backend.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The refusal leaves the local status and the server record at 1, the value loaded in
        // setUp.
        assertEquals(1, AccountManager.getInstance(context).getWorkStatus());
        assertEquals(1, server.account("driver01").get("dutyStatus").getAsInt());
    }
}
