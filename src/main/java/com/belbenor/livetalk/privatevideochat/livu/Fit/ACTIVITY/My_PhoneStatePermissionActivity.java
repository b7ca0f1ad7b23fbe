/*
 * Gates a "continue" step behind one runtime permission, whose name is produced by a decoding
 * helper. The activity shows the enabled continue image and a tick only once that permission is
 * held. Taps on the audio image or the disabled continue image ask for the permission.
 * onRequestPermissionsResult then shows or hides the same two views, so those views always track
 * the grant state. Tapping the enabled continue image runs an interstitial and then opens
 * My_MicroPhoneActivity.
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
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

public final class My_PhoneStatePermissionActivity extends BaseClass {
    /**
     * Tags the request so onRequestPermissionsResult reacts only to results for this screen's own
     * request.
     */
    private static final int PERMISSION_REQUEST_CODE = 40;
    private static String TAG = "";

    /**
     * Both views are always switched together between VISIBLE and GONE, so the tick and the usable
     * continue button never disagree.
     */
    private ImageView continueEnabledImage;
    private ImageView tickImage;

    private void initViews() {
        // button views
        continueEnabledImage = findViewById(R.id.id_img_continue_enable);
        tickImage = findViewById(R.id.id_img_tick);

        findViewById(R.id.id_img_audio).setOnClickListener(view -> onAudioClick(view));

        // Below API 23 permissions are granted at install time, so the controls are shown at once
        // without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any result other than PERMISSION_DENIED means the permission is already granted, so
            // a returning user sees the controls straight away.
            if (ContextCompat.checkSelfPermission(this, CheckSubscription1Year.decodeString(""))
                    != PackageManager.PERMISSION_DENIED) {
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
        continueEnabledImage.setOnClickListener(v -> onContinueEnabledClick(v));
        // The disabled image stays clickable and starts the permission request instead of
        // navigating.
        findViewById(R.id.id_img_continue_disable).setOnClickListener(v -> onDisabledContinueClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_phone_state_permission);

        initViews();
    }

    private void goToMicroPhone() {
        openMicroPhoneScreen();
    }

    private void openMicroPhoneScreen() {
        Intent micScreenIntent = new Intent(this, My_MicroPhoneActivity.class);
        // SINGLE_TOP makes Android reuse the microphone screen if it is already on top, rather
        // than stacking a second copy.
        micScreenIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(micScreenIntent);
    }

    private void onDisabledContinueClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(
                            SkuDetails.decodeXor(""),
                            PERMISSION_REQUEST_CODE
            );
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The system dialog is requested only while the permission is denied. If it is already
     * granted, the controls are revealed directly, so a repeat tap after granting just shows them.
     */
    public void requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the dialog is dismissed, is treated like a
            // refusal and hides the controls.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                continueEnabledImage.setVisibility(View.VISIBLE);
                tickImage.setVisibility(View.VISIBLE);
            } else {
                continueEnabledImage.setVisibility(View.GONE);
                tickImage.setVisibility(View.GONE);
            }
        }
    }

    private void onAudioClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(SkuDetails.decodeXor(""), PERMISSION_REQUEST_CODE);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void onContinueEnabledClick(View v) {
        // goToMicroPhone runs only inside the callback given to BaseClass.showInterstitial, so
        // navigation depends on that callback being invoked.
        showInterstitial(() -> goToMicroPhone());
    }
}
