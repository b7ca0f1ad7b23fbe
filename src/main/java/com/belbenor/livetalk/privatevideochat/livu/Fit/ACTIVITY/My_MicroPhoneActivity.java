/*
 * Gates a permission step. On creation it checks one runtime permission and shows the enabled
 * continue button and a tick only if that permission is not denied, and hides both otherwise.
 * Tapping the icon or the disabled continue button asks for it through requestPermission, and
 * onRequestPermissionsResult updates the same two views from the answer. Below API 23 both views
 * are shown without any check. Tapping the enabled continue button runs the base class
 * interstitial, whose callback opens the storage permission screen.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription3Month;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;

public final class My_MicroPhoneActivity extends BaseClass {

    private static String TAG = "";

    private ImageView continueEnabledImage;
    private ImageView tickImage;

    /**
     * Request code shared by both click handlers; onRequestPermissionsResult ignores any other
     * code.
     */
    private static final int REQUEST_CODE_MICROPHONE = 20;

    private void initViews() {

        continueEnabledImage = findViewById(R.id.id_img_continue_enable);
        tickImage = findViewById(R.id.id_img_tick);


        findViewById(R.id.id_img_micro_phone).setOnClickListener(this::onMicroPhoneClick );

        // Runtime permission checks exist only from API 23 (M); on older versions permissions are
        // granted at install, so the views are shown at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this, Subscription1Week.decodeString(""));

            // Any state other than PERMISSION_DENIED counts as granted here, so the two views show
            // whenever the check does not return denied.
            if (permission != PackageManager.PERMISSION_DENIED) {
                continueEnabledImage.setVisibility(View.VISIBLE);
                tickImage.setVisibility(View.VISIBLE);
            } else {
                continueEnabledImage.setVisibility(View.GONE);
                tickImage.setVisibility(View.GONE);
            }
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);

        }
        continueEnabledImage.setOnClickListener(this::onContinueEnabledClick );
        findViewById(R.id.id_img_continue_disable).setOnClickListener(this::onDisabledContinueClick );
    }

    /**
     * Asks the system only while the permission is still denied, and the answer arrives later in
     * onRequestPermissionsResult with requestCode; if it is already held, the views show right
     * away and no callback follows.
     */
    public void requestPermission(String permission, int requestCode) {

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_MICROPHONE) {
            return;
        }

        // Only the first result is read, since each request from this screen carries a single
        // permission; an empty array, as when the request is interrupted, hides the views.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        } else {
            continueEnabledImage.setVisibility(View.GONE);
            tickImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_micro_phone);
        initViews();

    }

    private void onMicroPhoneClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(Subscription1Week.decodeString(""), REQUEST_CODE_MICROPHONE);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void onDisabledContinueClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Shares REQUEST_CODE_MICROPHONE with onMicroPhoneClick, so the result of either
            // request updates the same two views.
            requestPermission(CheckSubscription3Month.decodeString(""), REQUEST_CODE_MICROPHONE);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void onContinueEnabledClick(View view) {
        // Let the base class show its ad before moving on
        showInterstitial(() -> goToStoragePermission());
    }

    private void goToStoragePermission() {
        openStoragePermissionScreen();
    }

    private void openStoragePermissionScreen() {
        Intent intent = new Intent(this, My_StoragePermissionActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target if it is already on top instead of stacking a
        // second copy; this screen is not finished, so back returns here.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
