/*
 * Runnable that writes a formatted price and a per-day price into two text views of a billing
 * connection. One constructor ties it to a BillingCheckRunnable, the other to a BillingCheckTask,
 * and run picks its branch from whichever reference is non-null. The two branches use different
 * views and different divisors.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;

public final class TextUpdateTask implements Runnable {
    public final BillingCheckTask checkTask;
    public final BillingCheckRunnable checkRunnable;
    public final String currency;
    public final int price;

    public TextUpdateTask(BillingCheckTask checkTask, String currency, int price) {
        this.checkTask = checkTask;
        this.checkRunnable = null;
        this.currency = currency;
        this.price = price;
    }

    public TextUpdateTask(BillingCheckRunnable checkRunnable, String currency, int price) {
        this.checkTask = null;
        this.checkRunnable = checkRunnable;
        this.currency = currency;
        this.price = price;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This branch is taken only for the BillingCheckRunnable constructor, and its return keeps
        // the other branch from also running.
        if (checkRunnable != null) {
            // Updates both labels: the price and the price per day
            checkRunnable.connection.priceView.setText(currency + HelpListR_RvcS_esponse.xorDecode((Object) "") + price);
            // Integer division drops the remainder: a price of 20 gives 2, and any price under 7
            // gives 0.
            int pricePerDay = price / 7;
            checkRunnable.connection.descriptionView.setText(currency + Api_RvcS_Utils.decodeString((Object) "") + pricePerDay + HelpListR_RvcS_esponse.xorDecode((Object) ""));
            return;
        }
        // This line is reached only when the task was built with a BillingCheckTask, so checkTask
        // is non-null here.
        checkTask.connection.firstView.setText(currency + StartV_RvcS_ideoCall.decodeString((Object) "") + price);
        // The division truncates in the same way: a price of 100 gives 1, and any price under 90
        // gives 0.
        int pricePerDay = price / 90;
        checkTask.connection.secondView.setText(currency + App_RvcS_Constants.decodeString("") + pricePerDay + StartV_RvcS_ideoCall.decodeString((Object) ""));
    }
}
