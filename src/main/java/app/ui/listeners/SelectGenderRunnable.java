package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;

public final class SelectGenderRunnable implements Runnable {
    public final ScreenHolder holder;

    public SelectGenderRunnable(ScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        My_SelectGenderActivity.selectGender(this.holder.screen);
    }
}
