/*
 * Carries an inventory query result to the listener held by the given InventoryQueryTask; result
 * and inventory are fixed at construction and passed unchanged when run.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Inventory;

public final class PurchaseReportTask implements Runnable {
    public final InventoryQueryTask inventoryQueryTask;
    public final IabResult result;
    public final Inventory inventory;

    public PurchaseReportTask(InventoryQueryTask task, IabResult result, Inventory inventory) {
        this.inventoryQueryTask = task;
        this.result = result;
        this.inventory = inventory;
    }

    @Override
    public void run() {
        // The listener is called on whichever thread executes this Runnable.
        inventoryQueryTask.listener.onQueryInventoryFinished(result, inventory);
    }
}
