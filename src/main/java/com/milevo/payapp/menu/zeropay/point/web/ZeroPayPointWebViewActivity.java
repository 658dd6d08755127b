/*
 * Hosts a web page inside a web view and connects it to a presenter, to payment and message
 * screens, and to an overlay bridge view. Each instance method other than dispatch forwards to
 * dispatch with a fixed id, and dispatch reduces that id by a modulus to choose a case. Unmatched
 * indices go to the parent class's dispatch. Creation builds and starts the presenter, one case
 * looks up the web, empty and bridge views, and another reads the target URL from the launching
 * Intent, configures the web view and cookies, and starts a loader. The start-time and amount
 * fields carry state from page setup to the back press, where an elapsed-time log is sent once.
 */
package com.milevo.payapp.menu.zeropay.point.web;
import app.ui.DebugFlags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.maps.android.R;
import com.milevo.payapp.ObservableWebView;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.webview.widget.PaycoWebViewBridgeView;
import com.milevo.payapp.widget.EmptyView;

import java.util.List;

import app.ui.AuxSeed;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.ListItem;
import app.ui.LocationPermissionHelper;
import app.ui.ModulusSeed;
import app.ui.PaymentHelper;
import app.ui.PaymentRequest;
import app.ui.PaymentRequestImpl;
import app.ui.PointInfo;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringCodec;
import app.ui.StringDecoder;
import com.dranerio.samlib.TextCodec;
import app.ui.UrlUtil;
import app.ui.UserAgentUtil;
import app.ui.ZeroPayChromeClient;
import app.ui.ZeroPayPointLoader;
import app.ui.ZeroPayPointPresenterImpl;
import app.ui.ZeroPayPointView;
import app.ui.ZeroPayPresenter;
import app.ui.ZeroPayWebViewClient;

public class ZeroPayPointWebViewActivity extends PaycoFidoNPassAuthCompatActivity implements ZeroPayPointView {
    /**
     * These match the literals 20 and 21 in the activity-result case: 20 selects the branch that
     * builds a payment request from the returned extras, and 21 selects the branch that shows a
     * returned message.
     */
    public static final int REQUEST_CODE_MESSAGE = 21;
    public static final int REQUEST_CODE_PAYMENT = 20;
    /**
     * Assigned once in the static initializer from decoded values, and final from then on.
     */
    public static final String EMPTY_TEXT;
    public ObservableWebView webView;
    public List<ListItem> items;
    /**
     * Passed to showPointInfo when a result for request 20 or 21 comes back with a null Intent.
     */
    public PointInfo fallbackResult;
    public ZeroPayPresenter presenter;
    public PaymentHelper helper;
    public String targetUrl;
    public PaycoWebViewBridgeView bridgeView;
    public EmptyView emptyView;
    /**
     * Elapsed-realtime mark taken at page setup. A value of 0 means no elapsed log is pending, so
     * the back-press case sends the log at most once and then resets this to 0.
     */
    public long startTime = 0L;
    /**
     * Appended to the elapsed-time log message on back press, then reset to 0.0 together with
     * startTime.
     */
    public double sessionAmount = 0.0;
    /**
     * Gate for the point-info callback case. The callback is built only while this is true, and
     * that case clears it, so a second call sends nothing.
     */
    public boolean resultPending = false;

    static {
        int seed = SecretKeys.value();
        // The first argument is written as (a|b)&(~a|~b), which equals a^b of the two constants.
        // The mixed result becomes the second key passed to the decoder.
        int mask = IntMath2.mix((0x3d4ef147 | 0x1c15ac54) & (~1028583751 | ~471182420), -559637867);
        EMPTY_TEXT = IntMath2.decodePair("",
                (short) IntMath2.mix(ModulusSeed.value(), (seed | 0x4e2f6db8) & (~seed | ~1311731128)), (short) StringDecoder.mix(ModulusSeed.value(), mask));
    }

