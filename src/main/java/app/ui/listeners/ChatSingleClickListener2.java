/*
 * Forwards each click on a view to the held fragment's onRefreshClick, passing the clicked view,
 * so that fragment method can serve as a View.OnClickListener.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class ChatSingleClickListener2 implements View.OnClickListener {
    public final ChatSingleFragment fragment;

    public ChatSingleClickListener2(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onRefreshClick(view);
    }
}
