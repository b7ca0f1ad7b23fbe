/*
 * Receives the result of a video-call request for a ConnectingActivity. A successful response with
 * a body stores the host user id in the activity's static channelId and socketChannel. It then
 * either switches the screen to its no-host state or, after a one-second delay on the main thread,
 * hands the body back to the activity through dispatchCallResponse. A null response, a response
 * without a body, and a failed call are only logged.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the video call response for a {@link ConnectingActivity}.
 */
public final class ConnectingCallback implements Callback<VideoCallResponse> {

    /**
     * The activity whose views are toggled and which later receives the body; the delayed post
     * keeps it referenced for that second.
     */
    public final ConnectingActivity activity;

    public ConnectingCallback(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(
            final Call<VideoCallResponse> call,
            final Response<VideoCallResponse> response
    ) {
        My_LogUtils.logWarning(ConnectingActivity.getTag(), HelpListR_RvcS_esponse.xorDecode((Object) "") + response);
        if (response != null) {
            if (response.body() != null) {
                My_LogUtils.logWarning(ConnectingActivity.getTag(), HelpListR_RvcS_esponse.xorDecode((Object) "") + response.body().isFlag());
                // getHostUserId must not return null here, because equals is called on the stored
                // result just below.
                ConnectingActivity.channelId = response.body().getHostUserId();
                ConnectingActivity.socketChannel = response.body().getHostUserId();

                // An empty host id means no host: show the no-host text and back image, hide the
                // connecting and intro text, and dispatch nothing.
                if (ConnectingActivity.channelId.equals("")) {
                    ConnectingActivity.getNoHostText(activity).setVisibility(View.VISIBLE);
                    ConnectingActivity.getConnectingText(activity).setVisibility(View.GONE);
                    ConnectingActivity.getIntroText(activity).setVisibility(View.GONE);
                    ConnectingActivity.getGoBackImage(activity).setVisibility(View.VISIBLE);
                } else {
                    // Posting to the main looper runs the dispatch on the UI thread 1000 ms later,
                    // whichever thread delivered this callback.
                    new Handler(Looper.getMainLooper()).postDelayed(
                            () -> deliverResponse(response),
                            1000
                    );
                }
            } else {
                My_LogUtils.logWarning(ConnectingActivity.getTag(), App_RvcS_Constants.decodeString(""));
            }
        }
    }

    private void deliverResponse(final Response<VideoCallResponse> response) {
        // Reads response.body() again at dispatch time rather than using the value checked
        // earlier.
        ConnectingActivity.dispatchCallResponse(activity, response.body());
    }

    @Override
    public void onFailure(final Call<VideoCallResponse> call, final Throwable t) {
        My_LogUtils.logWarning(ConnectingActivity.getTag(), App_RvcS_Constants.decodeString("") + t.getMessage());
    }
}
