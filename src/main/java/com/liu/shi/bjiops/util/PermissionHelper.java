/*
 * Sorts the requested permissions into granted and missing. It then takes one of three paths: run
 * the callback, open the all-files settings screen, or raise the system dialog for the rest.
 */
package com.liu.shi.bjiops.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Runs a callback once every permission asked for is granted. MANAGE_EXTERNAL_STORAGE is all-files
 * access, which the user grants on a settings screen rather than in a dialog.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Calls onGranted() when every permission is granted; otherwise asks the system for them and
     * calls nothing, so the user has to try again once they are granted.
     */
    public static void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // All-files access is an app-op rather than a runtime grant, so it is judged by
            // Environment.isExternalStorageManager() instead of checkSelfPermission.
            boolean granted = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    ? Environment.isExternalStorageManager()
                    : ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                missing.add(permission);
            }
        }
        // With no permissions passed, missing stays empty and the callback runs at once.
        if (missing.isEmpty()) {
            callback.onGranted();
        } else if (missing.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // While all-files access is missing, only this screen opens and the other missing
            // permissions wait for a later call. Example: missing MANAGE_EXTERNAL_STORAGE and
            // CAMERA opens settings and shows no dialog.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
        }
    }
}
