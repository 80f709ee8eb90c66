/*
 * Holds one content string, delivered through ContentCallback.onContent.
 */
package app.common.bean;

public class MessageContent {
    public String content;
}
