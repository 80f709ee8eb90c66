// Stand-in for the Tencent IM SDK's message (the IM service can't be had here): a text sent, as the
// stand-in ChatLayout keeps it in its in-process store.
package com.tencent.imsdk;

public class TIMMessage {
    private final String text;

    public TIMMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
