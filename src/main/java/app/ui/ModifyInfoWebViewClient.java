/*
 * Routes navigation, page completion and load errors for the web view of ModifyMyInfoActivity.
 * shouldOverrideUrlLoading sends each URL down one branch: finishing the activity, the activity's
 * lock handler, PaymentUrlHandler, an external Intent, UrlHandler, or loading it in the same view.
 * It returns true on every path, so the WebView never loads a URL on its own. onPageFinished may
 * clear history and copies the page title to the app bar, while onReceivedError swaps the web view
 * for the activity's empty view with a retry button. All callbacks read or change fields of the
 * activity given to the constructor, and the strings they compare against are built at runtime
 * from seed values.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.menu.setting.ModifyMyInfoActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

public class ModifyInfoWebViewClient extends WebViewClient {
    /**
     * Owning screen; its lock, webView, emptyView, exitOnBack and result are read or changed by
     * the callbacks below, so those fields must be set up before the WebView starts loading.
     */
    public final ModifyMyInfoActivity activity;

    public ModifyInfoWebViewClient(ModifyMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Computed up front because the package URI prefix and the log tag are reused deep inside
        // the intent-scheme branch and its catch block.
        String packageUriPrefix = SingleKeyDecoder.decode("", (short) (TurnSeed.value() ^ 0x133d));
        String logFormat = KeyDecoder.decodeShifted("", (short) (SaltSeed.value() ^ 0x71ac));
        String logTag = LabelDecoder.decode("", (short) (DispatchSeed.value() ^ ~0x5eb7));
        // Every URL the WebView asks about is logged before any routing decision.
        ErrorLogger.warnf(logTag, logFormat, url);

        // strings compared below are decoded at runtime
        short mask = (short) (DispatchSeed.value() ^ 0xffffb024);
        short step = (short) (DispatchSeed.value() ^ ~0x7e14);
        // The array is sized from the source text, and each code point is shifted back by (index *
        // step) ^ mask; multiplication binds tighter than XOR, so index 2 uses (2 * step) ^ mask,
        // not 2 * (step ^ mask).
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (length * step ^ mask));
            length++;
        }
        String firstMarker = new String(codes, 0, length);

        // If the URL contains any of the three marker strings, none of the inner branches run and
        // the URL goes straight to UrlHandler.handleUrlOrFallback at the end.
        if(!url.contains(firstMarker)
                && !url.contains(StepDecoder.decode("", (short) (DispatchSeed.value() ^ ~0x78d8), (short) (DispatchSeed.value() ^ 0xffffda38)))
                && !url.contains(TextDecoder.decodeMasked("", (short) (PadSeed.value() ^ 0xffff9a4f)))){
            // A URL with this prefix closes the screen instead of navigating anywhere.
            if (url.startsWith(LabelDecoder.decodeShifted("", (short) (MaskSeed.value() ^ 0xffffd563)))) {
                this.activity.finish();
                return true;
            }
            // The activity's lock gets the next chance; if it consumes the URL, no further routing
            // happens.
            if (this.activity.lock.handleUrl(view, url)) {
                return true;
            }
            if (PaymentUrlHandler.canHandle(url)) {
                new PaymentUrlHandler().handleUrl(this.activity, url, this.activity.webView, NameDecoder.decode("", (short) (ShiftSeed.value() ^ 0x352d)));
            } else {
                // This match does not return: it marks that Back should exit and sets RESULT_OK,
                // then the same URL still goes through the prefix checks below.
                if (url.contains(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x25aa)))) {
                    this.activity.exitOnBack = true;
                    this.activity.setResult(Activity.RESULT_OK);
                }

                short prefixShift = (short) (TurnSeed.value() ^ 0x3cda);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixReader = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted up by three times prefixShift plus its index, so
                    // index 0 gets 3 * prefixShift and index 4 gets 3 * prefixShift + 4.
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) + prefixShift + prefixShift + prefixShift + prefixLength);
                    prefixLength++;
                }

                if (url.startsWith(new String(prefixCodes, 0, prefixLength))) {
                    short actionBase = (short) (MixSeed.value() ^ 0x4946);
                    short actionShift = (short) (MixSeed.value() ^ 0x2b71);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionReader = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionReader.hasNext()) {
                        int codePoint = actionReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point loses actionBase plus its index and then gains
                        // actionShift, so the net offset shrinks by one per position.
                        actionCodes[actionLength] = codec.fromCode(codec.toCode(codePoint) - (actionBase + actionLength) + actionShift);
                        actionLength++;
                    }
                    // An implicit Intent carrying the whole URL as data, so the URL is handed to
                    // whatever activity matches the action instead of the WebView.
                    Intent intent = new Intent(new String(actionCodes, 0, actionLength), Uri.parse(url));
                    this.activity.startActivity(intent);
                } else {
                    boolean startsWith = url.startsWith(DualKeyDecoder.decodeMixed("", (short) (BaseSeed.value() ^ 0xffffbd7c), (short) (BaseSeed.value() ^ 0xffff9e74)));
                    // Decoded before the branch because the same action is reused for the fallback
                    // intent in the intent-scheme branch.
                    String intentAction = PairDecoder.decodeMixed("", (short) (BaseSeed.value() ^ 0xfffff7b7), (short) (BaseSeed.value() ^ 0xfffffd01));
                    if (startsWith) {
                        Intent intent = new Intent(intentAction, Uri.parse(url));
                        this.activity.startActivity(intent);
                    } else if (url.startsWith(OffsetDecoder.decode("", (short) (ShiftSeed.value() ^ 0x7cd9), (short) (ShiftSeed.value() ^ 0x36d8)))) {
                        UrlHandler.handleUrl(this.activity, view, url);
                    } else if (url.startsWith(SingleKeyDecoder.decodeShifted("", (short) (DispatchSeed.value() ^ ~0x50d2)))) {
                        try {
                            // Parses the URL in the intent: URI format; a malformed URL throws and
                            // lands in the catch below, which logs it with the URL appended.
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // With component and selector cleared, resolution relies on action,
                            // data, categories and package, and the added BROWSABLE category
                            // limits matches to activities that declare it.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            short formatBase = (short) (SaltSeed.value() ^ 0x7e45);
                            short formatShift = (short) (SaltSeed.value() ^ 0x6403);
                            int[] formatCodes = new int["".length()];
                            CodePointIterator formatReader = new CodePointIterator("");
                            int formatLength = 0;
                            while (formatReader.hasNext()) {
                                int codePoint = formatReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                formatCodes[formatLength] = codec.fromCode(codec.toCode(codePoint) + formatBase + formatLength + formatShift);
                                formatLength++;
                            }
                            ErrorLogger.warnf(logTag, new String(formatCodes, 0, formatLength), intent.resolveActivity(this.activity.getPackageManager()));
                            // resolveActivity returns null when no installed activity matches the
                            // intent.
                            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                                this.activity.startActivity(intent);
                            } else {
                                // With no match, a second Intent is built from intentAction and
                                // data made of packageUriPrefix plus the parsed intent's package;
                                // it starts only if it resolves, otherwise the URL ends here after
                                // logging.
                                Intent fallbackIntent = new Intent(intentAction).setData(Uri.parse(packageUriPrefix + intent.getPackage()));
                                ErrorLogger.warnf(logTag, KeyDecoder.decode("", (short) (DispatchSeed.value() ^ ~0x301e)), fallbackIntent.resolveActivity(this.activity.getPackageManager()));
                                if (fallbackIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                                    this.activity.startActivity(fallbackIntent);
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.reportWithCause(logTag, NeloThrowableEnum.PAYCO,
                                    DualKeyDecoder.decode("", (short) (SaltSeed.value() ^ 0xe0b), (short) (SaltSeed.value() ^ 0x478d)) + url, e);
                        }
                    } else {
                        // A URL that matched no earlier prefix is loaded in the same WebView; the
                        // true returned below keeps the WebView from loading it a second time.
                        view.loadUrl(url);
                    }
                }
            }
        } else {
            UrlHandler.handleUrlOrFallback(this.activity, this.activity.webView, url, null, true);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        try {
            Uri uri = Uri.parse(url);
            // decode the query parameter name
            short paramShift = (short) (DispatchSeed.value() ^ ~0x7ee0);
            int[] paramCodes = new int["".length()];
            CodePointIterator paramReader = new CodePointIterator("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The subtracted offset is twice paramShift plus the index, so index 3 loses 2 *
                // paramShift + 3.
                paramCodes[paramLength] = codec.fromCode(codec.toCode(codePoint) - (paramShift + paramShift + paramLength));
                paramLength++;
            }
            String paramName = new String(paramCodes, 0, paramLength);
            // getQueryParameter returns null when the parameter is absent and throws for opaque
            // URIs such as mailto:, which the catch absorbs.
            String pageKey = uri.getQueryParameter(paramName);
            if (pageKey != null) {
                String key = pageKey.trim();
                // Trimming and a case-insensitive match mean surrounding spaces and letter case do
                // not matter; a match clears back history so Back cannot return to pages before
                // this one.
                if (key.equalsIgnoreCase(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffdeea)))) {
                    view.clearHistory();
                }
            }
        } catch (Exception e) {
            // Failures here only print a stack trace; the title update below still runs.
            e.printStackTrace();
        }

        // Only a non-empty title replaces the app bar title, so a page without one keeps the
        // previous title.
        if (StringUtils2.isNotEmpty(view.getTitle())) {
            ModifyMyInfoActivity.setAppBarTitle(this.activity, view.getTitle());
        }

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base implementation cancels the load, so the page is not shown; this method only
        // adds a logged exception naming the failing URL.
        super.onReceivedSslError(view, handler, error);
        ErrorLogger.logHandledException(new WebViewSslErrorException(
                KeyDecoder.decode("", (short) (PadSeed.value() ^ ~0x5f5c)) + error.getUrl()
                        + DualKeyDecoder.decode("", (short) (TurnSeed.value() ^ 0x35ec), (short) (TurnSeed.value() ^ 0x30bc))));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        short prefixShift = (short) (MixSeed.value() ^ 0x7983);
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) + prefixShift + prefixShift + prefixShift + prefixLength);
            prefixLength++;
        }
        String message = new String(prefixCodes, 0, prefixLength) + failingUrl
                + PairDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffdcfc), (short) (MaskSeed.value() ^ 0xfffffd70))
                + description;

        short codeMask = (short) (DispatchSeed.value() ^ ~0x6923);
        short codeStep = (short) (DispatchSeed.value() ^ ~0x67a2);
        int[] codeCodes = new int["".length()];
        CodePointIterator codeReader = new CodePointIterator("");
        int codeLength = 0;
        while (codeReader.hasNext()) {
            int codePoint = codeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds (index * codeStep) ^ codeMask to each code point, multiplying before the XOR.
            codeCodes[codeLength] = codec.fromCode(codec.toCode(codePoint) + (codeLength * codeStep ^ codeMask));
            codeLength++;
        }
        Exception error = new Exception(message + new String(codeCodes, 0, codeLength) + errorCode);

        // The exception is only handed to the logger, never thrown.
        Log2.e.printSend(
                PairDecoder.decodeMixed("", (short) (SaltSeed.value() ^ 0x1abb), (short) (SaltSeed.value() ^ 0x5188)),
                OffsetDecoder.decode("", (short) (ShiftSeed.value() ^ 0x5cf2), (short) (ShiftSeed.value() ^ 0x51b4)),
                error);
        // Clearing history and hiding the WebView keeps Back from reaching the failed page, and
        // the empty view takes its place with the error style and a retry listener holding this
        // client and failingUrl.
        this.activity.webView.clearHistory();
        this.activity.webView.setVisibility(View.GONE);
        this.activity.emptyView.setVisibility(View.VISIBLE);
        this.activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
        this.activity.emptyView.setRetryButtonOnClickListener(new UrlLoadClickListener(this, failingUrl));

        short formatShift = (short) (MixSeed.value() ^ 0x5428);
        int[] formatCodes = new int["".length()];
        CodePointIterator formatReader = new CodePointIterator("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts formatShift ^ index, so the offset varies per position instead of growing
            // steadily.
            formatCodes[formatLength] = codec.fromCode(codec.toCode(codePoint) - (formatShift ^ formatLength));
            formatLength++;
        }
        String format = new String(formatCodes, 0, formatLength);

        short tagBase = (short) (DispatchSeed.value() ^ 0xffffd947);
        short tagShift = (short) (DispatchSeed.value() ^ 0xfffff494);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagReader = new CodePointIterator("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) + tagBase + tagLength + tagShift);
            tagLength++;
        }
        // A second, shorter warning carries only the description under its own tag.
        ErrorLogger.warnf(new String(tagCodes, 0, tagLength), format, description);
    }


    /**
     * Invokes one of the four callbacks by number: the remainder of i by a seed-derived divisor
     * picks the case, and args are cast to the callback's parameter types, throwing
     * ClassCastException on a mismatch or NullPointerException on a null errorCode. Every other
     * remainder, including negative ones from negative i, returns null.
     */
    public Object dispatchCall(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                onPageFinished((WebView) args[0], (String) args[1]);
                return null;
            case 3:
                onReceivedError((WebView) args[0], (Integer) args[1], (String) args[2], (String) args[3]);
                return null;
            case 4:
                onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                return null;
            case 5:
                // Only this case returns a value, the boxed result of shouldOverrideUrlLoading.
                return shouldOverrideUrlLoading((WebView) args[0], (String) args[1]);
            default:
                return null;
        }
    }
}
