/*
 * Reads the host app's package name, display label and version name through the Application that
 * XgUtils.getApp resolves anew on every call.
 */
package com.talleno.sdk.common.base;

import android.app.Application;
import android.content.pm.PackageManager;

import com.talleno.sdk.utils.XgUtils;

public class AppInfo {
    public static String getPackageName() {
        return XgUtils.getApp().getPackageName();
    }

    public static String getAppName() {
        Application app = XgUtils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        try {
            return XgUtils.getApp().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version name becomes an empty string when the package lookup fails.
            return "";
        }
    }
}
