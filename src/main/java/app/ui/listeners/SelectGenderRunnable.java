/*
 * Runnable that reports a successful purchase to My_SelectGenderActivity, reading holder.activity
 * when it runs rather than when it is constructed.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;

public final class SelectGenderRunnable implements Runnable {
    public final SelectGenderTask holder;

    public SelectGenderRunnable(SelectGenderTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        My_SelectGenderActivity.notifyPurchaseSuccess(this.holder.activity);
    }
}
