/*
 * Builds the Intent that opens PaycoWebViewActivityV2 for a URL, and handles a payment callback's
 * result. For the result, it parses a JSON notice, checks its code, may rewrite its URL, and
 * passes the URL to LoginBridge.startLoginAsync. Every public method and the private openPage
 * forward to dispatchInternal (or buildWebViewIntent) with an integer selector and an argument
 * array. The selector's remainder against a runtime value from MersenneRandom picks the case, and
 * each case casts objArr slots in the order its caller packs them. Extra keys, log tags and
 * messages are computed at run time from seed providers such as KeyTable, SeedGenerator,
 * SeedProvider, RegisterBank and SecureSeed, and the static label is the only stored state.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.network.common.CommonCodeEnum;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2;

/**
 * Every PaymentCallback3 method here passes its arguments, in declared order, into one
 * selector-driven switch in dispatchInternal, so a case and its caller must agree on slot
 * positions and types.
 */
public class WebViewRedirectHandler implements PaymentCallback3 {
    /**
     * Assigned once, in the static initializer, when the class is loaded.
     */
    public static final String label;

    static {
        // In the mask, 619390134 is 0x24eb24b6 and 2089273851 is 0x7c87c9fb, so (a | b) & (~a |
        // ~b) reduces to a ^ b, a constant. Because & binds tighter than ^, seed is the
        // MersenneRandom value XORed with that constant.
        int seed = MersenneRandom.nextInt() ^ (0x24eb24b6 | 0x7c87c9fb) & (~619390134 | ~2089273851);
        // The short key is RegisterBank's hash XORed with seed and truncated to 16 bits. Only the
        // decoder's result is kept.
        label = StringDecoderR.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ seed));
    }

    /**
     * Packs the Context first and the String second, the same order as the case that casts
     * objArr[0] to Context and objArr[1] to String.
     */
    private void openPage(Context context, String str) {
        dispatchInternal(1128094, context, str);
    }

    /**
     * Casts whatever buildWebViewIntent returns, so a selector that lands on the default case
     * yields a null Intent rather than an exception.
     */
    public static Intent newWebViewIntent(WebViewRedirectHandler webViewRedirectHandler, Context context, String str) {
        return (Intent) buildWebViewIntent(776322, webViewRedirectHandler, context, str);
    }

    // Builds the web view intent; the selector picks the branch.
    public static Object buildWebViewIntent(int i, Object... objArr) {
        // The divisor comes from MersenneRandom at call time, so which case a given selector
        // reaches depends on that runtime value, not on the constant alone.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                WebViewRedirectHandler webViewRedirectHandler = (WebViewRedirectHandler) objArr[0];
                Context context = (Context) objArr[1];
                String str = (String) objArr[2];
                // Targets PaycoWebViewActivityV2 explicitly, so the Intent does not depend on
                // intent-filter resolution.
                Intent intent = new Intent(context, PaycoWebViewActivityV2.class);
                // 268435456 is 0x10000000, the value of Intent.FLAG_ACTIVITY_NEW_TASK. Android
                // requires this flag when an Activity is started from a Context that is not itself
                // an Activity.
                intent.addFlags(268435456);
                short gnbShift = (short) (KeyTable.getIntValue() ^ 0xffffc37e);
                // Sized to the source's char count. Each code point uses one slot, so surrogate
                // pairs leave spare room, and gnbLength records how many slots were filled.
                int[] gnbCodes = new int["".length()];
                CodePointIterator gnbIterator = new CodePointIterator("");
                int gnbLength = 0;
                while (gnbIterator.hasNext()) {
                    int codePoint = gnbIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measure = codec.measure(codePoint);
                    // Starts at 2 * gnbShift. The carry loop below is a bitwise add of gnbShift,
                    // which gives 3 * gnbShift. For gnbShift 5: offset 10 and carry 5 give sum 15
                    // and carry 0, so offset ends at 15.
                    int offset = gnbShift + gnbShift;
                    int carry = gnbShift;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each output code is the input's measure minus (3 * gnbShift + index),
                    // converted back through the same codec.
                    gnbCodes[gnbLength] = codec.transform(measure - (offset + gnbLength));
                    gnbLength++;
                }
                // new String(int[], 0, n) reads the first n entries as Unicode code points. The
                // result is the extra key that carries SubGnbType.WEBVIEW.
                intent.putExtra(new String(gnbCodes, 0, gnbLength), SubGnbType.WEBVIEW);
                int blankSeed = PcgRandom.seedInt();
                // -26630 is 0xffff97fa, so (s | k) & (~s | ~k) is blankSeed ^ k, truncated to a
                // short.
                short blankShift = (short) ((blankSeed | 0xffff97fa) & (~blankSeed | ~-26630));
                int[] blankCodes = new int["".length()];
                CodePointIterator blankIterator = new CodePointIterator("");
                int blankLength = 0;
                while (blankIterator.hasNext()) {
                    int codePoint = blankIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measure = codec.measure(codePoint);
                    int offset = blankShift + blankShift;
                    // (a & b) + (a | b) always equals a + b, so the stored value is transform(2 *
                    // blankShift + index + measure).
                    blankCodes[blankLength] = codec.transform((offset & blankLength) + (offset | blankLength) + measure);
                    // This carry loop adds 1 to blankLength. For blankLength 3: sum 2 and carry 2,
                    // then sum 0 and carry 4, then sum 4 and carry 0, so blankLength ends at 4.
                    int increment = 1;
                    while (increment != 0) {
                        int sum = blankLength ^ increment;
                        increment = (blankLength & increment) << 1;
                        blankLength = sum;
                    }
                }
                // The computed key is mapped to an empty string, not to null.
                intent.putExtra(new String(blankCodes, 0, blankLength), "");
                int firstOptionSeed = SeedGenerator.getCachedInt();
                // This Boolean extra and the one on the next statement both use helper decoders
                // keyed by pairs of shorts derived from fresh seed reads, and both are set to
                // false.
                intent.putExtra(PayloadCodec.decodeStringWithKey("",
                        (short) ((firstOptionSeed | 0x33a4) & (~firstOptionSeed | ~13220)), (short) (SeedGenerator.getCachedInt() ^ 0x2c9c)), false);
                short secondOptionShift = (short) (SeedProvider.value() ^ 0x4341);
                int secondOptionSeed = SeedProvider.value();
                intent.putExtra(StringDecoder2.decodeWithKeyB("", secondOptionShift, (short) ((secondOptionSeed | 0x5b7) & (~secondOptionSeed | ~1463))), false);
                int thirdOptionSeed = RegisterBank.computeIntHash();
                // 0x118c is 4492, so this is thirdOptionSeed ^ 0x118c, truncated to a short.
                short thirdOptionShift = (short) ((thirdOptionSeed | 0x118c) & (~thirdOptionSeed | ~4492));
                int[] thirdOptionCodes = new int["".length()];
                CodePointIterator thirdOptionIterator = new CodePointIterator("");
                int thirdOptionLength = 0;
                while (thirdOptionIterator.hasNext()) {
                    int codePoint = thirdOptionIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measure = codec.measure(codePoint);
                    // ~a & b | ~b & a is a ^ b, so mixed is index ^ thirdOptionShift.
                    int mixed = ~thirdOptionLength & thirdOptionShift | ~thirdOptionShift & thirdOptionLength;
                    thirdOptionCodes[thirdOptionLength] = codec.transform((mixed & measure) + (mixed | measure));
                    // (n & 1) + (n | 1) equals n + 1. For n 2: 0 + 3 gives 3. For n 3: 1 + 3 gives
                    // 4.
                    thirdOptionLength = (thirdOptionLength & 1) + (thirdOptionLength | 1);
                }
                intent.putExtra(new String(thirdOptionCodes, 0, thirdOptionLength), false);
                int urlSeed = KeyTable.getIntValue();
                short urlShift = (short) ((urlSeed | 0xffffd0f9) & (~urlSeed | ~-12039));
                int[] urlCodes = new int["".length()];
                CodePointIterator urlIterator = new CodePointIterator("");
                int urlLength = 0;
                while (urlIterator.hasNext()) {
                    int codePoint = urlIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measure = codec.measure(codePoint);
                    // Cycles through KeyTable.keys by index, so that array must be non-empty, or
                    // the modulo throws ArithmeticException.
                    short tableKey = KeyTable.keys[urlLength % KeyTable.keys.length];
                    int offset = urlShift;
                    int carry = urlShift;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int mixed = (offset & urlLength) + (offset | urlLength);
                    // offset is 2 * urlShift, and mixed is that plus the index. The stored code is
                    // transform((mixed ^ tableKey) + measure).
                    urlCodes[urlLength] = codec.transform((~mixed & tableKey | ~tableKey & mixed) + measure);
                    urlLength = (urlLength & 1) + (urlLength | 1);
                }
                // The caller's str argument is stored unchanged under the computed key.
                intent.putExtra(new String(urlCodes, 0, urlLength), str);
                // Sets a last Boolean extra to false. Extras with equal keys overwrite earlier
                // ones, so the keys computed above must differ for all of them to survive.
                intent.putExtra(PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa689)), false);
                return intent;
            }
            default:
                // Returns null for every unmatched selector. Callers that cast the result receive
                // null.
                return null;
        }
    }

    /**
     * Exposes the same switch publicly, with no argument checks. Callers must pack objArr exactly
     * as the chosen case reads it.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // Routes the interface calls; the selector picks the branch.
    private Object dispatchInternal(int i, Object... objArr) {
        Object obj = null;
        // The same runtime divisor is used as in buildWebViewIntent, so selector-to-case mapping
        // changes with MersenneRandom's value.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                int tagSeed = SecureSeed.randomInt();
                // 0x3ab1 is 15025, so this is tagSeed ^ 0x3ab1. The computed tag labels both error
                // logs in this case.
                short tagShift = (short) ((tagSeed | 0x3ab1) & (~tagSeed | ~15025));
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measure = codec.measure(codePoint);
                    // The carry loop adds tagLength to tagShift, so each code is
                    // transform(tagShift + index + measure).
                    int offset = tagShift;
                    int carry = tagLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    tagCodes[tagLength] = codec.transform(offset + measure);
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                String tag = new String(tagCodes, 0, tagLength);
                try {
                    // Gson returns null for null or empty input, and malformed JSON throws
                    // JsonSyntaxException. That exception is caught by the outer catch below,
                    // which logs it, so no login is started.
                    ClickTarget3 serviceNotice = new GsonBuilder().create().fromJson(str, ClickTarget3.class);
                    // break here leaves the whole switch, so this case returns null without
                    // logging.
                    if (serviceNotice == null) {
                        break;
                    }
                    int codeSeed = SeedProviderT.getValue();
                    short codeShift = (short) ((codeSeed | 0xffffdf52) & (~codeSeed | ~-8366));
                    int[] codeCodes = new int["".length()];
                    CodePointIterator codeIterator = new CodePointIterator("");
                    int codeLength = 0;
                    while (codeIterator.hasNext()) {
                        int codePoint = codeIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // 3 * codeShift, then plus the index on the next line and plus measure on
                        // the one after.
                        int offset = codeShift + codeShift + codeShift;
                        int shifted = (offset & codeLength) + (offset | codeLength);
                        codeCodes[codeLength] = codec.transform((shifted & measure) + (shifted | measure));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = codeLength ^ increment;
                            increment = (codeLength & increment) << 1;
                            codeLength = sum;
                        }
                    }
                    String expectedCode = new String(codeCodes, 0, codeLength);
                    // equals is called on the computed string, so a null code compares false.
                    // TextUtils.isEmpty treats null and "" alike, so a missing URL also ends the
                    // case silently.
                    if (!expectedCode.equals(serviceNotice.code) || TextUtils.isEmpty(serviceNotice.url)) {
                        break;
                    }
                    String url = serviceNotice.url;
                    try {
                        // Uri.parse does not validate. Uri.getQueryParameter throws
                        // UnsupportedOperationException for opaque (non-hierarchical) URIs, and
                        // the inner catch handles that.
                        Uri uri = Uri.parse(url);
                        int paramSeed = KeyTable.getIntValue();
                        int paramSeedNext = KeyTable.getIntValue();
                        String paramName = AppUtils2.decodeWithOffset("", (short) (~-12192 & paramSeed | ~paramSeed & ~0x2f9f),
                                (short) (~-29240 & paramSeedNext | ~paramSeedNext & ~0x7237));
                        // The URL is rewritten only when this query parameter is absent or empty.
                        // If it already has a value, url passes through unchanged.
                        if (TextUtils.isEmpty(uri.getQueryParameter(paramName))) {
                            int targetSeed = SeedGenerator.getCachedInt();
                            short targetShift = (short) ((targetSeed | 0x6297) & (~targetSeed | ~25239));
                            short targetStep = (short) (SeedGenerator.getCachedInt() ^ 0x2130);
                            int[] targetCodes = new int["".length()];
                            CodePointIterator targetIterator = new CodePointIterator("");
                            int targetLength = 0;
                            while (targetIterator.hasNext()) {
                                int codePoint = targetIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                // Each code is transform((index * targetStep ^ targetShift) +
                                // measure). * binds tighter than ^.
                                targetCodes[targetLength] = codec.transform((targetLength * targetStep ^ targetShift) + codec.measure(codePoint));
                                targetLength++;
                            }
                            String target = new String(targetCodes, 0, targetLength);
                            int replacementSeed = SeedGenerator.getCachedInt();
                            int replacementSeedNext = SeedGenerator.getCachedInt();
                            String replacement = AppUtils2.decodeWithKey("",
                                    (short) ((replacementSeed | 0xa7f) & (~replacementSeed | ~2687)),
                                    (short) ((replacementSeedNext | 0x7ebd) & (~replacementSeedNext | ~32445)));
                            // String.replace swaps every literal occurrence, not a regex match. If
                            // no occurrence exists, url is unchanged.
                            url = url.replace(target, replacement);
                        }
                    } catch (Exception e) {
                        // Failures while inspecting or rewriting the URL are only logged.
                        // Execution still reaches startLoginAsync with url as it stood when the
                        // exception occurred, so it may be the original URL.
                        Log2.Level errorLog = Log2.e;
                        short messageShift = (short) (SeedProvider.value() ^ 0x656c);
                        int messageSeed = SeedProvider.value();
                        short messageStep = (short) ((messageSeed | 0x975) & (~messageSeed | ~2421));
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // + binds tighter than ^, so this is (key ^ (2 * messageShift + index
                            // * messageStep)) + measure. Like the URL key, it relies on
                            // KeyTable.keys being non-empty.
                            messageCodes[messageLength] = codec.transform((KeyTable.keys[messageLength % KeyTable.keys.length] ^ messageShift + messageShift + messageLength * messageStep) + measure);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = messageLength ^ increment;
                                increment = (messageLength & increment) << 1;
                                messageLength = sum;
                            }
                        }
                        String parseMessage = new String(messageCodes, 0, messageLength);
                        errorLog.printSend(tag, parseMessage, e);
                    }
                    // Runs after both a successful rewrite and a logged rewrite failure, with
                    // context captured by ReflectiveIntentLauncher2 alongside this handler.
                    LoginBridge.startLoginAsync(url, false, false, new ReflectiveIntentLauncher2(this, context));
                } catch (Exception e) {
                    // Catches JSON failures and any exception from the steps above, including
                    // startLoginAsync. It logs under the same computed tag.
                    Log2.Level errorLog = Log2.e;
                    short failShift = (short) (MersenneRandom.nextInt() ^ 0xffffb0ef);
                    int[] failCodes = new int["".length()];
                    CodePointIterator failIterator = new CodePointIterator("");
                    int failLength = 0;
                    while (failIterator.hasNext()) {
                        int codePoint = failIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        // Each code is transform(measure - (index ^ failShift)).
                        failCodes[failLength] = codec.transform(codec.measure(codePoint) - (~failLength & failShift | ~failShift & failLength));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = failLength ^ increment;
                            increment = (failLength & increment) << 1;
                            failLength = sum;
                        }
                    }
                    errorLog.printSend(tag, new String(failCodes, 0, failLength), e);
                }
                // Every path through this case returns null.
                break;
            }
            case 3519:
                // getCode casts this result to Integer, so the enum's code value must be an
                // Integer when this case is reached.
                obj = CommonCodeEnum.CODE_MAINTENANCE_NOTI_9991.code;
                break;
            case 7122: {
                Context context = (Context) objArr[0];
                Object[] formatArgs = new Object[1];
                // Slot order matches handleResult: Context at 0, PaymentRequest7 at 1.
                PaymentRequest7 paymentRequest7 = (PaymentRequest7) objArr[1];
                Log2.Level infoLog = Log2.i;
                // The raw response body is the single argument for the computed format string, so
                // that string may reference at most one argument.
                formatArgs[0] = paymentRequest7.responseBody;
                short formatShift = (short) (SecureSeed.randomInt() ^ 0x1577);
                int formatSeed = SecureSeed.randomInt();
                // 19803 is 0x4d5b, so ~k & s | ~s & k is formatSeed ^ 0x4d5b.
                short formatStep = (short) (~19803 & formatSeed | ~formatSeed & 0x4d5b);
                int[] formatCodes = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // The offset is formatShift + index + measure, and the loop below adds
                    // formatStep bitwise.
                    int offset = (formatShift & formatLength) + (formatShift | formatLength) + codec.measure(codePoint);
                    int carry = formatStep;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    formatCodes[formatLength] = codec.transform(offset);
                    formatLength++;
                }
                String message = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                int infoTagSeed = RegisterBank.computeIntHash();
                short infoTagShift = (short) (~7329 & infoTagSeed | ~infoTagSeed & 0x1ca1);
                int[] infoTagCodes = new int["".length()];
                CodePointIterator infoTagIterator = new CodePointIterator("");
                int infoTagLength = 0;
                while (infoTagIterator.hasNext()) {
                    int codePoint = infoTagIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // Each code is transform(measure - (key ^ (infoTagShift + index))), again
                    // cycling KeyTable.keys.
                    infoTagCodes[infoTagLength] = codec.transform(codec.measure(codePoint) - (KeyTable.keys[infoTagLength % KeyTable.keys.length] ^ (infoTagShift & infoTagLength) + (infoTagShift | infoTagLength)));
                    infoTagLength++;
                }
                // Logs the formatted body at info level before any parsing, so the body is logged
                // even when the JSON later fails.
                infoLog.printSend(new String(infoTagCodes, 0, infoTagLength), message);
                String data = paymentRequest7.responseBody;
                int errorTagSeed = RegisterBank.computeIntHash();
                int errorTagSeedNext = RegisterBank.computeIntHash();
                // Computed before the try, so both catch blocks below can use the same tag.
                String errorTag = StringDecoder.decodeText("",
                        (short) ((errorTagSeed | 0x6a88) & (~errorTagSeed | ~27272)), (short) ((errorTagSeedNext | 0x6fe9) & (~errorTagSeedNext | ~28649)));
                try {
                    // Unlike the string case, a null notice or a failed check here does not leave
                    // the case early. Control falls through to the response handling after the
                    // try.
                    ClickTarget3 serviceNotice = new GsonBuilder().create().fromJson(data, ClickTarget3.class);
                    if (serviceNotice != null) {
                        int codeSeed = KeyTable.getIntValue();
                        // ~-9275 is 9274, which is 0x243a, so this is ~(codeSeed ^ 0x243a): the
                        // complement of the XOR, truncated to a short.
                        short codeShift = (short) (~-9275 & codeSeed | ~codeSeed & ~0x243a);
                        int[] codeCodes = new int["".length()];
                        CodePointIterator codeIterator = new CodePointIterator("");
                        int codeLength = 0;
                        while (codeIterator.hasNext()) {
                            int codePoint = codeIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            // Each code is transform(measure - (codeShift + index)). The index
                            // steps by 1 through the (n & 1) + (n | 1) form.
                            codeCodes[codeLength] = codec.transform(codec.measure(codePoint) - ((codeShift & codeLength) + (codeShift | codeLength)));
                            codeLength = (codeLength & 1) + (codeLength | 1);
                        }
                        String expectedCode = new String(codeCodes, 0, codeLength);
                        // Both conditions must hold to start the login. A null code or an empty
                        // URL skips straight to completing the response.
                        if (expectedCode.equals(serviceNotice.code) && !TextUtils.isEmpty(serviceNotice.url)) {
                            String url = serviceNotice.url;
                            try {
                                Uri uri = Uri.parse(url);
                                short paramShift = (short) (RegisterBank.computeIntHash() ^ 0x71a4);
                                int[] paramCodes = new int["".length()];
                                CodePointIterator paramIterator = new CodePointIterator("");
                                int paramLength = 0;
                                while (paramIterator.hasNext()) {
                                    int codePoint = paramIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measure = codec.measure(codePoint);
                                    // (a & a) + (a | a) is 2a, and the next line adds paramShift
                                    // again, giving 3 * paramShift. The carry loop then adds the
                                    // index.
                                    int doubled = (paramShift & paramShift) + (paramShift | paramShift);
                                    int offset = (doubled & paramShift) + (doubled | paramShift);
                                    int carry = paramLength;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    paramCodes[paramLength] = codec.transform(measure - offset);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = paramLength ^ increment;
                                        increment = (paramLength & increment) << 1;
                                        paramLength = sum;
                                    }
                                }
                                String paramName = new String(paramCodes, 0, paramLength);
                                // This is the same presence check as in the string case. A missing
                                // or empty parameter triggers the substring replacement.
                                if (TextUtils.isEmpty(uri.getQueryParameter(paramName))) {
                                    int targetSeed = MersenneRandom.nextInt();
                                    String target = TextCodec.decode("",
                                            (short) ((targetSeed | 0xffffd9f1) & (~targetSeed | ~-9743)));
                                    short replacementShift = (short) (SeedGenerator.getCachedInt() ^ 0x34a5);
                                    int replacementSeed = SeedGenerator.getCachedInt();
                                    short replacementStep = (short) ((replacementSeed | 0x39f4) & (~replacementSeed | ~14836));
                                    int[] replacementCodes = new int["".length()];
                                    CodePointIterator replacementIterator = new CodePointIterator("");
                                    int replacementLength = 0;
                                    while (replacementIterator.hasNext()) {
                                        int codePoint = replacementIterator.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        int measure = codec.measure(codePoint);
                                        int step = replacementLength * replacementStep;
                                        // (s | k) & (~s | ~k) is s ^ k, so each code is
                                        // transform(measure - ((index * replacementStep) ^
                                        // replacementShift)).
                                        replacementCodes[replacementLength] = codec.transform(measure - ((step | replacementShift) & (~step | ~replacementShift)));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int sum = replacementLength ^ increment;
                                            increment = (replacementLength & increment) << 1;
                                            replacementLength = sum;
                                        }
                                    }
                                    String replacement = new String(replacementCodes, 0, replacementLength);
                                    url = url.replace(target, replacement);
                                }
                            } catch (Exception e) {
                                Log2.Level errorLog = Log2.e;
                                int messageSeed = SecureSeed.randomInt();
                                String parseMessage = StringDecoder2.decodeWithKeyB("",
                                        (short) ((messageSeed | 0x4035) & (~messageSeed | ~16437)), (short) (SecureSeed.randomInt() ^ 0x5d9c));
                                errorLog.printSend(errorTag, parseMessage, e);
                            }
                            // Reached even if the URL inspection threw, as long as the code check
                            // passed.
                            LoginBridge.startLoginAsync(url, false, false, new ReflectiveIntentLauncher2(this, context));
                        }
                    }
                } catch (Exception e) {
                    // Logs parse or launch failures. It does not rethrow, so the response is still
                    // completed below.
                    Log2.e.printSend(errorTag,
                            MessageCodec.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0x1236)), e);
                }
                // Runs whatever happened above. responseData and handler must be non-null, or this
                // throws outside any catch.
                ApiResponse27 response = paymentRequest7.responseData;
                // The response is marked successful, and its body is set to the raw text even when
                // parsing failed.
                response.success = true;
                response.body = paymentRequest7.responseBody;
                // onEventEnd is called before onFail, and onFail runs only when a callback is set.
                paymentRequest7.handler.onEventEnd(response);
                if (paymentRequest7.callback != null) {
                    paymentRequest7.callback.onFail();
                }
                break;
            }
            case 8581: {
                int intValue = (Integer) objArr[0];
                String str = (String) objArr[1];
                PaymentRequest7 paymentRequest7 = (PaymentRequest7) objArr[2];
                // Returns a Boolean that is true only when getCode(), which re-enters
                // dispatchInternal, equals the given integer.
                obj = getCode() == intValue;
                break;
            }
            default:
                // The default case returns null directly instead of going through obj.
                return null;
        }
        return obj;
    }

    @Override
    public int getCode() {
        // Unboxes the result, so a selector that reaches a case leaving obj null throws
        // NullPointerException here.
        return (Integer) dispatchInternal(500849);
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 paymentRequest7) {
        // Slot order is Context and then PaymentRequest7. The result is ignored.
        dispatchInternal(637882, context, paymentRequest7);
    }

    @Override
    public boolean handleError(int i, String str, PaymentRequest7 paymentRequest7) {
        // Packs the int (boxed to Integer), the String and the request in the order the comparing
        // case reads them. A null result throws NullPointerException on unboxing.
        return (Boolean) dispatchInternal(69231, i, str, paymentRequest7);
    }
}
