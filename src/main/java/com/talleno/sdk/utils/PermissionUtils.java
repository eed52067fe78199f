/*
 * Checks a permission against the current Application through one shared instance, returning true
 * only for PERMISSION_GRANTED.
 */
package com.talleno.sdk.utils;

import android.content.pm.PackageManager;

public class PermissionUtils {
    private static final PermissionUtils INSTANCE = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    public boolean checkSelfPermission(String permission) {
        return XgUtils.getApp().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
