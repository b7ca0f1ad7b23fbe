/*
 * Runnable that first reschedules the activity's pending runnable one minute ahead. It then reads
 * the account type, the stored plan type and the call-count preferences to choose between showing
 * a message and opening a purchase dialog followed by a call status check. All state comes through
 * the callback's activity field and the Preference static accessors.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

public final class CallTimeoutTask implements Runnable {
    public final VideoCallCallback listener;

    public CallTimeoutTask(VideoCallCallback listener) {
        this.listener = listener;
    }


    @Override
    public void run() {
        // This is posted before any check, so every run reschedules the pending runnable whichever
        // branch follows; 60 * 1000L is 60000 ms.
        listener.activity.handler.postDelayed(listener.activity.pendingRunnable, 60 * 1000L); // 1 min delay

        if (ChatSingleActivity.getAccountType(listener.activity).equals(Api_RvcS_Utils.decodeString((Object) ""))) {
            if (Preference.getPlanType().equals("")) {

                listener.activity.showMessage("");

            } else {
                if (Preference.getPlanType().equals("")) {

                    // The limit is stored as a string and parsed on each run, so a non-numeric
                    // value throws NumberFormatException. The test is inclusive: a count of 5
                    // against a limit of 5 takes the message branch.
                    if (Preference.getCallCount() >= Integer.parseInt(Preference.getCallLimit())) {
                        listener.activity.showMessage("");

                    } else {
                        // Below the limit, the dialog is shown first and the call status is
                        // checked after it.
                        listener.activity.showPurchaseDialog(listener.activity);
                        listener.activity.checkCallStatus();
                    }
                } else if (Preference.getPlanType().equals("")) {

                    // This is the same inclusive test, but against the plan's own call limit.
                    if (Preference.getCallCount() >= Integer.parseInt(Preference.getPlanCallLimit())) {
                        listener.activity.showMessage("");
                    } else {
                        listener.activity.showPurchaseDialog(listener.activity);
                        listener.activity.checkCallStatus();
                    }

                }


            }

        }
        else if (ChatSingleActivity.getAccountType(listener.activity).equals(CheckSubscription1Year.decodeString(""))) {

            // The second account type uses the subscription call limit and the second purchase
            // dialog. Integer.valueOf is unboxed for the comparison and also throws on a
            // non-numeric limit.
            if (Preference.getCallCount() >= Integer.valueOf(Preference.getSubscriptionCallLimit())) {
                listener.activity.showMessage("");
            } else {

                listener.activity.showSecondPurchaseDialog(listener.activity);
                listener.activity.checkCallStatus();

            }

        }

    }
}
