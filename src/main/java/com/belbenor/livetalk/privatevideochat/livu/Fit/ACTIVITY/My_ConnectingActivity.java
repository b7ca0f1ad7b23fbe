/*
 * Shows a connecting screen and, after a five-second delay on the main looper, runs a
 * UserRegistrationTask built with this activity. The activity finishes itself whenever it is
 * paused, and pressing back clears the pending task from the handler.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import app.ui.listeners.UserRegistrationTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.livetalk.privatevideochat.livu.R;

public final class My_ConnectingActivity extends AppCompatActivity {

   private static String TAG = "ConnectingActivity";
        /**
         * These fields are static, so their values live for the process rather than for one
         * activity instance; this class only declares them.
         */
        public static String channelId = "";
        public static int userId = 0;

    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_connecting);
        scheduleConnect();
    }

    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    private void scheduleConnect() {
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new UserRegistrationTask(this), 5000);
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // handler is always set in onCreate, so it exists here; passing null removes every
        // callback and message posted to it, including the delayed task.
        handler.removeCallbacksAndMessages(null);
    }
}
