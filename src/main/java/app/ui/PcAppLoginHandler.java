/*
 * Handles the reply to a PC-app login request made from the QR payment screen. Case 1 always ends
 * in failure. It dismisses the progress dialog and shows an alert if the network check returns
 * false. Otherwise it logs the message and body and shows the failure message. Case 2 checks the
 * reply's success flag, parses the body with Gson into PcAppLoginResponse, and checks the parsed
 * success flag. It then requires three of the four result values before starting the bridge
 * activity with all four URI-encoded as extras and finishing the host. Log labels and extra keys
 * are decoded from literals on each call.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.auth.PaycoIdSDKSchemeBridgeActivity;
import com.milevo.payapp.menu.payment.v2.qr.QrPaymentActivity;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;
import com.milevo.payapp.toast.logger.Log2;

public class PcAppLoginHandler extends BaseEventHandler {
    /**
     * Host screen that owns the progress dialog and the string resources, and that is finished
     * after a successful hand-off.
     */
    public final QrPaymentActivity activity;
    /**
     * When parsed validation fails, this decides between the plain message for the QR method and
     * an alert for any other method.
     */
    public final PcAppLoginMethodType type;

    public PcAppLoginHandler(QrPaymentActivity activity, PcAppLoginMethodType type) {
        this.activity = activity;
        this.type = type;
    }

    // Routes calls by action code; the modulus is resolved at runtime.
    public Object dispatch(int action, Object... args) {
        // onEventStart and onEventEnd pass fixed action codes, and the case each one reaches
        // depends on this runtime modulus. Any code other than 1 or 2 returns null without
        // touching the activity.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The dialog is dismissed before any alert or message, on every path of this
                    // case.
                    this.activity.dismissProgressDialog();
                    // When the check returns false, the alert is bound to a FinishCallable for the
                    // host, and nothing is logged or reported.
                    if (!NetworkInfoHelper.isUnmetered()) {
                        QrPaymentActivity host = this.activity;
                        AlertDialogHelper.createWithCallbacks(host, host.getString(R.string.alertdialog_title),
                                host.getString(R.string.network_state_not_available), false, null, null, new FinishCallable(host));
                        break;
                    }
                    NeloThrowableEnum throwableType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                    int prefixSeed = MersenneRandom.nextInt();
                    // ~-23100 is 23099 (0x5a3b), so this is seed XOR -23100, cut to 16 bits. The
                    // other keys in this file use the same XOR pattern.
                    short prefixKey = (short) (~-23100 & prefixSeed | ~prefixSeed & ~0x5a3b);
                    short prefixOffset = (short) (MersenneRandom.nextInt() ^ 0xffffbec3);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharIterator prefixIterator = new CharIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int c = prefixIterator.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each code point drops by key plus index and then rises by the offset.
                        prefixCodes[prefixIndex] = codec.fromInt(codec.toInt(c) - (prefixKey + prefixIndex) + prefixOffset);
                        // This adds 1 to prefixIndex through carries. For index 3, the steps give
                        // 2 with carry 2, then 0 with carry 4, then 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = prefixIndex ^ carry;
                            carry = (prefixIndex & carry) << 1;
                            prefixIndex = sum;
                        }
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    // The report text is the prefix, response.message, a separator and
                    // response.body, in that order.
                    StringBuilder builder = new StringBuilder(prefix).append(response.message);
                    int separatorSeed = SecureSeed.randomInt();
                    short separatorKey = (short) (~-26902 & separatorSeed | ~separatorSeed & ~0x6915);
                    short separatorStep = (short) (SecureSeed.randomInt() ^ 0xfffffae6);
                    int[] separatorCodes = new int["".length()];
                    CharIterator separatorIterator = new CharIterator("");
                    int separatorIndex = 0;
                    while (separatorIterator.hasNext()) {
                        int c = separatorIterator.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        int scaled = separatorIndex * separatorStep;
                        // The term added to each code point is (index * step) XOR key, written in
                        // the (a | b) & (~a | ~b) form.
                        int sum = (scaled | separatorKey) & (~scaled | ~separatorKey);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        separatorCodes[separatorIndex] = codec.fromInt(sum);
                        separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
                    }
                    String details = builder.append(new String(separatorCodes, 0, separatorIndex)).append(response.body).toString();
                    short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0xffffe419);
                    int tagSeed = SeedGenerator.getCachedInt();
                    short tagStep = (short) (~-9985 & tagSeed | ~tagSeed & ~0x2700);
                    int[] tagCodes = new int["".length()];
                    CharIterator tagIterator = new CharIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int c = tagIterator.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        // The table entry cycles by position, so positions past the table's length
                        // reuse its entries from the start.
                        short tableKey = ShortTable.values[tagIndex % ShortTable.values.length];
                        int scaled = tagIndex * tagStep;
                        // (a & b) + (a | b) is a + b, so mixed is index * step plus the key.
                        int mixed = (scaled & tagKey) + (scaled | tagKey);
                        // Each code point drops by mixed XOR the table entry.
                        tagCodes[tagIndex] = codec.fromInt(value - (~mixed & tableKey | ~tableKey & mixed));
                        tagIndex++;
                    }
                    // The report goes out under the decoded tag with the parser-error type,
                    // whatever the reply holds, and the user then sees the generic failure
                    // message.
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), throwableType, details);
                    QrPaymentActivity.showMessageFor(this.activity, R.string.pc_applogin_fail_msg);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // separator and logTag are decoded before the try because every report below
                    // reuses them, including the one in the catch.
                    int separatorSeed = KeyTable.getIntValue();
                    int separatorSeed2 = KeyTable.getIntValue();
                    String separator = TextDecoder.decode("", (short) (~7394 & separatorSeed | ~separatorSeed & 0x1ce2),
                            (short) (~21674 & separatorSeed2 | ~separatorSeed2 & 0x54aa));
                    int tagSeed = SaltSource.getValue();
                    String logTag = ByteDecoder.decode("",
                            (short) (~6662 & tagSeed | ~tagSeed & 0x1a06));
                    int labelSeed = MersenneRandom.nextInt();
                    int labelSeed2 = MersenneRandom.nextInt();
                    String valuesLabel = PairDecoder.decode("",
                            (short) ((labelSeed | 0xffffd3e8) & (~labelSeed | ~-11288)),
                            (short) ((labelSeed2 | 0xffffae2f) & (~labelSeed2 | ~-20945)));
                    // Both prefixes are built on every call, even when neither failure report
                    // needs them.
                    int invalidSeed = SaltSource.getValue();
                    short invalidKey = (short) (~2147 & invalidSeed | ~invalidSeed & 0x863);
                    int[] invalidCodes = new int[""
                            .length()];
                    CharIterator invalidIterator = new CharIterator("");
                    int invalidIndex = 0;
                    while (invalidIterator.hasNext()) {
                        int c = invalidIterator.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        short tableKey = ShortTable.values[invalidIndex % ShortTable.values.length];
                        // The carry loop leaves sum = invalidKey + index.
                        int sum = invalidKey;
                        int carry = invalidIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point drops by the table entry XOR (key + index).
                        invalidCodes[invalidIndex] = codec.fromInt(value - ((tableKey | sum) & (~tableKey | ~sum)));
                        invalidIndex = (invalidIndex & 1) + (invalidIndex | 1);
                    }
                    String invalidPrefix = new String(invalidCodes, 0, invalidIndex);
                    short failKey = (short) (RandomSource.getValue() ^ 0x21fd);
                    short failOffset = (short) (RandomSource.getValue() ^ 0x326b);
                    int[] failCodes = new int[""
                            .length()];
                    CharIterator failIterator = new CharIterator("");
                    int failIndex = 0;
                    while (failIterator.hasNext()) {
                        int c = failIterator.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        int sum = failKey;
                        int carry = failIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point rises by key plus index and then drops by the offset.
                        failCodes[failIndex] = codec.fromInt(sum + value - failOffset);
                        failIndex++;
                    }
                    String failPrefix = new String(failCodes, 0, failIndex);
                    try {
                        this.activity.dismissProgressDialog();
                        // A false success flag ends the flow before parsing, so Gson only sees
                        // bodies from replies marked successful.
                        if (!response.success) {
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                                    new StringBuilder(failPrefix).append(response.message).append(separator).append(response.body).toString());
                            QrPaymentActivity.showMessageFor(this.activity, R.string.pc_applogin_fail_msg);
                            break;
                        }
                        // Gson returns null for a null body and throws on malformed JSON. In both
                        // cases, the next line or the parse itself throws, and the catch reports
                        // the failure.
                        PcAppLoginResponse loginResponse = new GsonBuilder().create().fromJson(response.body, PcAppLoginResponse.class);
                        if (!loginResponse.isSuccess()) {
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.QR_CODE_PARSER_ERROR,
                                    new StringBuilder(invalidPrefix).append(response.message).append(separator).append(response.body).toString());
                            // The QR method gets only a message and the screen stays open. Any
                            // other method gets an alert with a confirm button bound to
                            // QrPaymentCloseAction for the host.
                            if (this.type == PcAppLoginMethodType.QR) {
                                QrPaymentActivity.showMessageFor(this.activity, R.string.pc_applogin_qrcode_validation_fail_msg);
                                break;
                            }
                            QrPaymentActivity qrPaymentActivity = this.activity;
                            AlertDialogHelper.createWithCallbacks(qrPaymentActivity, qrPaymentActivity.getString(R.string.pc_applogin_authcode_validation_fail_title),
                                    qrPaymentActivity.getString(R.string.pc_applogin_authcode_validation_fail_msg), false,
                                    qrPaymentActivity.getString(R.string.confirm), null, new QrPaymentCloseAction(qrPaymentActivity));
                            break;
                        }
                        // If result is null, these reads throw and the catch block handles the
                        // failure.
                        String firstValue = loginResponse.result.firstValue;
                        String secondValue = loginResponse.result.secondValue;
                        String thirdValue = loginResponse.result.thirdValue;
                        String fourthValue = loginResponse.result.fourthValue;
                        // thirdValue is optional. When isEmpty accepts it, it is replaced rather
                        // than rejected, so only the other three values can stop the hand-off.
                        if (StringUtils2.isEmpty(thirdValue)) {
                            thirdValue = "";
                        }
                        // If any of the three required values is missing, all four are logged with
                        // labels through Log2.e rather than ErrorLogger, and the generic failure
                        // message is shown.
                        if (StringUtils2.isEmpty(firstValue) || StringUtils2.isEmpty(secondValue) || StringUtils2.isEmpty(fourthValue)) {
                            Log2.Level logger = Log2.e;
                            StringBuilder builder = new StringBuilder(valuesLabel).append(firstValue);
                            int secondSeed = MersenneRandom.nextInt();
                            short secondKey = (short) ((secondSeed | 0xffffa350) & (~secondSeed | ~-23728));
                            int[] secondCodes = new int["".length()];
                            CharIterator secondIterator = new CharIterator("");
                            int secondIndex = 0;
                            while (secondIterator.hasNext()) {
                                int c = secondIterator.next();
                                CharCodec codec = CharCodec.of(c);
                                int value = codec.toInt(c);
                                // Each term is the table entry XOR (2 * key + index), added to the
                                // code point by the carry loop.
                                int sum = ShortTable.values[secondIndex % ShortTable.values.length] ^ (secondKey + secondKey + secondIndex);
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                secondCodes[secondIndex] = codec.fromInt(sum);
                                secondIndex++;
                            }
                            builder.append(new String(secondCodes, 0, secondIndex)).append(secondValue);
                            int thirdSeed = SaltSource.getValue();
                            short thirdKey = (short) ((thirdSeed | 0x5d70) & (~thirdSeed | ~23920));
                            int[] thirdCodes = new int["".length()];
                            CharIterator thirdIterator = new CharIterator("");
                            int thirdIndex = 0;
                            while (thirdIterator.hasNext()) {
                                int c = thirdIterator.next();
                                CharCodec codec = CharCodec.of(c);
                                // (k & k) + (k | k) is 2k, so each code point drops by 2 * key +
                                // index.
                                thirdCodes[thirdIndex] = codec.fromInt(codec.toInt(c) - ((thirdKey & thirdKey) + (thirdKey | thirdKey) + thirdIndex));
                                thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
                            }
                            builder.append(new String(thirdCodes, 0, thirdIndex)).append(thirdValue);
                            String fourthLabel = ShiftDecoder.decode("",
                                    (short) (SeedGenerator.getCachedInt() ^ 0xffff860b));
                            logger.printSend(logTag, builder.append(fourthLabel).append(fourthValue).toString());
                            QrPaymentActivity.showMessageFor(this.activity, R.string.pc_applogin_fail_msg);
                            break;
                        }
                        QrPaymentActivity host = this.activity;
                        Intent intent = new Intent(host, PaycoIdSDKSchemeBridgeActivity.class);
                        // With CLEAR_TOP, if the bridge activity is already in the task, the
                        // activities above it are cleared and it receives this intent.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int secondKeySeed = KeyTable.getIntValue();
                        String secondExtraKey = ByteDecoder.decodeWithKey("", (short) ((secondKeySeed | 0x6d66) & (~secondKeySeed | ~28006)));
                        // Every value is URI-encoded before it is stored, so reserved characters
                        // reach the bridge activity escaped.
                        intent.putExtra(secondExtraKey, Uri.encode(secondValue));
                        int thirdKeySeed = SecureSeed.randomInt();
                        String thirdExtraKey = KeyDecoder.decode("", (short) (~-25781 & thirdKeySeed | ~thirdKeySeed & ~0x64b4));
                        intent.putExtra(thirdExtraKey, Uri.encode(thirdValue));
                        short firstKey = (short) (MersenneRandom.nextInt() ^ 0xffff98c5);
                        int[] firstCodes = new int["".length()];
                        CharIterator firstIterator = new CharIterator("");
                        int firstIndex = 0;
                        while (firstIterator.hasNext()) {
                            int c = firstIterator.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toInt(c);
                            int doubled = (firstKey & firstKey) + (firstKey | firstKey);
                            // doubled is 2 * key, so each code point rises by 2 * key + index.
                            firstCodes[firstIndex] = codec.fromInt((doubled & firstIndex) + (doubled | firstIndex) + value);
                            firstIndex = (firstIndex & 1) + (firstIndex | 1);
                        }
                        String firstExtraKey = new String(firstCodes, 0, firstIndex);
                        intent.putExtra(firstExtraKey, Uri.encode(firstValue));
                        short fourthKey = (short) (SeedGenerator.getCachedInt() ^ 0xffffc9e5);
                        int fourthKeySeed = SeedGenerator.getCachedInt();
                        String fourthExtraKey = XorDecoder.decode("", fourthKey,
                                (short) (~-10777 & fourthKeySeed | ~fourthKeySeed & ~0x2a18));
                        intent.putExtra(fourthExtraKey, Uri.encode(fourthValue));
                        short modeKey = (short) (SecureSeed.randomInt() ^ 0xfffff149);
                        int modeKeySeed = SecureSeed.randomInt();
                        String modeExtraKey = MaskDecoder.decode("", modeKey, (short) (~-15023 & modeKeySeed | ~modeKeySeed & ~0x3aae));
                        int modeValueSeed = RandomSource.getValue();
                        // This mode extra is the only one whose value is a decoded literal rather
                        // than login data.
                        String modeExtraValue = ShiftDecoder.unmask("", (short) (~29823 & modeValueSeed | ~modeValueSeed & 0x747f));
                        intent.putExtra(modeExtraKey, modeExtraValue);
                        this.activity.startActivity(intent);
                        // The host finishes right after the launch, which removes it from the back
                        // stack.
                        this.activity.finish();
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum throwableType = NeloThrowableEnum.QR_CODE_PARSER_ERROR;
                        int errorSeed = KeyTable.getIntValue();
                        short errorKey = (short) (~15707 & errorSeed | ~errorSeed & 0x3d5b);
                        int[] errorCodes = new int[""
                                .length()];
                        CharIterator errorIterator = new CharIterator("");
                        int errorIndex = 0;
                        while (errorIterator.hasNext()) {
                            int c = errorIterator.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toInt(c);
                            int sum = errorKey;
                            // Starting carry at errorKey makes the loop return 2 * errorKey. The
                            // next line adds errorKey again, so each code point rises by 3 * key +
                            // index. For key 2 at index 1 that is 7.
                            int carry = errorKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            errorCodes[errorIndex] = codec.fromInt((sum & errorKey) + (sum | errorKey) + errorIndex + value);
                            errorIndex = (errorIndex & 1) + (errorIndex | 1);
                        }
                        String errorPrefix = new String(errorCodes, 0, errorIndex);
                        ErrorLogger.reportSimple(logTag, throwableType, new StringBuilder(errorPrefix).append(response.message).append(separator).append(response.body).toString());
                        QrPaymentActivity.showMessageFor(this.activity, R.string.pc_applogin_fail_msg);
                        break;
                    }
                }
            default:
                return null;
        }
        // Every handled path breaks to here and default returns null too, so dispatch returns null
        // for any code.
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(84911, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // This is the same hand-off as onEventStart, but under a different fixed code, which the
        // modulus may map to another case.
        dispatch(1103832, response);
    }

    /**
     * Forwards its arguments unchanged to dispatch, so both entry points behave the same.
     */
    public Object dispatch2(int action, Object... args) {
        return dispatch(action, args);
    }
}
