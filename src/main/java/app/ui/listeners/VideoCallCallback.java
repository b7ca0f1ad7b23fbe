/*
 * Handles the reply to a start-video-call request. On success it stores the new balance and posts
 * a CallTimeoutTask on the activity's handler. On failure it only closes the progress dialog.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCallCallback implements Callback<StartV_RvcS_ideoCall> {

    public final ChatSingleActivity activity;

    public VideoCallCallback(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StartV_RvcS_ideoCall> call, Response<StartV_RvcS_ideoCall> response) {
        if (response.isSuccessful()) {
            // A null body or a non-numeric balance throws here, before the timeout is scheduled.
            Preference.setBalance(Integer.parseInt(response.body().getBalance()));
            // Storing the task on activity.pendingRunnable gives the activity a handle to the
            // posted task.
            activity.pendingRunnable = new CallTimeoutTask(this);
            // The delay is 60 * 1000 = 60000 ms, which is one minute.
            activity.handler.postDelayed(activity.pendingRunnable, 60 * 1000L);
        }
    }

    @Override
    public void onFailure(Call<StartV_RvcS_ideoCall> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
    }
}
