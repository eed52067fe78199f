/*
 * Shows a host app's use of the SDK under Robolectric: it grants the phone and storage
 * permissions, builds a BaseInfo, sets a user hash and prints the collected fields together with
 * the stored device id. It asserts nothing.
 */
package com.talleno.sdk;

import static org.robolectric.Shadows.shadowOf;

import com.talleno.sdk.common.bean.BaseInfo;
import com.talleno.sdk.utils.XgUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A host app's use of the SDK: mvn -B test -Dtest=BaseInfoExample */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoExample {
    @Test
    public void run() {
        // The grants come before new BaseInfo() because, as the tests show, the constructor does
        // the device-id work.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        BaseInfo info = new BaseInfo();
        info.setUserMD5ID("e10adc3949ba59abbe56e057f20f883e");
        System.out.println("channelNo=" + info.getChannelNo() + " advertisingLogo=" + info.getAdvertisingLogo()
                + " appId=" + info.getAppId() + " extend1=" + info.getExtend1()
                + " userMD5ID=" + info.getUserMD5ID() + " deviceId=" + XgUtils.getSpfXiguaDeviceConfig());
    }
}
