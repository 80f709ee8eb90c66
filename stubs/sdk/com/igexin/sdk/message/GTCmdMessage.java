// Stand-in for the Getui push SDK's command result (the Getui push service can't be had here); the
// stand-in sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
