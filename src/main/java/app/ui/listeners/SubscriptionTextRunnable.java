/*
 * Fills a subscription connection's title and price labels from a price and a day count, joined
 * with decoded text pieces.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

public final class SubscriptionTextRunnable implements Runnable {
    public final SubscriptionPriceLoader loader;
    public final String price;
    public final int days;

    public SubscriptionTextRunnable(SubscriptionPriceLoader priceLoader, String price, int days) {
        this.loader = priceLoader;
        this.price = price;
        this.days = days;
    }

    @Override
    public void run() {
        loader.connection.titleView.setText(price + CheckSubscription1Year.decodeString("") + days);
        // Integer division gives whole years: 365 and 400 days both give 1, while 200 gives 0.
        loader.connection.priceView.setText(price + StartV_RvcS_ideoCall.decodeString((Object) "") + (days / 365)
                + CheckSubscription1Year.decodeString(""));
    }
}
