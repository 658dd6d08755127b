/*
 * Loads a certification page from a URL in the intent into a WebView under a title bar, with a
 * hidden EmptyView above it. The page runs with JavaScript and DOM storage turned on and a user
 * agent from UserAgentProvider, and AuthPhoneCertiWebViewClient handles its navigation. Back walks
 * the page history before leaving.
 */
package com.milevo.payapp.menu.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.AuthPhoneCertiWebViewClient;
import app.ui.UrlOverrideHandler2;
import app.ui.UserAgentProvider;
import app.ui.WebViewUrlHandler;

public class AuthPhoneCertiWebActivity extends Activity {
    public static final String LOG_TAG = "";
    private static final String EXTRA_TITLE = "";
    private static final String EXTRA_URL = "";

    public enum CertiType {
        CELLPHONE,
        EMAIL
    }

    /**
     * Defaults to CELLPHONE; nothing in onCreate changes it.
     */
    public CertiType certiType = CertiType.CELLPHONE;
    public TitleMenuView titleBar;
    public EmptyView emptyView;
    public WebView webView;
    public WebViewUrlHandler webUrlHandler;
    public boolean closeIconShown = false;

    public static String logTag() {
        return LOG_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(R.layout.web_top_container);
        titleBar = (TitleMenuView) findViewById(R.id.titleMenuView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitleText(title);
        }
        // The title layout is refreshed even when the intent has no title, so the layout's own
        // title stays.
        titleBar.refreshTitleLayout();
        FrameLayout container = (FrameLayout) findViewById(R.id.baseContainer);
        container.addView(webView);
        emptyView = new EmptyView(this);
        emptyView.setVisibility(View.GONE);
        // Added after the WebView, so inside the FrameLayout it draws on top once it is made
        // visible.
        container.addView(emptyView);
        webUrlHandler = new UrlOverrideHandler2();
        webView.setWebViewClient(new AuthPhoneCertiWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Built from the WebView's current settings, after JavaScript and DOM storage are enabled.
        webView.getSettings().setUserAgentString(UserAgentProvider.getUserAgent(this, webView.getSettings()));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
