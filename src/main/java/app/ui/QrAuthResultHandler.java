/*
 * Handles the server reply to a PC app login that was started from QrAuthCodeInputActivity by QR
 * code or by a typed auth code. Both event callbacks pass the ApiResponse27 into dispatch, where a
 * reduced op code picks a branch. One branch treats the reply as a failure. The other parses the
 * body into a QrLoginResponse. When the reply is successful and valid, and authKey, serviceId and
 * loginType are all present, it launches PaycoIdSDKSchemeBridgeActivity with them as extras and
 * finishes the input activity. Every other outcome reports through ErrorLogger and sets failure
 * text on the activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.auth.PaycoIdSDKSchemeBridgeActivity;
import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;

public class QrAuthResultHandler extends BaseEventHandler {

    /**
     * The op is taken modulo a value mixed from MersenneRandom.nextInt(), and the remainder
     * selects the branch. Remainders other than 1 and 2 return null with no side effect. Callers
     * pass the response as args[0].
     */
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 result = (ApiResponse27) args[0];
                // The progress indicator is hidden before either outcome, so it does not stay on
                // screen behind the error text.
                ProgressDialogs.hideProgress();
                // When isUnmetered() returns false, only the failure text is shown. The report to
                // ErrorLogger below runs just in the other case.
                if (!NetworkInfoHelper.isUnmetered()) {
                    QrAuthCodeInputActivity.setErrorText(this.activity, R.string.pc_applogin_fail_msg);
                    break;
                }
                NeloThrowableEnum errorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                int maskA = KeyMask.value();
                int maskB = KeyMask.value();
                // Each decoder key is a runtime value mixed with a constant in the form (a | c) &
                // (~a | ~c), which equals a ^ c, and the result is narrowed to short.
                String codeLabel = TextCodec.decode("",
                        (short) ((maskA | 0x79e5) & (~maskA | ~31205)), (short) ((maskB | 0x6227) & (~maskB | ~25127)));
                // The log detail is built as label, response code, second label, then response
                // body, in that order.
                StringBuilder builder = new StringBuilder(codeLabel).append(result.code);
                int offsetA = KeyOffset.value();
                int offsetB = KeyOffset.value();
                String detail = builder.append(TextShifter.decode("",
                        (short) ((offsetA | 0xffffc859) & (~offsetA | ~-14247)), (short) (~-2953 & offsetB | ~offsetB & ~0xb88)))
                        .append(result.body).toString();
                int shift = KeyShift.value();
                short key = (short) (~25645 & shift | ~shift & 0x642d);
                // decodes the log tag
                int[] codes = new int["".length()];
                // codes has one slot per char of the source, which is enough because a string
                // never has more code points than chars. count serves as both the write index and
                // the length passed to new String.
                CodePointIterator it = new CodePointIterator("");
                int count = 0;
                while (it.hasNext()) {
                    int codePoint = it.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int width = strategy.measure(codePoint);
                    // mixed equals key ^ count: for key 5 and count 3, (5|3) & (~5|~3) is 7 & ~1,
                    // which gives 6. The transform then receives mixed + width, because (x & y) +
                    // (x | y) equals x + y.
                    int mixed = (key | count) & (~key | ~count);
                    codes[count] = strategy.transform((mixed & width) + (mixed | width));
                    // count advances by one: for count 2, (2 & 1) + (2 | 1) is 0 + 3, which gives
                    // 3.
                    count = (count & 1) + (count | 1);
                }
                // The reply is reported as QR_CODE_PARSER_ERROR, and then the same generic failure
                // text is shown.
                ErrorLogger.reportSimple(new String(codes, 0, count), errorType, detail);
                QrAuthCodeInputActivity.setErrorText(this.activity, R.string.pc_applogin_fail_msg);
                break;
            }
            // Case 2 first builds every label and the log tag it may need. It then hides the
            // progress indicator and walks a nest of labeled blocks, whose exits pick one outcome.
            case 2: {
                ApiResponse27 result = (ApiResponse27) args[0];
                int shiftA = KeyShift.value();
                // All labels and the log tag are built up front, so every report below can use
                // them whether or not the reply parses.
                String messageLabel = TextUnmasker.decode("", (short) (~3758 & shiftA | ~shiftA & 0xeae));
                int baseA = KeyBase.value();
                String logTag = TextCodec.decode("", (short) (~6805 & baseA | ~baseA & 0x1a95));
                int padA = KeyPad.value();
                short keyA = (short) (~8532 & padA | ~padA & 0x2154);
                int[] codesA = new int["".length()];
                CodePointIterator itA = new CodePointIterator("");
                int countA = 0;
                while (itA.hasNext()) {
                    int codePoint = itA.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int width = strategy.measure(codePoint);
                    // sum starts as keyA + countA. The carry loop then adds width without the +
                    // operator: each pass keeps the carry-free bits in partial and shifts the
                    // carries left until none remain.
                    int sum = (keyA & countA) + (keyA | countA);
                    while (width != 0) {
                        int partial = sum ^ width;
                        width = (sum & width) << 1;
                        sum = partial;
                    }
                    codesA[countA] = strategy.transform(sum);
                    // This loop increments countA by one. For countA 3, the passes give (2, carry
                    // 2), then (0, carry 4), then (4, carry 0), ending at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = countA ^ carry;
                        carry = (countA & carry) << 1;
                        countA = partial;
                    }
                }
                String authKeyLabel = new String(codesA, 0, countA);
                int offsetA = KeyOffset.value();
                short keyB = (short) (~-4072 & offsetA | ~offsetA & ~0xfe7);
                int[] codesB = new int["".length()];
                CodePointIterator itB = new CodePointIterator("");
                int countB = 0;
                while (itB.hasNext()) {
                    int codePoint = itB.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int width = strategy.measure(codePoint);
                    // The loop doubles keyB, and the next line adds keyB again, so tripled is 3 *
                    // keyB. With keyB 2, countB 1 and width 10, the transform input is 6 + 1 + 10,
                    // which is 17.
                    int doubled = keyB;
                    int addend = keyB;
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    int tripled = (doubled & keyB) + (doubled | keyB);
                    codesB[countB] = strategy.transform((tripled & countB) + (tripled | countB) + width);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = countB ^ carry;
                        carry = (countB & carry) << 1;
                        countB = partial;
                    }
                }
                String invalidLabel = new String(codesB, 0, countB);
                int tweakA = KeyTweak.value();
                int tweakB = KeyTweak.value();
                String failedLabel = TextRotator.decode("",
                        (short) ((tweakA | 0xffff894b) & (~tweakA | ~-30389)),
                        (short) ((tweakB | 0xffffd10a) & (~tweakB | ~-12022)));
                // The progress indicator is hidden before parsing, so every exit below, including
                // those from exceptions, leaves it closed.
                ProgressDialogs.hideProgress();
                // Each labeled block marks an exit. Leaving outer goes to the parse-failure
                // report, incomplete to the missing-field report, launch to the launch-failure
                // report, and prepared to the code that fills the intent. A plain break leaves the
                // whole switch once an outcome is handled.
                outer: {
                    String serviceId;
                    String extra;
                    String loginType;
                    NeloThrowableEnum errorType;
                    StringBuilder builder;
                    Exception failure;
                    incomplete: {
                        QrAuthCodeInputActivity target;
                        Exception launchFailure;
                        launch: {
                            Intent intent;
                            String encodedServiceId;
                            String encodedExtra;
                            String encodedAuthKey;
                            prepared: {
                                // Any exception while parsing or reading the reply, including a
                                // Gson failure on a malformed body, is caught below and sends
                                // control to the parse-failure report.
                                try {
                                    // A reply whose success flag is false skips parsing. It is
                                    // reported with the failed label, the code and the body.
                                    if (result.success) {
                                        // A new Gson instance maps the body onto QrLoginResponse.
                                        // Its data object supplies authKey, serviceId, extra and
                                        // loginType.
                                        QrLoginResponse response = new GsonBuilder().create().fromJson(result.body, QrLoginResponse.class);
                                        // An invalid response is logged with the invalid label,
                                        // code and body. The error text then depends on how the
                                        // login was started.
                                        if (response.isValid()) {
                                            String authKey = response.data.authKey;
                                            serviceId = response.data.serviceId;
                                            extra = response.data.extra;
                                            loginType = response.data.loginType;
                                            // A null or empty extra becomes an empty string, so
                                            // the value that is encoded and logged is not null.
                                            if (StringUtils2.isNullOrEmpty(extra)) {
                                                extra = "";
                                            }
                                            // authKey and serviceId must both be non-empty;
                                            // otherwise control drops to the missing-field report.
                                            if ((!StringUtils2.isNullOrEmpty(authKey) ? 1 : 0) != 0 && (!StringUtils2.isNullOrEmpty(serviceId) ? 1 : 0) != 0) {
                                                boolean loginTypeEmpty = StringUtils2.isNullOrEmpty(loginType);
                                                // The expression yields 1 only when loginType is
                                                // non-empty. For an empty loginType the second
                                                // operand is true, the conditional gives 0, and the
                                                // launch is skipped in favour of the missing-field
                                                // report.
                                                if ((!loginTypeEmpty && 1 == 0 || loginTypeEmpty && 1 != 0 ? 0 : 1) != 0) {
                                                    ProgressDialogs.hideProgress();
                                                    // target is fixed to the handler's activity here.
                                                    // The launch-failure report later shows its error
                                                    // text on this same object.
                                                    target = this.activity;
                                                    try {
                                                        intent = new Intent(target,
                                                                PaycoIdSDKSchemeBridgeActivity.class);
                                                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        // (0x04000000). If the bridge activity is already in
                                                        // the task, it is brought forward and the activities
                                                        // above it are cleared.
                                                        intent.addFlags(67108864);
                                                        // serviceId, extra and authKey are URI-encoded
                                                        // before the intent is filled. loginType is added
                                                        // later as it is.
                                                        encodedServiceId = Uri.encode(serviceId);
                                                        encodedExtra = Uri.encode(extra);
                                                        encodedAuthKey = Uri.encode(authKey);
                                                        break prepared;
                                                    } catch (Exception e) {
                                                        launchFailure = e;
                                                        break launch;
                                                    }
                                                }
                                            }
                                            // errorType and builder are assigned only here. The
                                            // missing-field report reads both, starting from the
                                            // auth key label and the auth key.
                                            errorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                                            builder = new StringBuilder(authKeyLabel).append(authKey);
                                            break incomplete;
                                        }
                                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                                                new StringBuilder(invalidLabel).append(result.code).append(messageLabel).append(result.body)
                                                .toString());
                                        // QR logins get the QR code validation message; any other
                                        // login method gets the auth code one.
                                        if (loginMethod == PcAppLoginMethodType.QR) {
                                            QrAuthCodeInputActivity.setErrorText(this.activity,
                                                    R.string.pc_applogin_qrcode_validation_fail_msg);
                                            break;
                                        }
                                        QrAuthCodeInputActivity.setErrorText(this.activity,
                                                R.string.pc_applogin_authcode_validation_fail_msg);
                                        break;
                                    }
                                    // This line is reached when result.success is false. The
                                    // report uses the failed label in place of the invalid one.
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                                            new StringBuilder(failedLabel).append(result.code).append(messageLabel).append(result.body).toString());
                                    QrAuthCodeInputActivity.setErrorText(this.activity, R.string.pc_applogin_fail_msg);
                                    break;
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                            }
                            // This code runs once prepared is left with a built intent, and it
                            // builds the value sent under the source key. keyC and stepC are
                            // runtime values XORed with constants.
                            int tweakC = KeyTweak.value();
                            short keyC = (short) ((tweakC | 0xffffd694) & (~tweakC | ~-10604));
                            short stepC = (short) (KeyTweak.value() ^ 0xffff9afd);
                            int[] codesC = new int["".length()];
                            CodePointIterator itC = new CodePointIterator("");
                            int countC = 0;
                            while (itC.hasNext()) {
                                int codePoint = itC.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int width = strategy.measure(codePoint);
                                // Each code point is shifted by (countC * stepC) ^ keyC, since (a
                                // | b) & (~a | ~b) equals a ^ b. The result is added to width and
                                // passed through the strategy's transform.
                                int scaled = countC * stepC;
                                int mixed = (scaled | keyC) & (~scaled | ~keyC);
                                codesC[countC] = strategy.transform((mixed & width) + (mixed | width));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = countC ^ carry;
                                    carry = (countC & carry) << 1;
                                    countC = partial;
                                }
                            }
                            String sourceValue = new String(codesC, 0, countC);
                            int padB = KeyPad.value();
                            int padC = KeyPad.value();
                            String serviceIdKey = TextRotator.decodeRotated("",
                                    (short) ((padB | 0x3a12) & (~padB | ~14866)),
                                    (short) (~15815 & padC | ~padC & 0x3dc7));
                            // Extras are added in the order service ID, extra, auth key, login
                            // type, then source. An exception from any putExtra is kept as
                            // launchFailure and leaves extras for the launch-failure report. The
                            // outer catch sends anything thrown from that handler to the
                            // parse-failure report.
                            extras: {
                                try {
                                    try {
                                        intent.putExtra(serviceIdKey, encodedServiceId);
                                    } catch (Exception e) {
                                        launchFailure = e;
                                        break extras;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                                int tweakD = KeyTweak.value();
                                int tweakE = KeyTweak.value();
                                String extraKey = TextMixer.decode("",
                                        (short) ((tweakD | 0xffffb804) & (~tweakD | ~-18428)),
                                        (short) (~-28489 & tweakE | ~tweakE & ~0x6f48));
                                try {
                                    try {
                                        intent.putExtra(extraKey, encodedExtra);
                                    } catch (Exception e) {
                                        launchFailure = e;
                                        break extras;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                                int seed = MersenneRandom.nextInt();
                                String authKeyKey = IntMath.decode("", (short) ((seed | 0xfffff648) & (~seed | ~-2488)));
                                try {
                                    try {
                                        intent.putExtra(authKeyKey, encodedAuthKey);
                                    } catch (Exception e) {
                                        launchFailure = e;
                                        break extras;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                                int offsetB = KeyOffset.value();
                                String loginTypeKey = TextScrambler.decode("",
                                        (short) ((offsetB | 0xffffce19) & (~offsetB | ~-12775)),
                                        (short) (KeyOffset.value() ^ 0xffffaeee));
                                try {
                                    try {
                                        intent.putExtra(loginTypeKey, loginType);
                                    } catch (Exception e) {
                                        launchFailure = e;
                                        break extras;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                                // keyD is a runtime value XORed with a constant. Each step also
                                // mixes in an entry from KeyTable that is chosen cyclically by
                                // position.
                                short keyD = (short) (KeyShift.value() ^ 0x33eb);
                                int[] codesD = new int["".length()];
                                CodePointIterator itD = new CodePointIterator("");
                                int countD = 0;
                                while (itD.hasNext()) {
                                    int codePoint = itD.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int width = strategy.measure(codePoint);
                                    // The index wraps with %, so positions past the table length
                                    // reuse entries. With a 4-entry table, countD 5 reads
                                    // entries[1].
                                    short tableKey = KeyTable.entries[countD % KeyTable.entries.length];
                                    int sum = keyD;
                                    int addend = countD;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    // sum holds keyD + countD from the carry loop. (~sum &
                                    // tableKey | ~tableKey & sum) is sum ^ tableKey, and it is
                                    // subtracted from width before the transform.
                                    codesD[countD] = strategy.transform(width - (~sum & tableKey | ~tableKey & sum));
                                    countD = (countD & 1) + (countD | 1);
                                }
                                String sourceKey = new String(codesD, 0, countD);
                                try {
                                    try {
                                        // The bridge starts only after all five extras were put
                                        // without error. The finish animation is then turned off,
                                        // and the input activity closes, before the switch is
                                        // left.
                                        intent.putExtra(sourceKey, sourceValue);
                                        target.startActivity(intent);
                                        target.setNeedAnimationForFinish(false);
                                        target.finish();
                                        break;
                                    } catch (Exception e) {
                                        launchFailure = e;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                            }
                        }
                        // launching the bridge activity failed
                        NeloThrowableEnum launchErrorType;
                        // The report pairs QR_CODE_PARSER_ERROR with the launch label and the
                        // exception message. The generic failure text is shown on target.
                        try {
                            launchErrorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                        int seedA = MersenneRandom.nextInt();
                        int seedB = MersenneRandom.nextInt();
                        String launchLabel = TextCodec.decode("",
                                (short) (~-24098 & seedA | ~seedA & ~0x5e21),
                                (short) ((seedB | 0xffffa399) & (~seedB | ~-23655)));
                        String launchDetail;
                        try {
                            // Every route into this report comes from a catch that sets
                            // launchFailure, so the message read here belongs to the exception
                            // that stopped the launch.
                            launchDetail = new StringBuilder(launchLabel).append(launchFailure.getMessage()).toString();
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                        String launchTag = IntMath.decode("", (short) (KeyPad.value() ^ 0x2bc));
                        try {
                            ErrorLogger.reportSimple(launchTag, launchErrorType, launchDetail);
                            QrAuthCodeInputActivity.setErrorText(target, R.string.pc_applogin_fail_msg);
                            break;
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                    }
                    // a required field of the response was empty
                    int saltA = KeySalt.value();
                    // builder already holds the auth key label and the auth key. The service ID,
                    // extra and login type are appended with their labels, so the log shows all
                    // the required values, including the empty one.
                    String serviceIdLabel = TextCodec.decode("",
                            (short) ((saltA | 0xffffdf1d) & (~saltA | ~-8419)));
                    StringBuilder withServiceId;
                    try {
                        withServiceId = builder.append(serviceIdLabel).append(serviceId);
                    } catch (Exception e) {
                        failure = e;
                        break outer;
                    }
                    int maskC = KeyMask.value();
                    String extraLabel = TextUnmasker.decodeFolded("", (short) ((maskC | 0x299b) & (~maskC | ~10651)));
                    StringBuilder withExtra;
                    try {
                        withExtra = withServiceId.append(extraLabel).append(extra);
                    } catch (Exception e) {
                        failure = e;
                        break outer;
                    }
                    int maskD = KeyMask.value();
                    short keyE = (short) ((maskD | 0x2ce) & (~maskD | ~718));
                    int maskE = KeyMask.value();
                    short stepE = (short) (~12208 & maskE | ~maskE & 0x2fb0);
                    int[] codesE = new int["".length()];
                    CodePointIterator itE = new CodePointIterator("");
                    int countE = 0;
                    while (itE.hasNext()) {
                        int codePoint = itE.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int width = strategy.measure(codePoint);
                        // Each code point becomes width - (keyE ^ countE * stepE), using the same
                        // XOR form as above.
                        int scaled = countE * stepE;
                        codesE[countE] = strategy.transform(width - (~keyE & scaled | ~scaled & keyE));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = countE ^ carry;
                            carry = (countE & carry) << 1;
                            countE = partial;
                        }
                    }
                    String loginTypeLabel = new String(codesE, 0, countE);
                    try {
                        // If logging succeeds, this break leaves the switch. An exception while
                        // logging falls through to the parse-failure report.
                        ErrorLogger.reportSimple(logTag, errorType, withExtra.append(loginTypeLabel).append(loginType).toString());
                        QrAuthCodeInputActivity.setErrorText(this.activity, R.string.pc_applogin_fail_msg);
                        break;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // parsing or handling the response threw
                NeloThrowableEnum parseErrorType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                // The parse-failure report logs the response code and body with the message label,
                // whichever step threw, and then shows the generic failure text.
                int saltB = KeySalt.value();
                int saltC = KeySalt.value();
                String parseLabel = TextShifter.decode("",
                        (short) ((saltB | 0xffffb0e5) & (~saltB | ~-20251)), (short) (~-19872 & saltC | ~saltC & ~0x4d9f));
                ErrorLogger.reportSimple(logTag, parseErrorType, new StringBuilder(parseLabel).append(result.code).append(messageLabel).append(result.body).toString());
                QrAuthCodeInputActivity.setErrorText(this.activity, R.string.pc_applogin_fail_msg);
                break;
            }
            // Remainders with no case return null and change nothing.
            default:
                return null;
        }

        return null;
    }

    /**
     * Both lifecycle callbacks hand the response to dispatch under different op codes. Which
     * branch runs, if any, depends on the reduced op.
     */
    @Override
    public void onEventStart(ApiResponse27 result) {
        dispatch(291121, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        dispatch(909752, result);
    }

    /**
     * Forwards unchanged to dispatch.
     */
    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * activity receives the error text and is the source of the bridge launch. loginMethod only
     * selects which validation message follows an invalid response.
     */
    public QrAuthResultHandler(QrAuthCodeInputActivity activity, PcAppLoginMethodType loginMethod) {
        this.activity = activity;
        this.loginMethod = loginMethod;
    }
    public final QrAuthCodeInputActivity activity;
    public final PcAppLoginMethodType loginMethod;
}
