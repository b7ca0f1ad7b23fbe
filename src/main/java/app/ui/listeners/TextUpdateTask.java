package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;

public final class TextUpdateTask implements Runnable {
    public final BillingCheckTask $host;
    public final String $text;
    public final int $total;

    public TextUpdateTask(BillingCheckTask billingCheckTask, String str, int i) {
        this.$host = billingCheckTask;
        this.$text = str;
        this.$total = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.$host.binding.messageView.setText($text + StartV_RvcS_ideoCall.decodeString((Object) "") + $total);
        int i = $total / 90;
        this.$host.binding.timeView.setText($text + App_RvcS_Constants.decodeString("") + i + StartV_RvcS_ideoCall.decodeString((Object) ""));
    }
}
