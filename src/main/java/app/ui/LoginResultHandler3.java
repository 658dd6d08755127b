/*
 * Handles the outcome of a PC app login request made from a scan screen. An event code goes to
 * handleEvent, which picks one of two branches, each working on the EventResponse passed in. One
 * branch reports a failed request, either by resetting the session behind a retry dialog or by
 * logging the response and showing a failure message. The other parses a successful response with
 * Gson and hands the login fields to a bridge activity through an Intent, or else logs why it
 * could not. Both branches use the ScanHandler's activity, session and dialog host, and stop early
 * if that activity is gone.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.auth.PaycoIdSDKSchemeBridgeActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;

/**
 * Routes the event callbacks and the generic dispatch entry point into one private switch, so both
 * paths run the same branches.
 */
public class LoginResultHandler3 extends BaseEventHandler {

    /**
     * Shared scan-screen state read and changed here: activity, session, dialogHost and the
     * retryDialogShown flag.
     */
    public final ScanHandler scanHandler;
    /**
     * Decides which validation-failure message is shown: QR gets a plain message, and any other
     * method gets a titled retry alert.
     */
    public final PcAppLoginMethodType loginMethod;

    public LoginResultHandler3(ScanHandler scanHandler, PcAppLoginMethodType loginMethod) {
        this.scanHandler = scanHandler;
        this.loginMethod = loginMethod;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Passes the caller's code straight through, so a caller can reach either branch if it
        // knows the matching code.
        return handleEvent(i, objArr);
    }

    @Override
    public void onEventEnd(EventResponse eventResponse) {
        // The fixed code is reduced inside handleEvent, so which branch runs depends on the seed
        // value there, not on this constant alone.
        handleEvent(618632, eventResponse);
    }

    @Override
    public void onEventStart(EventResponse eventResponse) {
        // Sends the start event through the same switch, with a code different from the end
        // event's.
        handleEvent(545851, eventResponse);
    }

