package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

public final class GenderSkuQueryRunnable implements Runnable {
    public final GenderSelectHost host;

    public GenderSkuQueryRunnable(GenderSelectHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        final String str = My_AppPreference.getInstance().getString(My_Constants.FEMALE_SKU);
        final Bundle bundle = new Bundle();
        bundle.putString("ITEM_ID_LIST", str);
        try {
            Bundle skuDetails = My_SelectGenderActivity.getBillingService(host.activity).getSkuDetails(3, host.activity.getPackageName(), "inapp", bundle);
            skuDetails.getInt("RESPONSE_CODE");
        } catch (RemoteException ignore) {
        }
    }
}
