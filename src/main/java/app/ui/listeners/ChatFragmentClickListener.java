/*
 * Opens the report dialog of the chat fragment it was built with whenever the attached view is
 * clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class ChatFragmentClickListener implements View.OnClickListener {
    public final ChatSingleFragment fragment;

    public ChatFragmentClickListener(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ChatSingleFragment.openReportDialog(fragment);
    }
}
