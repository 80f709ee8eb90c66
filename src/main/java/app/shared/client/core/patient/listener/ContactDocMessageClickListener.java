/*
 * Message-list callbacks for the contact-doctor chat screen.
 */
package app.shared.client.core.patient.listener;

import android.view.View;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

import cn.com.zenvifen.e120.pt.activity.PtContactDocActivity;

/**
 * A long press on a message opens the message's menu; a tap on an avatar does nothing.
 */
public class ContactDocMessageClickListener implements MessageLayoutUI.OnItemClickListener {
    public final PtContactDocActivity activity;

    public ContactDocMessageClickListener(PtContactDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageLongClick(View view, int position, TIMMessage message) {
        // The menu belongs to the chat layout's own message layout and is anchored at the pressed
        // view, using the message's list position.
        activity.chatLayout.getMessageLayout().showItemPopMenu(position, message, view);
    }

    @Override
    public void onUserIconClick(View view, int position, TIMMessage message) {
    }
}
