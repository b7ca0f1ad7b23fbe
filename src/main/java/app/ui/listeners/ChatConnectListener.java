package app.ui.listeners;

import android.app.Activity;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.IConnectEvent;

public final class ChatConnectListener implements IConnectEvent {
    public final Activity activity;
    public final int requestCode;
    public final boolean showCloseButton;
    public final boolean showTitle;
    public final String title;
    public final String message;

    public ChatConnectListener(
        Activity activity,
        boolean showTitle,
        boolean showCloseButton,
        String title,
        int requestCode,
        String message
    ) {
        this.activity = activity;
        this.showTitle = showTitle;
        this.showCloseButton = showCloseButton;
        this.title = title;
        this.requestCode = requestCode;
        this.message = message;
    }

    @Override
    public void onConnected() {
        ChatSingleActivity.start(
            this.activity,
            this.showTitle,
            this.showCloseButton,
            this.title,
            this.requestCode,
            this.message
        );
    }

    @Override
    public void onError(String error) {
    }
}
