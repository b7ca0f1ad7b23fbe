/*
 * Lets the user pick one of four body images and then continue to the profile screen. viewBind
 * wires each body image to a handler that shows that image's overlay, hides the other three, and
 * reveals the enabled continue image. The choice is not stored anywhere; only view visibility
 * records it. Tapping the disabled continue image only shows a toast, while the enabled one goes
 * through BaseClass.showInterstitial before opening My_ProfileActivity.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Event_Utils;
import com.belbenor.livetalk.privatevideochat.livu.R;

public final class My_SelectBodyTypeActivity extends BaseClass {
    private static String TAG = "SelectBodyTypeActivity";
    private ImageView body1Image, body2Image, body3Image, body4Image, continueDisableImage, continueEnableImage;
    private ImageView body1SelectedImage, body2SelectedImage, body3SelectedImage, body4SelectedImage;

    private LinearLayout layoutOne, layoutTwo;
    private NativeAdLayout adContainer;

    /**
     * Shows a short toast with text from Api_RvcS_Event_Utils.decodeEventString; the tapped view
     * is not used.
     */
    private void showToast(View v) {
        Toast.makeText(this, Api_RvcS_Event_Utils.decodeEventString((Object) ""), Toast.LENGTH_SHORT).show();
    }

    private void navigateToProfile() {
        openProfileActivity();
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses a My_ProfileActivity that is already at the top of the task
     * instead of stacking a second copy.
     */
    private void openProfileActivity() {
        Intent intent = new Intent(this, My_ProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_activity_select_body_type);
        // Has to come after setContentView, because findViewById in viewBind searches the layout
        // set there.
        viewBind();
    }


    private void viewBind() {
        body1Image = findViewById(R.id.id_img_body_1);
        body2Image = findViewById(R.id.id_img_body_2);
        body3Image = findViewById(R.id.id_img_body_3);
        body4Image = findViewById(R.id.id_img_body_4);

        body1SelectedImage = findViewById(R.id.id_img_body_1_1);
        body2SelectedImage = findViewById(R.id.id_img_body_2_1);
        body3SelectedImage = findViewById(R.id.id_img_body_3_1);
        body4SelectedImage = findViewById(R.id.id_img_body_4_1);

        continueDisableImage = findViewById(R.id.id_img_continue_disable);
        continueEnableImage = findViewById(R.id.id_img_continue_enable);
        // The click handlers read the overlay and continue-image fields, so those are all bound
        // above before any listener is attached.
        body1Image.setOnClickListener(view -> onBody1Click(view));

        body2Image.setOnClickListener(view -> onBody2Click(view));
        body3Image.setOnClickListener(view -> onBody3Click(view));
        body4Image.setOnClickListener(view -> onBody4Click(view));

        continueEnableImage.setOnClickListener(view -> onContinueClick(view));

        continueDisableImage.setOnClickListener(view -> showToast(view));
    }


    /**
     * The four body handlers share one pattern, so these handlers leave at most one overlay
     * showing. For example, tapping body 3 after body 1 hides overlay 1 and shows overlay 3. No
     * code here hides the enabled continue image again, so after the first pick it stays visible.
     */
    private void onBody1Click(View v) {
        body1SelectedImage.setVisibility(View.VISIBLE);
        body2SelectedImage.setVisibility(View.GONE);
        body3SelectedImage.setVisibility(View.GONE);
        body4SelectedImage.setVisibility(View.GONE);
        continueEnableImage.setVisibility(View.VISIBLE);
    }


    private void onBody2Click(View v) {
        body2SelectedImage.setVisibility(View.VISIBLE);
        body1SelectedImage.setVisibility(View.GONE);
        body3SelectedImage.setVisibility(View.GONE);
        body4SelectedImage.setVisibility(View.GONE);
        continueEnableImage.setVisibility(View.VISIBLE);
    }

    private void onBody3Click(View v) {
        body3SelectedImage.setVisibility(View.VISIBLE);
        body1SelectedImage.setVisibility(View.GONE);
        body2SelectedImage.setVisibility(View.GONE);
        body4SelectedImage.setVisibility(View.GONE);
        continueEnableImage.setVisibility(View.VISIBLE);
    }

    private void onBody4Click(View v) {
        body4SelectedImage.setVisibility(View.VISIBLE);
        body1SelectedImage.setVisibility(View.GONE);
        body2SelectedImage.setVisibility(View.GONE);
        body3SelectedImage.setVisibility(View.GONE);
        continueEnableImage.setVisibility(View.VISIBLE);
    }

    /**
     * Navigation is not done here directly but handed to showInterstitial as a callback.
     */
    private void onContinueClick(View v) {
        // BaseClass runs the callback that opens the profile screen
        showInterstitial(() -> navigateToProfile());
    }
}
