/*
 * Callback that adds delivery of one message content body to the base loading and failure hooks.
 */
package app.common.base;

import app.common.bean.MessageContent;

public interface ContentCallback extends BaseCallback {
    void onContent(MessageContent content);
}
