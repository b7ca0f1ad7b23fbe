/*
 * Handles the result of a Retrofit video-call request for My_SelectCallActivity by logging only:
 * the raw response, whether a body arrived, or the failure message. It does not read the body or
 * change the activity's state.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectCallActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SelectCallResponseHandler implements Callback<VideoCallResponse> {

    public final My_SelectCallActivity activity;

    public SelectCallResponseHandler(My_SelectCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoCallResponse> call, Response<VideoCallResponse> response) {
        My_LogUtils.logWarning(My_SelectCallActivity.getTag(), Subscription1Week.decodeString("") + response);

        // Three cases: a response with a body, a response whose body is null (Retrofit leaves body
        // null for non-2xx statuses), and a null response, which gets no second log line.
        if (response != null && response.body() != null) {
            My_LogUtils.logWarning(My_SelectCallActivity.getTag(), BuyCoi_RvcS_nModel.decodeXor((Object) ""));
        } else if (response != null) {
            My_LogUtils.logWarning(My_SelectCallActivity.getTag(), Subscription1Week.decodeString(""));
        }
    }

    @Override
    public void onFailure(Call<VideoCallResponse> call, Throwable t) {
        // onFailure covers network or conversion errors with no HTTP response; a null message is
        // appended as the text "null".
        My_LogUtils.logWarning(My_SelectCallActivity.getTag(), BuyCoi_RvcS_nModel.decodeXor((Object) "") + t.getMessage());
    }
}
