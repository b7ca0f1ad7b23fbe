package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.Model.ConvertRs_RvcS_Getset;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetailsTask implements Runnable{
    public final BillingServiceConnection billingHelper;

    @Override
    public void run() {
        ArrayList<String> skuIdList = new ArrayList<>();
        for (int i = 0; i < billingHelper.parent.activity.skuList.size(); i++) {
            Object item = billingHelper.parent.activity.skuList.get(i);
            skuIdList.add(((BuyCoi_RvcS_nModel) item).getSku());
        }
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuIdList);

        try {
            Bundle skuDetails = billingHelper.parent.activity.service.getSkuDetails(3, billingHelper.parent.activity.getPackageName(), "inapp", querySkus);
            if (skuDetails.getInt("RESPONSE_CODE") == 0) {
                ArrayList<String> skuDetailsJsonList = skuDetails.getStringArrayList("DETAILS_LIST");
                for (String thisResponse : skuDetailsJsonList) {
                    ConvertRs_RvcS_Getset skuDetailsModel = new ConvertRs_RvcS_Getset();
                    JSONObject object = new JSONObject(thisResponse);
                    String sku = object.getString(MediaType.decodeString(""));
                    String subtitle = object.getString(Subscription1Week.decodeString(""));
                    skuDetailsModel.setExtra(sku);
                    skuDetailsModel.setSubtitle(subtitle);
                    billingHelper.parent.activity.skuDetailsList.add(skuDetailsModel);
                }
                billingHelper.parent.activity.runOnUiThread(new ChatSingleClickListener(this,skuIdList));
            }
        } catch (RemoteException | JSONException e) {
            e.printStackTrace();
        }
    }

    public SkuDetailsTask(BillingServiceConnection billingServiceConnection){
        this.billingHelper=billingServiceConnection;
    }
}
