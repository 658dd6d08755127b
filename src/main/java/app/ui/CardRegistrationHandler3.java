/*
 * Handles the replies of a payment-method registration request: one branch logs a failed reply
 * with its code, message and body and shows a load-failure toast. The other branch parses the
 * reply body with Gson and then opens the card registration screen, starts a phone-certification
 * login flow, or logs and toasts a failure. onEventStart, onEventEnd and call all route into
 * dispatch, which picks a branch from the remainder of its index. Both branches read the same
 * activity and bundle fields and return null.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.auth.AuthPhoneCertiReasonType;
import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;

import java.net.URLEncoder;

/**
 * Event handler bound to one Activity; every branch in dispatch uses it for toasts, resources and
 * navigation.
 */
public class CardRegistrationHandler3 extends BaseEventHandler {
    public final Activity activity;
    /**
     * Passed unchanged to AppCardRegistrationActivity.createIntent when registration can proceed.
     */
    public final Bundle bundle;

    public CardRegistrationHandler3(final Activity activity, final Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    /**
     * args[0] must be an ApiResponse27 in both cases, or the cast throws ClassCastException
     * outside any try block in case 1.
     */
    public Object dispatch(int idx, Object... args) {
        // The divisor is rebuilt from a fresh MersenneRandom draw on each call, so the branch
        // taken depends on that draw as well as on idx.
        switch (idx % (0x586C8949 ^ MersenneRandom.nextInt())) {

            case 1: {
                final ApiResponse27 result = (ApiResponse27) args[0];
                // The progress dialog is hidden first, so it is closed even if the logging below
                // throws.
                ProgressDialogs.hideProgress();
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_REGISTRATION;
                short prefixKey = (short) (KeySeed.nextInt() ^ 0xffffd7d7);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    // (k | i) & (~k | ~i) is k XOR i, so each code point is shifted down by key
                    // XOR position; for example key 5 at position 3 subtracts 6.
                    prefixChars[prefixLength] = codec.transform(codec.measure(c) - ((prefixKey | prefixLength) & (~prefixKey | ~prefixLength)));
                    // adds one to the length using only bit operations
                    int carry = 1;
                    while (carry != 0) {
                        int sum = prefixLength ^ carry;
                        carry = (prefixLength & carry) << 1;
                        prefixLength = sum;
                    }
                }
                // Only the first prefixLength slots are used, and prefixLength ends equal to the
                // number of code points read.
                String prefix = new String(prefixChars, 0, prefixLength);
                // The log text is the prefix, result.code, a separator, result.message, a second
                // separator and result.body, in that order.
                StringBuilder logBuilder = new StringBuilder(prefix).append(result.code);
                short sLocal7 = (short) (ShortKeySource.nextInt() ^ 0x302);
                int shortKeySeed = ShortKeySource.nextInt();
                // (~19691 & s | ~s & 0x4ceb) is s XOR 0x4ceb, since 19691 equals 0x4ceb.
                StringBuilder messageBuilder = logBuilder.append(StringDecoderBFallback.decodeUsingXorShift("", sLocal7,
                        (short) (~19691 & shortKeySeed | ~shortKeySeed & 0x4ceb))).append(result.message);
                int bodyKeySeed = ShortKeySource.nextInt();
                // As above, 8489 equals 0x2129, so this key is the seed XOR 0x2129.
                String logMsg = messageBuilder.append(EncodingProvider1.decodeEncodedName("",
                        (short) (~8489 & bodyKeySeed | ~bodyKeySeed & 0x2129))).append(result.body).toString();

                short tagKey = (short) (MaskSeed.nextInt() ^ 0xffff8fd7);
                short tagOffset = (short) (MaskSeed.nextInt() ^ 0xffff9116);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    int measured = codec.measure(c);
                    // (a & b) + (a | b) equals a + b; for key 6 at position 3 it gives 2 + 7 = 9.
                    int value = (tagKey & tagLength) + (tagKey | tagLength);
                    // Carry-propagating addition of measured into value; for value 9 and measured
                    // 5 it passes through 12 with carry 2 and ends at 14 with carry 0.
                    while (measured != 0) {
                        int sum = value ^ measured;
                        measured = (value & measured) << 1;
                        value = sum;
                    }
                    // Each tag code point is key + position + measured, less tagOffset.
                    tagChars[tagLength] = codec.transform(value - tagOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = tagLength ^ carry;
                        carry = (tagLength & carry) << 1;
                        tagLength = sum;
                    }
                }
                ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), throwableEnum, logMsg);

