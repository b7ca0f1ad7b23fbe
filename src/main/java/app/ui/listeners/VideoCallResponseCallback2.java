/*
 * Handles the Retrofit reply to a video call request made for a UserRegistrationTask, and starts a
 * WebRTC call when a response body arrives. Failures and each response are logged as warnings
 * under the connecting activity's tag. When a body is present, a Flurry event is logged and the
 * host user ID is stored in the static channel ID. The name and profile are copied into static
 * fields on Application_RvcS_, and then the call is started from the task's activity. The channel
 * ID must be set before startCall, because it is read from the static field.
 */
package app.ui.listeners;

import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.Model.EffectGetset_RvcS_Class;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Regi_RvcS_ster;
import com.belbenor.livetalk.privatevideochat.livu.apprtc.WebrtcUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCallResponseCallback2
        implements Callback<VideoCallResponse> {

    public final UserRegistrationTask task;

    public VideoCallResponseCallback2(UserRegistrationTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call<VideoCallResponse> call, Throwable t) {
        My_LogUtils.logWarning(My_ConnectingActivity.getTag(),
                Regi_RvcS_ster.decodeString((Object) "") + t.getMessage());
    }

    @Override
    public void onResponse(Call<VideoCallResponse> call, Response<VideoCallResponse> response) {
        My_LogUtils.logWarning(My_ConnectingActivity.getTag(),
                EffectGetset_RvcS_Class.decode((Object) "") + response);

        // Retrofit leaves body() null on an unsuccessful HTTP status, and that case falls through
        // to the warning below instead of starting a call.
        if (response != null) {
            if (response.body() != null) {
                FlurryAgent.logEvent(Regi_RvcS_ster.decodeString((Object) ""));
                My_LogUtils.logWarning(My_ConnectingActivity.getTag(),
                        EffectGetset_RvcS_Class.decode((Object) "") +
                                response.body().isFlag());

                // This is shared static state, so a later response overwrites the channel ID used
                // by any other reader.
                My_ConnectingActivity.channelId = response.body().getHostUserId();

                Application_RvcS_.strName = response.body().getName();
                Application_RvcS_.strProfile = response.body().getProfile();

                String channelName = Preference.getPreferenceValue();
                // The stored channel ID is passed twice, along with the preference value read just
                // above and the static user ID from the connecting activity.
                WebrtcUtil.startCall(
                        this.task.activity,
                        channelName,
                        My_ConnectingActivity.channelId,
                        true,
                        false,
                        Regi_RvcS_ster.decodeString((Object) ""),
                        My_ConnectingActivity.userId,
                        My_ConnectingActivity.channelId
                );
                // Returning here skips the missing-body warning after a call has started.
                return;
            }
            My_LogUtils.logWarning(My_ConnectingActivity.getTag(),
                    EffectGetset_RvcS_Class.decode((Object) ""));
        }
    }
}
