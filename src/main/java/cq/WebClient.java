/*
 * Decides how an embedded payment web view handles each URL it is about to load, and reacts to
 * page completion, load errors and certificate errors. shouldOverrideUrlLoading logs the URL,
 * updates the hosting activity's page-ready, current and saved URL fields, then tries a fixed
 * order of handlers: a deep-link prefix, the activity's request state, the payment URL handler,
 * and finally client-type and prefix checks that start an intent, swallow the URL, or defer to the
 * activity's static override decision. onPageFinished hides the progress dialog, onReceivedError
 * swaps the web view for an error view and shows an alert, and onReceivedSslError logs the failing
 * URL. dispatch selects one of these callbacks by a numeric id. All state lives in the activity's
 * fields, which these callbacks read and write directly.
 */
package cq;
import app.ui.ProgressDialogs;

import com.milevo.payapp.R;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.menu.payment.type.ClientType;
import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;
import app.ui.CharMapper;
import app.ui.CodePointReader;
import app.ui.ErrorLogger;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.PairDecoder;
import app.ui.PaycoAlertDialog;
import app.ui.PaymentUrlHandler;
import app.ui.SeedCache;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.StringDecipher;
import app.ui.StringDecoder;
import app.ui.StringRestorer;
import app.ui.StringTransformer;
import app.ui.StringUnmasker;
import app.ui.TextDecoder;
import app.ui.WebViewLoadClickListener2;
/**
 * Keeps one activity for its whole life; every callback reaches that activity's web view, empty
 * view and URL fields, so the client only works while attached to the web view owned by the same
 * activity it was built with.
 */
public class WebClient extends WebViewClient {
    public final PaycoPaymentWebViewForOnlineGameActivity activity;

