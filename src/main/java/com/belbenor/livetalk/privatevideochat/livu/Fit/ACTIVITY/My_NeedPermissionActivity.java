/*
 * Collects the runtime permissions the app needs before letting the user into the main screen.
 * Tapping continue calls checkAndRequestPermissions, which lists whichever of the four checked
 * permissions are not yet granted. If that list is empty, the main screen opens at once; otherwise
 * one batched request goes out under REQUEST_ID_MULTIPLE_PERMISSIONS. onRequestPermissionsResult
 * merges the answers into a map, then either opens the main screen or asks again. openMainScreen
 * finishes this activity, so back does not return to it.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Regi_RvcS_ster;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class My_NeedPermissionActivity extends BaseClass {

    private static String TAG = "";

    private LinearLayout containerLayout;

    private NativeAdLayout nativeAdView;

    private LinearLayout adContainerLayout;

    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    private void setupClickListeners() {
        findViewById(R.id.id_img_continue_enable).setOnClickListener(this::onContinueClick );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_need_permission);
        setupClickListeners();
    }

    private void onContinueClick(View view) {
        if (checkAndRequestPermissions()) {
            openMainScreen();
        }
    }

    public void openMainScreen() {
        Intent intent = new Intent(this, My_MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Removes this screen from the back stack once the main screen has been started.
        finish();
    }

    /**
     * Returns true only when nothing is missing; false means a request is now pending, and the
     * flow continues in onRequestPermissionsResult rather than in the caller.
     */
    private boolean checkAndRequestPermissions() {

        int readStoragePermission = ContextCompat.checkSelfPermission(this, Regi_RvcS_ster.decodeString((Object) ""));
        int cameraPermission = ContextCompat.checkSelfPermission(this, Subscription1Week.decodeString(""));
        int writeStoragePermission = ContextCompat.checkSelfPermission(this, Regi_RvcS_ster.decodeString((Object) ""));
        int microphonePermission = ContextCompat.checkSelfPermission(this, Subscription1Week.decodeString(""));

        List<String> listPermissionsNeeded = new ArrayList<>();


        if (readStoragePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Regi_RvcS_ster.decodeString((Object) ""));

        if (cameraPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Subscription1Week.decodeString(""));

        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Regi_RvcS_ster.decodeString((Object) ""));

        if (microphonePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Subscription1Week.decodeString(""));

        // All missing permissions go out in one request. For example, if two of the four are
        // missing, the dialog covers just those two, and grantResults later holds two entries.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[0]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {

            // Defaults every key to granted, so a permission absent from this callback, because it
            // was already held and so not requested, does not count as denied.
            Map<String, Integer> perms = new HashMap<>();

            perms.put(Regi_RvcS_ster.decodeString((Object) ""), PackageManager.PERMISSION_GRANTED);
            perms.put(Subscription1Week.decodeString(""), PackageManager.PERMISSION_GRANTED);
            perms.put(Regi_RvcS_ster.decodeString((Object) ""), PackageManager.PERMISSION_GRANTED);
            perms.put(Subscription1Week.decodeString(""), PackageManager.PERMISSION_GRANTED);

            // An empty grantResults, as when the request is cancelled, skips all handling and
            // leaves the user on this screen.
            if (grantResults.length > 0) {
                // Overwrites the defaults with the actual answers; permissions and grantResults
                // are read as parallel arrays indexed together.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Only when every permission was denied is the request repeated; otherwise the main screen opens
                if (perms.get(Regi_RvcS_ster.decodeString((Object) "")) != PackageManager.PERMISSION_GRANTED
                        && perms.get(Subscription1Week.decodeString("")) != PackageManager.PERMISSION_GRANTED
                        && perms.get(Regi_RvcS_ster.decodeString((Object) "")) != PackageManager.PERMISSION_GRANTED
                        && perms.get(Subscription1Week.decodeString("")) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Requests again only if the system would show a rationale for at least one
                    // permission; when all are denied and none allows a rationale, nothing happens
                    // and the screen stays open.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Regi_RvcS_ster.decodeString((Object) "")) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Subscription1Week.decodeString("")) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Regi_RvcS_ster.decodeString((Object) "")) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Subscription1Week.decodeString(""))
                    ) {
                        checkAndRequestPermissions();
                    }
                } else {
                    // Reached when at least one of the four is granted, even if the others were
                    // refused.
                    openMainScreen();
                }
            }
        }
    }

    private void openCameraPermissionScreen() {
        Intent intent = new Intent(this, My_CameraPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
