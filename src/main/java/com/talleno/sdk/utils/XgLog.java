/*
 * Sends debug messages to logcat under one fixed tag.
 */
package com.talleno.sdk.utils;

import android.util.Log;

public class XgLog {
    public static void d(String msg) {
        Log.d("XgSDK", msg);
    }
}
