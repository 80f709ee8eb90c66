/*
 * Handles vivo push callbacks by showing them to the user. Each pass-through message and each
 * registration id is displayed in a long Toast and logged. Neither is parsed, stored or
 * dispatched.
 */
package cn.com.zenvifen.e120.sdk.push.vivopush;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
        Toast.makeText(context, " 收到透传通知： " + msg.getMessage(), Toast.LENGTH_LONG).show();
        Log.d("VPushReceiver", " onTransmissionMessage= " + msg.getMessage());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.d("VPushReceiver", " onReceiveRegId= " + regId);
        Toast.makeText(context, "OPPO RegId： " + regId, Toast.LENGTH_LONG).show();
    }
}
