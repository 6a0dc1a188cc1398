/*
 * Reads the "weburl" extra from the starting intent and loads that page into the layout's WebView.
 * A plain WebViewClient keeps further navigation inside the screen, and JobDetailsTest checks that
 * the extra carries a job's apply link.
 */
package com.cysanix.jobsinkuwait.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.cysanix.jobsinkuwait.R;

/**
 * Shows the page whose address comes in the "weburl" extra.
 */
public class Webview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }
}
