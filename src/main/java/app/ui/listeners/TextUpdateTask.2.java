package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;

public final class TextUpdateTask implements Runnable {

    public final BillingCheckRunnable billingHelper;
    public final String text;
    public final int count;

    public TextUpdateTask(BillingCheckRunnable billingHelper, String text, int count) {
        this.billingHelper = billingHelper;
        this.text = text;
        this.count = count;
    }

    @Override
    public void run() {
        // Updates both labels: the raw count and the count divided by seven
        billingHelper.screen.primaryText.setText(text + HelpListR_RvcS_esponse.getMessage((Object) "") + count);
        int updatedCount = count / 7;
        billingHelper.screen.secondaryText.setText(text + Api_RvcS_Utils.getMessage((Object) "") + updatedCount + HelpListR_RvcS_esponse.getMessage((Object) ""));
    }
}
