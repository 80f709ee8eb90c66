/*
 * Receives HeytapPushManager callbacks for register, unregister, push status, notification status
 * and push time. Each one builds a status message from the codes it is given but changes no state,
 * and the PushHelper passed to the constructor is not kept.
 */
package app.push;

import com.heytap.msp.push.callback.ICallBackResultService;

public class OppoPushCallback implements ICallBackResultService {
    public OppoPushCallback(PushHelper pushHelper) {
    }

    /**
     * callback for onRegister
     */
    @Override
    public void onRegister(int responseCode, String registerID) {
        // A response code of 0 counts as success; on failure the registerID argument is placed in
        // the message as the error text.
        if (responseCode == 0) {
            String message = "OPPO-Push 注册成功:registerId:" + registerID;
        } else {
            String message = "OPPO-Push 注册失败:code=" + responseCode + ",msg=" + registerID;
        }
    }

    /**
     * callback for onUnRegister
     */
    @Override
    public void onUnRegister(int responseCode) {
        // As with registration, only a response code of 0 takes the success branch.
        if (responseCode == 0) {
            String message = "OPPO-Push 注销成功:code=" + responseCode;
        } else {
            String message = "OPPO-Push 注销失败:code=" + responseCode;
        }
    }

    /**
     * callback for getPushStatus
     */
    @Override
    public void onGetPushStatus(int responseCode, int status) {
        // The state counts as normal only when both responseCode and status are 0; if either is
        // nonzero, the error branch is taken.
        if (responseCode == 0 && status == 0) {
            String message = "OPPO-Push Push状态正常:code=" + responseCode + ",status=" + status;
        } else {
            String message = "OPPO-Push Push状态错误:code=" + responseCode + ",status=" + status;
        }
    }

    /**
     * callback for getNotificationStatus
     */
    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        // Uses the same rule as push status: both values must be 0.
        if (responseCode == 0 && status == 0) {
            String message = "OPPO-Push 通知状态正常:code=" + responseCode + ",status=" + status;
        } else {
            String message = "OPPO-Push 通知状态错误:code=" + responseCode + ",status=" + status;
        }
    }


    @Override
    public void onSetPushTime(int responseCode, String s) {
        String message = "OPPO-Push SetPushTime:code=" + responseCode + "," +
                "result:" + s;
    }
}
