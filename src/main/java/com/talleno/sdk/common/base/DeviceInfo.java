/*
 * Collects device facts for reporting: build constants for the maker, model and OS release, a
 * telephony device id, and the type name of the active network. getImei builds on getDeviceId, so
 * a device with no readable id gets a new random UUID on each call rather than a stable value.
 */
package com.talleno.sdk.common.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.talleno.sdk.utils.XgUtils;

import java.util.UUID;

public class DeviceInfo {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getSystemName() {
        return "Android";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    // "" where READ_PHONE_STATE is missing or the device has none.
    public static String getDeviceId() {
        try {
            // Without the permission, getDeviceId throws SecurityException, which is a
            // RuntimeException; catching RuntimeException also covers a missing telephony service.
            String id = ((TelephonyManager) XgUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getImei() {
        String id = getDeviceId();
        return TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
    }

    public static String getsNetWorkType() {
        NetworkInfo info = ((ConnectivityManager) XgUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that exists but is not connected also reports "NONE".
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }
}
