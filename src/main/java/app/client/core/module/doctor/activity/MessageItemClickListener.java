/*
 * Adapts the IM chat's MessageLayoutUI callbacks to DrContactPatientActivity. It keeps only the
 * activity, and each callback receives the pressed view, the item position and its TIMMessage from
 * the message list.
 */
package app.client.core.module.doctor.activity;

import android.view.View;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

import cn.com.zenvifen.e120.doctor.activity.DrContactPatientActivity;

/**
 * A long press on a message opens the message's menu; a tap on an avatar does nothing.
 */
public class MessageItemClickListener implements MessageLayoutUI.OnItemClickListener {
    public final DrContactPatientActivity activity;

    public MessageItemClickListener(DrContactPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageLongClick(View view, int position, TIMMessage message) {
        // chatLayout is read at press time, so the activity must have set it by then. The
        // position, message and pressed view are passed on so the popup menu belongs to that item
        // and appears at it.
        activity.chatLayout.getMessageLayout().showItemPopMenu(position, message, view);
    }

    @Override
    public void onUserIconClick(View view, int position, TIMMessage message) {
    }
}
