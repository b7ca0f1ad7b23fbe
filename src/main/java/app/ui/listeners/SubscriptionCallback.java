/*
 * Retrofit callback for the home screen's subscription request that only logs. It writes a warning
 * that includes the response, then a second warning for either a missing or a present body, and on
 * failure it logs the error message.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionCallback implements Callback<VideoCallResponse> {
    public final Home_RvcS_Screen homeScreen;

    public SubscriptionCallback(Home_RvcS_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onResponse(Call<VideoCallResponse> call, Response<VideoCallResponse> response) {
        My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), CheckSubscription1Year.decodeString("") + response);
        if (response == null) {
            return;
        }
        // Retrofit gives a null body for non-2xx statuses, so an HTTP error response gets its own
        // warning and returns before the success log.
        if (response.body() == null) {
            My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), CheckSubscription1Year.decodeString(""));
            return;
        }
        My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), HelpRe_RvcS_sponse.xorDecode((Object) ""));
    }

    @Override
    public void onFailure(Call<VideoCallResponse> call, Throwable throwable) {
        // Network and conversion failures arrive here. Only the throwable's message is logged, and
        // it may be null.
        My_LogUtils.logWarning(Home_RvcS_Screen.getTag(), HelpRe_RvcS_sponse.xorDecode((Object) "") + throwable.getMessage());
    }
}
