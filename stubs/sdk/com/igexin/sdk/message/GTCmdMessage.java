package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK's command result (the Getui push service can't be had here); the
 * stand-in sends none.
 */
public class GTCmdMessage {
}
