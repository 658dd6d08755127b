/*
 * Routes page navigations for a WebView owned by a host fragment, and updates that fragment's
 * views when a page finishes or fails. shouldOverrideUrlLoading runs the URL past a fixed chain of
 * checks: the host's holder, a payment handler, intent URLs, several prefix matches, bridge URLs
 * and a receiver check, then a final intent resolution. The first check that acts returns true, so
 * the WebView does not load the URL; false lets the WebView load it itself. The host fragment
 * carries shared state that this client reads and writes: urlCheckEnabled, allowedUrl,
 * closeRequested, the nav buttons, emptyView and webView. Each text literal is built at call time
 * by decoding routines keyed with values from seed providers XORed with constants.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PayWebViewClient2 extends WebViewClient {
    /**
     * Fragment whose fields this client reads and mutates. No callback checks it for null, so the
     * constructor must be given a non-null fragment.
     */
    public final WebViewFragment host;

    public PayWebViewClient2(WebViewFragment host) {
        this.host = host;
    }

    /**
     * Order matters here: an earlier branch that returns true hides the URL from every later
     * branch. Each branch that launches something returns true, while the failure paths of intent
     * parsing return false so the WebView loads the URL normally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String appPageUriPrefix = StringDecoder2.decodeWithKeyB("", (short) (PcgRandom.seedInt() ^ 0xffff98f9), (short) (PcgRandom.seedInt() ^ 0xffffb016));
        String logFormat = ByteUtils2.decodeWithShift("", (short) (SeedProviderT.getSeed() ^ 0xffff8624));
        String logTag = PayloadParser.transformString("", (short) (MersenneRandom.nextInt() ^ 0xfffffa6b));
        // The URL is logged before the null check at 44, so a null URL still reaches warnf.
        ErrorLogger.warnf(logTag, logFormat, url);

        // This is a one-shot latch. The first URL lacking the decoded marker turns the check off
        // and is kept as allowedUrl; later URLs never overwrite allowedUrl while the flag stays
        // false.
        if (host.urlCheckEnabled) {
            if (!url.contains(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x3429)))) {
                host.urlCheckEnabled = false;
                host.allowedUrl = url;
            }
        }

        if (url != null) {
            // The host's holder gets the first chance at every non-null URL; if it consumes the
            // URL, none of the routing below runs.
            if (host.holder.handleUrl(view, url)) {
                return true;
            }

            // The static canHandle test picks the URL. A fresh PaymentUrlHandler then processes it
            // against the host's activity and WebView, and the URL is always consumed.
            if (PaymentUrlHandler.canHandle(url)) {
                PaymentUrlHandler paymentHandler = new PaymentUrlHandler();
                paymentHandler.handleUrl(host.getActivity(), url, host.webView, ApkCertLoader.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x2534), (short) (KeyTable.getIntValue() ^ 0x1a16)));
                return true;
            }

            // Obfuscated strings below are decoded code point by code point
            short closeKey = (short) (SecureSeed.randomInt() ^ 0x2cf);
            // Each output code point is fromIndex(toIndex(cp) - (key + position) - offset). For
            // example, with key 5, offset 1 and position 2, an index of 20 becomes 20 - 7 - 1 =
            // 12.
            short closeOffset = (short) (SecureSeed.randomInt() ^ 0x331);
            // Only the first closeLength filled entries are turned into the String at 67, so any
            // unused tail of the array is ignored.
            int[] closeCodes = new int["".length()];
            CodePointReader closeReader = new CodePointReader("");
            int closeLength = 0;
            while (closeReader.hasNext()) {
                int codePoint = closeReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                closeCodes[closeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (closeKey + closeLength) - closeOffset);
                closeLength++;
            }
            // A match only raises the host's closeRequested flag; it does not return, so routing
            // of the same URL continues below.
            if (url.contains(new String(closeCodes, 0, closeLength))) {
                host.closeRequested = true;
            }

            boolean isIntentUrl = url.startsWith(ByteUtils4.decodeTextAlt("", (short) (PcgRandom.seedInt() ^ 0xffffb3ff)));
            // The same decoded action string is reused for the app-page fallback at 115, the
            // direct view at 144 and the default launch at 421.
            String openAction = PayloadCodec.decodeStringWithKey("", (short) (PcgRandom.seedInt() ^ 0xffffde0c));

            if (isIntentUrl) {
                try {
                    // Intent URLs are parsed into a real Intent, and any parse failure drops to
                    // the catch at 121, which returns false.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Adding CATEGORY_BROWSABLE and clearing both component and selector means the
                    // parsed intent can only resolve through implicit matching. The URL therefore
                    // cannot pin an explicit target class.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    PackageManager packageManager = host.getActivity().getPackageManager();
                    String packageName = intent.getPackage();
                    // A class and a method taking one argument of a second class are looked up by
                    // decoded names. The method is invoked on the PackageManager with the intent's
                    // package name, and its result is treated as an Intent.
                    Class<?> managerClass = Class.forName(ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffe817)));
                    Class<?>[] parameterTypes = new Class[1];
                    parameterTypes[0] = Class.forName(ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x434d)));
                    Object[] arguments = new Object[]{packageName};

                    short methodKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffe645);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        methodCodes[methodLength] = mapper.fromIndex(methodKey + methodKey + methodKey + methodLength + mapper.toIndex(codePoint));
                        methodLength++;
                    }

                    Method method = managerClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(packageManager, arguments);
                    } catch (InvocationTargetException ex) {
                        // The reflective wrapper is unwrapped so the real failure surfaces. Errors
                        // propagate out of this method, while Exceptions are caught at 121 and
                        // turn into a false return.
                        Throwable cause = ex.getCause();
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw (Exception) cause;
                    }
                    Intent resolvedIntent = (Intent) result;

                    // A non-null result means the parsed intent is started as is. A null result
                    // instead opens a page built from the decoded prefix plus the intent's package
                    // name, using the shared action.
                    if (resolvedIntent != null) {
                        host.startActivity(intent);
                    } else {
                        Intent i = new Intent(openAction);
                        i.setData(Uri.parse(appPageUriPrefix + intent.getPackage()));
                        host.startActivity(i);
                    }

                    // Both launch paths consume the URL; only an exception reaches the false at
                    // 124.
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }

            // This decoding adds the offset after subtracting (key + position). For example, key
            // 4, offset 9 and position 1 turn index 30 into 30 - 5 + 9 = 34.
            short externalKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffa524);
            short externalOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffcd81);
            int[] externalCodes = new int["".length()];
            CodePointReader externalReader = new CodePointReader("");
            int externalLength = 0;
            while (externalReader.hasNext()) {
                int codePoint = externalReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                externalCodes[externalLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (externalKey + externalLength) + externalOffset);
                externalLength++;
            }

            // The block below runs only when the URL neither starts with the decoded prefix nor is
            // a custom scheme. Those two cases skip straight to the default launch at 421.
            if (!url.startsWith(new String(externalCodes, 0, externalLength))
                    && !StringUtils2.isCustomScheme(url)) {

                // URLs with this prefix are handed straight to an activity through the shared
                // action and are always consumed.
                if (url.startsWith(StringDecoder2.decodeWithKeyA("", (short) (SeedProviderT.getSeed() ^ 0xffffb650), (short) (SeedProviderT.getSeed() ^ 0xffff80cb)))) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(openAction, uri);
                    host.startActivity(intent);
                    return true;
                }

                short schemeKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff89e2);
                short schemeStep = (short) (RandomGenerator.getSeedInt() ^ 0xffffd924);
                int[] schemeCodes = new int["".length()];
                CodePointReader schemeReader = new CodePointReader("");
                int schemeLength = 0;
                while (schemeReader.hasNext()) {
                    int codePoint = schemeReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Here the shift grows by schemeStep per position and is then XORed with a
                    // ShortTable entry that cycles by position modulo the table length. For
                    // example, step 3, key 10 and position 2 give 16 XOR values[2].
                    int shift = schemeLength * schemeStep + schemeKey;
                    schemeCodes[schemeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift ^ ShortTable.values[schemeLength % ShortTable.values.length]));
                    schemeLength++;
                }

                // A match launches an Intent whose action is decoded below, with the URL as its
                // data, and consumes the URL.
                if (url.startsWith(new String(schemeCodes, 0, schemeLength))) {
                    short actionKey = (short) (KeyTable.getIntValue() ^ 0x637c);
                    short actionStep = (short) (KeyTable.getIntValue() ^ 0x1988);
                    int[] actionCodes = new int["".length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionLength = 0;
                    while (actionReader.hasNext()) {
                        int codePoint = actionReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Unlike the scheme loop, this shift is added to the index rather than
                        // subtracted, and it combines the key twice with the position times
                        // actionStep before XORing with the table entry.
                        int shift = ShortTable.values[actionLength % ShortTable.values.length] ^ (actionKey + actionKey + actionLength * actionStep);
                        actionCodes[actionLength] = mapper.fromIndex(shift + mapper.toIndex(codePoint));
                        actionLength++;
                    }
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(new String(actionCodes, 0, actionLength), uri);
                    host.startActivity(intent);
                    return true;
                }

                // Bridge handling applies only to URLs that StringUtils2 does not class as web
                // URLs. Three prefixes are tried in turn, and each later prefix is decoded only
                // when the earlier ones missed.
                if (!StringUtils2.isWebUrl(url)) {
                    boolean isBridgeUrl = url.startsWith(ByteUtils2.decodeHex("", (short) (MersenneRandom.nextInt() ^ 0xffffeb6b)));
                    if (!isBridgeUrl) {
                        isBridgeUrl = url.startsWith(ReflectionHelper.decodeString("", (short) (KeyTable.getIntValue() ^ 0x4e7), (short) (KeyTable.getIntValue() ^ 0x3b2d)));
                    }
                    if (!isBridgeUrl) {
                        short bridgeKey = (short) (SeedGenerator.getCachedInt() ^ 0x768b);
                        int[] bridgeCodes = new int["".length()];
                        CodePointReader bridgeReader = new CodePointReader("");
                        int bridgeLength = 0;
                        while (bridgeReader.hasNext()) {
                            int codePoint = bridgeReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int shift = bridgeKey + bridgeLength;
                            bridgeCodes[bridgeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift ^ ShortTable.values[bridgeLength % ShortTable.values.length]));
                            bridgeLength++;
                        }
                        isBridgeUrl = url.startsWith(new String(bridgeCodes, 0, bridgeLength));
                    }

                    if (isBridgeUrl) {
                        // With no attached activity, a bridge URL is consumed without any action,
                        // because every launch below needs the activity.
                        if (host.getActivity() == null)
                            return true;

                        // The bridge URL gives both an inner target URL and a bridge type; the
                        // PAYMENT type sets isPayment for the login call at 239.
                        String formattedUrl = BridgeUrlParser.extractBridgeUrl(url);
                        ActivityStateChecker.BridgeType bridgeType = BridgeUrlParser.getBridgeType(url);

                        boolean isPayment = false;
                        if (bridgeType == ActivityStateChecker.BridgeType.PAYMENT) {
                            isPayment = true;
                        }

                        // An inner URL that StringUtils2 judges empty is swallowed so that nothing
                        // is opened for it.
                        if (StringUtils2.isEmptyUrl(formattedUrl)) {
                            return true;
                        }

                        short webKey = (short) (MersenneRandom.nextInt() ^ 0xffff9355);
                        short webOffset = (short) (MersenneRandom.nextInt() ^ 0xffffc481);
                        int[] webCodes = new int["".length()];
                        CodePointReader webReader = new CodePointReader("");
                        int webLength = 0;
                        while (webReader.hasNext()) {
                            int codePoint = webReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            webCodes[webLength] = mapper.fromIndex(webKey + webLength + mapper.toIndex(codePoint) - webOffset);
                            webLength++;
                        }

                        // Inner URLs with the decoded prefix go first to UrlHandler; only when it
                        // declines are they opened in a new WebView screen.
                        if (formattedUrl.startsWith(new String(webCodes, 0, webLength))) {
                            if (!UrlHandler.handleUrlOrFallback(host.getActivity(), host.webView, formattedUrl, null, true)) {
                                ActivityLauncher7.openWebView(host.getActivity(), formattedUrl, true);
                            }
                            return true;
                        }

                        // Type NONE opens the inner URL directly. Any other type goes through an
                        // asynchronous login, whose alert handler holds this client.
                        if (bridgeType == ActivityStateChecker.BridgeType.NONE) {
                            ActivityLauncher7.openWebView(host.getActivity(), formattedUrl, true);
                        } else {
                            LoginBridge.startLoginAsync(formattedUrl, isPayment, true, new AlertMessageHandler(this));
                        }
                        return true;
                    }
                }

                // URLs with this prefix are consumed with no action at all, which blocks both the
                // WebView load and every later branch.
                short ignoredKey = (short) (RegisterBank.computeIntHash() ^ 0x1152);
                int[] ignoredCodes = new int["".length()];
                CodePointReader ignoredReader = new CodePointReader("");
                int ignoredLength = 0;
                while (ignoredReader.hasNext()) {
                    int codePoint = ignoredReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    ignoredCodes[ignoredLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (ignoredKey + ignoredLength));
                    ignoredLength++;
                }

                if (url.startsWith(new String(ignoredCodes, 0, ignoredLength))) {
                    return true;
                }

                // This branch reads one query parameter and compares it with a decoded expected
                // value. The branch always ends at 383 by consuming the URL.
                if (url.startsWith(PayloadParser.transformString("", (short) (SecureSeed.randomInt() ^ 0x59cb)))) {
                    final Uri uri = Uri.parse(url);

                    short receiverKey = (short) (PcgRandom.seedInt() ^ 0xffffaae9);
                    int[] receiverCodes = new int["".length()];
                    CodePointReader receiverReader = new CodePointReader("");
                    int receiverLength = 0;
                    while (receiverReader.hasNext()) {
                        int codePoint = receiverReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        receiverCodes[receiverLength] = mapper.fromIndex(receiverKey + receiverKey + receiverLength + mapper.toIndex(codePoint));
                        receiverLength++;
                    }
                    final String receiver = uri.getQueryParameter(new String(receiverCodes, 0, receiverLength));

                    short expectedKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffef7e);
                    short expectedStep = (short) (RandomGenerator.getSeedInt() ^ 0xffff931f);
                    int[] expectedCodes = new int["".length()];
                    CodePointReader expectedReader = new CodePointReader("");
                    int expectedLength = 0;
                    while (expectedReader.hasNext()) {
                        int codePoint = expectedReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        expectedCodes[expectedLength] = mapper.fromIndex(mapper.toIndex(codePoint) - ((expectedLength * expectedStep) ^ expectedKey));
                        expectedLength++;
                    }
                    // Calling equals on the decoded string means a missing parameter (null
                    // receiver) counts as invalid rather than throwing.
                    final boolean isValidReceiver = new String(expectedCodes, 0, expectedLength).equals(receiver);

                    short prefixKey = (short) (RegisterBank.computeIntHash() ^ 0x4a1);
                    short prefixOffset = (short) (RegisterBank.computeIntHash() ^ 0x5dc0);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixKey + prefixLength) - prefixOffset);
                        prefixLength++;
                    }
                    // This prefix opens every log message built in both the valid and invalid
                    // cases below.
                    final String messagePrefix = new String(prefixCodes, 0, prefixLength);

                    // For an invalid receiver, two further query parameters decide the reaction.
                    // With both empty, an event is logged and an icon toast is shown; otherwise
                    // the event is logged with the callback URL and a dialog shows both values.
                    if (!isValidReceiver) {
                        final String callbackUrl = uri.getQueryParameter(ByteUtils4.decodeTextAlt("", (short) (PcgRandom.seedInt() ^ 0xffff9d89)));
                        final String callbackData = uri.getQueryParameter(PayloadCodec.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x1b4e)));
                        boolean empty = TextUtils.isEmpty(callbackUrl);
                        String eventTag = ApkCertLoader.decodeString("", (short) (KeyTable.getIntValue() ^ 0x684f));

                        if (empty && TextUtils.isEmpty(callbackData)) {
                            short suffixKey = (short) (SecureSeed.randomInt() ^ 0x46db);
                            int[] suffixCodes = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixLength + mapper.toIndex(codePoint));
                                suffixLength++;
                            }
                            PaymentDialogs.logEvent(eventTag, messagePrefix + url + new String(suffixCodes, 0, suffixLength));

                            Activity activity = host.getActivity();
                            int exclamationIcon = ResourceIds6.drawable.exclamation_icon;
                            CustomToast.makeWithIconAndText(activity, exclamationIcon, CertificateUtil.decodeStringA("", (short) (SeedProviderT.getSeed() ^ 0xffffb18e)), Toast.LENGTH_SHORT).show();
                        } else {
                            short suffixKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffd0c9);
                            short suffixOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffff80d6);
                            int[] suffixCodes = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixKey + suffixLength) + suffixOffset);
                                suffixLength++;
                            }
                            PaymentDialogs.logEvent(eventTag, messagePrefix + url + new String(suffixCodes, 0, suffixLength) + callbackUrl);
                            PaycoAlertDialog.showWithMessage(host.getActivity(), callbackUrl, callbackData);
                        }
                    } else {
                        // For a valid receiver, the code logs a warning under a decoded tag, shows
                        // a toast and sends a decoded broadcast action through the activity.
                        short suffixKey = (short) (RegisterBank.computeIntHash() ^ 0x2170);
                        short suffixStep = (short) (RegisterBank.computeIntHash() ^ 0x438c);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            suffixCodes[suffixLength] = mapper.fromIndex(((suffixLength * suffixStep) ^ suffixKey) + mapper.toIndex(codePoint));
                            suffixLength++;
                        }
                        String message = messagePrefix + url + new String(suffixCodes, 0, suffixLength);

                        short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x552a);
                        short tagStep = (short) (RegisterBank.computeIntHash() ^ 0x10df);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int shift = tagLength * tagStep + tagKey;
                            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift ^ ShortTable.values[tagLength % ShortTable.values.length]));
                            tagLength++;
                        }
                        PaymentDialogs.logWarning(new String(tagCodes, 0, tagLength), message);

                        Activity activity = host.getActivity();
                        short toastKey = (short) (SeedProviderT.getSeed() ^ 0xffffcd8c);
                        short toastStep = (short) (SeedProviderT.getSeed() ^ 0xfffffdc8);
                        int[] toastCodes = new int["".length()];
                        CodePointReader toastReader = new CodePointReader("");
                        int toastLength = 0;
                        while (toastReader.hasNext()) {
                            int codePoint = toastReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int shift = (toastKey + toastKey + toastLength * toastStep) ^ ShortTable.values[toastLength % ShortTable.values.length];
                            toastCodes[toastLength] = mapper.fromIndex(shift + mapper.toIndex(codePoint));
                            toastLength++;
                        }
                        CustomToast.makeWithDuration(activity, new String(toastCodes, 0, toastLength), Toast.LENGTH_SHORT).show();
                        BroadcastHelper.sendAction(host.getActivity(), ByteUtils2.decodeHex("", (short) (SecureSeed.randomInt() ^ 0x217f)));
                    }

                    return true;
                }

                // UrlHandler sees only URLs that no earlier branch consumed.
                if (UrlHandler.handleUrl(host.getActivity(), view, url))
                    return true;

                // The prefix test runs on a lowercased copy, so the URL's own letter case does not
                // affect the match. URLs that do match this prefix skip intent resolution and
                // return false.
                String lowerUrl = url.toLowerCase();
                if (!lowerUrl.startsWith(ReflectionHelper.decodeString("", (short) (SeedProviderT.getSeed() ^ 0xfffff386), (short) (SeedProviderT.getSeed() ^ 0xfffff840)))) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);

                        short resolveKey = (short) (SeedGenerator.getCachedInt() ^ 0x4e21);
                        int[] resolveCodes = new int["".length()];
                        CodePointReader resolveReader = new CodePointReader("");
                        int resolveLength = 0;
                        while (resolveReader.hasNext()) {
                            int codePoint = resolveReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            resolveCodes[resolveLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (ShortTable.values[resolveLength % ShortTable.values.length] ^ (resolveKey + resolveLength)));
                            resolveLength++;
                        }

                        // resolveActivity runs once to log the resolved component and again for
                        // the check, so both calls query the same PackageManager.
                        ErrorLogger.warnf(logTag, new String(resolveCodes, 0, resolveLength), intent.resolveActivity(host.getActivity().getPackageManager()));
                        // The intent starts only when some activity resolves it; otherwise the
                        // method returns false and the WebView tries the URL itself.
                        if (intent.resolveActivity(host.getActivity().getPackageManager()) != null) {
                            host.startActivity(intent);
                            return true;
                        }
                        return false;
                    } catch (Exception ex) {
                        // A parse or launch failure is logged with its message and falls through
                        // to the false at 418.
                        ErrorLogger.printTrace(logTag, ex.getMessage());
                    }
                }
                return false;
            }

            // This is the default for URLs matching the external prefix or a custom scheme: the
            // shared action with the URL as data, started in a new task.
            Intent intent = new Intent(openAction);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                host.startActivity(intent);
            } catch (Throwable avoidCrashInBridge) {
                avoidCrashInBridge.printStackTrace();
                try {
                    intent.setData(Uri.parse(url));
                    host.startActivity(intent);
                } catch (Exception ex) {
                    ErrorLogger.logError(logTag, ex.getMessage(), ex);
                }
            }

            return true;
        }

        // Reached only for a null URL, which lets the WebView handle it.
        return false;
    }
    
    /**
     * After each page load, the back and forward buttons follow the WebView's history, but only
     * when the host shows its navigation bar. The page title goes to the activity when it
     * implements TitleCallback.
     */
    @Override
    public void onPageFinished( WebView webView,  String s) {
        super.onPageFinished(webView, s);

        if (host.showNavigationBar) {
            host.backwardButton.setEnabled(webView.canGoBack());
            host.forwardButton.setEnabled(webView.canGoForward());
        }
        Activity activity = host.getActivity();
        if (activity != null && activity instanceof TitleCallback) {
            ((TitleCallback) activity).onTitleReceived(webView.getTitle());
        }
    }

    /**
     * The legacy error callback passes the error code (i), the description (s) and the failing URL
     * (s2). The decoded separators join them in the order prefix, URL, description and code.
     */
    @Override
    public void onReceivedError( WebView webView, int i,  String s,  String s2) {
        String messagePrefix = CertificateUtil.decodeStringA("", (short) (PcgRandom.seedInt() ^ 0xffffa6b8));

        short descriptionKey = (short) (MersenneRandom.nextInt() ^ 0xfffff311);
        short descriptionOffset = (short) (MersenneRandom.nextInt() ^ 0xffffb5c0);
        int[] descriptionCodes = new int["".length()];
        CodePointReader descriptionReader = new CodePointReader("");
        int descriptionLength = 0;
        while (descriptionReader.hasNext()) {
            int codePoint = descriptionReader.next();
            // Each description separator code point is fromIndex(toIndex(cp) - (key + position) +
            // offset). For example, key 2, offset 6 and position 3 move index 10 to 11.
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            descriptionCodes[descriptionLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (descriptionKey + descriptionLength) + descriptionOffset);
            descriptionLength++;
        }

        short codeKey = (short) (KeyTable.getIntValue() ^ 0xee3);
        short codeStep = (short) (KeyTable.getIntValue() ^ 0x56f5);
        int[] codeCodes = new int["".length()];
        CodePointReader codeReader = new CodePointReader("");
        int codeLength = 0;
        while (codeReader.hasNext()) {
            int codePoint = codeReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // The shift is (position * codeStep) XOR codeKey and is added to the index. For
            // example, step 4, key 1 and position 2 give 8 XOR 1 = 9.
            codeCodes[codeLength] = mapper.fromIndex(((codeLength * codeStep) ^ codeKey) + mapper.toIndex(codePoint));
            codeLength++;
        }

        // The Exception is never thrown; it only carries the combined message and stack for the
        // error report at 500.
        Exception exception = new Exception(messagePrefix + s2 + new String(descriptionCodes, 0, descriptionLength) + s + new String(codeCodes, 0, codeLength) + i);

        short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0x3f82);
        short tagStep = (short) (SeedGenerator.getCachedInt() ^ 0x5eac);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int shift = tagLength * tagStep + tagKey;
            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (ShortTable.values[tagLength % ShortTable.values.length] ^ shift));
            tagLength++;
        }
        // This tag is reused for the final warning at 519, so both log lines share it.
        String tag = new String(tagCodes, 0, tagLength);

        Log2.e.printSend(tag, CertificateUtil.decodeStringB("", (short) (SeedGenerator.getCachedInt() ^ 0x7db5), (short) (SeedGenerator.getCachedInt() ^ 0x6da1)), exception);
        // History is cleared before the WebView is hidden, so going back cannot return to the
        // failed page. The empty view then shows the error style in its place.
        host.webView.clearHistory();
        host.webView.setVisibility(View.GONE);

        host.emptyView.setVisibility(View.VISIBLE);
        host.emptyView.setStyleOrDefault(EmptyView.error404Style);

        // The retry listener is given the failing URL, not the description.
        host.emptyView.setRetryButtonOnClickListener(new WebUrlClickListener(this, s2));

        short formatKey = (short) (KeyTable.getIntValue() ^ 0x112e);
        int[] formatCodes = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            formatCodes[formatLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (formatKey ^ formatLength));
            formatLength++;
        }
        // The description alone is logged again with a decoded format under the same tag.
        ErrorLogger.warnf(tag, new String(formatCodes, 0, formatLength), s);
    }

    /**
     * The superclass call keeps the default WebViewClient behavior, which cancels the load. The
     * code then reports the error URL, wrapped in decoded text, as a handled
     * WebViewSslErrorException.
     */
    @Override
    public void onReceivedSslError( WebView webView, SslErrorHandler sslErrorHandler,  SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);

        String msg = ReflectionHelper.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffd38f), (short) (PcgRandom.seedInt() ^ 0xffff9bf7)) + sslError.getUrl() + PayloadParser.transformStringWithTable("", (short) (SeedProviderT.getSeed() ^ 0xffff99ac));
        ErrorLogger.logHandledException(new WebViewSslErrorException(msg));
    }
}
