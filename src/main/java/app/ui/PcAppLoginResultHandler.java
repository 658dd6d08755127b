/*
 * Turns the server reply to a PC app login request into an outcome on the QR scan screen. Both
 * event callbacks pass their ApiResponse27 to handleEvent. One branch only ever reports failure,
 * or shows an alert when the network check fails. The other branch checks the request status,
 * parses the body with Gson, and launches PaycoIdSDKSchemeBridgeActivity with the session token,
 * auth code, phone number and login flag as extras. Apart from the network alert, failing paths
 * log to ErrorLogger under QR_CODE_PARSER_ERROR with a built tag and detail, then show a message
 * or dialog through the presenter.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.auth.PaycoIdSDKSchemeBridgeActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;

public class PcAppLoginResultHandler extends BaseEventHandler {
    /**
     * This is the QR scan handler whose activity, inner presenter, context and message display
     * both branches use; a null activity ends either branch without any action.
     */
    public final QrScanHandler presenter;
    /**
     * When the server rejects the login parameters, this decides between a plain message for QR
     * logins and a dialog for any other method.
     */
    public final PcAppLoginMethodType loginMethod;

    public PcAppLoginResultHandler(QrScanHandler presenter, PcAppLoginMethodType loginMethod) {
        this.presenter = presenter;
        this.loginMethod = loginMethod;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // Both callbacks hand the response to handleEvent. Which branch runs depends on the code's
        // remainder against a divisor mixed with MersenneRandom.nextInt().
        handleEvent(1091701, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleEvent(48522, apiResponse);
    }

    private Object handleEvent(int messageCode, Object... params) {
        switch (messageCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) params[0];
                if (this.presenter.activity == null) {
                    break;
                }
                // The progress indicator is hidden before either outcome below, so neither the
                // alert nor the failure message appears over it.
                ProgressDialogs.hideProgress();
                // When isUnmetered() returns false, the scan is stopped and
                // QrScanHandler.showAlert is shown instead of a failure message; nothing is logged
                // on this path.
                if (!NetworkInfoHelper.isUnmetered()) {
                    this.presenter.presenter.stopScan();
                    QrScanHandler.showAlert(this.presenter, this.presenter.activity);
                    break;
                }
                NeloThrowableEnum errorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                int prefixSeed = NumberHelperF.getIntValue();
                // The key expression is seed XOR 0x1456, written with AND, OR and NOT. The built
                // prefix leads the log detail, followed by the response message, a second built
                // separator and the response body.
                String messagePrefix = TextDecoder.decode("",
                        (short) (~5206 & prefixSeed | ~prefixSeed & 0x1456));
                StringBuilder builder = new StringBuilder(messagePrefix).append(apiResponse.message);
                int separatorSeed = KeySeedSource.value();
                String detail = builder.append(HttpResponseParser.transformString("",
                        (short) ((separatorSeed | 0xffffcb8c) & (~separatorSeed | ~-13428)))).append(apiResponse.body).toString();
                int tagSeed = MaskSeedSource.value();
                short tagKey = (short) (~-23576 & tagSeed | ~tagSeed & ~0x5c17);
                // The log tag is rebuilt one code point at a time. Each code point goes through
                // its CharCodec, is raised by twice tagKey plus its index, and is converted back.
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // (k & k) + (k | k) is k + k, so a key of 3 gives 6 before the index is added.
                    int shift = (tagKey & tagKey) + (tagKey | tagKey);
                    int carry = tagIndex;
                    // This adds the index into shift without using +: XOR keeps the bits that
                    // don't carry, and AND shifted left is the carry. For shift 5 and index 3 the
                    // steps are 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving
                    // 8.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    tagChars[tagIndex] = codec.fromCode(shift + code);
                    tagIndex++;
                }
                ErrorLogger.reportSimple(new String(tagChars, 0, tagIndex), errorType, detail);
                // A run that reaches this point ends with the generic failure message; this branch
                // has no success path.
                this.presenter.showMessageResId(AppResources5.string.pc_applogin_fail_msg);
                break;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) params[0];
                int separatorSeed = ShortSeedSource.value();
                int separatorSeed2 = ShortSeedSource.value();
                // The separator sits between the response message and body in the log details for
                // a rejected request, a failed validation and the outer catch. It is built before
                // the try so that the catch can use it as well.
                String separator = StringUnscrambler.decodePair("", (short) ((separatorSeed | 0xffffdb6a) & (~separatorSeed | ~-9366)),
                        (short) (~-24981 & separatorSeed2 | ~separatorSeed2 & ~0x6194));
                short tagKey = (short) (NumberHelperF.getIntValue() ^ 0x3d1c);
                short tagOffset = (short) (NumberHelperF.getIntValue() ^ 0x105b);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int shift = tagKey;
                    int carry = tagIndex;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each code point is lowered by tagKey plus its index and by tagOffset. The
                    // loop below then adds 1 to tagIndex with the same XOR-and-carry method.
                    tagChars[tagIndex] = codec.fromCode(code - shift - tagOffset);
                    int step = 1;
                    while (step != 0) {
                        int sum = tagIndex ^ step;
                        step = (tagIndex & step) << 1;
                        tagIndex = sum;
                    }
                }
                // logTag and the three prefixes are built up front so each failure path below can
                // pick its own prefix; the outer catch reuses logTag and the separator.
                String logTag = new String(tagChars, 0, tagIndex);
                String invalidParamsPrefix = RotatingDecoder.decode("",
                        (short) (XorSeedSource.value() ^ 0x29c));
                int validationSeed = ShiftSeedSource.value();
                String validationFailPrefix = OffsetDecoder.decode("",
                        (short) (~23305 & validationSeed | ~validationSeed & 0x5b09));
                int responseSeed = MersenneRandom.nextInt();
                String responseFailPrefix = StringUnscrambler.decode("",
                        (short) (~-19793 & responseSeed | ~responseSeed & ~0x4d50));
                try {
                    // Without an activity nothing can be shown, so the branch stops here without
                    // logging.
                    if (this.presenter.activity == null) {
                        break;
                    }
                    // A request that did not succeed is logged with the response-failure prefix
                    // and shown as the generic failure message; its body is not parsed.
                    if (!apiResponse.success) {
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                                new StringBuilder(responseFailPrefix).append(apiResponse.message).append(separator).append(apiResponse.body).toString());
                        this.presenter.showMessageResId(AppResources5.string.pc_applogin_fail_msg);
                        break;
                    }
                    // Parsing happens only after the request succeeded. Malformed JSON throws from
                    // Gson, and a body that yields null makes isSuccess() throw; both cases land
                    // in the outer catch.
                    RootResponse27 rootResponse = new GsonBuilder().create().fromJson(apiResponse.body, RootResponse27.class);
                    if (!rootResponse.isSuccess()) {
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                                new StringBuilder(validationFailPrefix).append(apiResponse.message).append(separator).append(apiResponse.body).toString());
                        // QR logins only show a message; the scan is not stopped and dialogShown
                        // is left unchanged.
                        if (this.loginMethod == PcAppLoginMethodType.QR) {
                            this.presenter.showMessageResId(AppResources5.string.pc_applogin_qrcode_validation_fail_msg);
                            break;
                        }
                        String title = this.presenter.activity.getString(AppResources5.string.pc_applogin_authcode_validation_fail_title);
                        String msg = this.presenter.activity.getString(AppResources5.string.pc_applogin_authcode_validation_fail_msg);
                        // For other login methods, the progress is hidden and the scan stopped
                        // before the dialog opens, and dialogShown is set. The dialog cannot be
                        // cancelled, since false is passed, and PinStateResetCallback receives the
                        // handler.
                        ProgressDialogs.hideProgress();
                        this.presenter.presenter.stopScan();
                        this.presenter.dialogShown = true;
                        PaycoAlertDialog.createWithCallbacks(this.presenter.context, title, msg, false, null, null, new PinStateResetCallback(this.presenter));
                        break;
                    }
                    String phoneNumber = rootResponse.parameter.phoneNumber;
                    String sessionToken = rootResponse.parameter.sessionToken;
                    String authCode = rootResponse.parameter.authCode;
                    String loginFlag = rootResponse.parameter.loginFlag;
                    // A missing auth code becomes an empty string, so it can still be encoded,
                    // sent as an extra and logged.
                    if (StringUtils2.isNullOrEmpty(authCode)) {
                        authCode = "";
                    }
                    // All parameters except the auth code are required to continue the login
                    if (!StringUtils2.isNullOrEmpty(phoneNumber) && !StringUtils2.isNullOrEmpty(sessionToken)
                            && !StringUtils2.isNullOrEmpty(loginFlag)) {
                        // With every required value present, the progress is hidden before the
                        // bridge activity is launched.
                        ProgressDialogs.hideProgress();
                        try {
                            Intent intent = new Intent(this.presenter.activity, PaycoIdSDKSchemeBridgeActivity.class);
                            intent.addFlags(67108864);
                            // The three values are URL-encoded with Uri.encode before being put
                            // into extras; loginFlag is put in unchanged.
                            String encodedSessionToken = Uri.encode(sessionToken);
                            String encodedAuthCode = Uri.encode(authCode);
                            String encodedPhoneNumber = Uri.encode(phoneNumber);
                            short resultValueKey = (short) (ShortSeedSource.value() ^ 0xffffd7d3);
                            int[] resultValueChars = new int["".length()];
                            CodePointIterator resultValueIterator = new CodePointIterator("");
                            int resultValueIndex = 0;
                            while (resultValueIterator.hasNext()) {
                                int codePoint = resultValueIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is raised by resultValueKey plus its index,
                                // since (k & i) + (k | i) equals k + i; for k 4 and i 1 that is 0
                                // + 5 = 5.
                                resultValueChars[resultValueIndex] = codec.fromCode((resultValueKey & resultValueIndex) + (resultValueKey | resultValueIndex) + codec.toCode(codePoint));
                                // (i & 1) + (i | 1) is i + 1; index 2 gives 0 + 3 = 3.
                                resultValueIndex = (resultValueIndex & 1) + (resultValueIndex | 1);
                            }
                            String resultValue = new String(resultValueChars, 0, resultValueIndex);
                            int sessionKeySeed = ShiftSeedSource.value();
                            String sessionTokenKey = PyramidCodec.decode("",
                                    (short) ((sessionKeySeed | 0x544d) & (~sessionKeySeed | ~21581)));
                            // Each extra key is built at runtime immediately before the value it
                            // names is put.
                            intent.putExtra(sessionTokenKey, encodedSessionToken);
                            int authKeySeed = MaskSeedSource.value();
                            short authKeyBase = (short) (~-24299 & authKeySeed | ~authKeySeed & ~0x5eea);
                            int authKeyMaskSeed = MaskSeedSource.value();
                            short authKeyMask = (short) ((authKeyMaskSeed | 0xffff9b2b) & (~authKeyMaskSeed | ~-25813));
                            int[] authKeyChars = new int["".length()];
                            CodePointIterator authKeyIterator = new CodePointIterator("");
                            int authKeyIndex = 0;
                            while (authKeyIterator.hasNext()) {
                                int codePoint = authKeyIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The code point is lowered by authKeyBase plus the index, then
                                // raised by authKeyMask, because (s & m) + (s | m) is s + m.
                                int shifted = codec.toCode(codePoint) - (authKeyBase + authKeyIndex);
                                authKeyChars[authKeyIndex] = codec.fromCode((shifted & authKeyMask) + (shifted | authKeyMask));
                                int step = 1;
                                while (step != 0) {
                                    int sum = authKeyIndex ^ step;
                                    step = (authKeyIndex & step) << 1;
                                    authKeyIndex = sum;
                                }
                            }
                            String authCodeKey = new String(authKeyChars, 0, authKeyIndex);
                            intent.putExtra(authCodeKey, encodedAuthCode);
                            short phoneKeyBase = (short) (KeySeedSource.value() ^ 0xffffbce6);
                            int phoneKeySeed = KeySeedSource.value();
                            String phoneNumberKey = StepDecoder.decode("", phoneKeyBase,
                                    (short) ((phoneKeySeed | 0xffffb8de) & (~phoneKeySeed | ~-18210)));
                            intent.putExtra(phoneNumberKey, encodedPhoneNumber);
                            int flagKeySeed = ShiftSeedSource.value();
                            int flagKeySeed2 = ShiftSeedSource.value();
                            String loginFlagKey = SumDecoder.decode("", (short) (~13848 & flagKeySeed | ~flagKeySeed & 0x3618),
                                    (short) ((flagKeySeed2 | 0x7f6e) & (~flagKeySeed2 | ~32622)));
                            intent.putExtra(loginFlagKey, loginFlag);
                            short resultKeyBase = (short) (ByteValueProvider.getByteValue() ^ 0x323b);
                            int resultKeySeed = ByteValueProvider.getByteValue();
                            String resultValueKeyName = PyramidCodec.decodeFromString("", resultKeyBase, (short) ((resultKeySeed | 0x66b1) & (~resultKeySeed | ~26289)));
                            intent.putExtra(resultValueKeyName, resultValue);
                            // The bridge activity is started first. The current activity is
                            // finished afterwards unless it is a PaycoMainV5Activity, which is
                            // left running.
                            this.presenter.activity.startActivity(intent);
                            Activity activity = this.presenter.activity;
                            if (!(activity instanceof PaycoMainV5Activity)) {
                                // An AnimatedFinishActivity has its finish animation turned off
                                // before finish() is called.
                                if (activity instanceof AnimatedFinishActivity) {
                                    ((AnimatedFinishActivity) activity).setNeedAnimationForFinish(false);
                                }
                                this.presenter.activity.finish();
                            }
                        } catch (Exception e) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                            int prefixSeed = MaskSeedSource.value();
                            short prefixKey = (short) (~-15485 & prefixSeed | ~prefixSeed & ~0x3c7c);
                            int[] prefixChars = new int["".length()];
                            CodePointIterator prefixIterator = new CodePointIterator("");
                            int prefixIndex = 0;
                            while (prefixIterator.hasNext()) {
                                int codePoint = prefixIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // (k | i) & (~k | ~i) is k XOR i, so each code point is lowered by
                                // prefixKey XOR its index; for k 6 and i 3 that is 5.
                                prefixChars[prefixIndex] = codec.fromCode(codec.toCode(codePoint) - ((prefixKey | prefixIndex) & (~prefixKey | ~prefixIndex)));
                                int step = 1;
                                while (step != 0) {
                                    int sum = prefixIndex ^ step;
                                    step = (prefixIndex & step) << 1;
                                    prefixIndex = sum;
                                }
                            }
                            String errorPrefix = new String(prefixChars, 0, prefixIndex);
                            String errorDetail = new StringBuilder(errorPrefix).append(e.getMessage()).toString();
                            int errorTagSeed = MaskSeedSource.value();
                            String errorTag = MaskDecoder.decode("",
                                    (short) (~-30775 & errorTagSeed | ~errorTagSeed & ~0x7836), (short) (MaskSeedSource.value() ^ 0xffffc7c0));
                            ErrorLogger.reportSimple(errorTag, errorType, errorDetail);
                            this.presenter.showMessageResId(AppResources5.string.pc_applogin_fail_msg);
                        }
                        // The branch ends here whether the launch succeeded or its exception was
                        // caught above.
                        break;
                    }
                    // This is reached when the phone number, session token or login flag is null
                    // or empty. All four values go into one log line, each after its own built
                    // label, and the generic failure message is shown.
                    NeloThrowableEnum errorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                    StringBuilder builder = new StringBuilder(invalidParamsPrefix).append(phoneNumber);
                    int sessionLabelSeed = ByteValueProvider.getByteValue();
                    short sessionLabelKey = (short) (~5941 & sessionLabelSeed | ~sessionLabelSeed & 0x1735);
                    int[] sessionLabelChars = new int["".length()];
                    CodePointIterator sessionLabelIterator = new CodePointIterator("");
                    int sessionLabelIndex = 0;
                    while (sessionLabelIterator.hasNext()) {
                        int codePoint = sessionLabelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // KeyTable.values is read cyclically by index, so a label longer than the
                        // table reuses its entries from the start.
                        short tableValue = KeyTable.values[sessionLabelIndex % KeyTable.values.length];
                        int shift = sessionLabelKey;
                        int carry = sessionLabelIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each code point is lowered by the table entry XOR (sessionLabelKey +
                        // index), with the sum again formed by the carry loop above.
                        sessionLabelChars[sessionLabelIndex] = codec.fromCode(code - (tableValue ^ shift));
                        sessionLabelIndex++;
                    }
                    String sessionLabel = new String(sessionLabelChars, 0, sessionLabelIndex);
                    builder.append(sessionLabel).append(sessionToken);
                    int authLabelSeed = ShortSeedSource.value();
                    short authLabelKey = (short) (~-4988 & authLabelSeed | ~authLabelSeed & ~0x137b);
                    int authLabelOffsetSeed = ShortSeedSource.value();
                    short authLabelOffset = (short) (~-14092 & authLabelOffsetSeed | ~authLabelOffsetSeed & ~0x370b);
                    int[] authLabelChars = new int["".length()];
                    CodePointIterator authLabelIterator = new CodePointIterator("");
                    int authLabelIndex = 0;
                    while (authLabelIterator.hasNext()) {
                        int codePoint = authLabelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int shift = authLabelKey;
                        int carry = authLabelIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // A second carry loop adds the code point itself into shift, so the result
                        // is authLabelKey + index + code point, minus authLabelOffset on the next
                        // line.
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        authLabelChars[authLabelIndex] = codec.fromCode(shift - authLabelOffset);
                        authLabelIndex = (authLabelIndex & 1) + (authLabelIndex | 1);
                    }
                    String authLabel = new String(authLabelChars, 0, authLabelIndex);
                    builder.append(authLabel).append(authCode);
                    int flagLabelSeed = ByteValueProvider.getByteValue();
                    short flagLabelKey = (short) (~18705 & flagLabelSeed | ~flagLabelSeed & 0x4911);
                    int[] flagLabelChars = new int["".length()];
                    CodePointIterator flagLabelIterator = new CodePointIterator("");
                    int flagLabelIndex = 0;
                    while (flagLabelIterator.hasNext()) {
                        int codePoint = flagLabelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by flagLabelKey + index, with the sum written
                        // as (k & i) + (k | i).
                        flagLabelChars[flagLabelIndex] = codec.fromCode(codec.toCode(codePoint) - ((flagLabelKey & flagLabelIndex) + (flagLabelKey | flagLabelIndex)));
                        flagLabelIndex++;
                    }
                    String flagLabel = new String(flagLabelChars, 0, flagLabelIndex);
                    ErrorLogger.reportSimple(logTag, errorType, builder.append(flagLabel).append(loginFlag).toString());
                    this.presenter.showMessageResId(AppResources5.string.pc_applogin_fail_msg);
                    break;
                } catch (Exception e) {
                    NeloThrowableEnum errorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                    int errorSeed = NumberHelperF.getIntValue();
                    String errorPrefix = HttpResponseParser.transformString("",
                            (short) ((errorSeed | 0x50cf) & (~errorSeed | ~20687)));
                    ErrorLogger.reportSimple(logTag, errorType, new StringBuilder(errorPrefix).append(apiResponse.message).append(separator).append(apiResponse.body).toString());
                    this.presenter.showMessageResId(AppResources5.string.pc_applogin_fail_msg);
                    break;
                }
            }
            default:
                return null;
        }
        // Every break lands here and every path returns null, so callers of dispatch never get a
        // result from this handler.
        return null;
    }

    @Override
    public Object dispatch(int messageCode, Object... params) {
        // Any message code is passed straight to handleEvent, so the same remainder-based branch
        // selection applies to outside callers.
        return handleEvent(messageCode, params);
    }
}
