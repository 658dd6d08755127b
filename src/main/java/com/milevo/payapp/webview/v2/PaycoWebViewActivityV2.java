/*
 * Shows one web page full screen. onCreate builds a WebView with JavaScript and DOM storage on,
 * takes the title and address from the launching intent, and loads the page. Back presses step
 * back through the page history before closing the screen, and onDestroy releases the WebView.
 */
package com.milevo.payapp.webview.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.SeedSource;
import app.ui.StringDecoder;

public class PaycoWebViewActivityV2 extends PaycoCompatActivity {
    /**
     * Intent extra keys read in onCreate: this one for the address to load, EXTRA_TITLE for the
     * screen title.
     */
    public static final String EXTRA_URL = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x7a13));
    public static final String EXTRA_TITLE = StringDecoder.decode("", (short) (SeedSource.get() ^ 0x0d52));

    protected WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting any WebViewClient keeps link taps inside this WebView instead of passing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        // The page is loaded only on a fresh start. When the activity is rebuilt with saved state,
        // no load is started here.
        if (savedInstanceState == null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first moves through pages visited in this WebView. The screen closes only when
        // there is no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy. The null check covers a teardown that happens before
        // onCreate assigned the field.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
