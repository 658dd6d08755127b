/*
 * Routes the WebView of EasyPaymentAddWebViewActivity, deciding for each URL whether to load it in
 * place, hand it to helper classes, launch another app, or close the activity with a toast,
 * broadcast or result code. It also turns load and TLS failures into log entries and an error
 * screen. Every override and helper forwards its arguments to the private dispatch method with an
 * integer id. dispatch picks a case from a remainder computed at call time, and each case casts
 * its arguments back out of the varargs array. The class keeps no state of its own beyond the
 * activity field, through whose views, helpers, result and finish call all effects happen. Strings
 * used for matching, logging and toasts are assembled at runtime by per-character key loops or
 * helper methods.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity;
import com.milevo.payapp.menu.payment.type.ClientType;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

import java.net.URISyntaxException;
import java.net.URL;

/**
 * Each instance is bound to one activity at construction. The WebView calls the overridden
 * callbacks on the UI thread, so the Toast, view and startActivity calls made in dispatch run
 * there.
 */
public final class EasyPaymentWebViewClient extends WebViewClient {
    /**
     * dispatch reads this activity's webView, emptyView and navigationHelper fields, sets its
     * skipBroadcast flag, and calls startActivity, setResult, finish and getString on it. The
     * retry listener built in the error path is given this client rather than the activity itself.
     */
    public final EasyPaymentAddWebViewActivity activity;

