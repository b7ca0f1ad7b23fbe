/*
 * Loads into a web view the URL that the launching intent carries under a decoded extra key, using
 * a plain WebViewClient.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;

/**
 * Shows the web page whose address the intent carries.
 */
public final class WebviewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        // With a plain client set, link clicks load inside this web view instead of going to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Join_RvcS_Call.xorDecode((Object) "")));
    }
}
