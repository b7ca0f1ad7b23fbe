/*
 * Keeps a chat fragment's character counter in step with its text field by rewriting the counter
 * label on every text change.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class CharCountWatcher implements TextWatcher {
    public final ChatSingleFragment fragment;

    public CharCountWatcher(ChatSingleFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the length of the whole current text, not the changed span, so the label always
        // shows the full total; for "hello" it reads "5" followed by whatever decodeString
        // returns.
        String countText = String.valueOf(s.toString().length()) + App_RvcS_Constants.decodeString("");
        fragment.txtCharCount.setText(countText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No-op
    }
}