    /**
     * Stores the reference as given with no check. Every dispatch case that touches the activity
     * needs it to be non-null.
     */
    public EasyPaymentWebViewClient(EasyPaymentAddWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Gives outside callers access to dispatch. The id selects the case, and args must have the
     * types that case casts them to. For example, the URL cases expect a String in args[0]. A
     * wrong type throws ClassCastException, and too few elements throw
     * ArrayIndexOutOfBoundsException.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Returns the String produced by the dispatch case that splits a URL into segments, or null
     * when no segment holds its marker. The URL-launching case treats null as failure: it logs and
     * returns false instead of starting an intent.
     */
    private String extractUrlParam(String inputUrl) {
        return (String) dispatch(1188742, inputUrl);
    }

    // Every public entry point is routed here; the case is picked from the id at runtime.
    private Object dispatch(int id, Object... args) {
        // The divisor is 0x586c8949 XORed with a value read from MersenneRandom.nextInt() on every
        // call, and the remainder of id selects the case. A remainder outside 2 through 6,
        // including any negative remainder from Java's signed %, reaches default and yields null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Takes one String and returns either a String or null. It scans the URL's segments in
            // order, and the first segment containing the marker wins, so later matching segments
            // are never examined. Example: for segments [a, b, c] with the marker in b and c, only
            // b is split and its second piece returned.
            case 2: {
                // url is dereferenced by split right away, so args[0] must be a non-null String.
                String url = (String) args[0];
                int splitSeed = SeedGenerator.getCachedInt();
                // String.split treats the separator as a regular expression and drops trailing
                // empty strings. A URL that ends with the separator therefore produces no empty
                // last segment. The key passed here is splitSeed ^ 0x1e3f, because (s | C) & (~s |
                // ~C) is s XOR C.
                String[] parts = url.split(ApkCertLoader.decodeStringWithKey("",
                        (short) ((splitSeed | 0x1e3f) & (~splitSeed | ~7743)),
                        (short) (SeedGenerator.getCachedInt() ^ 0x7c51)));
                int length = parts.length;
                int index = 0;
                // The loop ends either by returning from the first matching segment or by running
                // past the last one into return null.
                while (index < length) {
                    String part = parts[index];
                    int markerSeed = SecureSeed.randomInt();
                    // The marker is tested with contains, so it may appear anywhere inside the
                    // segment, not only at its start.
                    if (part.contains(Sha256Util.decodeString("",
                            (short) ((markerSeed | 0x2677) & (~markerSeed | ~9847)),
                            (short) (SecureSeed.randomInt() ^ 0x69e5)))) {
                        // The separator for the second split is built character by character from
                        // a source string and a key. Each code point is offset by its index XORed
                        // with separatorKey, then mapped back through CharShift. separatorLength
                        // ends as the number of characters written.
                        int separatorSeed = MersenneRandom.nextInt();
                        // (s | C) & (~s | ~C) equals s ^ C. Example: s = 5, C = 3 gives 7 & ~1 =
                        // 6, which is 5 ^ 3. The result is then truncated to a short.
                        short separatorKey = (short) ((separatorSeed | 0xffffda5d) & (~separatorSeed | ~-9635));
                        int[] separatorCodes = new int["".length()];
                        CharIterator separatorReader = new CharIterator("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int ch = separatorReader.nextChar();
                            CharShift shift = CharShift.of(ch);
                            separatorCodes[separatorLength] = shift.toChar(
                                    (~separatorLength & separatorKey | ~separatorKey & separatorLength) + shift.toValue(ch));
                            // (n & 1) + (n | 1) is n + 1. For n = 2 it gives 0 + 3 = 3, and for n
                            // = 3 it gives 1 + 3 = 4.
                            separatorLength = (separatorLength & 1) + (separatorLength | 1);
                        }
                        // Only pieces[1] is read below, so a matching segment needs this separator
                        // at least once. Text after a second occurrence of the separator is not
                        // part of the result.
                        String[] pieces = part.split(new String(separatorCodes, 0, separatorLength));
                        int prefixSeed = PcgRandom.seedInt();
                        short prefixKey = (short) ((prefixSeed | 0xffffabad) & (~prefixSeed | ~-21587));
                        int[] prefixCodes = new int["".length()];
                        CharIterator prefixReader = new CharIterator("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int ch = prefixReader.nextChar();
                            CharShift shift = CharShift.of(ch);
                            int value = shift.toValue(ch);
                            // ShiftKeys.values is cycled by position, so character i uses entry i
                            // mod the table length.
                            short mask = ShiftKeys.values[prefixLength % ShiftKeys.values.length];
                            // (k & k) + (k | k) is k + k, twice the key.
                            int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                            // + binds tighter than ^, so offset = mask ^ (2k + i). Example: mask
                            // 1, 2k = 4, i = 2 gives 1 ^ 6 = 7.
                            int offset = mask ^ (doubled & prefixLength) + (doubled | prefixLength);
                            // Adds value into offset without using +. sum holds the bits without
                            // carry, and the shifted AND holds the carry; the loop stops when no
                            // carry remains. Example: offset 5 and value 3 step through (6, carry
                            // 2), (4, carry 4), (0, carry 8) and (8, carry 0), giving 8.
                            while (value != 0) {
                                int sum = offset ^ value;
                                value = (offset & value) << 1;
                                offset = sum;
                            }
                            prefixCodes[prefixLength] = shift.toChar(offset);
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        // The result is the built prefix followed by the text between the first
                        // and second separator of the matching segment.
                        return new StringBuilder(prefix).append(pieces[1]).toString();
                    }
                    // index + 1, written as a carry loop
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // No segment held the marker. The caller treats null as nothing to launch.
                return null;
            }
            // Takes one URL String and returns a Boolean. It returns false when the URL holds the
            // first marker but no launchable value can be extracted. It also returns false when
            // the URL lacks both the first marker and the second marker tested in the else branch.
            // Otherwise it returns true.
            case 3: {
                String url = (String) args[0];
                boolean contains = url.contains(ApkCertLoader.decodeString("",
                        (short) (RegisterBank.computeIntHash() ^ 0x2a05)));
                boolean handled = true;
                if (contains) {
                    // The raw URL is logged under the bridge tag before extraction, so a failed
                    // extraction still leaves the input in the log.
                    String tag = EasyPaymentAddWebViewActivity.getBridgeTag();
                    short logKey = (short) (RegisterBank.computeIntHash() ^ 0x50a1);
                    int[] logCodes = new int["".length()];
                    CharIterator logReader = new CharIterator("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int ch = logReader.nextChar();
                        CharShift shift = CharShift.of(ch);
                        logCodes[logLength] = shift.toChar(logKey + logLength + shift.toValue(ch));
                        logLength++;
                    }
                    String logPrefix = new String(logCodes, 0, logLength);
                    ErrorLogger.debug(tag, new StringBuilder(logPrefix).append(url).toString());
                    String extractUrlParam = extractUrlParam(url);
                    // Returning false makes shouldOverrideUrlLoading report that the WebView
                    // should load the URL itself.
                    if (extractUrlParam == null) {
                        String bridgeTag = EasyPaymentAddWebViewActivity.bridgeTag;
                        int missingSeed = SecureSeed.randomInt();
                        short missingKey = (short) ((missingSeed | 0x2515) & (~missingSeed | ~9493));
                        int[] missingCodes = new int["".length()];
                        CharIterator missingReader = new CharIterator("");
                        int missingLength = 0;
                        while (missingReader.hasNext()) {
                            int ch = missingReader.nextChar();
                            CharShift shift = CharShift.of(ch);
                            int value = shift.toValue(ch);
                            // (k & k) + (k | k) + k is three times the key. The carry loop below
                            // adds the index, so character i is shifted by 3k + i.
                            int offset = (missingKey & missingKey) + (missingKey | missingKey) + missingKey;
                            int addend = missingLength;
                            while (addend != 0) {
                                int sum = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = sum;
                            }
                            missingCodes[missingLength] = shift.toChar(offset + value);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = missingLength ^ carry;
                                carry = (missingLength & carry) << 1;
                                missingLength = sum;
                            }
                        }
                        ErrorLogger.debug(bridgeTag, new String(missingCodes, 0, missingLength));
                        handled = false;
                    } else {
                        // The extracted value is parsed as a Uri and launched with an action built
                        // from two seeds. ActivityNotFoundException from startActivity is not
                        // caught in this case, so it propagates to the caller.
                        int actionSeed = SeedGenerator.getCachedInt();
                        int actionStepSeed = SeedGenerator.getCachedInt();
                        String action = TextCipher.decodeWithKeys("",
                                (short) (~16004 & actionSeed | ~actionSeed & 0x3e84),
                                (short) (~7259 & actionStepSeed | ~actionStepSeed & 0x1c5b));
                        Uri uri = Uri.parse(extractUrlParam);
                        Intent intent = new Intent(action, uri);
                        this.activity.startActivity(intent);
                    }
                } else {
                    // Without the first marker, the URL counts as handled only if it contains this
                    // second string. Otherwise handled becomes false.
                    int markerSeed = SeedGenerator.getCachedInt();
                    short markerKey = (short) ((markerSeed | 0x13b2) & (~markerSeed | ~5042));
                    int markerStepSeed = SeedGenerator.getCachedInt();
                    short markerStep = (short) ((markerStepSeed | 0x5221) & (~markerStepSeed | ~21025));
                    int[] markerCodes = new int["".length()];
                    CharIterator markerReader = new CharIterator("");
                    int markerLength = 0;
                    while (markerReader.hasNext()) {
                        int ch = markerReader.nextChar();
                        CharShift shift = CharShift.of(ch);
                        int value = shift.toValue(ch);
                        // * binds before ^, so offset = (i * step) ^ key. (offset & value) +
                        // (offset | value) then equals offset + value.
                        int offset = markerLength * markerStep ^ markerKey;
                        markerCodes[markerLength] = shift.toChar((offset & value) + (offset | value));
                        markerLength++;
                    }
                    if (!url.contains(new String(markerCodes, 0, markerLength))) {
                        handled = false;
                    }
                }
                // handled starts true and is cleared only in the two cases above.
                return handled;
            }
            // Expects the four arguments onReceivedError passes: the WebView, a boxed Integer
            // code, the description and the failing URL. It logs an exception built from them,
            // replaces the WebView with the error empty view plus a retry button, and logs a
            // warning. It returns null because that override is void.
            case 4: {
                WebView view = (WebView) args[0];
                int errorCode = (Integer) args[1];
                String description = (String) args[2];
                String failingUrl = (String) args[3];
                Log2.Level log2 = Log2.e;
                String tag = EasyPaymentAddWebViewActivity.getBridgeTag();
                // prefixKey is the KeyTable value XORed with a constant. prefixStep uses the same
                // (s | C) & (~s | ~C) = s ^ C pattern on a second KeyTable read.
                short prefixKey = (short) (KeyTable.getIntValue() ^ 0x5996);
                int prefixStepSeed = KeyTable.getIntValue();
                short prefixStep = (short) ((prefixStepSeed | 0x52b6) & (~prefixStepSeed | ~21174));
                int[] prefixCodes = new int["".length()];
                CharIterator prefixReader = new CharIterator("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.nextChar();
                    CharShift shift = CharShift.of(ch);
                    int value = shift.toValue(ch);
                    short mask = ShiftKeys.values[prefixLength % ShiftKeys.values.length];
                    int product = prefixLength * prefixStep;
                    // offset = i * step + key. The character is then reduced by offset XOR mask,
                    // because ~o & m | ~m & o is o ^ m.
                    int offset = (product & prefixKey) + (product | prefixKey);
                    prefixCodes[prefixLength] = shift.toChar(value - (~offset & mask | ~mask & offset));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The message is assembled in a fixed order: prefix, failing URL, a middle string,
                // the description, a code label, then the numeric error code.
                StringBuilder builder = new StringBuilder(prefix).append(failingUrl);
                int middleSeed = SeedProviderT.getSeedValue();
                short middleKey = (short) (~-25986 & middleSeed | ~middleSeed & ~0x6581);
                int middleStepSeed = SeedProviderT.getSeedValue();
                short middleStep = (short) ((middleStepSeed | 0xffffc9c9) & (~middleStepSeed | ~-13879));
                int[] middleCodes = new int["".length()];
                CharIterator middleReader = new CharIterator("");
                int middleLength = 0;
                while (middleReader.hasNext()) {
                    int ch = middleReader.nextChar();
                    CharShift shift = CharShift.of(ch);
                    int value = shift.toValue(ch);
                    short mask = ShiftKeys.values[middleLength % ShiftKeys.values.length];
                    // doubled is twice middleKey. With product = i * step, offset = mask ^
                    // (doubled + product), and (offset & value) + (offset | value) adds offset to
                    // the character.
                    int doubled = middleKey + middleKey;
                    int product = middleLength * middleStep;
                    int offset = mask ^ (doubled & product) + (doubled | product);
                    middleCodes[middleLength] = shift.toChar((offset & value) + (offset | value));
                    middleLength++;
                }
                StringBuilder detailBuilder = builder.append(new String(middleCodes, 0, middleLength)).append(description);
                int codeSeed = SeedSource.getSeedInt();
                String message = detailBuilder.append(CertificateUtil.decodeStringA("",
                        (short) ((codeSeed | 0xffffccb7) & (~codeSeed | ~-13129)))).append(errorCode).toString();
                // The Exception is created only to carry the message and a stack trace into
                // printSend. It is not thrown.
                Exception exception = new Exception(message);
                int titleSeed = SeedSource.getSeedInt();
                short titleKey = (short) ((titleSeed | 0xffffe78b) & (~titleSeed | ~-6261));
                short titleStep = (short) (SeedSource.getSeedInt() ^ 0xffffa62f);
                int[] titleCodes = new int["".length()];
                CharIterator titleReader = new CharIterator("");
                int titleLength = 0;
                while (titleReader.hasNext()) {
                    int ch = titleReader.nextChar();
                    CharShift shift = CharShift.of(ch);
                    int value = shift.toValue(ch);
                    // shifted = key + i and offset = shifted + value. The carry loop then adds
                    // titleStep, so character i becomes value + key + i + step.
                    int shifted = (titleKey & titleLength) + (titleKey | titleLength);
                    int offset = (shifted & value) + (shifted | value);
                    int addend = titleStep;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    titleCodes[titleLength] = shift.toChar(offset);
                    titleLength++;
                }
                log2.printSend(tag, new String(titleCodes, 0, titleLength), exception);
                // Clears the WebView's back/forward list before hiding it, then shows the empty
                // view in its place.
                this.activity.webView.clearHistory();
                this.activity.webView.setVisibility(View.GONE);
                this.activity.emptyView.setVisibility(View.VISIBLE);
                // The empty view takes error404Style when setStyleOrDefault accepts it. The retry
                // listener captures this client and failingUrl, not the WebView's current URL.
                this.activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
                this.activity.emptyView.setRetryButtonOnClickListener(new WebViewLoadClickListener3(this, failingUrl));
                String bridgeTag = EasyPaymentAddWebViewActivity.bridgeTag;
                int warnSeed = SeedProviderT.getSeedValue();
                short warnKey = (short) (~-14936 & warnSeed | ~warnSeed & ~0x3a57);
                int[] warnCodes = new int["".length()];
                CharIterator warnReader = new CharIterator("");
                int warnLength = 0;
                while (warnReader.hasNext()) {
                    int ch = warnReader.nextChar();
                    CharShift shift = CharShift.of(ch);
                    int value = shift.toValue(ch);
                    short mask = ShiftKeys.values[warnLength % ShiftKeys.values.length];
                    // offset = key + i. The character is reduced by mask XOR offset, because (m |
                    // o) & (~m | ~o) is m ^ o.
                    int offset = warnKey + warnLength;
                    warnCodes[warnLength] = shift.toChar(value - ((mask | offset) & (~mask | ~offset)));
                    warnLength = (warnLength & 1) + (warnLength | 1);
                }
                // The description is passed as the format argument of warnf, not concatenated into
                // the pattern.
                ErrorLogger.warnf(bridgeTag, new String(warnCodes, 0, warnLength), description);
                return null;
            }
            // Expects onReceivedSslError's view, handler and error. The super call keeps
            // WebViewClient's default, which cancels the load through the handler, so the page
            // does not proceed past the certificate error. The remaining lines only record it.
            case 5: {
                WebView webView = (WebView) args[0];
                SslErrorHandler sslErrorHandler = (SslErrorHandler) args[1];
                SslError sslError = (SslError) args[2];
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                short prefixKey = (short) (RegisterBank.computeIntHash() ^ 0x28df);
                int prefixStepSeed = RegisterBank.computeIntHash();
                String prefix = StringDecoder2.decodeWithKeyB("", prefixKey,
                        (short) (~27772 & prefixStepSeed | ~prefixStepSeed & 0x6c7c));
                // The recorded message is a prefix, the URL reported by the SslError, and a
                // suffix.
                StringBuilder sb4 = new StringBuilder(prefix).append(sslError.getUrl());
                int suffixSeed = SeedProviderT.getSeedValue();
                String message = sb4.append(CertificateUtil.decodeStringB("",
                        (short) (~-5816 & suffixSeed | ~suffixSeed & ~0x16b7))).toString();
                // The WebViewSslErrorException is passed to the logger as an object and is not
                // thrown here.
                ErrorLogger.logHandledException(new WebViewSslErrorException(message));
                return null;
            }
            // Expects shouldOverrideUrlLoading's WebView and URL and returns a Boolean. True tells
            // the WebView this client took the URL, and false lets the WebView load it. Each
            // outcome leaves the labeled block decided with handled at its current value. Only two
            // paths set handled to false: a failed intent-URI parse, and a false result from the
            // tryHandleUrl fallback.
            case 6: {
                WebView webView = (WebView) args[0];
                String url = (String) args[1];
                int errorSeed = RegisterBank.computeIntHash();
                short errorKey = (short) ((errorSeed | 0x13b3) & (~errorSeed | ~5043));
                int[] errorCodes = new int["".length()];
                CharIterator errorReader = new CharIterator("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.nextChar();
                    CharShift shift = CharShift.of(ch);
                    int value = shift.toValue(ch);
                    // doubled is 2k and tripled is 3k. (tripled & i) + (tripled | i) is 3k + i,
                    // which is subtracted from character i.
                    int doubled = (errorKey & errorKey) + (errorKey | errorKey);
                    int tripled = (doubled & errorKey) + (doubled | errorKey);
                    errorCodes[errorLength] = shift.toChar(value - ((tripled & errorLength) + (tripled | errorLength)));
                    errorLength = (errorLength & 1) + (errorLength | 1);
                }
                // errorMessage is built before branching because the bad-host path and every
                // exception exit of the WEB branch show it.
                String errorMessage = new String(errorCodes, 0, errorLength);
                // intentLogPrefix is used only when logging the data of an intent launched from an
                // intent URI.
                String intentLogPrefix = StringDecoder2.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x7508));
                int toastSeed = SeedGenerator.getCachedInt();
                short toastKey = (short) ((toastSeed | 0x6de0) & (~toastSeed | ~28128));
                int toastStepSeed = SeedGenerator.getCachedInt();
                short toastStep = (short) (~6521 & toastStepSeed | ~toastStepSeed & 0x1979);
                int[] toastCodes = new int["".length()];
                CharIterator toastReader = new CharIterator("");
                int toastLength = 0;
                while (toastReader.hasNext()) {
                    int ch = toastReader.nextChar();
                    CharShift shift = CharShift.of(ch);
                    int value = shift.toValue(ch);
                    int product = toastLength * toastStep;
                    toastCodes[toastLength] = shift.toChar(value - (~toastKey & product | ~product & toastKey));
                    toastLength = (toastLength & 1) + (toastLength | 1);
                }
                // toastPrefix is read later only by the query-parameter toast for URLs matching
                // the fifth or sixth prefix.
                String toastPrefix = new String(toastCodes, 0, toastLength);
                String tag = EasyPaymentAddWebViewActivity.getBridgeTag();
                int formatSeed = MersenneRandom.nextInt();
                short formatKey = (short) (~-12030 & formatSeed | ~formatSeed & ~0x2efd);
                int formatStepSeed = MersenneRandom.nextInt();
                short formatStep = (short) (~-12962 & formatStepSeed | ~formatStepSeed & ~0x32a1);
                int[] formatCodes = new int["".length()];
                CharIterator formatReader = new CharIterator("");
                int formatLength = 0;
                while (formatReader.hasNext()) {
                    int ch = formatReader.nextChar();
                    CharShift shift = CharShift.of(ch);
                    // Character i is reduced by key + i and then by step.
                    formatCodes[formatLength] = shift.toChar(shift.toValue(ch) - (formatKey + formatLength) - formatStep);
                    formatLength++;
                }
                // The built pattern goes to String.format with url as its only argument.
                ErrorLogger.debug(tag, String.format(new String(formatCodes, 0, formatLength), url));
                // Only URLs classified as ClientType.WEB take the host-checking branch. Every
                // other type goes through navigationHelper and the prefix chain in the else
                // branch.
                boolean equals = ClientType.getClientType(url).equals(ClientType.WEB);
                boolean handled = true;
                decided: {
                    if (equals) {
                        urlFailed: {
                            URL parsedUrl;
                            StringBuilder hostBuilder;
                            try {
                                // new URL throws MalformedURLException when the protocol is
                                // missing or unknown. Any exception here breaks to the
                                // toast-and-finish lines after the block.
                                parsedUrl = new URL(url);
                                hostBuilder = new StringBuilder().append(parsedUrl.getProtocol());
                            } catch (Exception e) {
                                break urlFailed;
                            }
                            short separatorKey = (short) (SeedGenerator.getCachedInt() ^ 0x4b2d);
                            int[] separatorCodes = new int["".length()];
                            CharIterator separatorReader = new CharIterator("");
                            int separatorLength = 0;
                            while (separatorReader.hasNext()) {
                                int ch = separatorReader.nextChar();
                                CharShift shift = CharShift.of(ch);
                                int value = shift.toValue(ch);
                                // offset = i XOR key, and the carry loop then adds value, so
                                // character i becomes (i ^ key) + value.
                                int offset = ~separatorLength & separatorKey | ~separatorKey & separatorLength;
                                while (value != 0) {
                                    int sum = offset ^ value;
                                    value = (offset & value) << 1;
                                    offset = sum;
                                }
                                separatorCodes[separatorLength] = shift.toChar(offset);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = separatorLength ^ carry;
                                    carry = (separatorLength & carry) << 1;
                                    separatorLength = sum;
                                }
                            }
                            String separator = new String(separatorCodes, 0, separatorLength);
                            hostFailed: {
                                try {
                                    // hostUrl holds only protocol, separator and host, with no
                                    // port or path. It must equal one of two string resources,
                                    // compared ignoring case; otherwise the activity closes.
                                    String hostUrl = hostBuilder.append(separator).append(parsedUrl.getHost()).toString();
                                    if (!this.activity.getString(R.string.bill_web_host).equalsIgnoreCase(hostUrl)
                                            && !this.activity.getString(R.string.gauth_member_api_url)
                                            .equalsIgnoreCase(hostUrl)) {
                                        // Toast duration 0 is Toast.LENGTH_SHORT. handled stays
                                        // true, so the WebView does not load the rejected URL.
                                        Toast.makeText(this.activity, errorMessage, 0).show();
                                        this.activity.finish();
                                        break decided;
                                    }
                                } catch (Exception e) {
                                    break hostFailed;
                                }
                                // A URL holding the first or second marker goes straight to
                                // handleUrlOrFallback. A URL holding neither is loaded in this
                                // WebView, unless it holds the third marker, which also sends it
                                // to handleUrlOrFallback.
                                int firstMarkerSeed = SeedSource.getSeedInt();
                                String firstMarker = StringDecoder2.decodeString("",
                                        (short) ((firstMarkerSeed | 0xffffb127) & (~firstMarkerSeed | ~-20185)));
                                loadWithHelper: {
                                    try {
                                        if (url.contains(firstMarker)) {
                                            break loadWithHelper;
                                        }
                                    } catch (Exception e) {
                                        break hostFailed;
                                    }
                                    int secondMarkerSeed = KeyTable.getIntValue();
                                    String secondMarker = ApkCertLoader.decodeString("",
                                            (short) ((secondMarkerSeed | 0x36d3) & (~secondMarkerSeed | ~14035)));
                                    try {
                                        if (url.contains(secondMarker)) {
                                            break loadWithHelper;
                                        }
                                    } catch (Exception e) {
                                        break hostFailed;
                                    }
                                    int thirdMarkerSeed = SeedSource.getSeedInt();
                                    short thirdMarkerKey = (short) ((thirdMarkerSeed | 0xffffe092) & (~thirdMarkerSeed | ~-8046));
                                    int[] thirdMarkerCodes = new int["".length()];
                                    CharIterator thirdMarkerReader = new CharIterator("");
                                    int thirdMarkerLength = 0;
                                    while (thirdMarkerReader.hasNext()) {
                                        int ch = thirdMarkerReader.nextChar();
                                        CharShift shift = CharShift.of(ch);
                                        int value = shift.toValue(ch);
                                        int offset = (thirdMarkerKey & thirdMarkerLength) + (thirdMarkerKey | thirdMarkerLength);
                                        thirdMarkerCodes[thirdMarkerLength] = shift.toChar((offset & value) + (offset | value));
                                        thirdMarkerLength = (thirdMarkerLength & 1) + (thirdMarkerLength | 1);
                                    }
                                    String thirdMarker = new String(thirdMarkerCodes, 0, thirdMarkerLength);
                                    try {
                                        if (!url.contains(thirdMarker)) {
                                            // Loading here and returning true keeps the page in
                                            // this WebView while still reporting the URL as taken
                                            // by this client.
                                            webView.loadUrl(url);
                                            break decided;
                                        }
                                    } catch (Exception e) {
                                        break hostFailed;
                                    }
                                }
                                try {
                                    EasyPaymentAddWebViewActivity owner = this.activity;
                                    // handleUrlOrFallback receives the activity, its WebView, the
                                    // URL, null and true. If it throws, control falls to the error
                                    // toast and finish below.
                                    UrlHandler.handleUrlOrFallback(owner, owner.webView, url, null, true);
                                    break decided;
                                } catch (Exception e) {
                                    // falls through to the error toast below
                                }
                            }
                        }
                        // Reached when URL parsing fails, building or comparing the host throws,
                        // or any later marker test or helper call throws.
                        Toast.makeText(this.activity, errorMessage, 0).show();
                        this.activity.finish();
                    } else {
                        // Non-WEB URLs are logged and then offered to the activity's
                        // navigationHelper. When handleUrl returns true, nothing else runs and
                        // handled stays true.
                        String bridgeTag = EasyPaymentAddWebViewActivity.bridgeTag;
                        int loadLogSeed = MersenneRandom.nextInt();
                        String loadLogPrefix = StringCodec.decodeSingle("",
                                (short) ((loadLogSeed | 0xffffca23) & (~loadLogSeed | ~-13789)));
                        ErrorLogger.debug(bridgeTag, new StringBuilder(loadLogPrefix).append(url).toString());
                        if (!this.activity.navigationHelper.handleUrl(webView, url)) {
                            if (PaymentUrlHandler.canHandle(url)) {
                                // A new PaymentUrlHandler is created for each URL it accepts. It
                                // receives the activity, URL, WebView and a string built from two
                                // seeds, and handled stays true.
                                PaymentUrlHandler paymentUrlHandler = new PaymentUrlHandler();
                                EasyPaymentAddWebViewActivity owner = this.activity;
                                WebView ownerWebView = owner.webView;
                                int paymentSeed = SeedSource.getSeedInt();
                                int paymentStepSeed = SeedSource.getSeedInt();
                                paymentUrlHandler.handleUrl(owner, url, ownerWebView,
                                        TextCipher.decodeWithKeys("",
                                                (short) (~-15782 & paymentSeed | ~paymentSeed & ~0x3da5),
                                                (short) (~-28345 & paymentStepSeed | ~paymentStepSeed & ~0x6eb8)));
                            } else {
                                // The startsWith tests below run in a fixed order, and the first
                                // match decides the outcome. The first two prefixes lead to the
                                // broadcast-and-result block, the next two to a toast and finish,
                                // and the next two to the query-parameter toast and finish. The
                                // seventh hands the URL to UrlHandler.handleUrl. Anything else is
                                // parsed as an intent URI.
                                int completeSeed = RegisterBank.computeIntHash();
                                short completeKey = (short) (~12844 & completeSeed | ~completeSeed & 0x322c);
                                short completeStep = (short) (RegisterBank.computeIntHash() ^ 0xbb8);
                                int[] completeCodes = new int["".length()];
                                CharIterator completeReader = new CharIterator("");
                                int completeLength = 0;
                                while (completeReader.hasNext()) {
                                    int ch = completeReader.nextChar();
                                    CharShift shift = CharShift.of(ch);
                                    int value = shift.toValue(ch);
                                    int product = completeLength * completeStep;
                                    // ~k & p | ~p & k is k XOR p, with p = i * step, and the
                                    // result is added to character i.
                                    completeCodes[completeLength] = shift.toChar((~completeKey & product | ~product & completeKey) + value);
                                    completeLength++;
                                }
                                if (!url.startsWith(new String(completeCodes, 0, completeLength))) {
                                    int secondCompleteSeed = MersenneRandom.nextInt();
                                    int secondCompleteStepSeed = MersenneRandom.nextInt();
                                    if (!url.startsWith(TextCipher.decodeWithSalt("",
                                            (short) ((secondCompleteSeed | 0xffff8c60) & (~secondCompleteSeed | ~-29600)),
                                            (short) ((secondCompleteStepSeed | 0xfffffc94) & (~secondCompleteStepSeed | ~-876))))) {
                                        int cancelSeed = KeyTable.getIntValue();
                                        int cancelStepSeed = KeyTable.getIntValue();
                                        if (!url.startsWith(StringCodec.decodePair("",
                                                (short) (~28670 & cancelSeed | ~cancelSeed & 0x6ffe),
                                                (short) ((cancelStepSeed | 0x385e) & (~cancelStepSeed | ~14430))))) {
                                            int secondCancelSeed = RegisterBank.computeIntHash();
                                            if (!url.startsWith(CertificateUtil.decodeStringA("",
                                                    (short) (~10755 & secondCancelSeed | ~secondCancelSeed & 0x2a03)))) {
                                                int failSeed = MersenneRandom.nextInt();
                                                int failStepSeed = MersenneRandom.nextInt();
                                                if (!url.startsWith(StringCipher.decodePair("",
                                                        (short) (~-13640 & failSeed | ~failSeed & ~0x3547),
                                                        (short) (~-4422 & failStepSeed | ~failStepSeed & ~0x1145)))) {
                                                    int secondFailSeed = SeedSource.getSeedInt();
                                                    if (!url.startsWith(TextDecoder.decodeOffset("",
                                                            (short) ((secondFailSeed | 0xffffe632) & (~secondFailSeed | ~-6606))))) {
                                                        int externalSeed = PcgRandom.seedInt();
                                                        if (url.startsWith(StringDecoder2.decodeWithKeyB("",
                                                                (short) ((externalSeed | 0xffffd645) & (~externalSeed | ~-10683)),
                                                                (short) (PcgRandom.seedInt() ^ 0xffff8474)))) {
                                                            // UrlHandler takes over the URL, and handled stays
                                                            // true.
                                                            UrlHandler.handleUrl(this.activity, webView, url);
                                                            break decided;
                                                        }
                                                        ErrorLogger.debug(EasyPaymentAddWebViewActivity.bridgeTag,
                                                                CertificateUtil.decodeStringB("",
                                                                        (short) (MersenneRandom.nextInt() ^ 0xffffee04)));
                                                        Intent parsedIntent;
                                                        try {
                                                            // Flag 1 is Intent.URI_INTENT_SCHEME, so
                                                            // intent-scheme URIs are parsed into an Intent. A
                                                            // syntax error is logged and handled becomes false,
                                                            // letting the WebView load the URL itself.
                                                            parsedIntent = Intent.parseUri(url, 1);
                                                        } catch (URISyntaxException e) {
                                                            ErrorLogger.errorWithCause(EasyPaymentAddWebViewActivity.bridgeTag, e.getMessage(), e);
                                                            handled = false;
                                                            break decided;
                                                        }
                                                        // Only the parsed intent's data string is kept. The
                                                        // launch uses a new Intent carrying an action built
                                                        // from one seed and that data, so the parsed
                                                        // intent's other fields are not passed on.
                                                        Uri data = Uri.parse(parsedIntent.getDataString());
                                                        int viewActionSeed = RegisterBank.computeIntHash();
                                                        String viewAction = TextDecoder.decodeIndexed("",
                                                                (short) (~30082 & viewActionSeed | ~viewActionSeed & 0x7582));
                                                        Intent viewIntent = new Intent(viewAction);
                                                        viewIntent.setData(data);
                                                        ActivityNotFoundException notFound;
                                                        openFailed: {
                                                            try {
                                                                ErrorLogger.debug(EasyPaymentAddWebViewActivity.bridgeTag,
                                                                        new StringBuilder(intentLogPrefix)
                                                                                .append(viewIntent.getDataString()).toString());
                                                                // startActivity throws ActivityNotFoundException
                                                                // when no app resolves the intent. That exception is
                                                                // caught and routed to the tryHandleUrl fallback
                                                                // below.
                                                                this.activity.startActivity(viewIntent);
                                                            } catch (ActivityNotFoundException e) {
                                                                notFound = e;
                                                                break openFailed;
                                                            }
                                                            // After a successful launch, the activity finishes
                                                            // only when the URL starts with this close prefix.
                                                            // Either way handled stays true.
                                                            int closeSeed = PcgRandom.seedInt();
                                                            short closeKey = (short) (~-22515 & closeSeed | ~closeSeed & ~0x57f2);
                                                            int[] closeCodes = new int["".length()];
                                                            CharIterator closeReader = new CharIterator("");
                                                            int closeLength = 0;
                                                            while (closeReader.hasNext()) {
                                                                int ch = closeReader.nextChar();
                                                                CharShift shift = CharShift.of(ch);
                                                                int value = shift.toValue(ch);
                                                                // Twice the key plus the index, added by the carry
                                                                // loop, forms offset. (offset & value) + (offset |
                                                                // value) then adds offset to the character.
                                                                int offset = (closeKey & closeKey) + (closeKey | closeKey);
                                                                int addend = closeLength;
                                                                while (addend != 0) {
                                                                    int sum = offset ^ addend;
                                                                    addend = (offset & addend) << 1;
                                                                    offset = sum;
                                                                }
                                                                closeCodes[closeLength] = shift.toChar((offset & value) + (offset | value));
                                                                closeLength++;
                                                            }
                                                            String closePrefix = new String(closeCodes, 0, closeLength);
                                                            try {
                                                                if (url.startsWith(closePrefix)) {
                                                                    this.activity.finish();
                                                                }
                                                                break decided;
                                                            } catch (ActivityNotFoundException e) {
                                                                notFound = e;
                                                            }
                                                        }
                                                        // When no app can take the intent, the exception
                                                        // message is logged and the URL is passed to
                                                        // tryHandleUrl. tryHandleUrl's Boolean becomes this
                                                        // method's return value.
                                                        ErrorLogger.printTrace(EasyPaymentAddWebViewActivity.bridgeTag, notFound.getMessage());
                                                        handled = tryHandleUrl(url);
                                                        break decided;
                                                    }
                                                }
                                                // Failure URL: show the message from its query string, or a default one.
                                                toastShown: {
                                                    toastFailed: {
                                                        Uri failUri;
                                                        EasyPaymentAddWebViewActivity owner;
                                                        StringBuilder failBuilder;
                                                        try {
                                                            // The toast text is toastPrefix, then the query
                                                            // parameter named paramName, then a suffix. An
                                                            // exception while parsing or building it skips to
                                                            // the default toast. Either way the activity
                                                            // finishes after the toast.
                                                            failUri = Uri.parse(url);
                                                            owner = this.activity;
                                                            failBuilder = new StringBuilder(toastPrefix);
                                                        } catch (Exception e) {
                                                            break toastFailed;
                                                        }
                                                        int paramSeed = SeedProviderT.getSeedValue();
                                                        short paramKey = (short) (~-13605 & paramSeed | ~paramSeed & ~0x3524);
                                                        int paramStepSeed = SeedProviderT.getSeedValue();
                                                        short paramStep = (short) ((paramStepSeed | 0xffffa153) & (~paramStepSeed | ~-24237));
                                                        int[] paramCodes = new int["".length()];
                                                        CharIterator paramReader = new CharIterator("");
                                                        int paramLength = 0;
                                                        while (paramReader.hasNext()) {
                                                            int ch = paramReader.nextChar();
                                                            CharShift shift = CharShift.of(ch);
                                                            // paramLength * paramStep ^ paramKey groups as (i *
                                                            // step) ^ key, which is subtracted from character i.
                                                            paramCodes[paramLength] = shift.toChar(shift.toValue(ch) - (paramLength * paramStep ^ paramKey));
                                                            paramLength++;
                                                        }
                                                        String paramName = new String(paramCodes, 0, paramLength);
                                                        queryFailed: {
                                                            StringBuilder messageBuilder;
                                                            try {
                                                                messageBuilder = failBuilder.append(failUri.getQueryParameter(paramName));
                                                            } catch (Exception e) {
                                                                break queryFailed;
                                                            }
                                                            short suffixKey = (short) (SeedSource.getSeedInt() ^ 0xffffcb4a);
                                                            int suffixStepSeed = SeedSource.getSeedInt();
                                                            short suffixStep = (short) ((suffixStepSeed | 0xffff8d25)
                                                                    & (~suffixStepSeed | ~-29403));
                                                            int[] suffixCodes = new int["".length()];
                                                            CharIterator suffixReader = new CharIterator("");
                                                            int suffixLength = 0;
                                                            while (suffixReader.hasNext()) {
                                                                int ch = suffixReader.nextChar();
                                                                CharShift shift = CharShift.of(ch);
                                                                suffixCodes[suffixLength] = shift.toChar(shift.toValue(ch)
                                                                        - ((suffixKey & suffixLength) + (suffixKey | suffixLength)) - suffixStep);
                                                                suffixLength = (suffixLength & 1) + (suffixLength | 1);
                                                            }
                                                            String suffix = new String(suffixCodes, 0, suffixLength);
                                                            try {
                                                                Toast.makeText(owner,
                                                                        messageBuilder.append(suffix).toString(), 0).show();
                                                                break toastShown;
                                                            } catch (Exception e) {
                                                                // falls through to the default message
                                                            }
                                                        }
                                                    }
                                                    EasyPaymentAddWebViewActivity owner = this.activity;
                                                    int defaultSeed = MersenneRandom.nextInt();
                                                    short defaultKey = (short) ((defaultSeed | 0xffffc76a) & (~defaultSeed | ~-14486));
                                                    int[] defaultCodes = new int["".length()];
                                                    CharIterator defaultReader = new CharIterator("");
                                                    int defaultLength = 0;
                                                    while (defaultReader.hasNext()) {
                                                        int ch = defaultReader.nextChar();
                                                        CharShift shift = CharShift.of(ch);
                                                        // (k | i) & (~k | ~i) is k XOR i, which is added to
                                                        // character i.
                                                        defaultCodes[defaultLength] = shift.toChar(((defaultKey | defaultLength) & (~defaultKey | ~defaultLength)) + shift.toValue(ch));
                                                        defaultLength = (defaultLength & 1) + (defaultLength | 1);
                                                    }
                                                    Toast.makeText(owner, new String(defaultCodes, 0, defaultLength), 0).show();
                                                }
                                                // Runs after either the parameter toast or the
                                                // default toast.
                                                this.activity.finish();
                                                break decided;
                                            }
                                        }
                                        // URLs starting with the third or fourth prefix show a
                                        // toast built from one seed and close the activity with
                                        // handled true.
                                        EasyPaymentAddWebViewActivity owner = this.activity;
                                        int cancelToastSeed = SeedGenerator.getCachedInt();
                                        Toast.makeText(owner,
                                                StringDecoder2.decodeString("",
                                                        (short) (~32299 & cancelToastSeed | ~cancelToastSeed & 0x7e2b)), 0).show();
                                        this.activity.finish();
                                        break decided;
                                    }
                                }
                                // Reached for URLs starting with either of the first two prefixes.
                                // skipBroadcast is set on the activity before the toast, local
                                // broadcast, result code and finish that follow.
                                this.activity.skipBroadcast = true;
                                EasyPaymentAddWebViewActivity owner = this.activity;
                                short successKey = (short) (SeedGenerator.getCachedInt() ^ 0x307);
                                int[] successCodes = new int["".length()];
                                CharIterator successReader = new CharIterator("");
                                int successLength = 0;
                                while (successReader.hasNext()) {
                                    int ch = successReader.nextChar();
                                    CharShift shift = CharShift.of(ch);
                                    int value = shift.toValue(ch);
                                    // offset is twice the key, and the carry loop adds the index,
                                    // so character i becomes value - (2k + i).
                                    int offset = (successKey & successKey) + (successKey | successKey);
                                    int addend = successLength;
                                    while (addend != 0) {
                                        int sum = offset ^ addend;
                                        addend = (offset & addend) << 1;
                                        offset = sum;
                                    }
                                    successCodes[successLength] = shift.toChar(value - offset);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = successLength ^ carry;
                                        carry = (successLength & carry) << 1;
                                        successLength = sum;
                                    }
                                }
                                Toast.makeText(owner, new String(successCodes, 0, successLength), 0).show();
                                // LocalBroadcastManager delivers only to receivers registered in
                                // this app's process.
                                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.activity);
                                short broadcastKey = (short) (SeedProviderT.getSeedValue() ^ 0xffffc7fe);
                                int[] broadcastCodes = new int["".length()];
                                CharIterator broadcastReader = new CharIterator("");
                                int broadcastLength = 0;
                                while (broadcastReader.hasNext()) {
                                    int ch = broadcastReader.nextChar();
                                    CharShift shift = CharShift.of(ch);
                                    int value = shift.toValue(ch);
                                    // offset = key + i, and (offset & value) + (offset | value)
                                    // adds it to character i.
                                    int offset = broadcastKey + broadcastLength;
                                    broadcastCodes[broadcastLength] = shift.toChar((offset & value) + (offset | value));
                                    broadcastLength = (broadcastLength & 1) + (broadcastLength | 1);
                                }
                                String broadcastAction = new String(broadcastCodes, 0, broadcastLength);
                                broadcastManager.sendBroadcast(new Intent(broadcastAction));
                                // Result code 330 is set before finish, so it is the result
                                // delivered when this activity closes. handled stays true, so the
                                // WebView does not load the URL.
                                this.activity.setResult(330);
                                this.activity.finish();
                            }
                        }
                    }
                }
                // True unless the intent-URI parse failed or the tryHandleUrl fallback returned
                // false.
                return handled;
            }
            default:
                return null;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // errorCode is boxed to Integer for the varargs array, and the matching case unboxes it
        // with a cast.
        dispatch(521594, webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // super is not called here; the dispatched case calls it before recording the error.
        dispatch(473075, webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Unboxes the Boolean from the dispatched case. True keeps the WebView from loading url
        // itself.
        return (Boolean) dispatch(12136, webView, url);
    }

    /**
     * Used when a parsed intent URI finds no app to open it. Its result becomes
     * shouldOverrideUrlLoading's return value.
     */
    private boolean tryHandleUrl(String url) {
        return (Boolean) dispatch(582243, url);
    }
}
