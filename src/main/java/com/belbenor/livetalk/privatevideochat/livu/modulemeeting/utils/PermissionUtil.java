/*
 * Checks the camera and microphone permissions a call needs and, if either is missing, asks for
 * both in one request.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtil {
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private PermissionUtil() {
    }

    /** Asks for the camera and the microphone when either is missing; the activity hears the answer. */
    public static boolean isNeedRequestPermission(Activity activity) {
        for (String permission : CALL_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested together even when only one is missing, with
                // request code 1; the loop stops at the first missing permission.
                ActivityCompat.requestPermissions(activity, CALL_PERMISSIONS, 1);
                // True means a request is now pending, and the activity's
                // onRequestPermissionsResult will carry the answer.
                return true;
            }
        }
        return false;
    }
}
