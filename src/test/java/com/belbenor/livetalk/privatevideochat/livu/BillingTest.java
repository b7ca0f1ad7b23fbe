/*
 * Robolectric tests of coins and purchases against PlayStoreStandIn, which freshApp sets to answer
 * unpaid. They check the network-check dialog on the coin screen, the paywall's confirm-then-buy
 * flow through the store's buy screen, and that the restore at the splash screen clears or sets
 * the purchased flag to match what the store owns.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.android.vending.billing.PlayStoreStandIn;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Splash_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class BillingTest extends AppTestCase {

    @Test
    public void coinScreenWaitsForTheNetworkCheck() {
        Coin_RvcS_Activity coins = Robolectric.buildActivity(Coin_RvcS_Activity.class).setup().get();
        // Running the queued work puts the network check's dialog on screen before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The app's network check asks for a system service under a hidden name and finds none.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The back button still finishes the screen while the dialog is up.
        coins.findViewById(R.id.imgBack).performClick();
        assertTrue(coins.isFinishing());
    }

    @Test
    public void paywallConfirmsThenBuysThroughThePlayStore() {
        InAppPurchase_RvcS_Activity paywall = Robolectric.buildActivity(InAppPurchase_RvcS_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        paywall.findViewById(R.id.btnBuy).performClick();
        // The first tap opens a confirmation dialog; its own buy button closes it and starts the
        // store's buy screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();
        assertFalse(paywall.purchaseDialog.isShowing());
        ShadowActivity.IntentForResult buy = shadowOf(paywall).getNextStartedActivityForResult();
        // The store's screen is started for a result with request code 1001.
        assertEquals(1001, buy.requestCode);
        // Unpaid, the store's buy screen ends cancelled and the paywall stays.
        assertEquals(1, buy.intent.getIntExtra("RESPONSE_CODE", 0));
        // The store's intent is also the result data, so the paywall reads RESPONSE_CODE 1 from
        // it.
        shadowOf(paywall).receiveResult(buy.intent, Activity.RESULT_CANCELED, buy.intent);
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void restoreAtStartSetsOrClearsThePurchasedState() {
        // Starting from purchased=true makes the first restore clear the flag itself, since
        // freshApp left the store unpaid.
        Preference.setPurchased(true);
        Robolectric.buildActivity(Splash_RvcS_Screen.class).setup();
        idleUntil(() -> !Preference.isPurchased());
        assertFalse(Preference.isPurchased());

        // The user bought the plan earlier: the store owns it for them.
        PlayStoreStandIn.answerPaid(true);
        new PlayStoreStandIn(RuntimeEnvironment.getApplication())
                .getBuyIntent(3, RuntimeEnvironment.getApplication().getPackageName(), "5", "subs", "");
        Robolectric.buildActivity(Splash_RvcS_Screen.class).setup();
        // The restore answer comes asynchronously, so the test waits up to five seconds for the
        // flag instead of checking it right after setup.
        idleUntil(Preference::isPurchased);
        assertTrue(Preference.isPurchased());
    }
}
