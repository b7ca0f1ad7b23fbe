package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.items.Asset_RvcS_RvcS_VideoItem;

/**
 * Dismisses the purchase dialog of the given video item when clicked.
 */
public final class PurchaseDialogDismissListener implements View.OnClickListener {
    public PurchaseDialogDismissListener(Asset_RvcS_RvcS_VideoItem item) {
        this.item = item;
    }

    public final Asset_RvcS_RvcS_VideoItem item;

    @Override public void onClick(View v) {
        // The dialog field is read at click time, so whichever dialog the item holds then is
        // dismissed.
        item.purchase_dialog_RvcS_.dismiss();
    }
}
