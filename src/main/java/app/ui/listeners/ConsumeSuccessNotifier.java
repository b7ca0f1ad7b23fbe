/*
 * Reports the outcome of consuming a purchase. run() passes the task's first purchase and the
 * list's first IabResult to the task's listener, so both lists must hold at least one element.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Purchase;

import java.util.ArrayList;

public final class ConsumeSuccessNotifier implements Runnable {

    public final ConsumePurchasesTask task;
    public final ArrayList list;

    public ConsumeSuccessNotifier(ConsumePurchasesTask task, ArrayList list) {
        this.task = task;
        this.list = list;
    }

    @Override
    public void run() {
        task.listener.consumePurchase(
                (Purchase) task.purchases.get(0),
                (IabResult) list.get(0)
        );
    }
}
