/*
 * Handles callbacks from Huawei HMS push. A refreshed token is stored in the shared PushHelper
 * instance. Data messages carrying JSON with "type" and "message" are routed to PushDispatcher, or
 * to AccountManager.updateRescue followed by a dispatch. No notification is shown here; the other
 * callbacks log or do nothing.
 */
package cn.com.zenvifen.e120.sdk.push.hwpush;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;

import app.push.PushHelper;
import app.push.PushDispatcher;

import app.account.AccountManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承HmsMessageService类，实现华为推送消息通道提供的callback。
 */
public class HwPushService extends HmsMessageService {
  /**
   * Token errors are ignored, so hwToken keeps whatever value it had.
   */
  @Override
  public void onTokenError(Exception e) {
  }

  @Override
  public void onNewToken(String token) {
    Log.i("PushDemoLog", "received refresh token:" + token);
    // A null or empty token never overwrites an existing hwToken.
    if (!TextUtils.isEmpty(token)) {
      PushHelper.getInstance().hwToken = token;
    }
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.i("PushDemoLog", "onMessageReceived is called");
    if (null == remoteMessage) {
      Log.e("PushDemoLog", "Received message entity is null!");
      return;
    }

    // 获取消息内容。
    String data = remoteMessage.getData();
    // 判断消息是否为数据消息。
    if (!TextUtils.isEmpty(data)) {
      String logStr = "Received message." + "data=" + data;
      try {
        // getString throws when "type" or "message" is missing, so such a message is dropped even
        // for unknown types.
        JSONObject json = new JSONObject(data);
        String type = json.getString("type");
        String message = json.getString("message");

        if (!TextUtils.isEmpty(type)) {
          // Declared outside the switch so that both cases share them.
          long rescueId;
          long driverId;
          int rescueStatus;

          switch (type) {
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
              AccountManager.getInstance(this).updateRescue(rescueId, message);
              // Only a positive driverId triggers dispatch. A zero or negative id still updates
              // the rescue.
              if (driverId > 0) {
                PushDispatcher.getInstance().dispatch(driverId, rescueId, rescueStatus);
              }
            }
            break;
            default:
              break;
          }
        }

      } catch (JSONException e) {
        // A malformed message is only printed. The "Processing now." log below runs whatever the
        // outcome.
        e.printStackTrace();
      }
    }
    Log.d("PushDemoLog", "Processing now.");
  }

  @Override
  public void onMessageSent(String msgId) {
    Log.i("PushDemoLog", "onMessageSent called, Message id:" + msgId);
  }

  @Override
  public void onSendError(String msgId, Exception exception) {
    // The exception is cast to SendException to read its error code, so this callback expects that
    // type.
    Log.i("PushDemoLog", "onSendError called, message id:" + msgId + ", ErrCode:"
            + ((SendException) exception).getErrorCode() + ", description:" + exception.getMessage());
  }
}
