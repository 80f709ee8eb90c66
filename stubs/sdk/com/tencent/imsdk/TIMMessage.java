// Stand-in for the Tencent IM SDK's message (the IM service can't be had here): a text sent by one
// user, as the stand-in ChatLayout keeps it in its in-process store.
package com.tencent.imsdk;

public class TIMMessage {
    private final String sender;
    private final String text;

    public TIMMessage(String sender, String text) {
        this.sender = sender;
        this.text = text;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }
}
