/*
 * Walks the user through granting one runtime permission before moving on to the phone-state
 * permission screen. The tick image and the enabled continue image act together as the "granted"
 * indicator. They are shown when the permission is already held at creation, after a grant result,
 * or always on releases before Marshmallow, and are hidden otherwise. Taps on the camera image or
 * the disabled continue image call requestPermission with CAMERA_REQUEST_CODE, and the answer
 * comes back in onRequestPermissionsResult. Only the enabled continue image leads onward, first
 * through an interstitial from BaseClass and then to My_PhoneStatePermissionActivity.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Week;

public final class My_CameraPermissionActivity extends BaseClass {

   private static String TAG = "";
        private ImageView continueEnableImage;
    private ImageView tickImage;


    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult reacts only to this
     * value, so a result carrying any other code leaves the images unchanged.
     */
    private static final int CAMERA_REQUEST_CODE = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_camera_permission);
        initViews();
    }

    private void initViews() {
        continueEnableImage = findViewById(R.id.id_img_continue_enable);
        tickImage = findViewById(R.id.id_img_tick);
        findViewById(R.id.id_img_camera).setOnClickListener(view -> onCameraClick(view));

        // Runtime permission checks exist only from API 23 (M); below that, permissions are
        // granted at install, so the images are shown without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, GetBu_RvcS_yCoin.xorDecode((Object) "")) == PackageManager.PERMISSION_GRANTED) {
                continueEnableImage.setVisibility(View.VISIBLE);
                tickImage.setVisibility(View.VISIBLE);
            } else {
                continueEnableImage.setVisibility(View.GONE);
                tickImage.setVisibility(View.GONE);
            }
        } else {
            continueEnableImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
        // A GONE view receives no taps, so the onward path is only reachable once the granted
        // state has made this image visible.
        continueEnableImage.setOnClickListener(view -> onContinueEnabledClick(view));
        findViewById(R.id.id_img_continue_disable).setOnClickListener(view -> onContinueDisabledClick(view));
    }

    /**
     * Shows the granted images at once if the permission is already held; otherwise it asks the
     * system, and the outcome arrives later in onRequestPermissionsResult under the same request
     * code. Nothing is hidden here, so hiding after a refusal is left to that callback.
     */
    public void requestPermission(String permission, int requestCode) {
        int checkPermission = ContextCompat.checkSelfPermission(this, permission);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            continueEnableImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // An empty grantResults array, as happens when the request is interrupted, counts
                // as a refusal. Only the first entry is read because requestPermission always asks
                // for a single permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    continueEnableImage.setVisibility(View.VISIBLE);
                    tickImage.setVisibility(View.VISIBLE);
                } else {
                    continueEnableImage.setVisibility(View.GONE);
                    tickImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void startPhoneStateActivity() {
        Intent intent = new Intent(this, My_PhoneStatePermissionActivity.class);
        // SINGLE_TOP reuses the target activity if it is already at the top of the stack instead
        // of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void onCameraClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(GetBu_RvcS_yCoin.xorDecode((Object) ""), CAMERA_REQUEST_CODE);
        } else {
            continueEnableImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void onContinueDisabledClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(CheckSubscription1Week.decodeString(""), CAMERA_REQUEST_CODE);
        } else {
            continueEnableImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void proceedToPhoneState() {
        startPhoneStateActivity();
    }

    private void onContinueEnabledClick(View view) {
        // The next screen opens only from the callback handed to showInterstitial, so when it
        // opens depends on how BaseClass runs that callback.
        showInterstitial(() -> proceedToPhoneState());
    }


}
