/*
 * Closes a chat fragment's flow by dismissing the shared progress dialog, showing a short decoded
 * toast and then going back on the host activity.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class HideToastBackRunnable implements Runnable {
    public final ChatSingleFragment fragment;

    public HideToastBackRunnable(ChatSingleFragment chatSingleFrag) {
        this.fragment = chatSingleFrag;
    }

    @Override
    public void run() {
        // requireActivity below throws IllegalStateException once the fragment is detached, so
        // this must run while it is attached.
        Utils_RvcS_.dismissProgressDialog();
        Toast.makeText(this.fragment.requireActivity(), SkuDetails.decodeXor(""), Toast.LENGTH_SHORT).show();
        this.fragment.requireActivity().onBackPressed();
    }
}
