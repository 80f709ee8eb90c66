// Stand-in for TUIKit's description of a conversation (the IM service can't be had here): its type,
// the peer's id, which names the conversation, and the name shown in the title.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

public class ChatInfo {
    private TIMConversationType type;
    private String id;
    private String chatName;

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatName() {
        return chatName;
    }
}
