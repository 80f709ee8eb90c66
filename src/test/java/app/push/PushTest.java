/*
 * Logs in a doctor, opens DrMainActivity with the device task list reporting it on top, then
 * pushes messages through the three channels' entry points and waits, via Backend.await, for the
 * screen to change. Each step first changes the server's rescue state where the screen is expected
 * to show it.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.huawei.hms.push.HmsMessageService;
import com.igexin.sdk.GTIntentService;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import a.b.i.a.AppUtils;
import app.Backend;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    StandInServer server;
    Context context;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    static String payload(String type, String message, long driverId) {
        // Builds the push JSON by concatenation: type, message and driverId vary, while rescueId
        // 9001 and rescueStatus 2 are fixed.
        return "{\"type\":\"" + type + "\",\"message\":\"" + message + "\",\"rescueId\":9001,\"rescueStatus\":2,\"driverId\":" + driverId + "}";
    }

    static String shownMessage(DrMainActivity main) {
        // null when no rescue dialog exists or it is hidden, so await keeps polling until one
        // shows.
        TextView message = main.rescueDialog == null || !main.rescueDialog.isShowing() ? null
                : main.rescueDialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void eachChannelReachesTheOpenMainScreen() throws Exception {
        AppUtils.getServiceRequestFactory(context).loginWithPassword(2, "doctor01", "doctor123", "", "").blockingFirst();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, DrMainActivity.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        DrMainActivity main = Robolectric.buildActivity(DrMainActivity.class, new Intent(context, DrMainActivity.class)).setup().get();
        // A condition that is always true still waits until the start-up requests and their
        // answers are done.
        Backend.await(() -> true);
        // No offer dialog exists before any push, so the one awaited below must come from the
        // push.
        assertNull(main.dialogHelper.alertDialog);

        // Getui: the dispatch refreshes the screen (the new order is offered) and a notification is posted
        server.assignRescue(9001, 2001, 0);
        GTIntentService.deliver(context, "app", "task1", "msg1", payload("DRIVER_PUBLISH", "您有新的急救任务", 2001).getBytes());
        Backend.await(() -> main.dialogHelper.alertDialog != null && main.dialogHelper.alertDialog.isShowing());
        // The notification is looked up by id 1, the id the posted notification must use.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("您有新的急救任务", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Huawei
        server.setRescueStatus(9001, -1);
        HmsMessageService.deliver(context, payload("DRIVER_PUBLISH", "急救任务已取消", 2001));
        // The awaited text is not the payload's message, so the dialog follows the rescue state
        // after the server's status was set to -1.
        Backend.await(() -> "当前呼救已被取消，请确认后归位".equals(shownMessage(main)));

        // Xiaomi: a location update keeps its message for the rescue, and the refresh shows it
        PushMessageReceiver.deliver(context, payload("UPDATE_RESCUE_LOCATION", "急救地点已更新", 2001));
        Backend.await(() -> "急救地点已更新".equals(shownMessage(main)));
    }
}
