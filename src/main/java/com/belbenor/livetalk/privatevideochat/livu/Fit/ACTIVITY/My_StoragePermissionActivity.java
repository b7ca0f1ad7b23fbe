/*
 * Keeps the user on a permission screen until a runtime permission is granted. Granted means an
 * enabled continue image and a tick are shown; denied means they stay hidden. initViews sets the
 * starting state from a permission check. Taps on the storage image or the disabled continue image
 * go through requestPermission, and the system dialog's answer arrives in
 * onRequestPermissionsResult. Tapping the enabled image shows an interstitial through BaseClass,
 * with a dismissal callback built around this activity.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import app.ui.listeners.StoragePermissionDismissCallback;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Model.EffectGetset_RvcS_Class;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;

public final class My_StoragePermissionActivity extends BaseClass {
    private static String TAG = "";
    /**
     * Request code shared by both request paths and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored here.
     */
    private static final int REQUEST_STORAGE = 30;

    // Invoked by StoragePermissionDismissCallback to move on to the main screen.
    public static void dismissToMain(My_StoragePermissionActivity activity) {
        activity.openMainActivity();
    }

    private void onContinueDisabledClick(View view) {
        // Below API level M, permissions are granted at install time, so no request is made and
        // the enabled state is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(EffectGetset_RvcS_Class.decode((Object) ""), REQUEST_STORAGE);
        } else {
            this.continueEnabledImage.setVisibility(View.VISIBLE);
            this.tickImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enabled continue image and tick are always shown or hidden together as a pair.
     */
    private ImageView continueEnabledImage;
    private ImageView tickImage;

    private void initViews() {
        continueEnabledImage = findViewById(R.id.id_img_continue_enable);
        tickImage = findViewById(R.id.id_img_tick);

        findViewById(R.id.id_img_storage).setOnClickListener(view -> onStorageClick(view));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any result other than PERMISSION_DENIED counts as granted, so a user who already
            // allowed it sees the enabled state without a prompt.
            if (ContextCompat.checkSelfPermission(this, HelpRe_RvcS_sponse.xorDecode((Object) "")) != PackageManager.PERMISSION_DENIED) {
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

        continueEnabledImage.setOnClickListener(view -> onContinueEnabledClick(view));
        findViewById(R.id.id_img_continue_disable).setOnClickListener(view -> onContinueDisabledClick(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_storage_permission);
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_STORAGE) {
            // An empty grantResults array, which occurs when the request is interrupted, is
            // handled like a denial and hides the pair.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                continueEnabledImage.setVisibility(View.GONE);
                tickImage.setVisibility(View.GONE);
                return;
            }
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }


    public void requestPermission(String permission, int requestCode) {
        // Prompts only while still denied; when already granted, no dialog appears and no result
        // callback follows, so the visibility must be set here instead.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, My_MainActivity.class);
        // SINGLE_TOP reuses the main activity if it is already on top; this screen is not
        // finished, so it remains on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void onStorageClick(View view) {
        // Same flow as onContinueDisabledClick, using the same REQUEST_STORAGE code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(EffectGetset_RvcS_Class.decode((Object) ""), REQUEST_STORAGE);
        } else {
            this.continueEnabledImage.setVisibility(View.VISIBLE);
            this.tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void onContinueEnabledClick(View view) {

        // The main screen is not opened here; that is left to the callback, which is given this
        // activity.
        showInterstitial(new StoragePermissionDismissCallback(this));
    }
}
