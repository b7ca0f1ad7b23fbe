/*
 * Finishes the listener's chat activity when run.
 */
package app.ui.listeners;

/**
 * After the coin offer is turned down, the ended call's screen closes.
 */
public final class PurchaseDialogDelayedTask implements Runnable {
    public final ChatPurchaseClickListener listener;

    public PurchaseDialogDelayedTask(ChatPurchaseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Read through the listener at run time rather than captured at construction.
        listener.chatActivity.finish();
    }
}
