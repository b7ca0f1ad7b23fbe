package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;

public final class TextUpdateTask implements Runnable {
    public final BillingCheckTask $host;
    public final BillingCheckRunnable billingHelper;
    public final String $text;
    public final int $total;

    public TextUpdateTask(BillingCheckTask billingCheckTask, String str, int i) {
        this.$host = billingCheckTask;
        this.billingHelper = null;
        this.$text = str;
        this.$total = i;
    }

    public TextUpdateTask(BillingCheckRunnable billingHelper, String text, int count) {
        this.$host = null;
        this.billingHelper = billingHelper;
        this.$text = text;
        this.$total = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (billingHelper != null) {
            // Updates both labels: the raw count and the count divided by seven
            billingHelper.connection.priceView.setText($text + HelpListR_RvcS_esponse.xorDecode((Object) "") + $total);
            int updatedCount = $total / 7;
            billingHelper.connection.descriptionView.setText($text + Api_RvcS_Utils.decodeString((Object) "") + updatedCount + HelpListR_RvcS_esponse.xorDecode((Object) ""));
            return;
        }
        this.$host.connection.firstView.setText($text + StartV_RvcS_ideoCall.decodeString((Object) "") + $total);
        int i = $total / 90;
        this.$host.connection.secondView.setText($text + App_RvcS_Constants.decodeString("") + i + StartV_RvcS_ideoCall.decodeString((Object) ""));
    }
}
