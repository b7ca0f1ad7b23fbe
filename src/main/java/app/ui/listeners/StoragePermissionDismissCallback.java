/*
 * Leaves the storage-permission screen after an interstitial ad closes: onDismiss passes the
 * captured activity to its static dismissToMain helper.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StoragePermissionActivity;

public final class StoragePermissionDismissCallback implements BaseClass.InterstitialDismissCallback {
    public final My_StoragePermissionActivity activity;

    public StoragePermissionDismissCallback(My_StoragePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        My_StoragePermissionActivity.dismissToMain(activity);
    }
}
