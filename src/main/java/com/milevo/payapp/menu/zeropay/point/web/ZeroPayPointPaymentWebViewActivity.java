/*
 * Hosts one web page inside the activity. The static createIntent stores the page address in an
 * intent extra, and loadPage reads it back under a key built by its own decoding loop. loadPage
 * then configures the WebView's settings and cookies, loads the address with extra headers and
 * writes a debug log line. onCreate registers a local broadcast receiver and starts a page-load
 * task, and onDestroy unregisters that receiver. initViews has to bind the WebView before loadPage
 * runs, and the two integer-keyed dispatch methods route numbered calls to these same members.
 */
package com.milevo.payapp.menu.zeropay.point.web;
import app.ui.DebugFlags;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.maps.android.R;
import com.milevo.payapp.ObservableWebView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.widget.EmptyView;

import java.util.List;

import app.ui.CharCodec;
import app.ui.ResultReceiver;
import app.ui.CodePointIterator;
import app.ui.LocationPermissionHelper;
import app.ui.StringDecoder;
import app.ui.PageLoader;
import app.ui.SeedProviderBase;
import app.ui.ActivityStateChecker;
import app.ui.PaymentHelper;
import app.ui.IntMath;
import app.ui.ListItem;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.UserAgentUtil;
import app.ui.SecretKeys;
import app.ui.StringDecoderSum;
import app.ui.SeedProviderKey;
import app.ui.SeedProviderDispatch;
import app.ui.PaycoAlertDialog;
import app.ui.ChromeClientImpl;
import app.ui.WebClientImpl;
import app.ui.StringDecoder2;
import app.ui.WebPageLoadTask;
import app.ui.PaymentWebView;

public class ZeroPayPointPaymentWebViewActivity extends PaycoCompatActivity implements PaymentWebView {

    /**
     * Assigned once, in the static block below, from a string rebuilt one code point at a time.
     */
    public static final String collapsedLimit;

