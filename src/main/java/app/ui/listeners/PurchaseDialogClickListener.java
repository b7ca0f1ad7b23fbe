/*
 * Click handler for a purchase dialog that serves one of two activities. The constructor used
 * decides which, so exactly one of the two fields is non-null.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

public final class PurchaseDialogClickListener implements View.OnClickListener {

    public final ChatSingleActivity activity;
    public final InAppPurchase_RvcS_Activity purchaseActivity;

    public PurchaseDialogClickListener(ChatSingleActivity activity) {
        this.activity = activity;
        this.purchaseActivity = null;
    }

    public PurchaseDialogClickListener(InAppPurchase_RvcS_Activity activity) {
        this.activity = null;
        this.purchaseActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // For the in-app purchase activity, the dialog closes and a purchase starts for the
        // product ID saved in Preference. The return stops the chat path below from running,
        // because activity is null in that case.
        if (purchaseActivity != null) {
            this.purchaseActivity.purchaseDialog.dismiss();
            InAppPurchase_RvcS_Activity.buyProduct(this.purchaseActivity, Preference.getProductId());
            return;
        }
        // Dismiss dialog
        this.activity.purchase_dialog_RvcS__MF.dismiss();

        // Start chat session
        this.activity.startChatSession();
    }
}
