// Stand-in for the Getui push SDK's notification message (the Getui push service can't be had
// here); the stand-in shows no notifications of its own, so it sends none.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
