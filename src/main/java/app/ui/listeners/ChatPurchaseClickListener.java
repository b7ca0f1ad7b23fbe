/*
 * Purchase-dialog button handler that closes the dialog, clears the activity's pending handler
 * work, then runs a follow-up task 500 ms later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

public final class ChatPurchaseClickListener implements View.OnClickListener {
    public final ChatSingleActivity chatActivity;

    public ChatPurchaseClickListener(ChatSingleActivity activity) {
        this.chatActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        chatActivity.purchase_dialog_RvcS__F.dismiss();
        // A null token removes every pending callback and message on this handler, not just one.
        chatActivity.handler.removeCallbacksAndMessages(null);
        new Handler().postDelayed(new PurchaseDialogDelayedTask(this), 500);
    }
}
