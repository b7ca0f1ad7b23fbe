/*
 * Runs an in-app billing inventory query as a Runnable and hands the outcome back through a
 * Handler. A thrown billing error becomes the IabResult, and the Inventory may stay null. The
 * helper's async operation is then ended. Unless the helper was disposed or no listener was given,
 * a PurchaseReportTask carrying this task, the result and the inventory is posted to the handler.
 */
package app.ui.listeners;

import android.os.Handler;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabException;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.QueryInventoryFinishedListener;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Inventory;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;

import java.util.List;

public final class InventoryQueryTask implements Runnable {
    public final IabHelper helper;
    public final boolean queryDetails;
    public final List<String> itemSkus;
    public final List<String> subsSkus;
    public final QueryInventoryFinishedListener listener;
    public final Handler handler;

    public InventoryQueryTask(IabHelper iabHelper, boolean queryDetails, List<String> itemSkus, List<String> subsSkus, QueryInventoryFinishedListener queryInventoryFinishedListener, Handler handler) {
        helper = iabHelper;
        this.queryDetails = queryDetails;
        this.itemSkus = itemSkus;
        this.subsSkus = subsSkus;
        listener = queryInventoryFinishedListener;
        this.handler = handler;
    }

    // Queries the inventory, then posts the result to the listener through the handler.
    @Override
    public final void run() {
        GetBu_RvcS_yCoin.xorDecode((Object) "");
        IabResult iabResult = new IabResult(0, HelpRe_RvcS_sponse.xorDecode((Object) ""));
        // Stays null when the query throws, so the posted report may carry no inventory.
        Inventory inventory = null;
        try {
            inventory = helper.queryInventory(queryDetails, itemSkus, subsSkus);
        } catch (IabException e) {
            // A billing error replaces the default code-0 result with the one the exception holds.
            iabResult = e.getResult();
        } catch (Exception e2) {
            // Any other failure is only printed, which leaves the default result paired with a
            // null inventory.
            e2.printStackTrace();
        }
        // Runs on every path, success or failure, and before the report is posted. The helper's
        // async operation is therefore closed even when nothing is delivered.
        this.helper.endAsyncOperation();
        if (!this.helper.mDisposed && this.listener != null) {
            // Handler.post queues the report to run on the handler's looper rather than calling
            // into it from this thread.
            this.handler.post(new PurchaseReportTask(this, iabResult, inventory));
        }
    }
}
