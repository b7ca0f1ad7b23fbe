/*
 * Handles the reply to a chat report request made from ChatSingleFragment. Every response is
 * logged, and a reply that carries a body makes the fragment's blur layout visible. A failed call
 * is only logged with the throwable's message, so the UI does not change.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.Model.ReportResponse;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatReportCallback implements Callback<ReportResponse> {
    public final ChatSingleFragment fragment;

    public ChatReportCallback(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
        // This runs before any null check, so a null response still gives a log line, with "null"
        // in the concatenated text.
        My_LogUtils.logWarning(ChatSingleFragment.getLogTag(), BuyCoi_RvcS_nModel.decodeXor((Object) "") + response);

        if (response != null) {
            // Only a non-null body decides the outcome here, not isSuccessful. An error status
            // with no body falls to the else branch and is just logged.
            if (response.body() != null) {
                ChatSingleFragment.getBlurLayout(fragment).setVisibility(View.VISIBLE);
                My_LogUtils.logWarning(ChatSingleFragment.getLogTag(), MediaType.decodeString(""));
            } else {
                My_LogUtils.logWarning(ChatSingleFragment.getLogTag(), BuyCoi_RvcS_nModel.decodeXor((Object) ""));
            }
        }
    }

    @Override
    public void onFailure(Call<ReportResponse> call, Throwable t) {
        My_LogUtils.logWarning(ChatSingleFragment.getLogTag(), MediaType.decodeString("") + t.getMessage());
    }
}
