/*
 * Gathers SDK, app and device attributes into one object at construction time, leaving the region
 * and location fields as empty strings. The constructor takes the channel from HumeSDK, then
 * copies values from SdkInfo, AppInfo and DeviceInfo. It resolves the device id through
 * setDeivcedId, which picks between a config file, a stored preference and DeviceInfo values
 * depending on what exists and which permissions are granted. If that still leaves the id empty,
 * the constructor falls back to getImei and stores the result in the preference. Only userMD5ID
 * has a plain setter.
 */
package com.talleno.sdk.common.bean;

import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.talleno.sdk.common.base.AppInfo;
import com.talleno.sdk.common.base.DeviceInfo;
import com.talleno.sdk.common.base.SdkInfo;
import com.talleno.sdk.common.constants.FileHelper;
import com.talleno.sdk.utils.PermissionUtils;
import com.talleno.sdk.utils.XgLog;
import com.talleno.sdk.utils.XgUtils;

/**
 * 基本信息
 */
public class BaseInfo {
    /**
     * Stays null after construction until setUserMD5ID is called.
     */
    private String userMD5ID; //用户MD5标识
    private String channelNo; //渠道号
    private String advertisingLogo; //渠道ID：根据安卓读渠道字段获得，读取不到时为"1"
    private Long appId; //应用ID
    private String sdkVersion; //SDK版本号

    private String packageId; //包编号
    private String packageName; //应用包名：终端为安卓,具体指安卓的包名
    private String appName; //应用名称：终端为安卓具体指安卓的应用名称

    private String appVersion; //包版本：终端为安卓具体指安卓应用版本号
    private String vendor; //手机产商：终端为安卓具体指：手机厂商品牌名称
    private String osName; //操作系统

    private String osVersion; //操作系统版本号：终端为安卓具体指：安卓系统版本号
    private String deviceId; //设备唯一标示
    private String deviceName; //手机设备型号：终端为安卓具体指：手机型号
    private String extend1; //游戏编号

    private String extend2;//网络状态
    private String extend3;

    private String currNation; //国家
    private String currProvince; //省份
    private String currCity; //城市
    private String currDistrict; //区县

    private String location; //地址
    private String longitude; //定位的经度
    private String latitude; //定位的纬度


    public BaseInfo() {
        // A null or empty channel becomes "1", so advertisingLogo is never empty after
        // construction.
        String marketingChannel = HumeSDK.getChannel(XgUtils.getApp());
        // 渠道ID
        if (!TextUtils.isEmpty(marketingChannel)) {
            this.advertisingLogo = marketingChannel;
        } else {
            this.advertisingLogo = "1";
        }
        this.channelNo = SdkInfo.getChannelNo();
        this.appId = SdkInfo.getAppId();
        this.sdkVersion = SdkInfo.getSdkVersion();
        this.packageId = SdkInfo.getPackageId();

        this.packageName = AppInfo.getPackageName();
        this.appName = AppInfo.getAppName();
        this.appVersion = AppInfo.getAppVersionName();
        this.vendor = DeviceInfo.getManufacturer();
        this.osName = DeviceInfo.getSystemName();
        this.osVersion = DeviceInfo.getSystemVersion();
        this.deviceId = DeviceInfo.getDeviceId();
        //获取设备标识
        setDeivcedId();
        // This covers paths where setDeivcedId leaves the id empty. Example: the file exists and
        // can be read, but the file and the preference are both empty, so getImei is used and
        // saved; the next construction then finds it in the preference.
        if (TextUtils.isEmpty(deviceId)) {
            XgLog.d("setDeivcedId 10");
            deviceId = XgUtils.getSpfXiguaDeviceConfig();
            if (TextUtils.isEmpty(deviceId)) {
                XgLog.d("setDeivcedId 11");
                deviceId = DeviceInfo.getImei();
                XgUtils.setSpfXiguaDeviceConfig(deviceId);
            }
        }

        this.deviceName = DeviceInfo.getDeviceName();
        this.extend1 = SdkInfo.getGameCode();
        this.extend2 = DeviceInfo.getsNetWorkType();
        // These are set to empty strings rather than null, and nothing in this class fills them in
        // later.
        this.extend3 = "";

        this.currNation = "";
        this.currProvince = "";
        this.currCity = "";
        this.currDistrict = "";

        this.location = "";
        this.longitude = "";
        this.latitude = "";
    }


