package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.PlayVideoList;
import com.belbenor.livetalk.privatevideochat.livu.Api.ApiUtils;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendomCall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoListResponseHandler implements Callback<VideoCallResponse> {

    public final PlayVideoList videoList;

    public VideoListResponseHandler(PlayVideoList videoList) {
        this.videoList = videoList;
    }

    @Override
    public void onResponse(Call<VideoCallResponse> call, Response<VideoCallResponse> response) {
        My_LogUtils.logWarning("Play_RvcS_VideoList", new StringBuilder().insert(0, ApiUtils.decodeString((Object) "")).append(response).toString());

        if (response != null && response.body() != null) {
            My_LogUtils.logWarning("Play_RvcS_VideoList", ModelGetRendomCall.decodeString((Object) ""));
        } else if (response != null) {
            My_LogUtils.logWarning("Play_RvcS_VideoList", ApiUtils.decodeString((Object) ""));
        }


    }

    @Override
    public void onFailure(Call<VideoCallResponse> call, Throwable t) {
        My_LogUtils.logWarning("Play_RvcS_VideoList", new StringBuilder().insert(0, ModelGetRendomCall.decodeString((Object) "")).append(t.getMessage()).toString());

    }
}
