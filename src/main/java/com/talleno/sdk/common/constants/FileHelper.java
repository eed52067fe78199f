/*
 * Keeps one device id in a fixed text file on external storage, with calls to test for the file,
 * read it and write it. Reads and writes use UTF-8, and failures become an empty string or a debug
 * log instead of an exception.
 */
package com.talleno.sdk.common.constants;

import android.os.Environment;

import com.talleno.sdk.utils.XgLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The device-id file on external storage. */
public class FileHelper {
    private static File xiguaFile() {
        return new File(Environment.getExternalStorageDirectory(), "xigua/device.txt");
    }

    public static boolean xiguaFileIsExists() {
        return xiguaFile().exists();
    }

    public static String readXiguaConfigFile() {
        try {
            return new String(Files.readAllBytes(xiguaFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void createDirFile(String deviceId) {
        File file = xiguaFile();
        // The result of mkdirs is ignored; if the directory cannot be made, the write below fails
        // and is only logged.
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), deviceId.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            XgLog.d("createDirFile " + e);
        }
    }
}
