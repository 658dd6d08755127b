/*
 * Shows one full-screen WebView, appBar, that loads a URL passed as an intent extra and shows an
 * optional title. onCreate reads both extras, back presses walk the page history before the
 * activity closes, and onDestroy destroys the WebView.
 */
package com.milevo.payapp.webview.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.MaskSeed;
import app.ui.MaskedTextDecoder;
import app.ui.ShiftTextDecoder;

/**
 * Content web view screen: opens the page given by ActivityIntentBuilder2's arguments (url in putTag, title in putTitle).
 */
public class PaycoContentWebViewActivity extends PaycoCompatActivity {
    public static final String EXTRA_URL;
    public static final String EXTRA_TITLE;

    static {
        // Both extra keys are computed once, at class load. Callers must use these constants as
        // the Bundle keys.
        int seed = MaskSeed.get();
        EXTRA_URL = MaskedTextDecoder.decode("", (short) (~-20461 & seed | ~seed & ~0x4fec), (short) (MaskSeed.get() ^ 0xffff88e7));
        EXTRA_TITLE = ShiftTextDecoder.decode("", (short) (MaskSeed.get() ^ 0xfffff1fd));
    }

    public boolean appBarVisible;
    public String startUrl;
    public WebView appBar;

    public static Intent createIntent(Context context, Bundle arguments) {
        Intent intent = new Intent(context, PaycoContentWebViewActivity.class);
        // Every entry in arguments is copied into the intent, not only the two extras.
        intent.putExtras(arguments);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBar = new WebView(this);
        appBar.getSettings().setJavaScriptEnabled(true);
        appBar.getSettings().setDomStorageEnabled(true);
        appBar.setWebViewClient(new WebViewClient());
        setContentView(appBar);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing or empty title keeps the activity's default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        startUrl = getIntent().getStringExtra(EXTRA_URL);
        // The page loads only on a fresh start with a non-empty URL; when savedInstanceState is
        // non-null, nothing is loaded here.
        if (savedInstanceState == null && !TextUtils.isEmpty(startUrl)) {
            appBar.loadUrl(startUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history, and the activity handles back only when no
        // history is left.
        if (appBar != null && appBar.canGoBack()) {
            appBar.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (appBar != null) {
            appBar.destroy();
        }
        super.onDestroy();
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
