/*
 * A screen where the user picks one of three age options before going on to the profile screen.
 * onCreate inflates the layout, and bindViews looks up the views and wires the click handlers.
 * Each age tap shows that option's check image, hides the other two and reveals the enabled
 * continue image. Tapping the enabled continue image goes through showInterstitial, whose callback
 * starts My_ProfileActivity; tapping the disabled one shows a short toast instead.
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
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;

public final class My_SelectAgeActivity extends BaseClass {
    private static String TAG = "SelectAgeActivity";
    private ImageView continueEnableImage;
    private ImageView continueDisableImage;
    private ImageView ageImage2;
    private LinearLayout ageOptionLayout1;
    private NativeAdLayout adLayout;
    private ImageView ageSelectedImage1;
    private ImageView ageImage3;
    private LinearLayout ageOptionLayout2;
    private ImageView ageSelectedImage2;
    private ImageView ageImage1;
    private ImageView ageSelectedImage3;
    /**
     * After any of the three select methods runs, only its own check image is visible and the
     * enabled continue image is shown. The view argument is unused; it lets the method serve as a
     * click-listener reference.
     */
    private void selectAgeThree(View view) {
        ageSelectedImage3.setVisibility(View.VISIBLE);
        ageSelectedImage1.setVisibility(View.GONE);
        ageSelectedImage2.setVisibility(View.GONE);
        continueEnableImage.setVisibility(View.VISIBLE);
    }

    private void selectAgeOne(View view) {
        ageSelectedImage1.setVisibility(View.VISIBLE);
        ageSelectedImage2.setVisibility(View.GONE);
        ageSelectedImage3.setVisibility(View.GONE);
        continueEnableImage.setVisibility(View.VISIBLE);
    }

    private void selectAgeTwo(View view) {
        ageSelectedImage2.setVisibility(View.VISIBLE);
        ageSelectedImage1.setVisibility(View.GONE);
        ageSelectedImage3.setVisibility(View.GONE);
        continueEnableImage.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after setContentView, because findViewById only finds views in the inflated layout,
     * and the listener wiring below needs those views.
     */
    private void bindViews() {
        ageImage1 = findViewById(R.id.id_img_age_1);
        ageImage2 = findViewById(R.id.id_img_age_2);
        ageImage3 = findViewById(R.id.id_img_age_3);
        ageSelectedImage1 = findViewById(R.id.id_img_age_1_1);
        ageSelectedImage2 = findViewById(R.id.id_img_age_2_1);
        ageSelectedImage3 = findViewById(R.id.id_img_age_3_1);
        continueDisableImage = findViewById(R.id.id_img_continue_disable);
        continueEnableImage = findViewById(R.id.id_img_continue_enable);

        // Each method reference becomes the image's click listener, so tapping ageImage2 runs
        // selectAgeTwo.
        ageImage1.setOnClickListener(My_SelectAgeActivity.this::selectAgeOne);
        ageImage2.setOnClickListener(My_SelectAgeActivity.this::selectAgeTwo);
        ageImage3.setOnClickListener(My_SelectAgeActivity.this::selectAgeThree);
        continueEnableImage.setOnClickListener(My_SelectAgeActivity.this::onContinueClick);
        continueDisableImage.setOnClickListener(My_SelectAgeActivity.this::onDisabledContinueClick);
    }

    private void openProfile() {
        Intent intent = new Intent(My_SelectAgeActivity.this, My_ProfileActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses a profile activity already at the top of the task, which
        // then gets onNewIntent instead of a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Gives feedback on a tap of the disabled continue image without navigating anywhere.
     */
    private void onDisabledContinueClick(View view) {
        Toast.makeText(My_SelectAgeActivity.this, GetBu_RvcS_yCoin.xorDecode((Object) ""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_select_age);
        bindViews();
    }

    private void onContinueClick(View view) {
        // BaseClass shows its ad first and then runs the callback
        showInterstitial(My_SelectAgeActivity.this::continueToProfile);
    }

    /**
     * Passed to showInterstitial as the callback, so the profile screen opens only through that
     * path.
     */
    private void continueToProfile() {
        openProfile();
    }
}
