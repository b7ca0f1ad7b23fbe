/*
 * Logs warnings about a report request under `ChatSingleFragment`'s log tag. Retrofit calls
 * `onResponse` when a reply arrives and `onFailure` when the request fails. Neither method reads
 * or changes the fragment kept in the public field.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.Model.ReportResponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the report request.
 */
public final class ReportCallback implements Callback<ReportResponse> {
    public final ChatSingleFragment fragment;

    public ReportCallback(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ReportResponse> call,
                           Response<ReportResponse> response) {
        // Only a response without a body is logged
        if (response != null && response.body() == null) {
            My_LogUtils.logWarning(ChatSingleFragment.getLogTag(), HelpListR_RvcS_esponse.xorDecode((Object) ""));
        }
    }

    @Override
    public void onFailure(Call<ReportResponse> call, Throwable t) {
        // The exception message is appended to the decoded prefix, so a null message is written as
        // the text "null".
        My_LogUtils.logWarning(ChatSingleFragment.getLogTag(), MediaType.decodeString("") + t.getMessage());
    }
}
