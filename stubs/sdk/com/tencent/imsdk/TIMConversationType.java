// Stand-in for the Tencent IM SDK's conversation type (the IM service can't be had here). The app
// opens one-to-one chats only.
package com.tencent.imsdk;

public enum TIMConversationType {
    /**
     * Only C2C here; the IM SDK also has Group and System.
     */
    C2C
}
