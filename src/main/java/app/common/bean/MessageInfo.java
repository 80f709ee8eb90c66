/*
 * Message part of a response, with separate prompt and error strings. ResponseWrapper carries it
 * as msg.
 */
package app.common.bean;

public class MessageInfo {
    public String prompt;
    public String error;
}
