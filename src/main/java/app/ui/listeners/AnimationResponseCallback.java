/*
 * Retrofit callback for the splash screen's animation request. Any HTTP response that arrives sets
 * the stored animation status to "1". A network or conversion failure calls onFailure, which
 * changes nothing.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Splash_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Api.FaildLoadResponse_Animation;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AnimationResponseCallback implements Callback<FaildLoadResponse_Animation> {
    public final Splash_RvcS_Screen splashScreen;

    public AnimationResponseCallback(Splash_RvcS_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onResponse(Call<FaildLoadResponse_Animation> call,
        Response<FaildLoadResponse_Animation> response) {
        // The response body and status code are never checked, so an error status also sets the
        // flag.
        Preference.setAnimationStatus("1");
    }

    @Override
    public void onFailure(Call<FaildLoadResponse_Animation> call, Throwable t) {
    }
}
