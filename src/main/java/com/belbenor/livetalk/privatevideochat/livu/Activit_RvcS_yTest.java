/*
 * Shows a test layout and keeps references to its two buttons, raising the first above its
 * siblings once the views are bound.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public final class Activit_RvcS_yTest extends AppCompatActivity {

    public Button button1, button2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity__xrvl_test);

        button1=findViewById(R.id.btn1);
        button2=findViewById(R.id.btn2);

        // bringToFront moves button1 to the top of its parent's drawing order, so it is drawn over
        // button2 wherever the two overlap.
        button1.bringToFront();

    }
}
