/*
 * Handles the result of a Retrofit video-call request for Play_RvcS_VideoList by logging only,
 * under a fixed tag: the raw response, whether it carried a body, or the failure message. The body
 * is never read, so nothing in the video list changes.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoListResponseHandler implements Callback<VideoCallResponse> {

    public final Play_RvcS_VideoList videoList;

    public VideoListResponseHandler(Play_RvcS_VideoList videoList) {
        this.videoList = videoList;
    }

    @Override
    public void onResponse(Call<VideoCallResponse> call, Response<VideoCallResponse> response) {
        My_LogUtils.logWarning("Play_RvcS_VideoList", Api_RvcS_Utils.decodeString((Object) "") + response);

        // A non-null body gets one log line and a null body (as Retrofit gives for non-2xx
        // statuses) another. A null response logs nothing beyond the first line.
        if (response != null && response.body() != null) {
            My_LogUtils.logWarning("Play_RvcS_VideoList", ModelGetRendom_RvcS_Call.decode((Object) ""));
        } else if (response != null) {
            My_LogUtils.logWarning("Play_RvcS_VideoList", Api_RvcS_Utils.decodeString((Object) ""));
        }


    }

    @Override
    public void onFailure(Call<VideoCallResponse> call, Throwable t) {
        // Reached on network or conversion errors; if getMessage returns null, the log shows the
        // text "null".
        My_LogUtils.logWarning("Play_RvcS_VideoList", ModelGetRendom_RvcS_Call.decode((Object) "") + t.getMessage());

    }
}
