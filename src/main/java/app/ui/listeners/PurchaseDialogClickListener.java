package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

public final class PurchaseDialogClickListener implements View.OnClickListener {

    public final ChatSingleActivity activity;

    public PurchaseDialogClickListener(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismiss dialog
        this.activity.purchase_dialog_RvcS__MF.dismiss();

        // Start chat session
        this.activity.startChatSession();
    }
}
