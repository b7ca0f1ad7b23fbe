/*
 * Runs a profile setup screen that collects a name, a gender choice and a checkbox confirmation
 * before the user may continue. Two continue images swap visibility: the disabled one shows a
 * toast naming the first missing input, and the enabled one runs the save through the interstitial
 * callback. The gender choice is tracked by which select overlay is visible. Saving copies the
 * name and the stored gender into both preference stores, then routes by whether ANS is empty.
 * onCreate must bind the views before any handler runs, because every handler reads the view
 * fields.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import app.ui.listeners.ProfileTextWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.Activity.QuestionActivity;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.R;

public final class My_ProfileActivity extends BaseClass {

    /**
     * All view fields are assigned in bindViews and are null until onCreate has run.
     */
    private EditText nameEdit;
    private CheckBox genderCheckBox;
    private ImageView femaleSelectImage, femaleImage, maleImage, maleSelectImage;
    private ImageView continueEnableImage, continueDisableImage;
    private static String TAG = "";
    private String genderValue = "";

    /**
     * Shows the female overlay and hides the male one, so at most one overlay is visible. The
     * continue state then depends only on the checkbox and the name, because a gender has just
     * been chosen.
     */
    private void onFemaleClick(View view) {
        genderValue = "";
        // Stores the gender under GENDER_VC, which saveProfileAndNavigate later reads back.
        My_AppPreference.getInstance()
                        .setString(My_Constants.GENDER_VC, Api_RvcS_Utils.decodeString((Object) ""));
        femaleSelectImage.setVisibility(View.VISIBLE);
        maleSelectImage.setVisibility(View.GONE);
        if (genderCheckBox.isChecked() && nameEdit.getText()
                .toString()
                .length() != 0) {
            continueEnableImage.setVisibility(View.VISIBLE);
            continueDisableImage.setVisibility(View.GONE);
        } else {
            continueEnableImage.setVisibility(View.GONE);
            continueDisableImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Mirrors onFemaleClick with the overlays swapped.
     */
    private void onMaleClick(View view) {
        genderValue = "";
        My_AppPreference.getInstance()
                        .setString(My_Constants.GENDER_VC, Api_RvcS_Utils.decodeString((Object) ""));
        maleSelectImage.setVisibility(View.VISIBLE);
        femaleSelectImage.setVisibility(View.GONE);
        if (genderCheckBox.isChecked() && nameEdit.getText()
                .toString()
                .length() != 0) {
            continueEnableImage.setVisibility(View.VISIBLE);
            continueDisableImage.setVisibility(View.GONE);
        } else {
            continueEnableImage.setVisibility(View.GONE);
            continueDisableImage.setVisibility(View.VISIBLE);
        }

    }

    // Explains why the disabled continue button cannot be used yet
    private void onContinueClick(View view) {
        // Checks run in order (name, gender, checkbox), and each failing check returns, so only
        // one toast appears. For example, an empty name with no gender picked shows only the name
        // message.
        if (nameEdit.getText()
                .toString()
                .length() == 0) {
            String message = ModelGetRendom_RvcS_Call.decode((Object) "");
            Toast.makeText(this, message, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // No gender has been chosen while both select overlays are still GONE.
        if (maleSelectImage.getVisibility() == View.GONE && femaleSelectImage.getVisibility() == View.GONE) {
            String message = Api_RvcS_Utils.decodeString((Object) "");
            Toast.makeText(this, message, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (!genderCheckBox.isChecked()) {
            String message = ModelGetRendom_RvcS_Call.decode((Object) "");
            Toast.makeText(this, message, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Unlike the click handlers, this tests all three conditions, because the box can be ticked
     * before a gender is picked. It reads the checkbox directly instead of isChecked. For example,
     * checked with the name "Ann" and no overlay visible keeps continue disabled.
     */
    private void onGenderCheckChanged(CompoundButton buttonView, boolean
            isChecked) {
        if (genderCheckBox.isChecked() && nameEdit.getText()
                .toString()
                .length() != 0 && (maleSelectImage.getVisibility() == View.VISIBLE || femaleSelectImage.getVisibility() == View.VISIBLE)) {
            continueEnableImage.setVisibility(View.VISIBLE);
            continueDisableImage.setVisibility(View.GONE);
        } else {
            continueEnableImage.setVisibility(View.GONE);
            continueDisableImage.setVisibility(View.VISIBLE);
        }
    }


    private void onContinueEnableClick(View view) {
        // The save runs only inside the callback handed to showInterstitial, not directly on the
        // click.
        showInterstitial(() -> {
            saveProfileAndNavigate();
        });
    }

    private void bindViews() {
        genderCheckBox = findViewById(R.id.id_checkbox);
        maleImage = findViewById(R.id.id_img_male);
        femaleImage = findViewById(R.id.id_img_female);
        maleSelectImage = findViewById(R.id.id_img_male_select);
        femaleSelectImage = findViewById(R.id.id_img_female_select);
        nameEdit = findViewById(R.id.id_edt_name);
        continueDisableImage = findViewById(R.id.id_img_continue_disable);
        continueEnableImage = findViewById(R.id.id_img_continue_enable);

        // Only the plain male and female images get click listeners; the select overlays are just
        // shown or hidden.
        maleImage.setOnClickListener(view -> onMaleClick(view));
        femaleImage.setOnClickListener(view -> onFemaleClick(view));
        continueDisableImage.setOnClickListener(view -> onContinueClick(view));
        // The watcher is given this activity, which the static getters below can serve.
        nameEdit.addTextChangedListener(new ProfileTextWatcher(this));
        genderCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onGenderCheckChanged(buttonView, isChecked));
        continueEnableImage.setOnClickListener(view -> onContinueEnableClick(view));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or findViewById returns null.
        setContentView(R.layout.lay_activity_profile);
        bindViews();
    }

    /**
     * Logs an analytics event, then saves the typed name under NAME_VC and into Preference, along
     * with the gender read back from GENDER_VC.
     */
    private void saveProfileAndNavigate() {
        FlurryAgent.logEvent(ModelGetRendom_RvcS_Call.decode((Object) ""));
        Preference.setUserName(nameEdit.getText()
                .toString());
        Preference.setSelectedGender(My_AppPreference.getInstance()
                .getString(My_Constants.GENDER_VC));
        My_AppPreference.getInstance()
                .setString(My_Constants.NAME_VC, nameEdit.getText()
                        .toString());
        Preference.saveSelectedGender(My_AppPreference.getInstance()
                .getString(My_Constants.GENDER_VC));
        // An empty ANS value sends the user to QuestionActivity, and any other value sends them to
        // the permission screen. Both branches call finish so that Back does not return to this
        // screen.
        if (My_AppPreference.getInstance()
                .getString(My_Constants.ANS)
                .equals("")) {
            Intent intent = new Intent(this, QuestionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, My_NeedPermissionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }

    }

    /**
     * These static accessors expose private views to code holding an activity reference. Each
     * returns null if called before bindViews.
     */
    public static ImageView getContinueDisableImage(My_ProfileActivity activity) {
        return activity.continueDisableImage;
    }

    public static CheckBox getGenderCheckBox(My_ProfileActivity activity) {
        return activity.genderCheckBox;
    }

    public static ImageView getMaleSelectImage(My_ProfileActivity activity) {
        return activity.maleSelectImage;
    }

    public static ImageView getContinueEnableImage(My_ProfileActivity activity) {
        return activity.continueEnableImage;
    }

    public static ImageView getFemaleImage(My_ProfileActivity activity) {
        return activity.femaleImage;
    }

}