    public String getUserMD5ID() {
        return userMD5ID;
    }

    public void setUserMD5ID(String userMD5ID) {
        this.userMD5ID = userMD5ID;
    }

    public String getChannelNo() {
        return channelNo;
    }


    public String getAdvertisingLogo() {
        return advertisingLogo;
    }

    public Long getAppId() {
        return appId;
    }

    /**
     * Every branch assigns deviceId, so any value set earlier is replaced. The order is config
     * file, then preference, then DeviceInfo.getDeviceId, then getImei. Along the way the chosen
     * id may be written to a new file, the preference, or both.
     */
    public void setDeivcedId() {
        if (FileHelper.xiguaFileIsExists()) {
            // With the file present, WRITE_EXTERNAL_STORAGE gates reading it. The file's value
            // wins, and the preference is used only when the file is empty.
            if (PermissionUtils.getInstance().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                XgLog.d("setDeivcedId 1");
                deviceId = FileHelper.readXiguaConfigFile();
                if (TextUtils.isEmpty(deviceId)) {
                    XgLog.d("setDeivcedId 2");
                    deviceId = XgUtils.getSpfXiguaDeviceConfig();
                }
            } else {
                // Without the permission the file is skipped. The preference may be empty here,
                // which the constructor then handles.
                XgLog.d("setDeivcedId 3");
                deviceId = XgUtils.getSpfXiguaDeviceConfig();
                XgLog.d("setDeivcedId 3 =" + deviceId);
            }

        } else {

            // A stored preference id is reused as-is. It is copied to the file only when
            // WRITE_EXTERNAL_STORAGE is granted.
            if (!TextUtils.isEmpty(XgUtils.getSpfXiguaDeviceConfig())) {
                XgLog.d("setDeivcedId 4");
                deviceId = XgUtils.getSpfXiguaDeviceConfig();
                if (PermissionUtils.getInstance().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") && !FileHelper.xiguaFileIsExists()) {
                    FileHelper.createDirFile(deviceId);
                }
            } else {
                // No stored id exists here. With READ_PHONE_STATE granted, the DeviceInfo id is
                // used as-is and is neither written to the file nor saved to the preference.
                if (PermissionUtils.getInstance().checkSelfPermission("android.permission.READ_PHONE_STATE")) {
                    XgLog.d("setDeivcedId 5");
                    deviceId = DeviceInfo.getDeviceId();
                } else {
                    // The preference was empty to reach this branch, so the read returns empty.
                    // The IMEI value is then written to a new file and to the preference.
                    if (PermissionUtils.getInstance().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        XgLog.d("setDeivcedId 7");
                        deviceId = XgUtils.getSpfXiguaDeviceConfig();
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = DeviceInfo.getImei();
                            FileHelper.createDirFile(deviceId);
                            XgUtils.setSpfXiguaDeviceConfig(deviceId);
                            XgLog.d("setDeivcedId 8");
                        }
                    } else {
                        // With neither permission, the IMEI value is saved only to the preference.
                        // A later call picks it up in the preference branch.
                        XgLog.d("setDeivcedId 9");
                        deviceId = DeviceInfo.getImei();
                        XgUtils.setSpfXiguaDeviceConfig(deviceId);
                    }

                }


            }
        }
    }


    /**
     * Holds the game code from SdkInfo, read once at construction.
     */
    public String getExtend1() {
        return extend1;
    }
}
