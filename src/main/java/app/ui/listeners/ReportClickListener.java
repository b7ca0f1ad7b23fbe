/*
 * Sends the fragment a report for the first checked button among eight radio buttons found in the
 * clicked view's tree.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RadioButton;

import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

/**
 * Sends the report with the reason picked in the report dialog, or the one typed for "other".
 */
public final class ReportClickListener implements View.OnClickListener {
    /**
     * Sets the search order; radio_8 stands for the typed reason instead of its own label.
     */
    private static final int[] REASONS = {R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.radio_5,
            R.id.radio_6, R.id.radio_7, R.id.radio_8};
    public final ChatSingleFragment fragment;

    public ReportClickListener(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Searched from the root, so the buttons must share the clicked view's window.
        View dialog = view.getRootView();
        for (int id : REASONS) {
            RadioButton reason = dialog.findViewById(id);
            if (reason.isChecked()) {
                fragment.sendReport(id == R.id.radio_8 ? fragment.edtReportReason.getText().toString() : reason.getText().toString());
                // With no button checked, the loop ends and nothing is sent.
                return;
            }
        }
    }
}
