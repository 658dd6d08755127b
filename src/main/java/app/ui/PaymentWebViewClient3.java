/*
 * Handles page events for the WebView of the owning activity. It clears the loading state when a
 * page is done, hides the view and shows an error message on load or SSL errors, and decides which
 * URLs leave the WebView. Each callback forwards its arguments to dispatch, which picks a case
 * from the opcode reduced modulo a runtime key. For URL loading, the scheme handlers see the URL
 * first, then UrlHandler. Only after that are URLs outside one decoded prefix parsed as intent
 * URIs and handed to a matching activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.menu.channeling.onda.OndaTaxiWebViewActivity;

import java.util.Iterator;
import java.util.List;

public class PaymentWebViewClient3 extends WebViewClient {
    public final OndaTaxiWebViewActivity activity;
    /**
     * Null until the first URL is checked, then filled once from InterceptorLoader and reused for
     * every later URL.
     */
    public List<WebViewClientBase> schemeHandlers;

    public PaymentWebViewClient3(OndaTaxiWebViewActivity ondaTaxiWebViewActivity) {
        this.activity = ondaTaxiWebViewActivity;
    }

    // The opcode is reduced modulo a runtime key; each loop decodes an obfuscated message string.
    private Object dispatch(int n, Object... objArr) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                WebView webView = (WebView) objArr[0];
                super.onPageFinished(webView, (String) objArr[1]);
                // The loading state is cleared only when the view reports 100 percent progress. A
                // call at any lower value leaves loading on.
                if (webView.getProgress() == 100) {
                    this.activity.setLoading(false);
                }
                return null;
            }
            case 4: {
                WebView webView2 = (WebView) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                String str = (String) objArr[2];
                String str2 = (String) objArr[3];
                int computeIntHash = RegisterBank.computeIntHash();
                // The log text is built from the error code, the description and the failing URL,
                // joined by decoded separators.
                StringBuilder sb = new StringBuilder(OffsetDecoder.decode("", (short) ((computeIntHash | 0x5af7) & (~computeIntHash | ~23287))));
                sb.append(intValue);
                int randomInt = SecureSeed.randomInt();
                sb.append(ApkCertLoader.decodeString("", (short) ((randomInt | 0x246d) & (~randomInt | ~9325))));
                sb.append(str);
                int nextInt = MersenneRandom.nextInt();
                short s = (short) ((nextInt | 0xffff938b) & (~nextInt | ~-27765));
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    // The shift is s plus the position, because (a & b) + (a | b) = a + b. For
                    // example, 4 and 2 give 0 + 6 = 6.
                    int i2 = (s & i) + (s | i);
                    codes[i] = forCode.transform((i2 & measure) + (i2 | measure));
                    i++;
                }
                sb.append(new String(codes, 0, i));
                sb.append(str2);
                String sb2 = sb.toString();
                int nextInt2 = IntSource.next();
                short s2 = (short) (~-2511 & nextInt2 | ~nextInt2 & ~0x9ce);
                int[] codes2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i6 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar2 = stringCursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    int measure2 = forCode2.measure(nextChar2);
                    // (s2 & s2) + (s2 | s2) is s2 + s2, so the base is three times s2, and the
                    // carry loop then adds the position.
                    int i7 = (s2 & s2) + (s2 | s2) + s2;
                    int i8 = i6;
                    while (i8 != 0) {
                        int i9 = i7 ^ i8;
                        i8 = (i7 & i8) << 1;
                        i7 = i9;
                    }
                    codes2[i6] = forCode2.transform(i7 + measure2);
                    i6++;
                }
                ErrorLogger.printTrace(new String(codes2, 0, i6), sb2);
                // 4 is View.INVISIBLE. The view is hidden and its history cleared, so back
                // navigation has no earlier page to return to.
                this.activity.webView.setVisibility(4);
                this.activity.webView.clearHistory();
                this.activity.setLoading(false);
                // -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME, which the WebView reports for a
                // URL scheme it cannot load, so the user gets the scheme-specific message. Every
                // other code gets the generic one.
                if (intValue == -10) {
                    OndaTaxiWebViewActivity ondaTaxiWebViewActivity = this.activity;
                    ondaTaxiWebViewActivity.showMessage(ondaTaxiWebViewActivity.getString(R.string.custom_scheme_not_installed));
                } else {
                    OndaTaxiWebViewActivity ondaTaxiWebViewActivity2 = this.activity;
                    ondaTaxiWebViewActivity2.showMessage(ondaTaxiWebViewActivity2.getString(R.string.empty_error));
                }
                return null;
            }
            case 5: {
                WebView webView3 = (WebView) objArr[0];
                SslErrorHandler sslErrorHandler = (SslErrorHandler) objArr[1];
                SslError sslError = (SslError) objArr[2];
                // The base WebViewClient handling cancels the load, so the page is not shown. The
                // remaining steps only log the error and reset the screen.
                super.onReceivedSslError(webView3, sslErrorHandler, sslError);
                int cachedInt = SeedGenerator.getCachedInt();
                short s3 = (short) (~29410 & cachedInt | ~cachedInt & 0x72e2);
                int cachedInt2 = SeedGenerator.getCachedInt();
                StringBuilder sb3 = new StringBuilder(StringDecoderNHelper.decodeWithOffset("", s3, (short) (~21138 & cachedInt2 | ~cachedInt2 & 0x5292)));
                sb3.append(sslError.toString());
                String sb4 = sb3.toString();
                int seedInt2 = PcgRandom.seedInt();
                ErrorLogger.printTrace(StringDecoder2.decodeWithKeyA("", (short) (~-17934 & seedInt2 | ~seedInt2 & ~0x460d), (short) (PcgRandom.seedInt() ^ 0xffff8e99)), sb4);
                this.activity.webView.setVisibility(4);
                this.activity.webView.clearHistory();
                this.activity.setLoading(false);
                OndaTaxiWebViewActivity ondaTaxiWebViewActivity3 = this.activity;
                ondaTaxiWebViewActivity3.showMessage(ondaTaxiWebViewActivity3.getString(R.string.empty_error));
                return null;
            }
            case 6: {
                WebView webView4 = (WebView) objArr[0];
                String str3 = (String) objArr[1];
                // z stays false unless an external activity is started. False tells the WebView to
                // load the URL itself, and a null URL takes that path at once.
                boolean z = false;
                if (str3 != null) {
                    int seedA = RegisterBank.computeIntHash();
                    int seedB = RegisterBank.computeIntHash();
                    String decodeWithKey = StringDecoderNHelper.decodeWithKey("", (short) (~5414 & seedA | ~seedA & 0x1526), (short) (~20872 & seedB | ~seedB & 0x5188));
                    Object[] objArr2 = {str3};
                    int seedInt4 = RandomGenerator.getSeedInt();
                    int seedInt5 = RandomGenerator.getSeedInt();
                    String decodeWithKey2 = ByteUtils2.decodeWithKey("", (short) ((seedInt4 | 0xfffffe23) & (~seedInt4 | ~-477)), (short) ((seedInt5 | 0xfffffbe6) & (~seedInt5 | ~-1050)));
                    // The URL is logged as a format argument under a decoded tag, and the same tag
                    // is reused for the error logs below.
                    ErrorLogger.warnf(decodeWithKey2, decodeWithKey, objArr2);
                    // Handlers are built on the first call only, from the activity and a new
                    // ActivityLock.
                    if (this.schemeHandlers == null) {
                        this.schemeHandlers = new InterceptorLoader(this.activity).load(new ActivityLock()).handlers;
                    }
                    Iterator<WebViewClientBase> it = this.schemeHandlers.iterator();
                    // The first handler that claims the URL ends the search with true, and the
                    // later handlers and UrlHandler are not asked.
                    while (it.hasNext()) {
                        if (it.next().shouldOverrideUrl(this.activity.webView, str3)) {
                            return Boolean.TRUE;
                        }
                    }
                    if (UrlHandler.handleUrl(this.activity, this.activity.webView, str3)) {
                        return Boolean.TRUE;
                    }
                    // Lowercasing makes the prefix test ignore case, but the original URL is what
                    // gets parsed.
                    String lowerCase = str3.toLowerCase();
                    int nextInt3 = IntSource.next();
                    short s4 = (short) (~-26357 & nextInt3 | ~nextInt3 & ~0x66f4);
                    int[] codes3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i17 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar3 = stringCursor3.nextChar();
                        ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                        // The shift is s4 XORed with the position.
                        codes3[i17] = forCode3.transform(forCode3.measure(nextChar3) - (s4 ^ i17));
                        i17 = (i17 & 1) + (i17 | 1);
                    }
                    // URLs that begin with this prefix skip intent handling and fall through to
                    // false, so the WebView loads them.
                    if (!lowerCase.startsWith(new String(codes3, 0, i17))) {
                        Intent parseUri;
                        try {
                            // Flag 1 is Intent.URI_INTENT_SCHEME, which reads intent: URIs
                            // together with their extras. A URL that cannot be parsed is logged,
                            // and false is returned.
                            parseUri = Intent.parseUri(str3, 1);
                        } catch (Exception e) {
                            Logger2.logError(decodeWithKey2, e.getMessage(), e);
                            return Boolean.valueOf(z);
                        }
                        // The parsed intent is narrowed before launch. It must accept the
                        // BROWSABLE category, it loses any explicit component and selector, and
                        // the read, write, persistable and prefix URI grant flags are masked off.
                        // The target is therefore chosen by ordinary intent resolution, with no
                        // URI permission grants carried along.
                        parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                        parseUri.setComponent(null);
                        parseUri.setSelector(null);
                        parseUri.setFlags(parseUri.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        short s5 = (short) (KeyTable.getIntValue() ^ 0x57a3);
                        int intValue3 = KeyTable.getIntValue();
                        short s6 = (short) (~26012 & intValue3 | ~intValue3 & 0x659c);
                        int[] codes4 = new int["".length()];
                        StringCursor stringCursor4 = new StringCursor("");
                        int i20 = 0;
                        while (stringCursor4.hasNext()) {
                            int nextChar4 = stringCursor4.nextChar();
                            ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                            int measure4 = forCode4.measure(nextChar4);
                            // The shift is s5 plus the position plus the measured code plus s6,
                            // summed with carry loops, and the last loop advances the position
                            // itself.
                            int i21 = s5;
                            int i22 = i20;
                            while (i22 != 0) {
                                int i23 = i21 ^ i22;
                                i22 = (i21 & i22) << 1;
                                i21 = i23;
                            }
                            while (measure4 != 0) {
                                int i23 = i21 ^ measure4;
                                measure4 = (i21 & measure4) << 1;
                                i21 = i23;
                            }
                            int i24 = s6;
                            while (i24 != 0) {
                                int i25 = i21 ^ i24;
                                i24 = (i21 & i24) << 1;
                                i21 = i25;
                            }
                            codes4[i20] = forCode4.transform(i21);
                            int i26 = 1;
                            while (i26 != 0) {
                                int i27 = i20 ^ i26;
                                i26 = (i20 & i26) << 1;
                                i20 = i27;
                            }
                        }
                        String resolveMessage = new String(codes4, 0, i20);
                        try {
                            // resolveActivity is called twice, once for the log and once for the
                            // decision. Only a non-null result leads to startActivity and a true
                            // return.
                            ErrorLogger.warnf(decodeWithKey2, resolveMessage, parseUri.resolveActivity(this.activity.getPackageManager()));
                            if (parseUri.resolveActivity(this.activity.getPackageManager()) != null) {
                                this.activity.startActivity(parseUri);
                                z = true;
                            }
                        } catch (Exception e) {
                            Logger2.logError(decodeWithKey2, e.getMessage(), e);
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            default:
                return null;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        // Every callback passes its arguments in the order that the matching dispatch case casts
        // them.
        dispatch(3, webView, str);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        dispatch(921884, webView, Integer.valueOf(i), str, str2);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        dispatch(994665, webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The Boolean from dispatch is unboxed here, so the URL case has to return a non-null
        // value.
        return ((Boolean) dispatch(824846, webView, str)).booleanValue();
    }

    /**
     * Exposes dispatch to callers with any opcode and arguments.
     */
    public Object invoke(int n, Object... objArr) {
        return dispatch(n, objArr);
    }
}