    // Every call is routed here by its index; indices not handled here go to the parent class.
    public Object dispatch(int id, Object... args) {
        // The remainder, not the raw id, selects a case below. It is also what the default branch
        // hands to the parent's dispatch.
        int index = id % (0xa00ffc5f ^ ModulusSeed.value());
        switch (index) {
            case 43:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    // Only request codes 20 and 21 get extra handling; any other code stops after
                    // the parent call.
                    if (requestCode == 20) {
                        if (data != null) {
                            // Each extra key is decoded from an encoded string before it is read.
                            int seed = SeedProvider2.value();
                            // (~k & seed) | (~seed & k) with k = 0x39ec is seed ^ k, so the key is
                            // the seed with those bits flipped.
                            short key = (short) (~14828 & seed | ~seed & 0x39ec);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each output code is the input code minus (2·key + position), so
                                // later characters are shifted further than earlier ones.
                                codes[length] = codec.charOf(codec.codeOf(codePoint) - IntMath.add(key + key, length));
                                // Adds 1 to length using only XOR, AND and shift, with carry
                                // holding the overflow bits. For example, length 3 gives sum 2,
                                // carry 2; then sum 0, carry 4; then sum 4, carry 0, which yields
                                // 4.
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = sum;
                                }
                            }
                            String firstExtra = data.getStringExtra(new String(codes, 0, length));
                            short key1 = (short) IntMath2.mix(KeyProvider2.value(), -27121);
                            short key2 = (short) StringDecoder.mix(KeyProvider2.value(), -31105);
                            int[] codes1 = new int["".length()];
                            CodePointIterator iterator1 = new CodePointIterator("");
                            int length1 = 0;
                            while (iterator1.hasNext()) {
                                int codePoint = iterator1.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.codeOf(codePoint);
                                // Adds key1 plus the position to the code; the carry loop below
                                // then adds key2 the same bitwise way.
                                int shifted = StringCodec.add(IntMath.add(key1, length1), code);
                                int carry = key2;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                codes1[length1] = codec.charOf(shifted);
                                length1 = StringCodec.add(length1, 1);
                            }
                            String secondExtra = data.getStringExtra(new String(codes1, 0, length1));
                            short key3 = (short) (KeyProvider.value() ^ 0xbca);
                            int[] codes2 = new int["".length()];
                            CodePointIterator iterator2 = new CodePointIterator("");
                            int length2 = 0;
                            while (iterator2.hasNext()) {
                                int codePoint = iterator2.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.codeOf(codePoint);
                                // offset starts at 3·key3 and the loop adds the position, so each
                                // character loses 3·key3 + position.
                                int offset = StringCodec.add(key3 + key3, key3);
                                int carry = length2;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codes2[length2] = codec.charOf(code - offset);
                                length2 = IntMath.add(length2, 1);
                            }
                            String thirdExtra = data.getStringExtra(new String(codes2, 0, length2));
                            int seed1 = SecretKeys.value();
                            String fourthExtra = data.getStringExtra(StringCodec.decode("",
                                    (short) ((seed1 | 0xffffdb1d) & (~seed1 | ~-9443))));
                            String status;
                            // -1 is Activity.RESULT_OK, so only a successful return picks the
                            // first status string; cancel and any other code pick the second.
                            if (resultCode == -1) {
                                status = IntMath.decode("", (short) IntMath2.mix(SeedProvider2.value(), 24001));
                            } else {
                                short statusKey = (short) StringDecoder.mix(ModulusSeed.value(), -11175);
                                int seed2 = ModulusSeed.value();
                                status = StringDecoder.decode("", statusKey, (short) (~-13925 & seed2 | ~seed2 & ~0x3664));
                            }
                            // Argument order into PaymentRequestImpl is status, then the fourth,
                            // first and second extras. The third extra goes to requestPayment
                            // separately as its second argument.
                            this.requestPayment(new PaymentRequestImpl(status, fourthExtra, firstExtra, secondExtra), thirdExtra);
                            break;
                        }
                        // A payment result with a null Intent falls back to the stored point info
                        // instead of building a request.
                        this.showPointInfo(this.fallbackResult);
                        break;
                    }
                    if (requestCode == 21) {
                        if (data != null) {
                            short key = (short) IntMath.mix(SeedProvider.value(), 14991);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.codeOf(codePoint);
                                int doubled = TextCodec.add(key, key);
                                // (doubled & length) + (doubled | length) equals doubled + length;
                                // for example, 6 and 3 give 2 + 7 = 9. The loop below then adds
                                // the input code to this sum.
                                int sum = (doubled & length) + (doubled | length);
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                codes[length] = codec.charOf(sum);
                                length = StringCodec.add(length, 1);
                            }
                            this.showMessage(data.getStringExtra(new String(codes, 0, length)));
                            break;
                        }
                        this.showPointInfo(this.fallbackResult);
                    }
                    break;
                }
            case 44:
                {
                    // 0 is View.VISIBLE. While the bridge overlay shows, back closes the screen
                    // directly and skips the web history.
                    if (this.bridgeView.getVisibility() == 0) {
                        // The log is sent only when setup recorded a start time. Clearing
                        // startTime and sessionAmount afterwards keeps a later back press from
                        // logging again.
                        if (this.startTime != 0L) {
                            ZeroPayPresenter currentPresenter = this.presenter;
                            StringBuilder builder = new StringBuilder();
                            int seed = ModulusSeed.value();
                            int seed1 = ModulusSeed.value();
                            // ~-15813 equals 0x3dc4 and ~-10929 equals 0x2ab0, so both keys are
                            // ~(seed ^ constant). The message is a decoded prefix followed by the
                            // amount.
                            StringBuilder message = builder.append(StringDecoder.unmask("",
                                    (short) (~-15813 & seed | ~seed & ~0x3dc4), (short) (~-10929 & seed1 | ~seed1 & ~0x2ab0)))
                                    .append(this.sessionAmount);
                            int seed2 = SecretKeys.value();
                            short key = (short) (~-20025 & seed2 | ~seed2 & ~0x4e38);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // (key & length) + (key | length) is key + length, so each
                                // character is shifted up by key plus its position.
                                codes[length] = codec.charOf((key & length) + (key | length) + codec.codeOf(codePoint));
                                length = IntMath.add(length, 1);
                            }
                            // Passes the unchanged startTime so the presenter measures from page
                            // setup, before this case zeroes it.
                            currentPresenter.sendElapsedLog(message.append(new String(codes, 0, length)).toString(), this.startTime);
                            this.startTime = 0L;
                            this.sessionAmount = 0.0;
                        }
                        super.onBackPressed();
                        break;
                    }
                    // With the overlay hidden, back first walks the web view's history. It leaves
                    // only when there is no history or the web view is null.
                    ObservableWebView view = this.webView;
                    if (view != null && view.canGoBack()) {
                        this.webView.goBack();
                        break;
                    }
                    super.onBackPressed();
                    break;
                }
            case 45:
                super.onCreate(((Bundle) args[0]));
                this.setContentView(2131495429);
                this.setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                // Web contents debugging is switched on only when one of the debug or dev flags is
                // set.
                if(DebugFlags.isDebug() || DebugFlags.isDev() || DebugFlags.isDev()) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
                // The presenter is created, bound and started in that order. The destroy and
                // back-press cases dereference it, so they depend on this case or the
                // presenter-setter case having run first.
                this.presenter = new ZeroPayPointPresenterImpl(this, this);
                this.presenter.bind(this);
                this.presenter.start();
                break;
            case 46:
                super.onDestroy();
                // The parent is torn down first, then the presenter is told to release.
                this.presenter.onDestroy();
                break;
            case 337:
                // The URL loaded is a fixed decoded prefix followed by the string argument.
                this.webView.loadUrl(IntMath.decode("", ((short) IntMath.mix(KeyProvider.value(), 6611))) + ((String) args[0]));
                break;
            case 520:
                {
                    Intent intent = this.getIntent();
                    this.targetUrl = intent.getStringExtra(StringDecoder.decode("sql", ((short) (AuxSeed.value() ^ 0xFFFFFEBF)), ((short) StringDecoder.mix(AuxSeed.value(), -17762))));
                    // A missing or empty URL shows an alert and skips all web setup, so startTime
                    // stays 0 and no elapsed log is sent on back.
                    if(TextUtils.isEmpty(this.targetUrl)) {
                        this.showAlert(this.getString(2131821578));
                    } else {
                        // Start of the interval that the back-press case later reports.
                        this.startTime = SystemClock.elapsedRealtime();
                        this.setLoadingState(true);
                        this.webView.setWebViewClient(new ZeroPayWebViewClient(this, null));
                        this.webView.setWebChromeClient(new ZeroPayChromeClient(null));
                        WebSettings settings = this.webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        settings.setDomStorageEnabled(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setUseWideViewPort(true);
                        settings.setAllowFileAccess(false);
                        // The user agent is built from the web view's current settings object.
                        settings.setUserAgentString(UserAgentUtil.buildUserAgent(this.webView.getSettings()));
                        settings.setMixedContentMode(0);

                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.setAcceptCookie(true);
                        // Third-party cookies are accepted for this web view, in addition to the
                        // process-wide accept flag set just above.
                        cookieManager.setAcceptThirdPartyCookies(this.webView, true);

                        // The loader receives the launching Intent and is started last, after the
                        // clients, settings and cookies are in place.
                        new ZeroPayPointLoader(this, intent).start();
                    }
                    break;
                }
            case 560:
                break;
            case 731:
                this.presenter = ((ZeroPayPresenter) args[0]);
                break;
            case 839:
                // The back-press, setup and bridge-visibility cases dereference these three
                // fields, so they need this lookup to have run first.
                this.webView = ((ObservableWebView) this.findViewById(R.id.webview));
                this.emptyView = ((EmptyView) this.findViewById(2131298520));
                this.bridgeView = ((PaycoWebViewBridgeView) this.findViewById(2131301640));
                break;
            case 1006:
                {
                    PaymentRequest request = (PaymentRequest) args[0];
                    String urlParam = (String) args[1];
                    String json = UrlUtil.toJson(request);
                    // The message concatenates urlParam, a decoded separator, the request's JSON
                    // and a decoded suffix, in that order.
                    this.showMessage(urlParam + IntMath2.decode("", ((short) StringDecoder.mix(SeedProvider.value(), 10839))) + json
                            + StringCodec.decodePair("", (short) (SeedProvider2.value() ^ 0x6118), (short) StringDecoder.mix(SeedProvider2.value(), 3904)));
                    break;
                }
            case 1225:
                PaycoAlertDialog.showToast(this, ((String) args[0]));
                break;
            case 1242:
                PaycoAlertDialog.showDialog(this, ((String) args[0]), true);
                break;
            case 4278:
                // true shows the location permission helper; false dismisses it.
                if(((Boolean) args[0])) {
                    LocationPermissionHelper.show(this);
                } else {
                    LocationPermissionHelper.dismiss();
                }
                break;
            case 5898:
                {
                    PointInfo info = (PointInfo) args[0];
                    // A null info is ignored and leaves the flag set, so a later non-null info can
                    // still send the callback.
                    if(this.resultPending && info != null) {
                        this.resultPending = false;
                        String callback = info.callback;
                        String code = info.code;
                        String message = info.message;
                        // Only code and message go into the JSON. The callback name and a decoded
                        // separator are placed in front of it.
                        String json = UrlUtil.toJson(new PointInfo(code, message));
                        StringBuilder builder = new StringBuilder().append(callback)
                                .append(TextCodec.decode("", (short) StringDecoder.mix(KeyProvider2.value(), -8853))).append(json);
                        int seed = SeedProvider.value();
                        short key = (short) ((seed | 0x671f) & (~seed | ~26399));
                        short shift = (short) (SeedProvider.value() ^ 0x3fe);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts key plus position from each code, then the carry loop adds
                            // shift back bitwise.
                            int value = codec.codeOf(codePoint) - (key + length);
                            int carry = shift;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            codes[length] = codec.charOf(value);
                            length = StringCodec.add(length, 1);
                        }
                        this.showMessage(builder.append(new String(codes, 0, length)).toString());
                    }
                    break;
                }
            case 6986:
                if(((Boolean) args[0])) {
                    // Showing makes the overlay visible with its vertical translation reset to 0.
                    // Hiding goes through the view's own hide method instead of a plain visibility
                    // change.
                    this.bridgeView.setVisibility(0);
                    this.bridgeView.setTranslationY(0f);
                } else {
                    this.bridgeView.hide();
                }
                break;
            default:
                return super.dispatch(index, args);
        }

        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Uses the same modulus as dispatch. Only one remainder builds an Intent; every other
        // remainder returns null.
        switch (id % (0xa00ffc5f ^ ModulusSeed.value())) {
            case 42:
                {
                    Context context = (Context) args[0];
                    String title = (String) args[1];
                    String type = (String) args[2];
                    Intent intent = new Intent(context, ZeroPayPointWebViewActivity.class);
                    short key = (short) IntMath.mix(SeedProvider.value(), 23705);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each character loses 3·key plus its position; the nested adds compute
                        // key+key+key, then add the position.
                        codes[length] = codec.charOf(codec.codeOf(codePoint) - TextCodec.add(IntMath.add(TextCodec.add(key, key), key), length));
                        length = TextCodec.add(length, 1);
                    }
                    intent.putExtra(new String(codes, 0, length), title);
                    int seed = KeyProvider2.value();
                    short key1 = (short) (~-14225 & seed | ~seed & ~0x3790);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int length1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes1[length1] = codec.charOf(codec.codeOf(codePoint) - TextCodec.add(key1, length1));
                        // (length1 & 1) + (length1 | 1) is length1 + 1.
                        length1 = (length1 & 1) + (length1 | 1);
                    }
                    intent.putExtra(new String(codes1, 0, length1), type);
                    // The Intent targets this activity and carries title and type under the two
                    // decoded keys.
                    return intent;
                }
            default:
                return null;
        }
    }

    public static Intent newIntent(Context context, String title, String type) {
        // Passes context, title and type through dispatchStatic and casts the result to Intent.
        return (Intent) dispatchStatic(668202, context, title, type);
    }

    /**
     * Like every override below, this forwards its arguments to dispatch under a fixed id. The
     * remainder of that id, not the method name, decides which case runs.
     */
    @Override
    public void showMessage(String message) {
        this.dispatch(384337, message);
    }

    @Override
    public void showProgress() {
        this.dispatch(438280);
    }

    @Override
    public void hideProgress() {
        this.dispatch(730160);
    }

    @Override
    public void handleData(Object data) {
        this.dispatch(430811, data);
    }

    @Override
    public void clearSession() {
        this.dispatch(139079);
    }

    @Override
    public void requestPayment(PaymentRequest request, String urlParam) {
        this.dispatch(515566, request, urlParam);
    }

    @Override
    public void showInfo(String message) {
        this.dispatch(707785, message);
    }

    @Override
    public void showAlert(String message) {
        this.dispatch(147162, message);
    }

    @Override
    public void setLoading(boolean show) {
        this.dispatch(495798, show);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.dispatch(337963, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        this.dispatch(760364);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.dispatch(192045, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        this.dispatch(314926);
    }

    @Override
    public void showPointInfo(PointInfo data) {
        this.dispatch(589578, data);
    }

    /**
     * Exposes dispatch for any id, passing the arguments through unchanged.
     */
    public Object handleCall(int id, Object... args) {
        return this.dispatch(id, args);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        this.dispatch(667466, isLoading);
    }
}
