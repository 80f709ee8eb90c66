/*
 * Handles callbacks from the Xiaomi push SDK. Notification arrivals are parsed as JSON and routed
 * like the other channels: DRIVER_PUBLISH goes to PushDispatcher, and UPDATE_RESCUE_LOCATION
 * updates the rescue through AccountManager, then dispatches when driverId is nonzero. A
 * successful "register" command stores its first argument in mRegId. The click, pass-through and
 * register-result callbacks log the message.
 */
package cn.com.zenvifen.e120.sdk.push.mipush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.zenvifen.e120.driver.R;

import app.push.PushDispatcher;

import app.account.AccountManager;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class E120MiMessageReceiver extends PushMessageReceiver {
  public static final String TAG = "E120MiMessageReceiver";

  /**
   * Holds the registration id from the last "register" command whose result code was 0; it is null
   * until then.
   */
  public String mRegId;

  @Override
  public void onReceiveRegisterResult(Context context, MiPushCommandMessage cmdMessage) {
    Log.v(TAG, "onReceiveRegisterResult is called. " + cmdMessage.toString());

  }

  /**
   * SDK在接收消息后，会触发该回调方法。
   */
  @Override
  public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    Log.v(TAG, "onNotificationMessageArrived is called. " + message.toString());

    // The content must be a JSON object with "type" and "message"; otherwise JSONException is caught
    // and the event is dropped.
    String data = message.getContent();
    try {
      JSONObject json = new JSONObject(data);
      String type = json.getString("type");
      String msg = json.getString("message");

      if (!TextUtils.isEmpty(type)) {
        long rescueId;
        long driverId;
        int rescueStatus;

        switch (type) {
          // On this channel DRIVER_PUBLISH dispatches without showing a notification.
          case "DRIVER_PUBLISH": {
            //pub
            rescueId = json.getLong("rescueId");
            rescueStatus = json.getInt("rescueStatus");
            driverId = json.getLong("driverId");
            PushDispatcher.getInstance().dispatch(driverId, rescueId, rescueStatus);
          }
          break;
          case "UPDATE_RESCUE_LOCATION": {
            rescueId = json.getLong("rescueId");
            rescueStatus = json.getInt("rescueStatus");
            driverId = json.getLong("driverId");
            // The rescue is updated first. Dispatch then runs for any nonzero driverId, negative
            // ones included.
            AccountManager.getInstance(context).updateRescue(rescueId, msg);
            if (driverId != 0) {
              PushDispatcher.getInstance().dispatch(driverId, rescueId, rescueStatus);
            }
          }
          break;
          default:
            break;
        }
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 当点击通知消息栏或推送消息时，会触发该回调方法。
   */
  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    Log.v(TAG, "onNotificationMessageClicked is called. " + message.toString());
    String log = context.getString(R.string.click_notification_message, message.getContent());
  }

  @Override
  public void onCommandResult(Context context, MiPushCommandMessage commandMessage) {
    Log.v(TAG, "onCommandResult is called. " + commandMessage.toString());
    String command = commandMessage.getCommand();
    List<String> arguments = commandMessage.getCommandArguments();
    // Missing arguments become null. For example, a one-element list gives cmdArg1 = that element
    // and cmdArg2 = null.
    String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
    String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
    String log = "";
    if ("register".equals(command)) {
      // Only when the result code is 0 is mRegId replaced by the first argument; on any other value
      // the previous id stays.
      if (commandMessage.getResultCode() == 0L) {
        mRegId = cmdArg1;
        log = context.getString(R.string.register_success);
      } else {
        log = context.getString(R.string.register_fail);
      }
    } else {
      // For any command other than "register", mRegId is left untouched.
      String reason = commandMessage.getReason();
    }
  }

  /**
   * 接收服务器发来的透传消息。
   */
  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    Log.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());
    // Pass-through content is only formatted into a resource string; no dispatch or rescue update
    // happens for pass-through messages.
    String log = context.getString(R.string.recv_passthrough_message, message.getContent());

  }

}
