/*
 * Reads the SDK's configuration from fixed keys in the host app's manifest meta-data and pairs it
 * with a constant version string. Each getter goes through meta, which re-reads the application
 * info on every call and turns any absence into an empty string.
 */
package com.talleno.sdk.common.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.talleno.sdk.utils.XgUtils;

public class SdkInfo {
    private static final String SDK_VERSION = "1.0.0";

    public static String getChannelNo() {
        return meta("XG_CHANNEL_NO");
    }

    public static Long getAppId() {
        String appId = meta("XG_APP_ID");
        // An empty value maps to null, while a non-numeric value such as "abc" makes Long.valueOf
        // throw NumberFormatException.
        return TextUtils.isEmpty(appId) ? null : Long.valueOf(appId);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getPackageId() {
        return meta("XG_PACKAGE_ID");
    }

    public static String getGameCode() {
        return meta("XG_GAME_CODE");
    }

    // Numeric values come as Integer.
    private static String meta(String key) {
        Application app = XgUtils.getApp();
        try {
            Bundle data = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An application with no meta-data at all gives a null Bundle, which is handled like a
            // missing key.
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
