/*
 * Fills the call screen's online text with a fresh random delay value on every countdown tick, for
 * as long as the timer runs, and does nothing once it finishes.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_VIPCallActivity;

public final class CallCountdownTimer extends CountDownTimer {
    public final My_VIPCallActivity activity;

    public CallCountdownTimer(My_VIPCallActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // The value is fetched again on each tick, so the label may change every interval rather
        // than counting down.
        My_VIPCallActivity.getOnlineText(activity).setText(String.valueOf(My_VIPCallActivity.getRandomDelay(activity)));
    }

    @Override
    public void onFinish() {
    }
}
