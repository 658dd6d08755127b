/*
 * Presents the same authentication-method web screen for general-purpose use. onCreate builds the
 * title bar, WebView and hidden EmptyView, reads the title, SubGnbType and URL from intent extras,
 * and loads the URL. The back key goes back in WebView history before closing the activity. Only
 * resultKey is static here, exposed through getResultKey, and no method in this class finishes
 * with a result.
 */
package com.milevo.payapp.menu.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.GeneralPurposeTitleClickListener;
import app.ui.GeneralPurposeWebChromeClient;
import app.ui.GeneralPurposeWebViewClient;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.PaymentHelper;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.UserAgentProvider;

/**
 * 인증수단 선택 범용목적 WEB 화면
 */
public class AuthCertiMethodSelectWebForGeneralPurposeActivity extends Activity {
    /**
     * Set once in the static block and returned by getResultKey.
     */
    public static String resultKey;

    public PaymentHelper paymentHelper;

    public TitleMenuView titleMenu;
    public EmptyView emptyView;

    public SubGnbType gnbType;

    public WebView webView = null;

    public boolean loadFailed = false;

    public AuthCertiMethodSelectWebForGeneralPurposeActivity() {
        this.webView = null;
        this.loadFailed = false;
        this.paymentHelper = new PaymentHelper();
    }

    // 요청 코드에 따라 동작을 분기
    private Object handleEvent(int i, Object... args) {
        // Every case returns null; the remainder picks the work.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 4:
                // onCreate binds the same kind of listener, so calling this again just replaces
                // it.
                this.titleMenu.setTitleClickListener(new GeneralPurposeTitleClickListener(this));
                return null;
            case 5:
                // While the WebView has history, back navigates inside it; otherwise the default
                // behavior closes the activity.
                if (this.webView.canGoBack()) {
                    this.webView.goBack();
                    return null;
                }
                super.onBackPressed();
                return null;
            case 6:
                // super.onCreate runs before any view work, as Activity requires.
                super.onCreate(((Bundle) args[0]));
                this.webView = new WebView(this);
                setContentView(R.layout.web_top_container);
                TitleMenuView titleMenuView = (TitleMenuView) findViewById(R.id.titleMenuView);
                this.titleMenu = titleMenuView;
                titleMenuView.setLeftIcon(R.drawable.ico_16_g2_hd_management_arrow_left);
                // The default title comes from the GSPOP certificate entry.
                this.titleMenu.setTitleText(getResources().getString(SubGnbType.GSPOP_CERTIFICATE.getTitleResId()));
                Intent intent = getIntent();
                if (intent != null) {
                    // A missing or empty title extra keeps the default title.
                    String stringExtra = intent.getStringExtra(StringDecoder.decode("", (short) StringDecoder.mix(KeyProvider2.value(), -30216),
                            (short) StringDecoder.mix(KeyProvider2.value(), -21146)));
                    if (!TextUtils.isEmpty(stringExtra)) {
                        this.titleMenu.setTitleText(stringExtra);
                    }
                }
                this.titleMenu.refreshTitleLayout();
                this.titleMenu.setTitleClickListener(new GeneralPurposeTitleClickListener(this));
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.baseContainer);
                frameLayout.addView(this.webView);
                EmptyView emptyView2 = new EmptyView(this);
                this.emptyView = emptyView2;
                emptyView2.setVisibility(View.GONE);
                // The EmptyView is added after the WebView, so it draws on top once it is made
                // visible.
                frameLayout.addView(this.emptyView);
                Intent intent2 = getIntent();
                // gnbType is null when the extra is absent.
                this.gnbType = (SubGnbType) intent2.getSerializableExtra(IntMath2.decode("",
                        (short) IntMath.mix(SeedProvider2.value(), 30158)));
                // The two shorts reduce to ~(seed ^ 0x279b) and ~(seed2 ^ 0x48cf), since each
                // negative literal is the complement of the hex constant beside it.
                int seed = SeedProviderKq.value();
                int seed2 = SeedProviderKq.value();
                String stringExtra2 = intent2.getStringExtra(StringDecoderD.decode("", (short) (~-10140 & seed | ~seed & ~0x279b),
                        (short) (~-18640 & seed2 | ~seed2 & ~0x48cf)));
                // The client is given this activity and null.
                this.webView.setWebViewClient(new GeneralPurposeWebViewClient(this, null));
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.getSettings().setDomStorageEnabled(true);
                this.webView.getSettings().setLoadWithOverviewMode(true);
                this.webView.getSettings().setUseWideViewPort(true);
                this.webView.getSettings().setUserAgentString(UserAgentProvider.getUserAgent(this, this.webView.getSettings()));
                // setSavePassword is applied only on API 18 and below.
                if (Build.VERSION.SDK_INT <= 18) {
                    this.webView.getSettings().setSavePassword(false);
                }
                this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                this.webView.setWebChromeClient(new GeneralPurposeWebChromeClient(this));
                // Loading starts last, so the first page already uses the clients and settings set
                // above.
                this.webView.loadUrl(stringExtra2);
                return null;
            default:
                return null;
        }
    }

    public static String getResultKey() {
        return (String) handleStatic(168963);
    }

    public static Object handleStatic(int i, Object... args) {
        // Only remainder 3 yields resultKey; any other remainder returns null.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 3:
                return resultKey;
            default:
                return null;
        }
    }

    private void bindTitleClick() {
        handleEvent(660484);
    }

    @Override
    public void onBackPressed() {
        handleEvent(499205);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(407046, bundle);
    }

    public Object dispatchEvent(int i, Object... args) {
        return handleEvent(i, args);
    }

    static {
        resultKey = "";
        // ~21771 equals ~0x550b, so the short passed to decode is seed ^ 0x550b.
        int seed = SeedProvider.value();
        resultKey = StringDecoder2.decode("",
                (short) (~21771 & seed | ~seed & 0x550b));
    }
}
