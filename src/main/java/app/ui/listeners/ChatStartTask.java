package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

/**
 * Task for starting chat: marks the chat as started and notifies the chat fragment.
 */
public final class ChatStartTask implements Runnable {

    public final SubscriptionRequestTask subscriptionRequest;

    public ChatStartTask(SubscriptionRequestTask subscriptionRequest) {
        this.subscriptionRequest = subscriptionRequest;
    }

    @Override
    public void run() {
        // The started flag is set before the fragment is asked to request the subscription.
        Preference.setChatStarted(true);
        ChatSingleFragment.closeCameraDialog(subscriptionRequest.fragment);
    }
}
