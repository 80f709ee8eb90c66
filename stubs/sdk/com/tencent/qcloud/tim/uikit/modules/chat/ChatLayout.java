// Stand-in for TUIKit's chat screen layout (the IM service can't be had here). initDefault builds,
// top to bottom, a title bar, the message list (in a ScrollView) and an input row: an EditText and
// a "发送" button. Sending keeps the text in an in-process store under the conversation set with
// setChatInfo, and shows it in every ChatLayout open on that conversation; a ChatLayout set to a
// conversation shows what the store holds for it. exitChat stops this layout from receiving
// messages.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatLayout extends LinearLayout {
    private static final Map<String, List<TIMMessage>> CONVERSATIONS = new HashMap<>();
    private static final List<ChatLayout> OPEN = new ArrayList<>();

    private TextView titleBar;
    private MessageLayoutUI messageLayout;
    private EditText input;
    private String conversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        Context context = getContext();
        titleBar = new TextView(context);
        messageLayout = new MessageLayoutUI(context);
        ScrollView list = new ScrollView(context);
        list.addView(messageLayout);
        input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        addView(titleBar);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputRow);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setText(chatInfo.getChatName());
        conversation = chatInfo.getType() + "/" + chatInfo.getId();
        messageLayout.removeAllViews();
        List<TIMMessage> messages = CONVERSATIONS.get(conversation);
        if (messages != null) {
            for (TIMMessage message : messages) {
                messageLayout.addMessage(message);
            }
        }
        if (!OPEN.contains(this)) {
            OPEN.add(this);
        }
    }

    /**
     * A plain TextView here; TUIKit's getTitleBar returns its TitleBarLayout.
     */
    public View getTitleBar() {
        return titleBar;
    }

    public MessageLayoutUI getMessageLayout() {
        return messageLayout;
    }

    public void exitChat() {
        OPEN.remove(this);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (conversation == null || text.isEmpty()) {
            return;
        }
        // The message stays in this process and reaches no other device, where TUIKit sends it
        // through the IM service.
        TIMMessage message = new TIMMessage(text);
        List<TIMMessage> messages = CONVERSATIONS.get(conversation);
        if (messages == null) {
            messages = new ArrayList<>();
            CONVERSATIONS.put(conversation, messages);
        }
        messages.add(message);
        for (ChatLayout layout : OPEN) {
            if (conversation.equals(layout.conversation)) {
                layout.messageLayout.addMessage(message);
            }
        }
        input.setText("");
    }
}
