/*
 * Handles callbacks from the Getui push SDK. Only transparent messages do real work. Each one is
 * acknowledged through sendFeedbackMessage. Its payload is then parsed as JSON that must hold
 * "type" and "message". The two known types are routed to PushDispatcher and/or
 * AccountManager.updateRescue, and a "task_notice" notification is shown. The other callbacks log
 * their arguments, and onReceiveServicePid does nothing.
 */
package cn.com.zenvifen.e120.sdk.push.getui;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.account.AccountManager;

import app.push.PushDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class E120GTIntentService extends GTIntentService {

  /**
   * The pid of the push service process is ignored.
   */
  @Override
  public void onReceiveServicePid(Context context, int pid) {

  }

  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    String appId = msg.getAppid();
    String taskId = msg.getTaskId();
    String messageId = msg.getMessageId();
    byte[] payload = msg.getPayload();
    String pkgName = msg.getPkgName();
    String cid = msg.getClientId();

    // Any of these fields may be null; StringBuilder then appends the text "null" rather than
    // failing.
    StringBuilder sb = new StringBuilder();
    sb.append("onReceiveMessageData -> ")
        .append("appId = ").append(appId)
        .append("\ntaskId = ").append(taskId)
        .append("\nmessageId = ").append(messageId)
        .append("\npkg = ").append(pkgName)
        .append("\ncid = ").append(cid);
    Log.d("GTIntentService", sb.toString());

    // 第三方回执调用接口，参数：taskId、messageId
    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);

    // The acknowledgement goes out before the payload is examined, so it is sent even when the
    // payload is null or fails to parse. Its result is only logged.
    Log.d("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

    if (payload == null) {
      Log.e("GTIntentService", "receiver payload = null");
    } else {
      // The bytes are decoded with the platform default charset.
      String data = new String(payload);
      Log.d("GTIntentService", "receiver payload = " + data);
      try {
        // getString throws JSONException when "type" or "message" is absent. Such a payload is
        // dropped by the catch below even when its type would fall to default.
        JSONObject json = new JSONObject(data);
        String type = json.getString("type");
        String message = json.getString("message");

        // An empty type, like any type other than the two cases, produces no dispatch and no
        // notification.
        if (!TextUtils.isEmpty(type)) {
          switch (type) {
            case "DRIVER_PUBLISH": {
              //pub
              long rescueId = json.getLong("rescueId");
              int rescueStatus = json.getInt("rescueStatus");
              long driverId = json.getLong("driverId");
              // DRIVER_PUBLISH always dispatches, even when driverId is 0.
              PushDispatcher.getInstance().dispatch(driverId, rescueId, rescueStatus);
              // Publish events use notification id 1 and location updates use id 2.
              int notifyId = 1;
              AppUtils.showNotification(this, "task_notice",
                      notifyId, message);
            }
            break;
            case "UPDATE_RESCUE_LOCATION": {
              long rescueId = json.getLong("rescueId");
              int rescueStatus = json.getInt("rescueStatus");
              long driverId = json.getLong("driverId");
              // The rescue is updated before the dispatch. For example, {"driverId":0,...} updates
              // the rescue and shows the notification but skips dispatch.
              AccountManager.getInstance(this).updateRescue(rescueId, message);
              if (driverId != 0) {
                PushDispatcher.getInstance().dispatch(driverId, rescueId, rescueStatus);
              }
              int notifyId = 2;
              AppUtils.showNotification(this, "task_notice",
                      notifyId, message);
            }
            break;
            default:
              break;
          }
        }

      } catch (JSONException e) {
        // In both cases every key is read before any side effect. A missing or non-numeric key
        // therefore leaves no partial update.
        e.printStackTrace();
      }

    }
  }

  @Override
  public void onReceiveClientId(Context context, String clientid) {
    // The client id is only logged and is not stored or forwarded.
    Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

  }

  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
    Log.d("GTIntentService", "onReceiveOnlineState -> " + "online = " + online);

  }

  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    Log.d("GTIntentService", "onReceiveCommandResult -> " + "cmdMessage = " + cmdMessage.toString());
  }

  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    Log.d("GTIntentService", "onNotificationMessageArrived -> " + "msg = " + msg.toString());
  }

  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    Log.d("GTIntentService", "onNotificationMessageClicked -> " + "msg = " + msg.toString());
  }
}
