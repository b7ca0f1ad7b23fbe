/*
 * Shows a VIP call screen with an online text view and a countdown timer, and opens the connecting
 * screen when the call image is tapped. Static accessors expose the private random delay and
 * online text to code outside the class. setupViews hands this activity to a CallCountdownTimer.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import app.ui.listeners.CallCountdownTimer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.Random;

public final class My_VIPCallActivity extends AppCompatActivity {

    private static String TAG = "VIPCallActivity";
    private TextView onlineText;

    public static int getRandomDelay(My_VIPCallActivity activity) {
        return activity.randomDelay();
    }

    public static TextView getOnlineText(My_VIPCallActivity activity) {
        return activity.onlineText;
    }

    private int randomDelay() {
        // nextInt(5000) yields 0 to 4999, so the delay falls in 1000 to 5999; a draw of 2500 gives
        // 3500.
        return new Random().nextInt(3000 + 2000) + 1000;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_v_i_p_call);
        setupViews();
    }

    private void setupViews() {
        onlineText = findViewById(R.id.id_txt_online);

        // Created after onlineText is assigned, so the field is already set for the timer that
        // receives this activity; it is given 120000 ms in total and a 3000 ms step.
        new CallCountdownTimer(this, 120000L, 3000L).start();

        findViewById(R.id.id_img_call_vip).setOnClickListener(view -> onCallVipClick(view));
    }

    private void onCallVipClick(View view) {
        Intent intent = new Intent(this, My_ConnectingActivity.class);
        // SINGLE_TOP avoids stacking a second connecting screen when one is already on top; this
        // screen stays on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
