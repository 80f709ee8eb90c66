package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's conversation type (the IM service can't be had here). The app
 * opens one-to-one chats only.
 */
public enum TIMConversationType {
    C2C
}
