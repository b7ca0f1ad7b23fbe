/*
 * Records in preferences that the chat started, then closes the camera dialog of the verify task's
 * fragment.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class PurchaseResultRunnable implements Runnable {
    public final PurchaseVerifyTask task;

    public PurchaseResultRunnable(PurchaseVerifyTask task) { this.task = task; }

    @Override
    public void run() {
        // Written first, so the flag stays set even if closing the dialog throws.
        Preference.setChatStarted(true);
        ChatSingleFragment.closeCameraDialog(task.fragment);
    }
}
