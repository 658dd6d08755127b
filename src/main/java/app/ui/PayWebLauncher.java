/*
 * Static helpers for in-app payment. They build a pay URL by placing member values between decoded
 * tokens, start fingerprint authentication for online payment, and show a loading dialog before
 * requesting the member profile with a PaymentTask. They also parse a pay link's query parameters
 * and then either start that request for a WebView or load a built URL in it. Every public method
 * passes a fixed code and its arguments to dispatch, which reduces the code by a
 * RuntimeSeed-derived modulus to pick the branch. Each decoded string depends on seed values read
 * at run time.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.milevo.payapp.menu.fido.FingerprintUsageType;

public class PayWebLauncher {
    /**
     * Assigned once in the static initializer and fixed for the life of the class.
     */
    public static final String DECODED_TEXT;

    // Decodes the obfuscated string constant at class load.
    static {
        int buildSeed = BuildSeed.value();
        // The mask is a constant expression. XOR with the build seed gives mixed, and (r | m) &
        // (~r | ~m) XORs that with the runtime seed to give the key.
        int mask = ~-1697916900 & 0x7a19d47e | ~2048513150 & 0x9acbd81c;
        int mixed = ~mask & buildSeed | ~buildSeed & mask;
        int runtimeSeed = RuntimeSeed.value();
        short key = (short) ((runtimeSeed | mixed) & (~runtimeSeed | ~mixed));
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            // (key & key) + (key | key) + key is three times the key, so 5 gives 15. The loops
            // below add the index and then the code value by XOR-and-carry addition.
            int shift = (key & key) + (key | key) + key;
            int carry = length;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            codes[length] = codec.fromCode(shift);
            // Adds 1 to length in the same carry style, so length counts the decoded code points
            // and bounds the String built after the loop.
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        DECODED_TEXT = new String(codes, 0, length);
    }

    /**
     * Takes the same six values as buildPayUrl and passes them to dispatch under a different code.
     */
    public static String buildWebUrl(String memberSerialNo, String key, String lckValue, String langCd, String deviceNo, String memberNo) {
        return (String) dispatch(521592, memberSerialNo, key, lckValue, langCd, deviceNo, memberNo);
    }

    public static void showFingerprintPrompt(Activity activity) {
        dispatch(545853, activity);
    }

    /**
     * Arguments are stored in dispatch's args array in this order, and the branch reads them back
     * by index.
     */
    public static void launchPaymentFlow(Activity activity, String number, String sk, String randomKey, ResponseCallback4 callback) {
        dispatch(376035, activity, number, sk, randomKey, callback);
    }

    // Runs the implementation selected by the call code.
    public static Object dispatch(int code, Object... args) {
        Object result = null;
        // The branch number is the call code modulo a divisor formed from a constant XOR
        // RuntimeSeed.value(). A remainder that matches no case returns null.
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 2:
                // Delegates to buildPayUrl with the same six strings in the same order.
                result = buildPayUrl((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5]);
                break;
            case 3:
                {
                    Activity activity = (Activity) args[0];
                    // Starts fingerprint authentication with usage type ONLINE_PAYMENT_APP_AUTH,
                    // using a fresh helper and a fresh listener. Branch 8 does exactly the same.
                    new FingerprintAuthHelper2().startAuth(activity, FingerprintUsageType.ONLINE_PAYMENT_APP_AUTH, new FingerprintAuthListener());
                    break;
                }
            case 5:
                {
                    Activity activity = (Activity) args[0];
                    String number = (String) args[1];
                    String sk = (String) args[2];
                    String randomKey = (String) args[3];
                    ResponseCallback4 callback = (ResponseCallback4) args[4];
                    // The loading dialog is shown before the profile request. PaymentTask receives
                    // number, randomKey, activity, sk and callback, an order that differs from
                    // this method's parameter order.
                    ProgressDialogs.showLoading(activity, false);
                    PaycoRequests.requestMemberProfile(activity, new PaymentTask(number, randomKey, activity, sk, callback));
                    break;
                }
            case 6:
                {
                    Activity activity = (Activity) args[0];
                    WebView view = (WebView) args[1];
                    String url = (String) args[2];
                    String defaultType = (String) args[3];
                    // Becomes true only once the member-profile request has been started. Every
                    // exception path and the URL-loading fallback leave it false.
                    boolean handled = false;
                    // break done skips error handling entirely. Breaking parseFailed or
                    // queryFailed first records the exception, and both lead to the logging and
                    // fallback-link code after the inner blocks.
                    done: {
                        Exception error;
                        parseFailed: {
                            Uri uri;
                            try {
                                uri = Uri.parse(url);
                            } catch (Exception e) {
                                error = e;
                                break parseFailed;
                            }
                            // Decode the name of the first query parameter.
                            int sessionSeed = SessionSeed.value();
                            // The key is the session seed XOR a constant, and the shift below is
                            // another session-seed XOR.
                            short appIdKey = (short) (~18897 & sessionSeed | ~sessionSeed & 0x49d1);
                            short appIdShift = (short) (SessionSeed.value() ^ 0xf3e);
                            int[] appIdCodes = new int["".length()];
                            CodePointIterator appIdChars = new CodePointIterator("");
                            int appIdLength = 0;
                            while (appIdChars.hasNext()) {
                                int codePoint = appIdChars.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point first loses key plus index, written as (k & i) +
                                // (k | i), and then gains appIdShift through the XOR-carry loop.
                                int value = codec.toCode(codePoint) - ((appIdKey & appIdLength) + (appIdKey | appIdLength));
                                int carry = appIdShift;
                                while (carry != 0) {
                                    int sum = value ^ carry;
                                    carry = (value & carry) << 1;
                                    value = sum;
                                }
                                appIdCodes[appIdLength] = codec.fromCode(value);
                                // (n & 1) + (n | 1) equals n + 1, so 4 gives 0 + 5 = 5.
                                appIdLength = (appIdLength & 1) + (appIdLength | 1);
                            }
                            String appIdName = new String(appIdCodes, 0, appIdLength);
                            queryFailed: {
                                String appId;
                                try {
                                    // A URI that is not hierarchical makes getQueryParameter
                                    // throw, and that exception is routed to the error log and
                                    // fallback link.
                                    appId = uri.getQueryParameter(appIdName);
                                } catch (Exception e) {
                                    error = e;
                                    break queryFailed;
                                }
                                short trIdKey = (short) (SessionSeed.value() ^ 0x568f);
                                int trIdSeed = SessionSeed.value();
                                // The name of the trId parameter is decoded from two session-seed
                                // keys.
                                String trIdName = TextDecoder.decode("", trIdKey,
                                        (short) (~1747 & trIdSeed | ~trIdSeed & 0x6d3));
                                String trId;
                                try {
                                    trId = uri.getQueryParameter(trIdName);
                                } catch (Exception e) {
                                    error = e;
                                    break queryFailed;
                                }
                                // Decode the name of the third query parameter.
                                short siteCodeBase = (short) (DeviceSeed.value() ^ 0x5c61);
                                int deviceSeed = DeviceSeed.value();
                                short siteCodeStep = (short) (~7152 & deviceSeed | ~deviceSeed & 0x1bf0);
                                int[] siteCodeCodes = new int["".length()];
                                CodePointIterator siteCodeChars = new CodePointIterator("");
                                int siteCodeLength = 0;
                                while (siteCodeChars.hasNext()) {
                                    int codePoint = siteCodeChars.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toCode(codePoint);
                                    // Each code point loses a table key, chosen by index modulo
                                    // the table length, XOR (index * step + base). For example,
                                    // index 2 with step 3 and base 10 uses the mask 16.
                                    short tableKey = CipherTable.KEYS[siteCodeLength % CipherTable.KEYS.length];
                                    int mask = siteCodeLength * siteCodeStep + siteCodeBase;
                                    siteCodeCodes[siteCodeLength] = codec.fromCode(value - (~mask & tableKey | ~tableKey & mask));
                                    siteCodeLength = (siteCodeLength & 1) + (siteCodeLength | 1);
                                }
                                String siteCodeName = new String(siteCodeCodes, 0, siteCodeLength);
                                String siteCode;
                                try {
                                    siteCode = uri.getQueryParameter(siteCodeName);
                                } catch (Exception e) {
                                    error = e;
                                    break queryFailed;
                                }
                                int typeSeed = ProcessSeed.value();
                                int typeMask = ProcessSeed.value();
                                String typeName = TextUnscrambler.unscramble("",
                                        (short) (~30464 & typeSeed | ~typeSeed & 0x7700),
                                        (short) ((typeMask | 0x436) & (~typeMask | ~1078)));
                                try {
                                    String type = uri.getQueryParameter(typeName);
                                    // A non-empty type parameter replaces the caller's
                                    // defaultType. TextUtils.isEmpty treats null and an empty
                                    // string alike.
                                    if (!TextUtils.isEmpty(type)) {
                                        defaultType = type;
                                    }
                                    // The profile request is started, and true returned, only when
                                    // the activity passes isAvailable. Otherwise control goes on
                                    // to load a built pay URL.
                                    if (ActivityStateChecker.isAvailable(activity)) {
                                        // The loader gets view, siteCode, appId and trId.
                                        // PaymentTask then gets defaultType, trId, activity, appId
                                        // and the loader, in that order.
                                        WebViewLoader callback = new WebViewLoader(view, siteCode, appId, trId);
                                        ProgressDialogs.showLoading(activity, false);
                                        PaycoRequests.requestMemberProfile(activity, new PaymentTask(defaultType, trId, activity, appId, callback));
                                        handled = true;
                                        break done;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break queryFailed;
                                }
                                // Decode the key passed to the pay URL builder.
                                short urlKeyMask = (short) (BuildSeed.value() ^ 0xffffff09);
                                int[] urlKeyCodes = new int["".length()];
                                CodePointIterator urlKeyChars = new CodePointIterator("");
                                int urlKeyLength = 0;
                                while (urlKeyChars.hasNext()) {
                                    int codePoint = urlKeyChars.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Each code point loses (mask XOR index).
                                    urlKeyCodes[urlKeyLength] = codec.fromCode(codec.toCode(codePoint) - (urlKeyMask ^ urlKeyLength));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = urlKeyLength ^ increment;
                                        increment = (urlKeyLength & increment) << 1;
                                        urlKeyLength = sum;
                                    }
                                }
                                String urlKey = new String(urlKeyCodes, 0, urlKeyLength);
                                try {
                                    // Loads buildPayUrl with siteCode, the decoded key, appId, an
                                    // empty string, trId and an empty string. If this succeeds,
                                    // error logging is skipped.
                                    view.loadUrl(buildPayUrl(siteCode, urlKey, appId, "", trId, ""));
                                    break done;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                        // Reached only after a caught exception. It logs the exception's message
                        // under a decoded tag and loads a decoded fallback link in the same
                        // WebView.
                        int processSeed = ProcessSeed.value();
                        ErrorLogger.error(TagDecoder.decode("",
                                (short) ((processSeed | 0x6a62) & (~processSeed | ~27234)), (short) (ProcessSeed.value() ^ 0x2420)), error.getMessage());
                        view.loadUrl(LinkDecoder.decode("",
                                (short) (DeviceSeed.value() ^ 0x7a8)));
                    }
                    // Boxed and read back by tryOpenPayLink as its Boolean result.
                    result = handled;
                    break;
                }
            case 7:
                {
                    String memberSerialNo = (String) args[0];
                    String key = (String) args[1];
                    String lckValue = (String) args[2];
                    String langCd = (String) args[3];
                    String deviceNo = (String) args[4];
                    String memberNo = (String) args[5];
                    int buildSeed = BuildSeed.value();
                    // The URL is a decoded start, then memberSerialNo and a decoded separator,
                    // then key, lckValue, langCd and deviceNo each wrapped in the decoded prefix
                    // and suffix, then memberNo after the prefix, then a decoded tail.
                    String urlStart = TextDecoder.decodeAlt("", (short) ((buildSeed | 0xffffc14b) & (~buildSeed | ~-16053)),
                            (short) (BuildSeed.value() ^ 0xffff8f68));
                    // head and body are the same StringBuilder, because append returns its
                    // receiver.
                    StringBuilder head = new StringBuilder(urlStart).append(memberSerialNo);
                    int runtimeSeed = RuntimeSeed.value();
                    StringBuilder body = head.append(TextDecoder.decode("", (short) ((runtimeSeed | 0xffff8305) & (~runtimeSeed | ~-31995))));
                    // Decode the token placed before each value.
                    int processSeed = ProcessSeed.value();
                    short prefixKey = (short) ((processSeed | 0x6cb4) & (~processSeed | ~27828));
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixChars.hasNext()) {
                        int codePoint = prefixChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // shift starts at twice the key, and the loops add the key again and then
                        // the index. With key 4 at index 1 this gives 8, 12 and then 13, which is
                        // subtracted from the code point.
                        int shift = prefixKey + prefixKey;
                        int carry = prefixKey;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int offset = prefixLength;
                        while (offset != 0) {
                            int sum = shift ^ offset;
                            offset = (shift & offset) << 1;
                            shift = sum;
                        }
                        prefixCodes[prefixLength] = codec.fromCode(value - shift);
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String fieldPrefix = new String(prefixCodes, 0, prefixLength);
                    // The prefix is decoded once and reused before every value below.
                    StringBuilder keyPart = new StringBuilder(fieldPrefix).append(key);
                    // Decode the token placed after each value.
                    short suffixKey = (short) (RuntimeSeed.value() ^ 0xffffaae8);
                    int[] suffixCodes = new int["".length()];
                    CodePointIterator suffixChars = new CodePointIterator("");
                    int suffixLength = 0;
                    while (suffixChars.hasNext()) {
                        int codePoint = suffixChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // doubled ends as twice suffixKey. shifted then adds the index through (a
                        // & b) + (a | b), and the loop adds the code point value.
                        int doubled = suffixKey;
                        int carry = suffixKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int shifted = (doubled & suffixLength) + (doubled | suffixLength);
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        suffixCodes[suffixLength] = codec.fromCode(shifted);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = suffixLength ^ increment;
                            increment = (suffixLength & increment) << 1;
                            suffixLength = sum;
                        }
                    }
                    String fieldSuffix = new String(suffixCodes, 0, suffixLength);
                    StringBuilder assembled = body.append(keyPart.append(fieldSuffix).toString())
                            .append(new StringBuilder(fieldPrefix).append(lckValue).append(fieldSuffix).toString())
                            .append(new StringBuilder(fieldPrefix).append(langCd).append(fieldSuffix).toString())
                            .append(new StringBuilder(fieldPrefix).append(deviceNo).append(fieldSuffix).toString())
                            .append(new StringBuilder(fieldPrefix).append(memberNo).append(fieldPrefix).toString());
                    // Decode the closing part of the URL.
                    int deviceSeed = DeviceSeed.value();
                    short tailKey = (short) (~27250 & deviceSeed | ~deviceSeed & 0x6a72);
                    short tailStep = (short) (DeviceSeed.value() ^ 0x7fcb);
                    int[] tailCodes = new int["".length()];
                    CodePointIterator tailChars = new CodePointIterator("");
                    int tailLength = 0;
                    while (tailChars.hasNext()) {
                        int codePoint = tailChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point loses (index * step) XOR key. The multiplication binds
                        // before the XOR.
                        tailCodes[tailLength] = codec.fromCode(codec.toCode(codePoint) - (tailLength * tailStep ^ tailKey));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = tailLength ^ increment;
                            increment = (tailLength & increment) << 1;
                            tailLength = sum;
                        }
                    }
                    // The tail is appended last, and the finished string becomes the branch
                    // result.
                    result = assembled.append(new String(tailCodes, 0, tailLength)).toString();
                    break;
                }
            case 8:
                {
                    Activity activity = (Activity) args[0];
                    // Identical to branch 3.
                    new FingerprintAuthHelper2().startAuth(activity, FingerprintUsageType.ONLINE_PAYMENT_APP_AUTH, new FingerprintAuthListener());
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns true only if the member-profile request was started for the link.
     */
    public static boolean tryOpenPayLink(Activity activity, WebView webView, String url, String defaultType) {
        return (Boolean) dispatch(1006796, activity, webView, url, defaultType);
    }

    public static void showFingerprintAuthOnly(Activity activity) {
        dispatch(1055318, activity);
    }

    public static String buildPayUrl(String memberSerialNo, String key, String lckValue, String langCd, String deviceNo, String memberNo) {
        return (String) dispatch(388167, memberSerialNo, key, lckValue, langCd, deviceNo, memberNo);
    }
}
