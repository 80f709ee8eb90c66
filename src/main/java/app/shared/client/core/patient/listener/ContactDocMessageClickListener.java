package app.shared.client.core.patient.listener;

import a.b.i.a.C;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

import cn.com.zenvifen.e120.pt.activity.PtContactDocActivity;

/**
 * A long press on a message copies its text; a tap on an avatar does nothing.
 */
public class ContactDocMessageClickListener implements MessageLayoutUI.OnItemClickListener {
    public final PtContactDocActivity activity;

    public ContactDocMessageClickListener(PtContactDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageLongClick(View view, int position, TIMMessage message) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getText()));
        C.h(activity, "已复制");
    }

    @Override
    public void onUserIconClick(View view, int position, TIMMessage message) {
    }
}
