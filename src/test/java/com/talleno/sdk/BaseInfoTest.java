/*
 * Checks what BaseInfo captures at construction under Robolectric: manifest values and the APK
 * channel first, then how the device id moves between shared preferences and the external file
 * depending on whether WRITE_EXTERNAL_STORAGE is granted. Each test arranges permissions and
 * stored ids, builds a BaseInfo, and then inspects XgUtils and FileHelper directly.
 */
package com.talleno.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.talleno.sdk.common.bean.BaseInfo;
import com.talleno.sdk.common.constants.FileHelper;
import com.talleno.sdk.utils.XgUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseInfoTest {
    /**
     * The prefix is added here, so grant("WRITE_EXTERNAL_STORAGE") grants
     * android.permission.WRITE_EXTERNAL_STORAGE.
     */
    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission);
    }

    @Test
    public void snapshotReadsManifestAndApkChannel() throws Exception {
        BaseInfo info = new BaseInfo();
        assertEquals("1001", info.getChannelNo());
        assertEquals(Long.valueOf(10086), info.getAppId());
        assertEquals("g01", info.getExtend1());
        assertEquals("1", info.getAdvertisingLogo());

        // An empty zip whose comment is "ch_42" serves as the installed APK; once sourceDir points
        // at it, a new BaseInfo must report that comment as its advertising logo.
        File apk = File.createTempFile("channel", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.setComment("ch_42");
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("ch_42", new BaseInfo().getAdvertisingLogo());
    }

    @Test
    public void withoutPermissionNewIdIsKeptInPreferencesOnly() {
        new BaseInfo();
        String id = XgUtils.getSpfXiguaDeviceConfig();
        assertFalse(id.isEmpty());
        assertFalse(FileHelper.xiguaFileIsExists());
        // A second construction must reuse the stored id rather than generate a new one.
        new BaseInfo();
        assertEquals(id, XgUtils.getSpfXiguaDeviceConfig());
    }

    @Test
    public void storagePermissionCopiesPreferenceIdToFile() {
        grant("WRITE_EXTERNAL_STORAGE");
        // Seeding preferences before construction checks that an existing id is kept and copied to
        // the file instead of being replaced.
        XgUtils.setSpfXiguaDeviceConfig("pref-id");
        new BaseInfo();
        assertEquals("pref-id", FileHelper.readXiguaConfigFile());
    }

    @Test
    public void storagePermissionTakesIdFromFile() {
        grant("WRITE_EXTERNAL_STORAGE");
        FileHelper.createDirFile("file-id");
        new BaseInfo();
        // The file's id needs no fallback, so none is generated into preferences.
        assertEquals("", XgUtils.getSpfXiguaDeviceConfig());
    }

    @Test
    public void storagePermissionAloneWritesNewIdToFileAndPreferences() {
        grant("WRITE_EXTERNAL_STORAGE");
        // With neither store filled, the one generated id must land in both preferences and the
        // file.
        new BaseInfo();
        String id = XgUtils.getSpfXiguaDeviceConfig();
        assertFalse(id.isEmpty());
        assertEquals(id, FileHelper.readXiguaConfigFile());
    }
}
