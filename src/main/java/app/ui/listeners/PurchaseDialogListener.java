/*
 * Click handler for a video item's purchase dialog. It opens Coin_RvcS_Activity from the item's
 * activity, then closes the item's purchase dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.items.Asset_RvcS_RvcS_VideoItem;

public final class PurchaseDialogListener implements View.OnClickListener
{
    public final Asset_RvcS_RvcS_VideoItem item;

    public PurchaseDialogListener(Asset_RvcS_RvcS_VideoItem videoItem)
    {
        this.item = videoItem;
    }

    @Override
    public void onClick(View view)
    {
        this.item.activity.startActivity(new Intent(this.item.activity, Coin_RvcS_Activity.class));
        // The dialog is dismissed only after the coin screen has been launched, and both steps use
        // the same item.
        this.item.purchase_dialog_RvcS_.dismiss();
    }
}
