/*
 * When run, passes the given list and the task's purchases to the ConsumePurchasesTask's
 * multiListener in one onPurchasesResult call.
 */
package app.ui.listeners;

import java.util.ArrayList;

public final class ListDispatchTask implements Runnable {
    public final ConsumePurchasesTask task;
    public final ArrayList list;

    public ListDispatchTask(ConsumePurchasesTask task,
                     ArrayList list) {
        this.task = task;
        this.list = list;
    }

    @Override
    public void run() {
        task.multiListener.onPurchasesResult(task.purchases, list);
    }

}