    /**
     * Every path returns null; the Object return exists only to satisfy dispatch.
     */
    private Object handleEvent(int i, Object... objArr) {
        // The selector is the code modulo a value derived from DispatchSeed.nextInt(); only a
        // result of 1 or 2 does any work. With a modulus of 7, code 15 gives 1 and code 16 gives
        // 2.
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 1: {
                // objArr[0] must be an EventResponse; anything else throws a ClassCastException
                // here.
                EventResponse eventResponse = (EventResponse) objArr[0];
                // A null activity means there is no screen to update, so nothing is logged or
                // shown.
                if (this.scanHandler.activity == null) {
                    return null;
                }
                ProgressDialogs.hideProgress();
                // When isUnmetered() returns false, the session is cleared and a retry dialog is
                // offered, and no error is logged.
                if (!NetworkState.isUnmetered()) {
                    this.scanHandler.session.clearSession();
                    ScanHandler.showRetryDialog(this.scanHandler, this.scanHandler.activity);
                    return null;
                }
                // Every log entry in this class uses the QR_CODE_PARSER_ERROR type, whatever the
                // real cause.
                NeloThrowableEnum nte = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                String messagePrefix = TextCipher.decodeWithKeyA("", (short) (HashSeed.computeIntHash() ^ 0x1d4),
                        (short) (HashSeed.computeIntHash() ^ 0x2fb6));
                // Detail text is laid out as prefix, message, separator, body.
                StringBuilder builder = new StringBuilder(messagePrefix).append(eventResponse.message);

                // separator between message and body
                short separatorAdd = (short) (HashSeed.computeIntHash() ^ 0x79d3);
                // Both keys are cut to 16 bits by the cast. If the XOR gives 0x12345, the key
                // becomes 0x2345.
                short separatorMul = (short) (HashSeed.computeIntHash() ^ 0x32bd);
                // The array is sized to the source text's length, because each source character
                // yields at most one code.
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int c = separatorCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    // Keys cycle through KeyTable.KEYS by position. With 5 keys, character 7 uses
                    // KEYS[2].
                    short key = KeyTable.KEYS[separatorLength % KeyTable.KEYS.length];
                    // Works in int arithmetic, so the position term does not wrap at 16 bits. At
                    // position 3 the code is lowered by KEYS[3 % n] ^ (3 * separatorMul +
                    // separatorAdd).
                    separatorCodes[separatorLength] = codec.fromValue(
                            value - (key ^ (separatorLength * separatorMul + separatorAdd)));
                    separatorLength++;
                }
                // Only the first separatorLength entries are turned into the string, so unused
                // array slots never appear in the text.
                String detail = builder.append(new String(separatorCodes, 0, separatorLength))
                        .append(eventResponse.body).toString();

                // log tag
                short tagKeyA = (short) (HashSeed.computeIntHash() ^ 0x2d5c);
                short tagKeyB = (short) (HashSeed.computeIntHash() ^ 0x453);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    short key = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
                    // Unlike the separator, this adds its term. At position 2 the term is KEYS[2 %
                    // n] ^ (2 * tagKeyA + 2 * tagKeyB).
                    tagCodes[tagLength] = codec.fromValue((key ^ (tagKeyA + tagKeyA + tagLength * tagKeyB)) + value);
                    tagLength++;
                }
                // The log is written before the user sees anything, so a failure in reporting
                // would stop the message below from appearing.
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), nte, detail);
                // The user gets only the generic failure text; the response details go to the log
                // alone.
                this.scanHandler.showMessageById(R.string.pc_applogin_fail_msg);
                return null;
            }
            case 2: {
                // Runs the full response path. All label texts are built before the try block, so
                // they are ready for every log call, including the one in the catch block.
                EventResponse eventResponse = (EventResponse) objArr[0];

                // separator between message and body
                short separatorKey = (short) (MaskSeed.maskValue() ^ 0x1b8c);
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int c = separatorCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // The shift depends only on position and one key. Position 4 is lowered by 4 ^
                    // separatorKey.
                    separatorCodes[separatorLength] = codec.fromValue(codec.toValue(c) - (separatorLength ^ separatorKey));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);

                // Every log call in this branch uses this tag, except the one inside the intent
                // block's own catch.
                String logTag = WordCipher.decodeString("", (short) (ValueSeed.seedInt() ^ 0xffffd516),
                        (short) (ValueSeed.seedInt() ^ 0xffffa4b9));

                // prefix for a response with missing fields
                short missingKey = (short) (HashSeed.computeIntHash() ^ 0x664e);
                int[] missingCodes = new int["".length()];
                StringCursor missingCursor = new StringCursor("");
                int missingLength = 0;
                while (missingCursor.hasNext()) {
                    int c = missingCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    short key = KeyTable.KEYS[missingLength % KeyTable.KEYS.length];
                    // Key and position are combined before the XOR with the table key, so position
                    // 1 is lowered by KEYS[1 % n] ^ (missingKey + 1).
                    missingCodes[missingLength] = codec.fromValue(value - (key ^ (missingKey + missingLength)));
                    missingLength++;
                }
                String missingPrefix = new String(missingCodes, 0, missingLength);

                // prefix for a response that failed validation
                short validationKeyA = (short) (HashSeed.computeIntHash() ^ 0x7d9c);
                short validationKeyB = (short) (HashSeed.computeIntHash() ^ 0x6bbc);
                int[] validationCodes = new int["".length()];
                StringCursor validationCursor = new StringCursor("");
                int validationLength = 0;
                while (validationCursor.hasNext()) {
                    int c = validationCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    // Each code point moves by validationKeyA + position - validationKeyB, so the
                    // shift grows by one at each character.
                    validationCodes[validationLength] = codec.fromValue(
                            (validationKeyA + validationLength) + value - validationKeyB);
                    validationLength++;
                }
                String validationPrefix = new String(validationCodes, 0, validationLength);

                // prefix for an unsuccessful response
                short failureKey = (short) (CacheSeed.getCachedInt() ^ 0x6c14);
                int[] failureCodes = new int["".length()];
                StringCursor failureCursor = new StringCursor("");
                int failureLength = 0;
                while (failureCursor.hasNext()) {
                    int c = failureCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Position 0 is lowered by failureKey, position 1 by failureKey + 1, and so
                    // on.
                    failureCodes[failureLength] = codec.fromValue(codec.toValue(c) - (failureKey + failureLength));
                    failureLength++;
                }
                String failurePrefix = new String(failureCodes, 0, failureLength);

                // The outer catch turns any exception in parsing or field access into a logged
                // failure and the generic message.
                try {
                    if (scanHandler.activity == null) {
                        return null;
                    }
                    // The progress dialog is hidden before any branch, so every outcome below
                    // starts with it closed.
                    ProgressDialogs.hideProgress();
                    // The transport-level flag is checked before the body is parsed; an
                    // unsuccessful response is never parsed.
                    if (eventResponse.success) {
                        // If Gson throws on a malformed body, or returns null (for example on a
                        // null body) so the next call fails, the outer catch reports it.
                        PcLoginResponse responseData = new GsonBuilder()
                                .create()
                                .fromJson(
                                        eventResponse.body,
                                        PcLoginResponse.class);
                        // This is the application-level result, separate from the transport flag
                        // checked above.
                        if (responseData.isSuccess()) {
                            String token = responseData.parameter.token;
                            String userId = responseData.parameter.userId;
                            String extra = responseData.parameter.extra;
                            String phone = responseData.parameter.phone;
                            // Only extra may be missing; it becomes "" so it can still be encoded
                            // and passed on.
                            if (TextUtil.isEmpty(extra)) {
                                extra = "";
                            }

                            // Token, userId and phone are all required. If any is empty, the code
                            // falls through to the missing-field log below.
                            if (!TextUtil.isEmpty(token)
                                    && !TextUtil.isEmpty(userId)
                                    && !TextUtil.isEmpty(phone)) {
                                // This indicator is hidden in addition to ProgressDialogs, before
                                // the bridge activity is launched.
                                LoadingIndicator.hideProgress();
                                ScanHandler handler = scanHandler;
                                try {
                                    Activity activity = handler.activity;
                                    // Exceptions from building or starting this intent are caught
                                    // by the inner handler, so they never reach the outer catch.
                                    Intent intent = new Intent(
                                            activity,
                                            PaycoIdSDKSchemeBridgeActivity.class);
                                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing bridge activity
                                    // to the front, clearing the activities above it, instead of
                                    // stacking a new copy.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // userId, extra and token are percent-encoded with Uri.encode;
                                    // phone is passed as is.
                                    String encodedUserId = Uri.encode(userId);
                                    String encodedExtra = Uri.encode(extra);
                                    String encodedToken = Uri.encode(token);

                                    // value of the last extra
                                    short sourceKey = (short) ~(TableSeed.getSeed() ^ 0x4356);
                                    int[] sourceCodes = new int["".length()];
                                    StringCursor sourceCursor = new StringCursor("");
                                    int sourceLength = 0;
                                    while (sourceCursor.hasNext()) {
                                        int c = sourceCursor.next();
                                        CharCodec codec = CharCodec.of(c);
                                        int value = codec.toValue(c);
                                        // The key counts three times. Position 2 is lowered by 3 *
                                        // sourceKey + 2.
                                        sourceCodes[sourceLength] = codec.fromValue(
                                                value - (sourceKey + sourceKey + sourceKey + sourceLength));
                                        sourceLength++;
                                    }
                                    String sourceValue = new String(sourceCodes, 0, sourceLength);

                                    // Each extra's name is derived at run time, so the receiving
                                    // activity must derive the same names to read these values.
                                    intent.putExtra(HalfCipher.decodeStringWithKey("",
                                            (short) (RandomSeed.randomInt() ^ 0x353)), encodedUserId);
                                    intent.putExtra(UnitCipher.decodeStringWithKey("",
                                            (short) (RandomSeed.randomInt() ^ 0x7cad),
                                            (short) (RandomSeed.randomInt() ^ 0x2d4f)), encodedExtra);

                                    short tokenKeyA = (short) ~(ValueSeed.seedInt() ^ 0xd94);
                                    short tokenKeyB = (short) ~(ValueSeed.seedInt() ^ 0xef9);
                                    int[] tokenCodes = new int["".length()];
                                    StringCursor tokenCursor = new StringCursor("");
                                    int tokenLength = 0;
                                    while (tokenCursor.hasNext()) {
                                        int c = tokenCursor.next();
                                        CharCodec codec = CharCodec.of(c);
                                        int value = codec.toValue(c);
                                        tokenCodes[tokenLength] = codec.fromValue(
                                                value - (tokenKeyA + tokenLength) - tokenKeyB);
                                        tokenLength++;
                                    }
                                    intent.putExtra(new String(tokenCodes, 0, tokenLength), encodedToken);

                                    short phoneKey = (short) ~(DispatchSeed.nextInt() ^ 0x3f0e);
                                    int[] phoneCodes = new int["".length()];
                                    StringCursor phoneCursor = new StringCursor("");
                                    int phoneLength = 0;
                                    while (phoneCursor.hasNext()) {
                                        int c = phoneCursor.next();
                                        CharCodec codec = CharCodec.of(c);
                                        int value = codec.toValue(c);
                                        // Raises each code point by position ^ phoneKey.
                                        phoneCodes[phoneLength] = codec.fromValue((phoneLength ^ phoneKey) + value);
                                        phoneLength++;
                                    }
                                    intent.putExtra(new String(phoneCodes, 0, phoneLength), phone);

                                    // The source value was built before the other extras but is
                                    // added last.
                                    intent.putExtra(HalfCipher.decodeWithSeed("",
                                            (short) (ValueSeed.seedInt() ^ 0xffffb532)), sourceValue);
                                    // The activity is started before the current screen is
                                    // finished, so the bridge activity is launched before this
                                    // screen closes.
                                    handler.activity.startActivity(intent);

                                    Activity current = handler.activity;
                                    // The main screen activity is left open. Any other host
                                    // activity is closed after the launch.
                                    if (current instanceof PaycoMainV5Activity) {
                                        return null;
                                    }
                                    // Turns off the finish animation for BaseActivity hosts before
                                    // finish() is called.
                                    if (current instanceof BaseActivity) {
                                        ((BaseActivity) current).setNeedAnimationForFinish(false);
                                    }
                                    handler.activity.finish();
                                    return null;
                                } catch (Exception exception) {
                                    // Only the exception message is logged here, not the response.
                                    NeloThrowableEnum nte = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                                    String errorPrefix = UnitCipher.decodeString("",
                                            (short) (RandomSeed.randomInt() ^ 0x8aa));
                                    String errorDetail = new StringBuilder(errorPrefix)
                                            .append(exception.getMessage())
                                            .toString();
                                    String errorTag = RowCipher.decodeText("",
                                            (short) (TableSeed.getSeed() ^ 0xffffdfb0));
                                    ErrorLogger.reportSimple(errorTag, nte, errorDetail);
                                    // A failed launch shows the same generic failure text as the
                                    // other error paths.
                                    handler.showMessageById(R.string.pc_applogin_fail_msg);
                                    return null;
                                }
                            }

                            // Reached when token, userId or phone is empty. The log lists all four
                            // fields, each after its own label, so the missing one shows.
                            NeloThrowableEnum nte = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                            // Token, userId, extra and phone are written into the log detail as
                            // they are, not encoded.
                            StringBuilder builder = new StringBuilder(missingPrefix).append(token);

                            short userIdKey = (short) ~(ShiftSeed.getSeedInt() ^ 0xc54);
                            int[] userIdCodes = new int["".length()];
                            StringCursor userIdCursor = new StringCursor("");
                            int userIdLength = 0;
                            while (userIdCursor.hasNext()) {
                                int c = userIdCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                int value = codec.toValue(c);
                                userIdCodes[userIdLength] = codec.fromValue(
                                        userIdKey + userIdKey + userIdKey + userIdLength + value);
                                userIdLength++;
                            }
                            builder.append(new String(userIdCodes, 0, userIdLength)).append(userId);

                            short extraKeyA = (short) (TableSeed.getSeed() ^ 0xffffc3e1);
                            short extraKeyB = (short) (TableSeed.getSeed() ^ 0xfffff8c3);
                            int[] extraCodes = new int["".length()];
                            StringCursor extraCursor = new StringCursor("");
                            int extraLength = 0;
                            while (extraCursor.hasNext()) {
                                int c = extraCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                // Net shift is extraKeyB - extraKeyA - position, so it drops by
                                // one at each character.
                                int shifted = codec.toValue(c) - (extraKeyA + extraLength);
                                extraCodes[extraLength] = codec.fromValue(shifted + extraKeyB);
                                extraLength++;
                            }
                            builder.append(new String(extraCodes, 0, extraLength)).append(extra);

                            String phoneLabel = TextCipher.decodeWithKeyA("",
                                    (short) (CacheSeed.getCachedInt() ^ 0x7842),
                                    (short) (CacheSeed.getCachedInt() ^ 0x7146));
                            // The phone label is appended just before the phone value, finishing
                            // the four label-value pairs.
                            ErrorLogger.reportSimple(logTag, nte, builder.append(phoneLabel).append(phone).toString());
                            scanHandler.showMessageById(R.string.pc_applogin_fail_msg);
                            return null;
                        }
                        // The request reached the server, but isSuccess() was false. The message
                        // and body are logged under the validation prefix.
                        ErrorLogger.reportSimple(logTag,
                                NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                                new StringBuilder(validationPrefix)
                                        .append(eventResponse.message)
                                        .append(separator)
                                        .append(eventResponse.body)
                                        .toString());
                        // QR logins get a simple message; any other login method gets the titled
                        // retry alert below.
                        if (loginMethod == PcAppLoginMethodType.QR) {
                            scanHandler
                                    .showMessageById(R.string.pc_applogin_qrcode_validation_fail_msg);
                            return null;
                        }
                        ScanHandler handler = scanHandler;
                        int titleId = R.string.pc_applogin_authcode_validation_fail_title;
                        int messageId = R.string.pc_applogin_authcode_validation_fail_msg;
                        String title = handler.activity.getString(titleId);
                        String message = handler.activity.getString(messageId);
                        LoadingIndicator.hideProgress();
                        // Clears the session before the alert, so a retry starts from a fresh
                        // session.
                        handler.session.clearSession();
                        // Marks on the shared handler that a retry dialog is up; other ScanHandler
                        // code may read this flag.
                        handler.retryDialogShown = true;
                        // The alert cannot be cancelled (false) and has no other buttons;
                        // RetryDialogListener, given the handler, reacts to the user's choice.
                        AlertDialogHelper.showAlert(handler.dialogHost, title, message, false, null, null,
                                new RetryDialogListener(handler));
                        return null;
                    }
                    // The transport reported failure. Message and body are logged under the
                    // failure prefix, without parsing.
                    ErrorLogger.reportSimple(logTag,
                            NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                            new StringBuilder(failurePrefix)
                                    .append(eventResponse.message)
                                    .append(separator)
                                    .append(eventResponse.body)
                                    .toString());
                    scanHandler.showMessageById(R.string.pc_applogin_fail_msg);
                    return null;
                } catch (Exception e) {
                    // Catches parse errors, null-field access and any other exception from the try
                    // block, except those the inner launch handler already caught.
                    NeloThrowableEnum nte = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                    short fallbackAdd = (short) (CacheSeed.getCachedInt() ^ 0x76f0);
                    short fallbackMul = (short) (CacheSeed.getCachedInt() ^ 0x47fb);
                    int[] fallbackCodes = new int["".length()];
                    StringCursor fallbackCursor = new StringCursor("");
                    int fallbackLength = 0;
                    while (fallbackCursor.hasNext()) {
                        int c = fallbackCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        // Builds the text the same way as case 1's separator, but with keys from
                        // CacheSeed.
                        short key = KeyTable.KEYS[fallbackLength % KeyTable.KEYS.length];
                        fallbackCodes[fallbackLength] = codec.fromValue(
                                value - (key ^ (fallbackLength * fallbackMul + fallbackAdd)));
                        fallbackLength++;
                    }
                    String fallbackPrefix = new String(fallbackCodes, 0, fallbackLength);
                    // The exception itself is not logged, only the response's message and body
                    // under the fallback prefix.
                    ErrorLogger.reportSimple(logTag, nte,
                            new StringBuilder(fallbackPrefix)
                                    .append(eventResponse.message)
                                    .append(separator)
                                    .append(eventResponse.body)
                                    .toString());
                    // Every failure path in this branch ends on the same generic message, unless
                    // it showed a retry alert.
                    scanHandler.showMessageById(R.string.pc_applogin_fail_msg);
                    return null;
                }
            }
            // Selector values other than 1 and 2 are ignored, including negatives from a negative
            // code.
            default:
                return null;
        }
    }
}
