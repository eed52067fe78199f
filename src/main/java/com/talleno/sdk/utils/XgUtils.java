/*
 * Finds the running Application without being given a Context and keeps the device id in a private
 * preferences file; every preference call resolves the app again.
 */
package com.talleno.sdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class XgUtils {
    private static final String DEVICE_ID = "xigua_device_id";

    public static Application getApp() {
        try {
            // currentApplication is a hidden framework method reached by reflection, and any
            // reflection failure becomes an unchecked IllegalStateException.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getSpfXiguaDeviceConfig() {
        return spf().getString(DEVICE_ID, "");
    }

    public static void setSpfXiguaDeviceConfig(String deviceId) {
        // apply writes to disk in the background, but the next getString already sees the new
        // value.
        spf().edit().putString(DEVICE_ID, deviceId).apply();
    }

    private static SharedPreferences spf() {
        return getApp().getSharedPreferences("xigua_config", Context.MODE_PRIVATE);
    }
}
