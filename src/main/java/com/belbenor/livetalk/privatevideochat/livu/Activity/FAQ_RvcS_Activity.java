/*
 * Loads the link stored in preferences into a web view whose client is a FaqWebViewClient, and
 * wires the back image to a back-press listener.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.BackPressListener;
import app.ui.listeners.FaqWebViewClient;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.R;

/**
 * The questions users ask most, as a web page; its links open in the same page.
 */
public final class FAQ_RvcS_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        WebView webView = findViewById(R.id.webView);
        // The client is set before loading, so it also handles the first page.
        webView.setWebViewClient(new FaqWebViewClient(this, null));
        // The link is read from preferences once, at creation.
        webView.loadUrl(Preference.getLinkUrl());
        findViewById(R.id.imgBack).setOnClickListener(new BackPressListener(this));
    }
}