    static {
        // The second argument is the XOR of the two literals, because (a|b)&(~a|~b) equals a^b;
        // the same identity makes shift below baseSeed^firstSeed, cut to 16 bits.
        int firstSeed = IntMath.mix(SeedProviderBase.seed(), (0x26bcad95 | 0x272755c7) & (~649899413 | ~656889287));
        int secondSeed = StringDecoder.combine(SeedProviderKey.seed(), IntMath2.combine(107393766, -163460599));
        int baseSeed = SeedProvider2.seed();
        short shift = (short) ((baseSeed | firstSeed) & (~baseSeed | ~firstSeed));
        short offset = (short) IntMath2.combine(SeedProvider2.seed(), secondSeed);
        // The array is sized by the source's char count, which is never less than its code point
        // count, so every code point fits.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point is decoded value minus (shift + index) plus offset; for
            // example shift 3, offset 10, index 2 and value 100 give 100 - 5 + 10 = 105.
            codes[index] = codec.encode(StringDecoderSum.add(codec.decode(codePoint) - IntMath.add(shift, index), offset));
            index = IntMath.add(index, 1);
        }
        // Only the first index entries are used, so an array longer than the code point count does
        // no harm.
        collapsedLimit = new String(codes, 0, index);
    }

    public PageLoader columnCount;
    public List<ListItem> context;
    /**
     * Created with the field and holding this activity; it is registered in onCreate and
     * unregistered in onDestroy, so the two must stay paired.
     */
    public BroadcastReceiver templates = new ResultReceiver(this);
    public PaymentHelper displayLimit;
    public EmptyView listener;
    public ObservableWebView response;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131495429);
        // WebView.setWebContentsDebuggingEnabled is process-wide, so in these builds every WebView
        // in the app becomes debuggable, not only this one.
        if (DebugFlags.isDev() || DebugFlags.isAlpha() || DebugFlags.isBeta()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app with the
        // decoded action reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.templates, new IntentFilter(IntMath.decode("", (short) (SeedProviderKey.seed() ^ 0x6f50))));
        // The task is kept in columnCount; setPageLoader or dispatch key 731 can replace it later.
        this.columnCount = new WebPageLoadTask(this);
        this.columnCount.start();
    }

    @Override
    public void onDestroy() {
        BroadcastReceiver broadcastReceiver = this.templates;
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
        // The receiver is released before the superclass teardown.
        super.onDestroy();
    }

    @Override
    public void setPageLoader(Object obj) {
        // Throws ClassCastException if obj is not a PageLoader.
        this.columnCount = (PageLoader) obj;
    }

    @Override
    public void initViews() {
        // loadPage uses response without a null check, so this lookup must succeed before loadPage
        // is called.
        this.response = (ObservableWebView) findViewById(R.id.webview);
        this.listener = (EmptyView) findViewById(R.id.empty_view);
    }

    @Override
    public void onBackPressed() {
        ObservableWebView observableWebView = this.response;
        // A null WebView, as before initViews, falls through to the default back handling instead
        // of failing.
        if (observableWebView == null || !observableWebView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.response.goBack();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Runs after the superclass handling so the auth helper sees every result this activity
        // receives.
        PaycoFidoNPassAuthCompatActivity.handleActivityResult(this, i, i2, intent);
    }

    public static Intent createIntent(Context context, String str) {
        Intent intent = new Intent(context, ZeroPayPointPaymentWebViewActivity.class);
        // Decode the name of the extra that carries the page address
        short shift = (short) (SeedProviderDispatch.seed() ^ 0xffffbea0);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.encode(IntMath.add(shift + index, codec.decode(codePoint)));
            index = StringDecoderSum.add(index, 1);
        }
        // loadPage reads the address under a name it builds by a different loop, so both
        // computations must give the same name for the address to arrive.
        intent.putExtra(new String(codes, 0, index), str);
        return intent;
    }

    // Static counterpart of dispatch(); 41 builds the launch intent
    public static Object dispatchStatic(int i, Object... objArr) {
        // Only remainder 41 is handled; any other value returns null.
        switch (i % (0xa00ffc5f ^ SeedProviderDispatch.seed())) {
            case 41:
                return createIntent((Context) objArr[0], (String) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public void showMessage(String str) {
        PaycoAlertDialog.showMessage(this, str);
    }

    @Override
    public void onLoadComplete() {
        // No action needed.
    }

    @Override
    public void showError(String str) {
        PaycoAlertDialog.showAlert(this, str, true);
    }

    @Override
    public void showLoading(boolean z) {
        if (z) {
            // The loading state is shown and hidden through LocationPermissionHelper.
            LocationPermissionHelper.show(this);
        } else {
            LocationPermissionHelper.hide();
        }
    }

    @Override
    public void loadPage() {
        Intent intent = getIntent();
        // Decode the name of the extra that carries the page address
        int baseSeed = SeedProvider2.seed();
        // 0x4ca9 equals 19625, so this is baseSeed XOR 0x4ca9: bits set in exactly one operand
        // survive.
        short shift = (short) (~19625 & baseSeed | ~baseSeed & 0x4ca9);
        short offset = (short) (SeedProvider2.seed() ^ 0xadd);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyIndex = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Value plus shift plus index minus offset; with shift 5, offset 2, index 1 and value
            // 70 the result is 74.
            keyCodes[keyIndex] = codec.encode(shift + keyIndex + codec.decode(codePoint) - offset);
            keyIndex++;
        }
        String stringExtra = intent.getStringExtra(new String(keyCodes, 0, keyIndex));
        // A missing or empty address shows an error dialog and returns before any WebView setup or
        // loading.
        if (TextUtils.isEmpty(stringExtra)) {
            showError(getString(2131821578));
            return;
        }
        showLoading(true);
        this.response.setWebViewClient(new WebClientImpl(this, null));
        this.response.setWebChromeClient(new ChromeClientImpl(this));
        WebSettings settings = this.response.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        // Derived from the WebView's current settings, so it is read after the settings above are
        // applied.
        settings.setUserAgentString(UserAgentUtil.getUserAgent(this.response.getSettings()));
        settings.setMixedContentMode(0);
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        instance.setAcceptThirdPartyCookies(this.response, true);
        // Extra request headers come from ActivityStateChecker.getHeaders and go only with this
        // first load.
        this.response.loadUrl(stringExtra, ActivityStateChecker.getHeaders());
        // The log line is a decoded prefix followed by the full page address.
        String message = StringDecoder2.decode("", (short) (SeedProviderDispatch.seed() ^ 0xfffff8b2)) + stringExtra;
        // Decode the log tag
        short tagShift = (short) IntMath.mix(SecretKeys.seed(), -7675);
        short tagOffset = (short) StringDecoder.combine(SecretKeys.seed(), -29652);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = StringDecoderSum.add(StringDecoderSum.add(tagShift, tagIndex), decoded);
            // (s & o) + (s | o) equals s + o; for s = 6 and o = 3 it gives 2 + 7 = 9.
            tagCodes[tagIndex] = codec.encode((sum & tagOffset) + (sum | tagOffset));
            tagIndex++;
        }
        Logger2.debug(new String(tagCodes, 0, tagIndex), message);
    }

    // Routes obfuscated call numbers to the matching methods
    @Override
    public Object dispatch(int i, Object... objArr) {
        // Uses the same modulus as dispatchStatic; unmatched keys go to the superclass already
        // reduced, not as the original i.
        int key = i % (0xa00ffc5f ^ SeedProviderDispatch.seed());
        switch (key) {
            case 42:
                onActivityResult(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), (Intent) objArr[2]);
                return null;
            case 43:
                onBackPressed();
                return null;
            case 44:
                onCreate((Bundle) objArr[0]);
                return null;
            case 45:
                onDestroy();
                return null;
            case 520:
                loadPage();
                return null;
            case 560:
                // Key 560 returns null with no effect, just as onLoadComplete does nothing.
                return null;
            case 731:
                // Same effect as setPageLoader, with the same cast.
                this.columnCount = (PageLoader) objArr[0];
                return null;
            case 839:
                initViews();
                return null;
            case 1225:
                showMessage((String) objArr[0]);
                return null;
            case 1242:
                showError((String) objArr[0]);
                return null;
            case 4278:
                showLoading(((Boolean) objArr[0]).booleanValue());
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }
}
