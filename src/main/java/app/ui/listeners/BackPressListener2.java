/*
 * Click listener that passes every click on its view to the edit-profile activity's onBackPressed,
 * so the button acts like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;

public final class BackPressListener2 implements View.OnClickListener {
    public final EditProfile_RvcS_Activity editProfileActivity;

    public BackPressListener2(EditProfile_RvcS_Activity activity) {
        this.editProfileActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        editProfileActivity.onBackPressed();
    }
}
