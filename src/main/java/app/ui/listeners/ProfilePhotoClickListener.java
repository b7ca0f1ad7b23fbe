/*
 * On a click, starts an activity for a result with an intent aimed at the shared external image
 * store, so the edit-profile activity receives the outcome.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;

public final class ProfilePhotoClickListener implements View.OnClickListener {
    public final EditProfile_RvcS_Activity activity;

    public ProfilePhotoClickListener(EditProfile_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent galleryIntent = new Intent(Profile_RvcS_Update.xorDecode((Object) ""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result comes back to this activity's onActivityResult tagged with request code 1234.
        activity.startActivityForResult(galleryIntent, 1234);
    }
}
