/*
 * Hosts the main menu. If no terms answer has been stored yet, it shows a terms dialog that cannot
 * be cancelled, then wires three buttons. Update and rate try to open a store page built from this
 * app's package name, and fall back to a second intent when no activity handles the first. Going
 * to the app passes through an interstitial from BaseClass, logs an analytics event on the first
 * pass, and opens My_SelectGenderActivity. Agreement is remembered in My_AppPreference under
 * AGREE_TERMS_VC, and the mere presence of that key decides whether the dialog appears.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;

public final class My_MainActivity extends BaseClass {

    private static String TAG = "";
    private NativeAdLayout nativeAdLayout;
    private LinearLayout menuLayout;

    private LinearLayout updateLayout;




    private void openSelectGender() {
        proceedToSelectGender();
    }

    /**
     * Stores true under AGREE_TERMS_VC; setupViews only checks that the key exists, so the dialog
     * is skipped from then on.
     */
    private static void onTermsAgreed(Dialog dialog, View view) {
        dialog.dismiss();
        My_AppPreference.getInstance().setBoolean(My_Constants.AGREE_TERMS_VC, true);
    }

    /**
     * Refusing writes nothing, so the key stays absent and the dialog returns the next time
     * setupViews runs; after a short toast the user is sent to My_StartActivity.
     */
    private void onTermsRefused(Dialog dialog, View view) {
        dialog.dismiss();
        Toast.makeText(this, HelpRe_RvcS_sponse.xorDecode((Object) ""), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, My_StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void onGoToAppClick(View view) {
        showInterstitial(() -> openSelectGender());
    }

    /**
     * Builds an intent whose URI comes from filling a format string with storeId and the package
     * name. NO_HISTORY keeps the page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK open
     * it as a separate task entry.
     */
    private Intent buildStoreIntent(String storeId) {
        Intent storeIntent = new Intent(HelpRe_RvcS_sponse.xorDecode((Object) ""),
                Uri.parse(String.format(Join_RvcS_Call.xorDecode((Object) ""), storeId, getPackageName())));
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return storeIntent;
    }

    /**
     * The first startActivity throws ActivityNotFoundException when no installed app handles its
     * action and URI. In that case the warning is logged and a second intent, with the package
     * name appended to a different base, is tried. A failure of that second attempt is not caught
     * here.
     */
    private void onUpdateClick(View view) {
        try {
            startActivity(new Intent(Join_RvcS_Call.xorDecode((Object) ""),
                    Uri.parse(HelpRe_RvcS_sponse.xorDecode((Object) "") + getPackageName())));
        } catch (ActivityNotFoundException e) {
            My_LogUtils.logWarning(TAG, Join_RvcS_Call.xorDecode((Object) "") + e.getMessage());
            startActivity(new Intent(HelpRe_RvcS_sponse.xorDecode((Object) ""),
                    Uri.parse(Join_RvcS_Call.xorDecode((Object) "") + getPackageName())));
        }
    }

    /**
     * Same fallback pattern as onUpdateClick, but both attempts go through buildStoreIntent with
     * different store identifiers; an exception from the second attempt propagates.
     */
    private void onRateClick(View view) {
        try {
            startActivity(buildStoreIntent(Join_RvcS_Call.xorDecode((Object) "")));
        } catch (ActivityNotFoundException e) {
            My_LogUtils.logWarning(TAG, HelpRe_RvcS_sponse.xorDecode((Object) "") + e.getMessage());
            startActivity(buildStoreIntent(Join_RvcS_Call.xorDecode((Object) "")));
        }
    }

    private void showTermsDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_terms);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and taps outside cannot close the dialog, so only the refuse and agree
        // buttons dismiss it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.id_img_refuse).setOnClickListener(view -> onTermsRefused(dialog, view));
        dialog.findViewById(R.id.id_img_agree).setOnClickListener(view -> onTermsAgreed(dialog, view));
        dialog.show();
    }

    private void proceedToSelectGender() {
        // The flag is cleared before the event is logged, so the Flurry event fires on the first
        // pass only.
        if (My_AppPreference.getInstance().getBoolean(My_Constants.FIRST_GO_TO)) {
            My_AppPreference.getInstance().setBoolean(My_Constants.FIRST_GO_TO, false);
            FlurryAgent.logEvent(HelpRe_RvcS_sponse.xorDecode((Object) ""));
        }
        Intent intent = new Intent(this, My_SelectGenderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void setupViews() {
        // The decision rests on hasKey rather than on the stored value, so any stored value counts
        // as already answered.
        if (!My_AppPreference.getInstance().hasKey(My_Constants.AGREE_TERMS_VC)) {
            showTermsDialog();
        }
        findViewById(R.id.id_img_update).setOnClickListener(view -> onUpdateClick(view));
        findViewById(R.id.id_img_rate).setOnClickListener(view -> onRateClick(view));
        findViewById(R.id.id_img_go_to_app).setOnClickListener(view -> onGoToAppClick(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_main);
        setupViews();
    }

}
