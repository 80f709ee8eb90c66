// Stand-in for TUIKit's message list (the IM service can't be had here): one row a message, the
// avatar set here beside the message's text in the font size set here. A long press on a row and a
// tap on its avatar go to the item listener, with the row's position. showItemPopMenu shows a
// message's menu, whose one entry, "复制", puts its text on the clipboard. Avatars are drawn square.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.TIMMessage;

public class MessageLayoutUI extends LinearLayout {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, TIMMessage message);

        void onUserIconClick(View view, int position, TIMMessage message);
    }

    private int avatar;
    private int[] avatarSize;
    private int fontSize;
    private OnItemClickListener listener;

    public MessageLayoutUI(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAvatar(int resId) {
        avatar = resId;
    }

    public void setAvatarRadius(int radius) {
        // Avatars are drawn square here.
    }

    /** Width and height in dp. */
    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    /** In sp. */
    public void setChatContextFontSize(int size) {
        fontSize = size;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Adds a row for the message at the end of the list. */
    public void addMessage(final TIMMessage message) {
        final int position = getChildCount();
        LinearLayout row = new LinearLayout(getContext());
        ImageView icon = new ImageView(getContext());
        if (avatar != 0) {
            icon.setImageResource(avatar);
        }
        LayoutParams iconSize = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (avatarSize != null) {
            float density = getResources().getDisplayMetrics().density;
            iconSize = new LayoutParams(Math.round(avatarSize[0] * density), Math.round(avatarSize[1] * density));
        }
        row.addView(icon, iconSize);
        TextView text = new TextView(getContext());
        text.setText(message.getText());
        if (fontSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        row.addView(text);
        row.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onMessageLongClick(v, position, message);
            }
            return listener != null;
        });
        icon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserIconClick(v, position, message);
            }
        });
        addView(row);
    }

    /** The menu of the message at the given row, shown at view. */
    public void showItemPopMenu(int index, final TIMMessage message, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Only a copy entry here; TUIKit's menu also offers delete and revoke.
        menu.getMenu().add("复制");
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getText()));
            return true;
        });
        menu.show();
    }
}
