package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class PurchaseDialogClickListener implements View.OnClickListener {
    public final InAppPurchase_RvcS_Activity activity;

    public PurchaseDialogClickListener(InAppPurchase_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.puchasedialog.dismiss();
        InAppPurchase_RvcS_Activity.buyProduct(this.activity, Preference.getProductId());
    }
}
