/*
 * Keeps the fragment's txtReason view showing the length of the watched text, followed by a
 * decoded suffix, after every change.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class ReasonCountWatcher implements TextWatcher {
   public final ChatSingleFragment fragment;

   public ReasonCountWatcher(ChatSingleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Do nothing
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      // Do nothing
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Shows the length of the whole text, not the changed count, so an empty field shows 0; the
      // other two callbacks do nothing.
      fragment.txtReason.setText(charSequence.toString().length() + IabResult.decodeString(""));
   }
}
