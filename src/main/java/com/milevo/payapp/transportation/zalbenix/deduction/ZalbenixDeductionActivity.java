/*
 * Activity that shows a web page in a WebView, taking the page address from an intent extra and
 * passing it through a presenter rather than loading it directly. onCreate sets the layout and
 * starts the presenter. initView configures the WebView, then reads the address and hands it to
 * the presenter. loadUrl is what finally puts a URL into the WebView. bindViews must run before
 * initView or loadUrl, since both use the webView field it sets.
 */
package com.milevo.payapp.transportation.zalbenix.deduction;
import app.ui.ProgressDialogs;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.maps.android.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DeductionChromeClient;
import app.ui.DeductionPresenterImpl;
import app.ui.DeductionView;
import app.ui.PaycoAlertDialog;
import app.ui.IntMath;
import app.ui.KeySeedProvider;
import app.ui.MainSeedProvider;
import app.ui.StringUtils2;
import app.ui.UserAgentProvider;

public class ZalbenixDeductionActivity extends LoginBaseActivity implements DeductionView {

    /**
     * Created once in onCreate and used by initView, and setPresenter does not replace it.
     */
    public DeductionPresenterImpl presenter;
    /**
     * Stays null until bindViews runs.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492963);

        // The activity serves as both the context and the view for the presenter.
        presenter = new DeductionPresenterImpl(this, this);
        presenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        // The presenter created in onCreate is kept; the given one is only type-checked.
        DeductionPresenterImpl given = (DeductionPresenterImpl) presenter;
    }

    @Override
    public void bindViews() {
        webView = (WebView) findViewById(R.id.webview);
    }

    @Override
    public void initView() {
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        // The user agent is built from the WebView's own current settings.
        webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(webView.getSettings()));
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new DeductionChromeClient(this, null));
        // setMixedContentMode only exists from Lollipop on, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Stays empty when there is no intent, which leads to finish below.
        String url = "";
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // The key depends on a seed read at run time, so the extra's name is only known once
            // the loop has run.
            short key = (short) IntMath.mix(KeySeedProvider.seed(), -31387);
            int[] codePoints = new int["IHZM8`YOSa".length()];
            CodePointIterator iterator = new CodePointIterator("IHZM8`YOSa");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point moves back in its codec's index space by the key plus its
                // position, so the third character (index 2) shifts by key + 2.
                codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index));
                index++;
            }
            // The array is sized by char count, but only the first index code points are used,
            // which can be fewer than that count.
            url = bundle.getString(new String(codePoints, 0, index));
        }

        // A missing or empty address closes the screen instead of loading anything.
        if (StringUtils2.isEmpty(url)) {
            finish();
        } else {
            presenter.requestUrl(url);
        }
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            ProgressDialogs.showLoading(this, false);
        } else {
            ProgressDialogs.hideProgress();
        }
    }

    @Override
    public void showErrorDialog(String errorText) {
        PaycoAlertDialog.showSimple(this, errorText);
    }

    @Override
    public void showAlertDialog(String errorText) {
        // Unlike showErrorDialog, this passes true for the cancelable flag.
        PaycoAlertDialog.showWithCancelable(this, errorText, true);
    }

    // Routes numbered calls to the matching methods; other codes go to the base class.
    @Override
    public Object dispatch(int code, Object... args) {
        // The divisor comes from a runtime seed, and Java's % keeps the sign of code, so a
        // negative code gives a negative remainder.
        int reduced = code % (0xa00ffc5f ^ MainSeedProvider.seed());
        switch (reduced) {
            case 2:
                onCreate((Bundle) args[0]);
                break;
            case 560:
                initView();
                break;
            case 731:
                setPresenter(args[0]);
                break;
            case 839:
                bindViews();
                break;
            case 1225:
                showErrorDialog((String) args[0]);
                break;
            case 1242:
                showAlertDialog((String) args[0]);
                break;
            case 4278:
                showProgress((Boolean) args[0]);
                break;
            case 5612:
                loadUrl((String) args[0]);
                break;
            default:
                // The base class receives the reduced value, not the original code.
                return super.dispatch(reduced, args);
        }
        return null;
    }
}
