/*
 * Routes URL strings from web views or app code either to in-app handling or to an external
 * activity. Five public entry points each pass a numeric id and their arguments into dispatch,
 * which picks a branch from the remainder of the id and casts the varargs back to the types that
 * branch expects. Prefixes, log tags and intent actions are rebuilt at runtime from seeded short
 * keys, and the three values built in the static block are shared as public constants. Several
 * branches re-enter dispatch through handleUrlOrFallback and open the order screen when it reports
 * false.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.milevo.payapp.error.NeloThrowableEnum;

public class UrlHandler {

    /**
     * Assigned exactly once in the static initializer, so they are readable by any code once the
     * class is initialized.
     */
    public static final String loopDecodedText;
    public static final String pairDecodedText;
    public static final String mixedDecodedText;

    // 암호화된 문자열 복원
    static {
        // The short cast keeps only the low 16 bits of the masked seed; the short is promoted back
        // to int in the arithmetic below.
        short key = (short) (StaticSeed.value() ^ (0x533d920f | 0xacc2592b) & (~1396544015 | ~-1396549333));
        // Sized by the source's char count, which is never smaller than its code point count, so
        // every decoded entry fits; index counts the filled slots passed to new String.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Each working value is raised by three times the key plus its position. For example,
            // key 5, index 2 and code 100 give fromCode(117).
            codes[index] = codec.fromCode(key + key + key + index + code);
            index++;
        }
        loopDecodedText = new String(codes, 0, index);

        int pairMask = KeySeed.value() ^ (~1355918094 & 0x2bb1235 | ~45814325 & 0x50d1ab0e);
        int mixBase = ~196763761 & 0x3788ce41 | ~931712577 & 0xbba6071;
        // The second key's mask is derived from mixBase, so both keys for pairDecodedText come
        // from separate seed reads combined with different masks.
        int secondMask = ~-1009966578 & mixBase | ~mixBase & 0xc3cd220e;
        int seed = DispatchSeed.value();
        int otherSeed = DispatchSeed.value();
        pairDecodedText = PairKeyDecoder.decode("", (short) (seed ^ pairMask), (short) (otherSeed ^ secondMask));

        int mixedMask = (~1114599164 & 0x24f6384 | ~38757252 & 0x426f6efc) ^ 0xbfdf8d12;
        int prefixSeed = PrefixSeed.value();
        int seedMask = 0x67fd217f ^ 0x872f26dc;
        int actionSeed = ActionSeed.value();
        mixedDecodedText = MixedKeyDecoder.decode("", (short) (actionSeed ^ mixedMask),
                (short) (ActionSeed.value() ^ (prefixSeed ^ seedMask)));
    }

    public static boolean handleWebUrl(Activity activity, WebView view, String uri, Bundle bundle) {
        // The cast unboxes dispatch's result, so a remainder that reaches the default branch and
        // returns null throws NullPointerException here.
        return (Boolean) dispatch(873366, activity, view, uri, bundle);
    }

    public static boolean handleUrlOrFallback(Activity activity, WebView view, String uri, Bundle bundle, boolean useFallback) {
        // useFallback is boxed into the varargs and read back as args[4] by the five-argument
        // branch.
        return (Boolean) dispatch(315384, activity, view, uri, bundle, useFallback);
    }

    /**
     * @param uri : url
     * @return : uri 가 접두어와 일치해 처리 대상이면 true
     */
    public static boolean handleUrl(Activity activity, WebView view, String uri) {
        return (Boolean) dispatch(1079573, activity, view, uri);
    }

    public static boolean handleAppScheme(Activity activity, String uri, Bundle bundle) {
        return (Boolean) dispatch(97047, activity, uri, bundle);
    }

    public static boolean handleUrlWithCode(Activity activity, String uri, int resultCode) {
        // resultCode is autoboxed to Integer and unboxed again by the branch that reads args[2] as
        // an Integer.
        return (Boolean) dispatch(145565, activity, uri, resultCode);
    }

    // id 의 나머지 값으로 실행할 동작을 고른다
    public static Object dispatch(int id, Object... args) {
        // The divisor is recomputed on every call. Only remainders 3 to 7 have branches; any other
        // remainder returns null. For the positive ids passed above, Java's remainder is never
        // negative.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 3: {
                // Expects activity, web view and uri, in that order.
                Activity activity = (Activity) args[0];
                WebView view = (WebView) args[1];
                String uri = (String) args[2];

                int seed = PrefixSeed.value();
                short offset = (short) (seed ^ 0xffff9b6d);
                int otherSeed = PrefixSeed.value();
                short step = (short) (otherSeed ^ ~0x6b18);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Table keys repeat cyclically; with a four-entry table, index 5 would reuse
                    // KEYS[1].
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The mask grows linearly with position. For example, index 2, step 3 and
                    // offset 10 give 16, so the subtracted amount is tableKey XOR 16.
                    int mask = index * step + offset;
                    codes[index] = codec.fromCode(code - (tableKey ^ mask));
                    index++;
                }

                boolean isSuccess = false;

                // uri must be non-null here, because startsWith is called on it directly.
                if (uri.startsWith(new String(codes, 0, index))) {
                    isSuccess = true;
                    // The result is true whenever the prefix matches, even when the nested
                    // handling fails and the order screen is opened instead.
                    if (!handleUrlOrFallback(activity, view, uri, null, true))
                        ActivityLauncher7.openOrderScreen(activity);
                }
                return isSuccess;
            }
            case 4: {
                Activity activity = (Activity) args[0];
                WebView view = (WebView) args[1];
                String uri = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                // Expects activity, view, uri, bundle and a Boolean fallback flag.
                boolean useFallback = (Boolean) args[4];

                int messageSeed = MessageSeed.value();
                String messagePrefix = MessageDecoder.decode("", (short) (messageSeed ^ 0x7cf3),
                        (short) (MessageSeed.value() ^ 0x650));
                String message = messagePrefix + uri;
                short tagKey = (short) (ActionSeed.value() ^ 0xffff82dc);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is lowered by tagKey XOR its position.
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                // Every call is logged with the uri before any prefix is checked.
                ErrorLogger.info(tag, message);

                short dispatchKey = (short) (PrefixSeed.value() ^ 0xffffc28a);
                int prefixSeed = PrefixSeed.value();
                String dispatchPrefix = PrefixDecoder.decode("", dispatchKey, (short) (prefixSeed ^ 0xffffe6d8));

                boolean matchesLaunchPrefix = false;
                // With a null activity or an empty uri, the launch prefix is not tested, so only
                // dispatchPrefix can make the branch match.
                if (activity != null && !TextUtils.isEmpty(uri)) {
                    short launchKey = (short) (MessageSeed.value() ^ 0x22ba);
                    int[] prefixCodes = new int["".length()];
                    CodePointCursor prefixCursor = new CodePointCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableKey = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
                        // Here the mask is launchKey plus the position, XORed with the cycled
                        // table key.
                        int mask = launchKey + prefixLength;
                        prefixCodes[prefixLength] = codec.fromCode(code - (tableKey ^ mask));
                        prefixLength++;
                    }
                    matchesLaunchPrefix = uri.startsWith(new String(prefixCodes, 0, prefixLength));
                }

                boolean isSuccess = false;

                // Outcomes: matching neither prefix returns false. If dispatchPrefix matches,
                // handleAppScheme is called, and a true result from it returns true with nothing
                // else done. If it returns false, useFallback true returns false and leaves
                // recovery to the caller, while useFallback false falls through to the view
                // intent. A uri that matches only the launch prefix goes straight to the intent
                // without calling handleAppScheme.
                if (matchesLaunchPrefix || uri.startsWith(dispatchPrefix)) {
                    isSuccess = true;

                    if (!uri.startsWith(dispatchPrefix) || !handleAppScheme(activity, uri, bundle)) {
                        if (useFallback && uri.startsWith(dispatchPrefix)) {
                            isSuccess = false;
                        } else {
                            try {
                                Intent intent = new Intent();

                                int actionSeed = ActionSeed.value();
                                short actionKey = (short) (actionSeed ^ ~0x314c);
                                int otherActionSeed = ActionSeed.value();
                                short actionOffset = (short) (otherActionSeed ^ 0xffffe4cb);
                                int[] actionCodes = new int["".length()];
                                CodePointCursor actionCursor = new CodePointCursor("");
                                int actionLength = 0;
                                while (actionCursor.hasNext()) {
                                    int codePoint = actionCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    actionCodes[actionLength] = codec.fromCode(actionKey + actionLength + code - actionOffset);
                                    actionLength++;
                                }
                                String action = new String(actionCodes, 0, actionLength);

                                intent.setAction(action);
                                intent.setData(Uri.parse(uri));

                                // Starts whichever activity resolves the decoded action for the
                                // parsed uri.
                                activity.startActivity(intent);

                            } catch (ActivityNotFoundException e) {
                                short errorKey = (short) (ErrorSeed.value() ^ 0x5a17);
                                int[] errorCodes = new int["".length()];
                                CodePointCursor errorCursor = new CodePointCursor("");
                                int errorLength = 0;
                                while (errorCursor.hasNext()) {
                                    int codePoint = errorCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // Each code is lowered by errorKey plus its position.
                                    errorCodes[errorLength] = codec.fromCode(code - (errorKey + errorLength));
                                    errorLength++;
                                }
                                String errorPrefix = new String(errorCodes, 0, errorLength);
                                // The report reuses the tag built above and carries the original
                                // exception as its cause.
                                ErrorLogger.reportWithCause(tag, NeloThrowableEnum.ACTION_VIEW_ERROR, errorPrefix + uri, e);
                            }
                        }
                    }
                }

                return isSuccess;
            }
            case 5: {
                Activity activity = (Activity) args[0];
                String uri = (String) args[1];
                // Expects activity, uri and an Integer result code; there is no WebView argument.
                int resultCode = (Integer) args[2];

                short key = (short) (DispatchSeed.value() ^ 0xffffb5d9);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each code is lowered by three times the key plus its position. For example,
                    // key 5 and index 2 subtract 17.
                    codes[index] = codec.fromCode(code - (key + key + key + index));
                    index++;
                }

                if (uri.startsWith(new String(codes, 0, index))) {
                    Bundle extras = new Bundle();
                    int keySeed = KeySeed.value();
                    // The result code is stored in a fresh Bundle under a decoded key and passed
                    // on as the extras, with a null web view.
                    extras.putInt(KeyDecoder.decode("", (short) (keySeed ^ 0x737c)), resultCode);

                    if (!handleUrlOrFallback(activity, null, uri, extras, true))
                        ActivityLauncher7.openOrderScreen(activity);

                    // Returns true on any prefix match, whether the nested call succeeded or the
                    // order screen was opened.
                    return true;
                }
                return false;
            }
            case 6: {
                Activity activity = (Activity) args[0];
                WebView view = (WebView) args[1];
                String uri = (String) args[2];
                Bundle bundle = (Bundle) args[3];

                int seed = PrefixSeed.value();
                int otherSeed = PrefixSeed.value();
                boolean matchesPrefix = uri.startsWith(PrefixDecoder.decode("", (short) (seed ^ 0xffffd6c8),
                        (short) (otherSeed ^ 0xffff9d91)));
                boolean isSuccess = false;

                if (matchesPrefix) {
                    // Unlike the three-argument branch, this one returns true only when the nested
                    // handling succeeds; on failure it opens the order screen and returns false.
                    if (!handleUrlOrFallback(activity, view, uri, bundle, true))
                        ActivityLauncher7.openOrderScreen(activity);
                    else
                        isSuccess = true;

                }

                return isSuccess;
            }
            case 7: {
                Activity activity = (Activity) args[0];
                String uri = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                boolean statementresultSet = false;

                // A null or empty uri returns false without calling AppUrlHandler.
                if (TextUtils.isEmpty(uri))
                    return statementresultSet;
                else {
                    // The result is exactly what AppUrlHandler.handleScheme returns.
                    statementresultSet = AppUrlHandler.handleScheme(activity, uri, bundle);
                    return statementresultSet;
                }
            }
            default:
                // Callers that cast this result to Boolean fail when this branch is reached.
                return null;
        }
    }
}
