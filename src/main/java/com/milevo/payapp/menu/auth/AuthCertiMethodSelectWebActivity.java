/*
 * Hosts a WebView under a title bar for choosing an authentication method and loads a URL passed
 * in the launching intent. onCreate reads an optional title, a SubGnbType and the URL from intent
 * extras under keys from decode calls, configures the WebView, and adds a hidden EmptyView above
 * it. The back key walks the WebView history before leaving the screen. finishWithResult hands a
 * string back as a result intent naming GsPopAuthActivity. requestAuth starts a request through
 * RequestHelper, and its callback receives a string. Instance and static methods each route
 * through a switch selected by the remainder of a request code.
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
import com.milevo.payapp.transportation.tmoney.gspop.GsPopAuthActivity;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.ActivityNavigator;
import app.ui.AuthCertiRequestCallback;
import app.ui.AuthCertiTitleClickListener;
import app.ui.AuthCertiWebChromeClient;
import app.ui.AuthCertiWebViewClient;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.PaymentHelper;
import app.ui.RequestHelper;
import app.ui.SecretKeys;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.TmoneyInfoProvider;
import app.ui.UserAgentProvider;

public class AuthCertiMethodSelectWebActivity extends Activity {
    /**
     * Both keys are filled by the static block at the end of the class.
     */
    public static String intentKey;
    public static String resultKey;

    public PaymentHelper paymentHelper;

    public TitleMenuView titleMenu;
    public EmptyView emptyView;

    public SubGnbType gnbType;

    public WebView webView = null;

    public boolean loadFailed = false;

    public AuthCertiMethodSelectWebActivity() {
        this.webView = null;
        this.loadFailed = false;
        this.paymentHelper = new PaymentHelper();
    }

    private void requestAuth(String sourceString) {
        handleEvent(491526, sourceString);
    }

    public static String getResultKey() {
        return (String) handleStatic(483843);
    }

    public static void finishWithResult(AuthCertiMethodSelectWebActivity authCertiMethodSelectWebActivity, String sourceString) {
        handleStatic(491524, authCertiMethodSelectWebActivity, sourceString);
    }

    // 요청 코드에 따라 동작을 분기
    private Object handleEvent(int i, Object... args) {
        // Every case returns null; the remainder picks the work.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 5:
                // onCreate binds the same kind of listener, so calling this again just replaces
                // it.
                this.titleMenu.setTitleClickListener(new AuthCertiTitleClickListener(this));
                return null;
            case 6:
                // The string is handed to the callback rather than placed in the request; the
                // request is built from TmoneyInfoProvider data and a new RequestParams3.
                RequestHelper.request(this, TmoneyInfoProvider.get(this), new RequestParams3(), new AuthCertiRequestCallback(this, (String) args[0]));
                return null;
            case 7:
                // While the WebView has history, back navigates inside it. Only on the first page
                // does the default back behavior close the activity.
                if (this.webView.canGoBack()) {
                    this.webView.goBack();
                    return null;
                }
                super.onBackPressed();
                return null;
            case 8:
                // super.onCreate runs before any view work, as Activity requires.
                super.onCreate(((Bundle) args[0]));
                // The WebView is created in code rather than taken from the layout, and is added
                // to baseContainer below.
                this.webView = new WebView(this);
                setContentView(R.layout.web_top_container);
                TitleMenuView titleMenuView = (TitleMenuView) findViewById(R.id.titleMenuView);
                this.titleMenu = titleMenuView;
                titleMenuView.setLeftIcon(R.drawable.ico_16_g2_hd_management_arrow_left);
                // The default title comes from the GSPOP certificate entry; a non-empty title
                // extra replaces it.
                this.titleMenu.setTitleText(getResources().getString(SubGnbType.GSPOP_CERTIFICATE.getTitleResId()));
                Intent intent = getIntent();
                if (intent != null) {
                    // The masked expression reduces to titleSeed ^ 0xffff991a, because -26342 is
                    // the same 32-bit value as 0xffff991a.
                    int titleSeed = SecretKeys.value();
                    String stringExtra = intent.getStringExtra(IntMath.decode("",
                            (short) ((titleSeed | 0xffff991a) & (~titleSeed | ~-26342))));
                    if (!TextUtils.isEmpty(stringExtra)) {
                        this.titleMenu.setTitleText(stringExtra);
                    }
                }
                // The title layout is refreshed only after the title text is final.
                this.titleMenu.refreshTitleLayout();
                this.titleMenu.setTitleClickListener(new AuthCertiTitleClickListener(this));
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.baseContainer);
                frameLayout.addView(this.webView);
                // The EmptyView is added after the WebView, so within the FrameLayout it draws on
                // top once it is made visible.
                EmptyView emptyView2 = new EmptyView(this);
                this.emptyView = emptyView2;
                emptyView2.setVisibility(View.GONE);
                frameLayout.addView(this.emptyView);
                Intent intent2 = getIntent();
                // 인코딩된 키 문자열 복원
                int seed1 = SeedProviderQB.value();
                // Both shorts reduce to a seed XOR its hex constant, since each hex constant is
                // the same 32-bit value as the negative literal beside it.
                short first = (short) ((seed1 | 0xffffa807) & (~seed1 | ~-22521));
                int seed2 = SeedProviderQB.value();
                short second = (short) ((seed2 | 0xffffba89) & (~seed2 | ~-17783));
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each index is lowered by StringDecoderD.mix(first, position) and then by
                    // second before it is mapped back.
                    codes[i2] = codec.toCodePoint(codec.toIndex(codePoint) - StringDecoderD.mix(first, i2) - second);
                    i2 = IntMath.add(i2, 1);
                }
                // getSerializableExtra returns null when the key is absent, which leaves gnbType
                // null.
                this.gnbType = (SubGnbType) intent2.getSerializableExtra(new String(codes, 0, i2));
                String stringExtra2 = intent2.getStringExtra(StringDecoder2.decode("", (short) StringDecoder.mix(KeyProvider.value(), 19382)));
                this.webView.setWebViewClient(new AuthCertiWebViewClient(this, null));
                // JavaScript and DOM storage are enabled for the page, and a wide viewport with
                // overview mode zooms out to fit the content width.
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.getSettings().setDomStorageEnabled(true);
                this.webView.getSettings().setLoadWithOverviewMode(true);
                this.webView.getSettings().setUseWideViewPort(true);
                // The user agent string comes from UserAgentProvider, which is given the current
                // settings.
                this.webView.getSettings().setUserAgentString(UserAgentProvider.getUserAgent(this, this.webView.getSettings()));
                // setSavePassword is applied only on API 18 and below.
                if (Build.VERSION.SDK_INT <= 18) {
                    this.webView.getSettings().setSavePassword(false);
                }
                this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                this.webView.setWebChromeClient(new AuthCertiWebChromeClient(this));
                // Loading starts last, so the first page already uses the clients and settings set
                // above.
                this.webView.loadUrl(stringExtra2);
                return null;
            default:
                return null;
        }
    }

    public static Object handleStatic(int i, Object... args) {
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 3:
                return resultKey;
            case 4:
                AuthCertiMethodSelectWebActivity authCertiMethodSelectWebActivity = (AuthCertiMethodSelectWebActivity) args[0];
                String str = (String) args[1];
                // The result intent names GsPopAuthActivity as its component and carries the
                // string under a key built by the loop below.
                Intent intent = new Intent(authCertiMethodSelectWebActivity.getBaseContext(), GsPopAuthActivity.class);
                // 인코딩된 키 문자열 복원
                short seed = (short) (SeedProviderJK.value() ^ 0x5975);
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each index is lowered by seed plus its position.
                    codes[i2] = codec.toCodePoint(codec.toIndex(codePoint) - StringDecoder2.add(seed, i2));
                    i2 = StringDecoder2.add(i2, 1);
                }
                intent.putExtra(new String(codes, 0, i2), str);
                // Result code 310 is set before ActivityNavigator is notified and the activity
                // finishes.
                authCertiMethodSelectWebActivity.setResult(310, intent);
                ActivityNavigator.notifyResult(authCertiMethodSelectWebActivity, intent);
                authCertiMethodSelectWebActivity.finish();
                return null;
            default:
                return null;
        }
    }

    private void bindTitleClick() {
        handleEvent(69125);
    }

    @Override
    public void onBackPressed() {
        handleEvent(491527);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(8, bundle);
    }

    public Object dispatchEvent(int i, Object... args) {
        return handleEvent(i, args);
    }

    static {
        // Both keys start empty and are then replaced: intentKey by the loop below, and resultKey
        // by IntMath.decode.
        resultKey = "";
        intentKey = "";
        // 인코딩된 키 문자열 복원
        short seed = (short) (SeedProviderQB.value() ^ 0xffffa6a6);
        int[] codes = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            // offset is 2*seed + i, and (offset & index) + (offset | index) equals offset + index,
            // so each index is raised by that amount.
            int offset = IntMath.add(seed + seed, i);
            codes[i] = codec.toCodePoint((offset & index) + (offset | index));
            i = IntMath.add(i, 1);
        }
        intentKey = new String(codes, 0, i);
        resultKey = IntMath.decode("", (short) (SecretKeys.value() ^ 0xffff93e7));
    }
}
