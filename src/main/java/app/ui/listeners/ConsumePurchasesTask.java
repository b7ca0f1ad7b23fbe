/*
 * Consumes every purchase in the list one after another through IabHelper, collecting one
 * IabResult per purchase in list order. A success is recorded with code 0, and a failure with the
 * exception's own result. After the loop the helper's async operation is ended. Unless the helper
 * has been disposed, the results are then posted through the handler to the single listener, the
 * multi listener, or both.
 */
package app.ui.listeners;

import android.os.Handler;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabException;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.OnConsumeFinishedListener;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.OnConsumeMultiFinishedListener;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Purchase;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;

import java.util.ArrayList;
import java.util.List;

public final class ConsumePurchasesTask implements Runnable {
    public final IabHelper helper;
    public final List purchases;
    public final IabHelper.OnConsumeFinishedListener listener;
    public final Handler handler;
    public final IabHelper.OnConsumeMultiFinishedListener multiListener;

    public ConsumePurchasesTask(IabHelper helper, List purchases,
                                IabHelper.OnConsumeFinishedListener listener, Handler handler,
                                IabHelper.OnConsumeMultiFinishedListener multiListener) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
        this.multiListener = multiListener;
    }

    @Override
    public void run() {
        ArrayList list = new ArrayList<>();

        for (Object obj : purchases) {
            Purchase purchase = (Purchase) obj;
            try {
                helper.consume(purchase);
                // The success message is the decoded text followed by the SKU. A failed consume
                // only adds its result, so the loop goes on to consume the remaining purchases.
                String decrypted = HelpListR_RvcS_esponse.xorDecode((Object) "");
                String sku = purchase.getSku();
                list.add(new IabResult(0, decrypted + sku));
            } catch (IabException e) {
                e.printStackTrace();
                list.add(e.getResult());
            }
        }

        // Reached once after the whole loop, whether each consume succeeded or failed, and before
        // any listener is notified.
        helper.endAsyncOperation();

        // mDisposed is checked separately for each listener, and both posts share the same result
        // list.
        if (!helper.mDisposed && listener != null) {
            handler.post(new ConsumeSuccessNotifier(this, list));
        }

        if (!helper.mDisposed && multiListener != null) {
            handler.post(new ListDispatchTask(this, list));
        }
    }
}