                // The user sees only the generic load-failure string; code, message and body go to
                // the log alone.
                ToastUtil.makeToast(activity, R.string.payment_method_load_fail, Toast.LENGTH_SHORT).show();
            }
            break;

            case 2: {
                final ApiResponse27 result = (ApiResponse27) args[0];
                short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffe990);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    // Same decoding scheme as the tag in case 1, but the position is incremented
                    // with plain ++ and the shift is key + position.
                    tagChars[tagLength] = codec.transform(codec.measure(c) - ((tagKey & tagLength) + (tagKey | tagLength)));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                int offsetSeed = OffsetSeed.nextInt();
                // 5943 equals 0x1737, so this key is the seed XOR 0x1737; codePrefix is only read
                // in the rejected-code branch below.
                String codePrefix = EncodingProvider1.decodeWithShift("",
                        (short) ((offsetSeed | 0x1737) & (~offsetSeed | ~5943)));

                // Hidden before the try so that every outcome, including exceptions, leaves no
                // dialog open.
                ProgressDialogs.hideProgress();
                // Any Exception below, whether from parsing, a cast or URL encoding, falls to the
                // single catch that logs and shows the generic toast.
                try {
                    // A missing body or a false success flag goes to the outer else, which uses
                    // reportError rather than reportSimple.
                    if (result.success && result.body != null) {
                        ApiResponse57 apiResponse = (ApiResponse57) new GsonBuilder().create()
                                .fromJson(result.body, new ResultTypeToken15(this).getType());
                        // Gson's fromJson can return null, for example for an empty body; that
                        // case is handled in the final else of this block.
                        if (apiResponse != null) {
                            if (apiResponse.isSuccess()) {
                                // 등록 가능
                                Object resultObject = apiResponse.result;
                                int keySeed = KeySeed.nextInt();
                                // Decoded before the null checks because both failure branches
                                // below report this same message.
                                String emptyResultMessage = MessageDecoder.decodeWithKeys("",
                                        (short) ((keySeed | 0xffffd3ba) & (~keySeed | ~-11334)), (short) (KeySeed.nextInt() ^ 0xffffc3d5));
                                if (resultObject != null) {
                                    // The cast throws if result holds another type, and the
                                    // exception goes to the outer catch.
                                    LinkedAccountInfo linkedAccountInfo = (LinkedAccountInfo) apiResponse.result;
                                    // Navigation needs at least one of account, card or phone
                                    // info; all three null is treated like a missing result.
                                    if (linkedAccountInfo.accountInfo != null || linkedAccountInfo.cardInfo != null || linkedAccountInfo.phoneInfo != null) {
                                        String screenName = IntentRouter.getScreenName(activity);
                                        // The handler's original bundle is forwarded so the
                                        // registration screen receives the caller's extras.
                                        Intent intent = AppCardRegistrationActivity.createIntent(activity, screenName, linkedAccountInfo, bundle);
                                        activity.startActivity(intent);
                                        // Called after startActivity, so the new screen is already
                                        // launched when this one closes.
                                        ActivityLauncher7.closeAndGoBack(activity);

                                    } else {
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_REGISTRATION, emptyResultMessage);
                                        ToastUtil.makeToast(activity, R.string.payment_method_load_fail, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_REGISTRATION, emptyResultMessage);
                                    ToastUtil.makeToast(activity, R.string.payment_method_load_fail, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                String code = apiResponse.code;
                                int xorSeed = XorKeySource.nextInt();
                                // Both key expressions reduce to XOR: 28321 equals 0x6ea1, so the
                                // first key is the seed XOR 0x6ea1.
                                if (code.equals(PayloadParser.transformStringWithTable(",-.()+", (short) ((xorSeed | 0x6ea1) & (~xorSeed | ~28321)),
                                        (short) (XorKeySource.nextInt() ^ 0x24ff)))) {
                                    // 본인인증 필요.
                                    ToastUtil.makeToast(activity, R.string.payment_method_require_certification, Toast.LENGTH_SHORT).show();

                                    String cellPhoneCertificateBridge = activity.getResources().getString(CommonR.string.cell_phone_certificate_bridge);
                                    // cellPhoneCertificate is a format string filled below;
                                    // cellPhoneCertificateBridge later wraps the URL-encoded
                                    // result.
                                    String cellPhoneCertificate = activity.getResources().getString(CommonR.string.cell_phone_certificate);

                                    int reasonSeed = MersenneRandom.nextInt();
                                    String certificateArgument = StringDecoderUFallback.decodeStringWithKey("",
                                            (short) (~-5710 & reasonSeed | ~reasonSeed & ~0x164d));

                                    // The certification request carries the PAYMENT_PASSWORD_LOST
                                    // reason type and the decoded argument.
                                    String _ret = String.format(cellPhoneCertificate, AuthPhoneCertiReasonType.PAYMENT_PASSWORD_LOST, certificateArgument);

                                    short charsetKey = (short) (MersenneRandom.nextInt() ^ 0xffffb5dc);
                                    int[] charsetChars = new int["".length()];
                                    StringCursor charsetCursor = new StringCursor("");
                                    int charsetLength = 0;
                                    while (charsetCursor.hasNext()) {
                                        int c = charsetCursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(c);
                                        int measured = codec.measure(c);
                                        // Table keys cycle by position, so with a table of 4 keys,
                                        // position 5 uses keys[1].
                                        short tableKey = KeyTable.keys[charsetLength % KeyTable.keys.length];
                                        // value starts at twice charsetKey and then gains the
                                        // position through the carry loop below.
                                        int value = charsetKey + charsetKey;
                                        int addend = charsetLength;
                                        while (addend != 0) {
                                            int sum = value ^ addend;
                                            addend = (value & addend) << 1;
                                            value = sum;
                                        }
                                        charsetChars[charsetLength] = codec.transform((tableKey ^ value) + measured);
                                        charsetLength++;
                                    }
                                    String charsetName = new String(charsetChars, 0, charsetLength);
                                    // URLEncoder.encode throws UnsupportedEncodingException for an
                                    // unknown charset name, and the outer catch handles it.
                                    _ret = URLEncoder.encode(_ret, charsetName);

                                    // The bridge format string receives the encoded certification
                                    // text, and a ShareIntentLauncher built on this handler is
                                    // passed as the last argument.
                                    LoginBridge.startLoginAsync(String.format(cellPhoneCertificateBridge, _ret), false, false, new ShareIntentLauncher(this));
                                } else {
                                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_REGISTRATION;
                                    // Logged as codePrefix, the rejected code and a suffix, under
                                    // the same tag as every other case-2 report.
                                    StringBuilder logBuilder = new StringBuilder(codePrefix).append(apiResponse.code);
                                    String logSuffix = MessageDecoder.decode("", (short) (ShortKeySource.nextInt() ^ 0x5429));
                                    ErrorLogger.reportSimple(tag, throwableEnum, logBuilder.append(logSuffix).toString());
                                    // The server's own message is shown when present; otherwise
                                    // the generic load-failure string is used.
                                    if (apiResponse != null && !TextUtils.isEmpty(apiResponse.message)) {
                                        Toast.makeText(activity, apiResponse.message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        ToastUtil.makeToast(activity, R.string.payment_method_load_fail, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            NeloThrowableEnum paycoPaymentMethodRegistration = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_REGISTRATION;
                            int xorSeed = XorKeySource.nextInt();
                            // 27877 equals 0x6ce5, so the key is the seed XOR 0x6ce5.
                            short key = (short) (~27877 & xorSeed | ~xorSeed & 0x6ce5);
                            int[] decoded = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.nextChar();
                                CharCodec codec = CharCodec.forCode(c);
                                int measured = codec.measure(c);
                                // (key & key) + (key | key) is 2 * key, and the loop then adds the
                                // position, so each code point becomes 2 * key + position +
                                // measured.
                                int value = (key & key) + (key | key);
                                int addend = index;
                                while (addend != 0) {
                                    int sum = value ^ addend;
                                    addend = (value & addend) << 1;
                                    value = sum;
                                }
                                decoded[index] = codec.transform(value + measured);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            String emptyResponseMessage = new String(decoded, 0, index);
                            ErrorLogger.reportSimple(tag, paycoPaymentMethodRegistration, emptyResponseMessage);
                            ToastUtil.makeToast(activity, R.string.payment_method_load_fail, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        NeloThrowableEnum paycoPaymentMethodRegistration = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_REGISTRATION;
                        int shortKeySeed = ShortKeySource.nextInt();
                        // 13634 equals 0x3542, so this is the seed XOR 0x3542.
                        short key = (short) ((shortKeySeed | 0x3542) & (~shortKeySeed | ~13634));
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(c);
                            int measured = codec.measure(c);
                            int adjusted = key + index;
                            // Again (a & b) + (a | b) equals a + b, so each code point is key +
                            // position + measured; for key 10 at position 2 with measured 7 it
                            // gives 19.
                            decoded[index] = codec.transform((adjusted & measured) + (adjusted | measured));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        String paymentMethodLoadFail = new String(decoded, 0, index);
                        // Only this path uses reportError; all other case-2 failures use
                        // reportSimple.
                        ErrorLogger.reportError(tag, paycoPaymentMethodRegistration, paymentMethodLoadFail);
                        ToastUtil.makeToast(activity, R.string.payment_method_load_fail, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    NeloThrowableEnum paycoPaymentMethodRegistration = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_REGISTRATION;
                    String errorPrefix = ErrorTextDecoder.decode("", (short) (ShiftKeySource.nextInt() ^ 0xffffed80));
                    // e.getMessage() may be null, and StringBuilder appends it as the text "null".
                    String message = new StringBuilder(errorPrefix).append(e.getMessage()).toString();
                    ErrorLogger.reportSimple(tag, paycoPaymentMethodRegistration, message);
                    ToastUtil.makeToast(activity, R.string.payment_method_load_fail, Toast.LENGTH_SHORT).show();
                }
            }
            break;

            // An index whose remainder is neither 1 nor 2 does nothing; every path returns null.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        // Which branch this constant reaches depends on the divisor drawn in dispatch.
        dispatch(97041, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        // Passes the same response type as onEventStart, with a different index.
        dispatch(278992, result);
    }

    @Override
    public Object call(int idx, Object... args) {
        // The args array is passed as the varargs array itself, so args[0] in dispatch is the
        // caller's first argument.
        return dispatch(idx, args);
    }
}
