/*
 * Picks the runtime permissions to ask for by Android version. A caller takes an array from
 * getAvatarPermissions or getDownloadPermissions and tests it with hasPermissions. If that returns
 * false, the caller passes the same array to requestPermissions, and the user's answer comes back
 * to the activity's result callback under requestCode.
 */
package com.shop.demand.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限：按系统版本给出所需权限，检查并申请
 */
public class PermissionUtils {

    /**
     * 拍照和选图：Android 13起读图片用READ_MEDIA_IMAGES，之前用存储读写
     */
    public static String[] getAvatarPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * 下载表格：文件存到应用自己的外部目录；Android 13起存储读写权限不再授予，也不需要
     */
    public static String[] getDownloadPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The loop in hasPermissions never runs on an empty array, so it returns true and
            // these versions need no request.
            return new String[0];
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * 是否已拥有全部权限
     */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // Returns false at the first permission not granted, so true means every listed
            // permission is granted.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
