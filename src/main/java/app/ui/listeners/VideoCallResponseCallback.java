/*
 * Handles the reply to a video-call host request from the home screen. A null response is dropped
 * and a missing body is only logged. With a body, the branch depends on the stored access token.
 * With none, the host id becomes the channel, and either the no-host views are shown or the user
 * info is sent after a one-second delay. With a token, the host's name and profile go to static
 * fields on the application class, a WebRTC call is started on that channel, and the intro dialog
 * is closed if it is open. Failures are only logged.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;
import com.belbenor.livetalk.privatevideochat.livu.apprtc.WebrtcUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * API response callback handler.
 */
public final class VideoCallResponseCallback implements Callback<VideoCallResponse> {

    public final Home_RvcS_Screen homeScreen;
    /**
     * This flag is passed unchanged to WebrtcUtil.startCall and has no other use here.
     */
    public final boolean autoStart;

    public VideoCallResponseCallback(Home_RvcS_Screen homeScreen, boolean autoStart) {
        this.homeScreen = homeScreen;
        this.autoStart = autoStart;
    }

    @Override
    public void onResponse(Call<VideoCallResponse> call, Response<VideoCallResponse> response) {
        My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), GetBu_RvcS_yCoin.xorDecode((Object) "") + response);
        if (response == null) {
            return;
        }
        if (response.body() != null) {
            My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), CheckSubscription1Year.decodeString("") + response.body().isFlag());
            // An empty access token selects the branch that only sets up the channel and intro
            // label, instead of starting a call.
            if (Preference.getAccessToken().equals("")) {
                Home_RvcS_Screen.channelId = response.body().getHostUserId();
                Home_RvcS_Screen.setIntroLabelText(homeScreen, response.body().getHostUserId());
                // The label is read back after being set, so an empty host id leads to the no-host
                // state: the no-host text and header image are shown, and the connecting and intro
                // texts are hidden.
                boolean status = Home_RvcS_Screen.getIntroLabelText(homeScreen).equals("");
                if (status) {
                    Home_RvcS_Screen.getTxtNoHost(homeScreen).setVisibility(View.VISIBLE);
                    Home_RvcS_Screen.getTxtConnecting(homeScreen).setVisibility(View.GONE);
                    Home_RvcS_Screen.getTxtIntroText(homeScreen).setVisibility(View.GONE);
                    Home_RvcS_Screen.getHeaderImage(homeScreen).setVisibility(View.VISIBLE);
                } else {
                    // Posting to the main looper runs sendUserInfo on the UI thread 1000 ms later.
                    // The lambda captures the response and reads its body at that time.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Home_RvcS_Screen.sendUserInfo(homeScreen, response.body());
                    }, 1000);
                }
            } else {
                if (response.body() != null) {
                    Home_RvcS_Screen.channelId = response.body().getHostUserId();
                }
                Application_RvcS_.strName = response.body().getName();
                Application_RvcS_
                        .strProfile = response.body().getProfile();
                // channelId is passed twice, once as the channel and again as the last argument,
                // together with the screen's static userId.
                WebrtcUtil.startCall(homeScreen, Preference.getUserToken(), Home_RvcS_Screen.channelId, true, autoStart, CheckSubscription1Year.decodeString(""), Home_RvcS_Screen.userId, Home_RvcS_Screen.channelId);

                // Checking isShowing skips dismissing a dialog that was never shown or is already
                // closed.
                if (homeScreen.intro_dialog != null && homeScreen.intro_dialog.isShowing()) {
                    homeScreen.intro_dialog.dismiss();
                }
            }
        } else {
            My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), GetBu_RvcS_yCoin.xorDecode((Object) ""));
        }
    }

    @Override
    public void onFailure(Call<VideoCallResponse> call, Throwable t) {
        My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), CheckSubscription1Year.decodeString("") + t.getMessage());
    }
}
