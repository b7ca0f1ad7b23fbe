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
        String TAG = ChatSingleFragment.getLogTag();
        String message = BuyCoi_RvcS_nModel.decodeXor((Object) "") + response;
        My_LogUtils.logWarning(TAG, message);

        if (response != null) {
            if (response.body() != null) {
                ChatSingleFragment.getBlurLayout(fragment).setVisibility(View.VISIBLE);
                My_LogUtils.logWarning(ChatSingleFragment.getLogTag(), MediaType.decodeString(""));
            } else {
                String TAG2 = ChatSingleFragment.getLogTag();
                String logMessage = BuyCoi_RvcS_nModel.decodeXor((Object) "");
                My_LogUtils.logWarning(TAG2, logMessage);
            }
        }
    }

    @Override
    public void onFailure(Call<ReportResponse> call, Throwable t) {
        String TAG = ChatSingleFragment.getLogTag();
        String prefix = MediaType.decodeString("");
        String errorMsg = prefix + t.getMessage();
        My_LogUtils.logWarning(TAG, errorMsg);
    }
}
