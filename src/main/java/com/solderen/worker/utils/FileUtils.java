/*
 * Builds storage paths from the app's external files directory. Both methods fail when that
 * directory is unavailable, by a null toString or a NullPointerException from requireNonNull.
 */
package com.solderen.worker.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Objects;

public class FileUtils {

    public static String getLocalPath(Context context) {
        //默认存储路径
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
    }

    /**
     * 自定义目录---根目录
     *
     * @param context
     * @return
     */
    public static String getPreLocalPath(Context context) {
        File filesDir = context.getExternalFilesDir(null);
        File parentFile = Objects.requireNonNull(filesDir).getParentFile();
        // Climbs while the parent path contains "/Android". For example, from
        // /storage/emulated/0/Android/data/pkg/files the parents pkg, data and Android all match,
        // so /storage/emulated/0 is returned.
        while (Objects.requireNonNull(parentFile).getAbsolutePath().contains("/Android")) {
            filesDir = parentFile;
            parentFile = Objects.requireNonNull(filesDir).getParentFile();
        }
        return Objects.requireNonNull(parentFile).getAbsolutePath();
    }
}
