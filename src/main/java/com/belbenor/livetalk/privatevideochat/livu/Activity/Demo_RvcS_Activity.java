/*
 * Shows a fixed layout when created and holds no state or behaviour beyond setting that content
 * view.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.livetalk.privatevideochat.livu.R;

public final class Demo_RvcS_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xrvldemo);

    }
}