    public WebClient(PaycoPaymentWebViewForOnlineGameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself; each branch that handles the URL
        // in the app, or chooses to drop it, sets this to true.
        boolean intercept = false;

        // Decoded once up front, but only read again in the branch for URLs that start with the
        // last loaded URL, where it seeds a string builder.
        String tag = StringDecoder.decodeShifted("", (short) (KeySeed.value() ^ 0xffffb000), (short) (KeySeed.value() ^ 0xffffcbb2));
        NeloThrowableEnum fileName = NeloThrowableEnum.PAYMENT_WEBVIEW;
        String seed = TextDecoder.decodeOffset("", (short) (SeedGenerator.getCachedInt() ^ 0x99c));
        // The warning is written before any routing, so every URL passed to this callback is
        // recorded, including ones later intercepted.
        String eventMessage = new StringBuilder(seed).append(url).toString();

        ErrorLogger.warnNelo(StringTransformer.transformShifted("", (short) (SeedStore.value() ^ 0xa15)), fileName, eventMessage);

        // Only while the activity has flagged its page as ready: a URL without the decoded marker
        // clears the flag and becomes currentUrl, so later URLs are not recorded again until the
        // activity sets the flag once more.
        if (this.activity.pageReady) {
            short markerKey = (short) (SeedStore.value() ^ 77);
            // Each decoded string in this class is built the same way: the array is sized by the
            // source's char count, which is never less than its code point count, and each code
            // point is mapped to an index, shifted by a key and its position, then mapped back.
            // Here, with key 5, the code point at position 2 with index 10 becomes index
            // 5+5+2+10=22.
            int[] markerCodes = new int["".length()];
            CodePointReader markerReader = new CodePointReader("");
            int markerLength = 0;
            while (markerReader.hasNext()) {
                int codePoint = markerReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                markerCodes[markerLength] = mapper.fromIndex(markerKey + markerKey + markerLength + mapper.toIndex(codePoint));
                markerLength++;
            }
            if (!url.contains(new String(markerCodes, 0, markerLength))) {
                this.activity.pageReady = false;
                this.activity.currentUrl = url;
            }
        }
        // Set on every call, before any branch, so the activity sees the latest requested URL even
        // when it is intercepted below.
        this.activity.savedUrl = url;
        if (url == null) {
            view.loadUrl(url);
        } else if (url.startsWith(StringUnmasker.unmaskPair("", (short) (SeedTable.value() ^ 0xffffbc1f), (short) (SeedTable.value() ^ -16638)))) {
            PaycoPaymentWebViewForOnlineGameActivity.handleDeepLink(this.activity, url);
            intercept = true;
        } else if (this.activity.requestState.overrideUrlLoading(view, url)) {
            intercept = true;
        } else if (PaymentUrlHandler.canHandle(url)) {
            PaymentUrlHandler handler = new PaymentUrlHandler();
            PaycoPaymentWebViewForOnlineGameActivity act = this.activity;
            WebView webView = act.webView;
            short productIdRandom = (short) (SeedProvider.getSeed() ^ 0xffffc05f);
            short amountRandom = (short) (SeedProvider.getSeed() ^ -29187);
            int[] handlerCodes = new int["".length()];
            CodePointReader handlerReader = new CodePointReader("");
            int handlerLength = 0;
            while (handlerReader.hasNext()) {
                int codePoint = handlerReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Unlike the other decoders this one subtracts: index 100 at position 1 with
                // productIdRandom 3 and amountRandom 4 gives 100-(3+1)-4=92.
                handlerCodes[handlerLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (productIdRandom + handlerLength) - amountRandom);
                handlerLength++;
            }
            String expected = new String(handlerCodes, 0, handlerLength);
            handler.handleUrl(act, url, webView, expected);
            intercept = true;
        } else {
            // From here the client type decides; a URL that starts with the decoded prefix, or is
            // of type JAVASCRIPT, is intercepted at the final else and never loaded.
            ClientType clientType = ClientType.getClientType(url);
            String mid = StringRestorer.restore("", (short) (SeedProvider.getSeed() ^ -7893));
            if (!url.startsWith(mid) && !clientType.equals(ClientType.JAVASCRIPT)) {
                // For WEB URLs, containing either decoded fragment means the activity decides
                // outright; containing neither means it decides only when the URL ends with the
                // decoded suffix, and otherwise the WebView loads it.
                if (clientType.equals(ClientType.WEB)) {
                    if (!url.contains(StringDecipher.decipher("", (short) (KeySeed.value() ^ 0xffff994e)))
                            && !url.contains(StringUnmasker.unmask("", (short) (SeedProvider.getSeed() ^ 0xffffeb74)))) {
                        if (url.endsWith(StringRestorer.restoreAlt("", (short) (SeedTable.value() ^ -27817)))) {
                            intercept = PaycoPaymentWebViewForOnlineGameActivity.shouldOverrideUrl(this.activity, url);
                        }
                    } else {
                        intercept = PaycoPaymentWebViewForOnlineGameActivity.shouldOverrideUrl(this.activity, url);
                    }
                } else {
                    // For the remaining types, a URL starting with this decoded prefix skips every
                    // check below and is left for the WebView; the key is added three times plus
                    // the position.
                    short prefixKey = (short) (SeedHolder.value() ^ 0x557c);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixKey + prefixKey + prefixLength + mapper.toIndex(codePoint));
                        prefixLength++;
                    }
                    String skipPrefix = new String(prefixCodes, 0, prefixLength);
                    if (!url.startsWith(skipPrefix)) {
                        // URLs with this prefix leave the web view and are handed to another
                        // activity through an intent built from a decoded action and the parsed
                        // URL.
                        if (url.startsWith(PairDecoder.decodeFirst("", (short) (SeedTable.value() ^ 0xffffb5d1), (short) (SeedTable.value() ^ 0xffff926b)))) {
                            short actionKey = (short) (SeedHolder.value() ^ 0x1e11);
                            short actionStep = (short) (SeedHolder.value() ^ 0x1c4d);
                            int[] actionCodes = new int["".length()];
                            CodePointReader actionReader = new CodePointReader("");
                            int actionLength = 0;
                            while (actionReader.hasNext()) {
                                int codePoint = actionReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // The key is XORed with position times step before the index is
                                // added; with key 6, step 3 and position 2, 6 XOR 6 is 0, so that
                                // index is unchanged.
                                actionCodes[actionLength] = mapper.fromIndex((actionKey ^ (actionLength * actionStep)) + mapper.toIndex(codePoint));
                                actionLength++;
                            }
                            String action = new String(actionCodes, 0, actionLength);
                            Intent intent = new Intent(action, Uri.parse(url));
                            this.activity.startActivity(intent);
                            intercept = true;
                        } else if (!TextUtils.isEmpty(PaycoPaymentWebViewForOnlineGameActivity.lastLoadedUrl)
                                && url.startsWith(PaycoPaymentWebViewForOnlineGameActivity.lastLoadedUrl)) {
                            // The values decoded here are built but not used further.
                            try {
                                // A URL that reaches here is always intercepted: the query
                                // parameter check and the catch below both fall through to the
                                // assignment after the try.
                                Uri urlUri = Uri.parse(url);
                                String key = PairDecoder.decodeSecond("", (short) (SeedHolder.value() ^ 0x6bb4), (short) (SeedHolder.value() ^ 0x481c));
                                String defaultUrl = urlUri.getQueryParameter(key);
                                if (defaultUrl != null) {
                                    short valueKey = (short) (SeedGenerator.getCachedInt() ^ 0x3f94);
                                    short valueStep = (short) (SeedGenerator.getCachedInt() ^ 0x6aae);
                                    int[] valueCodes = new int["".length()];
                                    CodePointReader valueReader = new CodePointReader("");
                                    int valueLength = 0;
                                    while (valueReader.hasNext()) {
                                        int codePoint = valueReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // Table entries cycle by position; with a 4-entry table,
                                        // position 5 uses entry 1, XORed with twice the key plus
                                        // position times step.
                                        short tableKey = KeyTable.KEYS[valueLength % KeyTable.KEYS.length];
                                        int mask = valueKey + valueKey + valueLength * valueStep;
                                        valueCodes[valueLength] = mapper.fromIndex((mask ^ tableKey) + mapper.toIndex(codePoint));
                                        valueLength++;
                                    }
                                    String expectedValue = new String(valueCodes, 0, valueLength);
                                    if (!expectedValue.equals(defaultUrl)) {
                                        StringBuilder builder = new StringBuilder(tag);
                                        String valueName = TextDecoder.decodeSimple("", (short) (SeedTable.value() ^ 0xffff9bfb));
                                        builder.append(urlUri.getQueryParameter(valueName)).toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                short errorKey = (short) (SeedCache.value() ^ 0xffffd9f8);
                                short errorShift = (short) (SeedCache.value() ^ -29978);
                                int[] errorCodes = new int["".length()];
                                CodePointReader errorReader = new CodePointReader("");
                                int errorLength = 0;
                                while (errorReader.hasNext()) {
                                    int codePoint = errorReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    errorCodes[errorLength] = mapper.fromIndex(errorKey + errorLength + mapper.toIndex(codePoint) + errorShift);
                                    errorLength++;
                                }
                                new String(errorCodes, 0, errorLength);
                            }
                            intercept = true;
                        } else if (url.startsWith(StringTransformer.transform("", (short) (SeedGenerator.getCachedInt() ^ 0x36db)))) {
                            intercept = true;
                        } else {
                            short fallbackKey = (short) (SeedCache.value() ^ 0xffffe65e);
                            short fallbackShift = (short) (SeedCache.value() ^ -22279);
                            int[] fallbackCodes = new int["".length()];
                            CodePointReader fallbackReader = new CodePointReader("");
                            int fallbackLength = 0;
                            while (fallbackReader.hasNext()) {
                                int codePoint = fallbackReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Adds the key and position and subtracts the shift: index 50 at
                                // position 0 with key 7 and shift 2 gives 55.
                                fallbackCodes[fallbackLength] = mapper.fromIndex(fallbackKey + fallbackLength + mapper.toIndex(codePoint) - fallbackShift);
                                fallbackLength++;
                            }
                            // Any URL not starting with this decoded prefix is left to the
                            // activity's static decision; one that does start with it stays false
                            // and is loaded by the WebView.
                            if (!url.startsWith(new String(fallbackCodes, 0, fallbackLength))) {
                                intercept = PaycoPaymentWebViewForOnlineGameActivity.shouldOverrideUrl(this.activity, url);
                            }
                        }
                    }
                }
            } else {
                intercept = true;
            }
        }

        return intercept;
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        // Runs for every finished page, error pages included, so the progress dialog is hidden
        // however a load ends.
        super.onPageFinished(view, url);

        ProgressDialogs.hideProgress();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log2 logger = Log2.e;

        // The error message joins a decoded prefix, the failing URL, a decoded separator, the
        // description, a decoded label and the error code, and is wrapped in an Exception so the
        // logger receives a stack trace with it.
        short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x65dc);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(codePoint));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        StringBuilder builder = new StringBuilder(prefix).append(failingUrl)
                .append(TextCodec.decode("", (short) (SeedProvider.getSeed() ^ 0xffffe468))).append(description);

        short codeKey = (short) (KeySeed.value() ^ 0xffffb1b2);
        short codeShift = (short) (KeySeed.value() ^ -21217);
        int[] codeCodes = new int["".length()];
        CodePointReader codeReader = new CodePointReader("");
        int codeLength = 0;
        while (codeReader.hasNext()) {
            int codePoint = codeReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codeCodes[codeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (codeKey + codeLength) + codeShift);
            codeLength++;
        }
        String message = builder.append(new String(codeCodes, 0, codeLength)).append(errorCode).toString();
        Exception exception = new Exception(message);

        String tag = StringDecoder.decodeMixed("", (short) (KeySeed.value() ^ 0xfffffbba), (short) (KeySeed.value() ^ 0xffffb8dc));

        // Subtracts the table-masked key: at position 0 the mask is just detailKey, XORed with the
        // first table entry.
        short detailKey = (short) (SeedSource.value() ^ 0x3c17);
        short detailStep = (short) (SeedSource.value() ^ 0x5401);
        int[] detailCodes = new int["".length()];
        CodePointReader detailReader = new CodePointReader("");
        int detailLength = 0;
        while (detailReader.hasNext()) {
            int codePoint = detailReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            short tableKey = KeyTable.KEYS[detailLength % KeyTable.KEYS.length];
            int mask = detailLength * detailStep + detailKey;
            detailCodes[detailLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask ^ tableKey));
            detailLength++;
        }
        logger.printSend(tag, new String(detailCodes, 0, detailLength), exception);

        // Clearing history keeps back navigation from returning to the failed page; the web view
        // is hidden behind the empty view, whose retry listener is rebuilt on every error with
        // this client and the failing URL.
        this.activity.webView.clearHistory();
        this.activity.webView.setVisibility(View.GONE);
        this.activity.emptyView.setVisibility(View.VISIBLE);
        this.activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
        this.activity.emptyView.setRetryButtonOnClickListener(new WebViewLoadClickListener2(this, failingUrl));

        // After the UI swap the user also gets an alert with the localized title and a decoded
        // message, followed by a warning log that carries the description.
        PaycoPaymentWebViewForOnlineGameActivity dialogOwner = this.activity;
        String title = dialogOwner.getString(R.string.alertdialog_title);
        short dialogKey = (short) (SeedStore.value() ^ 0x110b);
        short dialogStep = (short) (SeedStore.value() ^ 0x706);
        int[] dialogCodes = new int["".length()];
        CodePointReader dialogReader = new CodePointReader("");
        int dialogLength = 0;
        while (dialogReader.hasNext()) {
            int codePoint = dialogReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            dialogCodes[dialogLength] = mapper.fromIndex((KeyTable.KEYS[dialogLength % KeyTable.KEYS.length] ^ (dialogKey + dialogKey + dialogLength * dialogStep)) + index);
            dialogLength++;
        }
        PaycoAlertDialog.showWithMessage(dialogOwner, title, new String(dialogCodes, 0, dialogLength));

        ErrorLogger.warnf(tag, TextDecoder.decodeSimple("", (short) (SeedTable.value() ^ -12609)), description);
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // The default WebViewClient implementation cancels the request, so a page with a
        // certificate error is not shown; the handler is used for nothing else here.
        super.onReceivedSslError(view, handler, error);

        short urlKey = (short) (SeedGenerator.getCachedInt() ^ 0x3dba);
        short urlShift = (short) (SeedGenerator.getCachedInt() ^ 0x44db);
        int[] urlCodes = new int["".length()];
        CodePointReader urlReader = new CodePointReader("");
        int urlLength = 0;
        while (urlReader.hasNext()) {
            int codePoint = urlReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Adds key, position, index and shift; index 20 at position 1 with key 4 and shift 3
            // gives 28.
            urlCodes[urlLength] = mapper.fromIndex(urlKey + urlLength + mapper.toIndex(codePoint) + urlShift);
            urlLength++;
        }
        String prefix = new String(urlCodes, 0, urlLength);
        String message = new StringBuilder(prefix).append(error.getUrl())
                .append(StringTransformer.transform("", (short) (SeedCache.value() ^ 0xffff9bad))).toString();
        // The failure is only logged, wrapped in a dedicated exception whose message holds the
        // error's URL between two decoded parts.
        ErrorLogger.logHandledException(new WebViewSslErrorException(message));
    }

    // Routes a call by its id to the matching callback; only URL loading yields a result.
    public Object dispatch(int id, Object... args) {
        // Only case 6 assigns this, so cases 3 to 5 return null just as unknown ids do; a negative
        // id gives a zero or negative remainder in Java, so it can match no case and falls to
        // default.
        Boolean result = null;
        switch (id % (0x586c8949 ^ KeySeed.value())) {
            case 3:
                onPageFinished((WebView) args[0], (String) args[1]);
                break;
            case 4:
                // The Integer argument is unboxed, so a null error code throws here; each case
                // also expects enough arguments of the cast types, or the cast or array access
                // throws.
                onReceivedError((WebView) args[0], (Integer) args[1], (String) args[2], (String) args[3]);
                break;
            case 5:
                onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                break;
            case 6:
                result = shouldOverrideUrlLoading((WebView) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }
}
