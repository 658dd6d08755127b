/*
 * Handles the result of an online payment passcode request for a PasscodeFragment. onEventStart
 * and onEventEnd box the ApiResponse27 into dispatch. One case handles a failed call; the other
 * parses the response body with Gson and picks the next step from its success flag, return type
 * and result code. Result codes and message pieces are rebuilt at run time from seeds passed
 * through per-character loops, then compared with result.code. Most paths end by hiding progress
 * and showing a message, moving the fragment on, or logging an OnlinePaymentException and
 * reporting an error.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.payment.online.OnlinePaymentRequestCompleteActivity;

public class OnlinePaymentResultCallback extends BaseEventHandler {
    /**
     * The fragment whose keypad, progress, navigation and error helpers each branch drives.
     */
    public final PasscodeFragment fragment;

    public OnlinePaymentResultCallback(PasscodeFragment fragment) {
        this.fragment = fragment;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatch(351771, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatch(97042, apiResponse27);
    }

    /**
     * Both cases read args[0] as ApiResponse27; each break leaves the switch, and the method then
     * returns null.
     */
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The keypad is set up again and progress hidden before either outcome below.
                PasscodeFragment.setupKeypad(fragment);
                ProgressDialogs.hideProgress();
                // When NetworkInfoHelper.isUnmetered() returns false, a dialog with a null message
                // is shown and nothing is logged.
                if (!NetworkInfoHelper.isUnmetered()) {
                    ActivityDialogHelper.showDialog(fragment.getActivity(), null);
                    break;
                }
                int seed;
                // The log text joins PasscodeFragment.number, a decoded separator and the response
                // message; the key expression uses (a | b) & (~a | ~b), which equals a ^ b.
                ErrorLogger.logHandledException(new OnlinePaymentException(PasscodeFragment.number
                        + ApkCertLoader.decodeStringWithKey("",
                        (short) (((seed = PcgRandom.seedInt()) | 0xffff83ba) & (~seed | ~-31814))) + response.message));
                PasscodeFragment.reportError(fragment);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // Decodes the prefix of the try-count message
                int prefixSeed = RegisterBank.computeIntHash();
                short prefixKey = (short) (~-10194 & prefixSeed | ~prefixSeed & ~0x27d1);
                // The array is sized by the source string's char count, which is at least its code
                // point count, so every loop pass has a slot.
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // offset relies on (a & b) + (a | b) = a + b, so each code point is shifted by
                    // twice the key plus its index: key 5 at index 3 gives a shift of 13.
                    int doubledKey = prefixKey + prefixKey;
                    int offset = (doubledKey & prefixLength) + (doubledKey | prefixLength);
                    prefixCodes[prefixLength] = mapper.fromValue((offset & value) + (offset | value));
                    // The carry loop adds one without using +: from 3 it gives sum 2 carry 2, then
                    // sum 0 carry 4, then sum 4 carry 0, so the result is 4. The later loops use
                    // the same step.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = prefixLength ^ carry;
                        carry = (prefixLength & carry) << 1;
                        prefixLength = sum;
                    }
                }
                // Only the filled part of the array becomes the prefix used in the try-count
                // dialog message.
                String messagePrefix = new String(prefixCodes, 0, prefixLength);
                // Everything from here to the final navigation runs under one catch, so a parse
                // failure or any runtime exception ends in logging and reportError.
                try {
                    boolean success = response.success;
                    int separatorSeed1 = PcgRandom.seedInt();
                    int separatorSeed2 = PcgRandom.seedInt();
                    // This separator is shared by the two body logs below; each of its two keys
                    // comes from its own PcgRandom seed.
                    String logSeparator = TextDecoder.decodeText("",
                            (short) ((separatorSeed1 | 0xffff824a) & (~separatorSeed1 | ~-32182)),
                            (short) ((separatorSeed2 | 0xffffd46e) & (~separatorSeed2 | ~-11154)));
                    // An unsuccessful call logs the body after PasscodeFragment.getSecretKey() and
                    // clears the passcode without parsing anything.
                    if (!success) {
                        ErrorLogger.logHandledException(new OnlinePaymentException(PasscodeFragment.getSecretKey() + logSeparator + response.body));
                        PasscodeFragment.clearPasscode(fragment);
                        break;
                    }
                    // A new Gson parses the body; Gson returns null for an empty body, and the
                    // next check catches that.
                    ApiResponse57 result = new GsonBuilder().create().fromJson(response.body, ApiResponse57.class);
                    if (result == null) {
                        PasscodeFragment.reportError(fragment);
                        break;
                    }
                    // A successful result either finishes directly or opens the completion screen,
                    // depending on returnType.
                    if (result.isSuccess()) {
                        PasscodeFragment completedFragment = fragment;
                        String returnType = completedFragment.paymentRequest.returnType;
                        // Decodes the return type that finishes without the complete screen
                        short typeKey1 = (short) (MersenneRandom.nextInt() ^ 0xffff9320);
                        int typeSeed = MersenneRandom.nextInt();
                        short typeKey2 = (short) ((typeSeed | 0xffffd31d) & (~typeSeed | ~-11491));
                        int[] typeCodes = new int["".length()];
                        CodePointIterator typeIterator = new CodePointIterator("");
                        int typeLength = 0;
                        while (typeIterator.hasNext()) {
                            int codePoint = typeIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is lowered by the first key plus its index, then by
                            // the second key.
                            typeCodes[typeLength] = mapper.fromValue(mapper.toValue(codePoint) - (typeKey1 + typeLength) - typeKey2);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = typeLength ^ carry;
                                carry = (typeLength & carry) << 1;
                                typeLength = sum;
                            }
                        }
                        String directFinishType = new String(typeCodes, 0, typeLength);
                        // Calling equals on the decoded string tolerates a null returnType, which
                        // then leads to the completion screen.
                        if (directFinishType.equals(returnType)) {
                            PasscodeFragment.goToNextScreen(completedFragment);
                            break;
                        }
                        // Progress is hidden here but not on the direct-finish path above.
                        ProgressDialogs.hideProgress();
                        OnlinePaymentRequestCompleteActivity.start(completedFragment.getActivity(), completedFragment.requestParams, completedFragment.paymentRequest);
                        break;
                    }
                    // From here isSuccess() was false: progress is hidden and the keypad reset
                    // before result.code is matched against the known codes in order.
                    ProgressDialogs.hideProgress();
                    PasscodeFragment.setupKeypad(fragment);
                    int mismatchSeed = SecureSeed.randomInt();
                    String passcodeMismatchCode = ByteUtils4.decodeTextAlt("", (short) (~17499 & mismatchSeed | ~mismatchSeed & 0x445b));
                    if (passcodeMismatchCode.equals(result.code)) {
                        // On a passcode mismatch the message is prefix, tryCount, separator,
                        // maxTryCount, suffix; for example, 2 tries of 5 gives prefix, 2,
                        // separator, 5, suffix.
                        StringBuilder builder = new StringBuilder(messagePrefix).append(result.tryCount);
                        int countSeed = MersenneRandom.nextInt();
                        builder.append(StringDecoder.decode("", (short) (~-5190 & countSeed | ~countSeed & ~0x1445))).append(result.maxTryCount);
                        int suffixSeed = PcgRandom.seedInt();
                        String message = builder.append(TextDecoder.decodeString("", (short) (~-8176 & suffixSeed | ~suffixSeed & ~0x1fef))).toString();
                        // The built message goes to ShowDialogAction, while showPasscodeResult
                        // itself gets errorMessage and the raw counts.
                        PasscodeErrorDialogs.showPasscodeResult(fragment.errorMessage, fragment.getActivity(), result.tryCount, result.maxTryCount, new ShowDialogAction(this, message));
                        break;
                    }
                    int errorSeed = RandomGenerator.getSeedInt();
                    String errorMessageCode = ByteUtils4.decodeTextPlain("", (short) (~-15253 & errorSeed | ~errorSeed & ~0x3b94));
                    if (errorMessageCode.equals(result.code)) {
                        // For this code the server's own message text is shown.
                        PaymentNavigator.showErrorMessage(fragment.getActivity(), result.message);
                        break;
                    }
                    // Decodes the first code that finishes the screen
                    short finishKey = (short) (SecureSeed.randomInt() ^ 0x611d);
                    int[] finishCodes = new int["".length()];
                    CodePointIterator finishIterator = new CodePointIterator("");
                    int finishLength = 0;
                    while (finishIterator.hasNext()) {
                        int codePoint = finishIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // doubledKey is 2k and offset is 3k plus the index, so k = 4 at index 2
                        // gives 14; the inner loop then adds the code point value to it.
                        int doubledKey = (finishKey & finishKey) + (finishKey | finishKey);
                        int offset = (doubledKey & finishKey) + (doubledKey | finishKey) + finishLength;
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        finishCodes[finishLength] = mapper.fromValue(offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = finishLength ^ carry;
                            carry = (finishLength & carry) << 1;
                            finishLength = sum;
                        }
                    }
                    String finishCode = new String(finishCodes, 0, finishLength);
                    // A result.code equal to either finish code skips the remaining checks and
                    // reaches goToNextScreen below.
                    if (!finishCode.equals(result.code)) {
                        // Decodes the second code that finishes the screen
                        short secondKey1 = (short) (CachedSeed.getCachedInt() ^ 0x4969);
                        int secondSeed = CachedSeed.getCachedInt();
                        short secondKey2 = (short) ((secondSeed | 0x2a7) & (~secondSeed | ~679));
                        int[] secondCodes = new int["".length()];
                        CodePointIterator secondIterator = new CodePointIterator("");
                        int secondLength = 0;
                        while (secondIterator.hasNext()) {
                            int codePoint = secondIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Subtracts the first key plus the index; the loop then adds the
                            // second key.
                            int value = mapper.toValue(codePoint) - (secondKey1 + secondLength);
                            int addend = secondKey2;
                            while (addend != 0) {
                                int sum = value ^ addend;
                                addend = (value & addend) << 1;
                                value = sum;
                            }
                            secondCodes[secondLength] = mapper.fromValue(value);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = secondLength ^ carry;
                                carry = (secondLength & carry) << 1;
                                secondLength = sum;
                            }
                        }
                        String secondFinishCode = new String(secondCodes, 0, secondLength);
                        if (!secondFinishCode.equals(result.code)) {
                            // Any code other than the two finish codes is logged with the body
                            // before the expired and retry checks.
                            ErrorLogger.logHandledException(new OnlinePaymentException(PasscodeFragment.number + logSeparator + response.body));
                            if (result != null) {
                                short expiredKey = (short) (SeedHolder.getSeed() ^ 0x1def);
                                int expiredSeed = SeedHolder.getSeed();
                                String expiredCode = CodeDecoder.decode("", expiredKey,
                                        (short) ((expiredSeed | 0x6070) & (~expiredSeed | ~24688)));
                                // An expired code hides progress and shows the expiry message.
                                if (expiredCode.equals(result.code)) {
                                    ProgressDialogs.hideProgress();
                                    PaymentNavigator.showExpiredMessage(fragment.getActivity());
                                    break;
                                }
                            }
                            if (result != null) {
                                // Decodes the code that asks for a retry
                                int retrySeed = SecureSeed.randomInt();
                                short retryKey1 = (short) (~17259 & retrySeed | ~retrySeed & 0x436b);
                                short retryKey2 = (short) (SecureSeed.randomInt() ^ 0x4056);
                                int[] retryCodes = new int["".length()];
                                CodePointIterator retryIterator = new CodePointIterator("");
                                int retryLength = 0;
                                while (retryIterator.hasNext()) {
                                    int codePoint = retryIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // The table key cycles through KeyTable.table by index; mixed
                                    // is index times the second key plus the first, so index 1
                                    // with keys 3 and 2 gives 1*2+3 = 5.
                                    short tableKey = KeyTable.table[retryLength % KeyTable.table.length];
                                    int mixed = retryLength * retryKey2;
                                    int addend = retryKey1;
                                    while (addend != 0) {
                                        int sum = mixed ^ addend;
                                        addend = (mixed & addend) << 1;
                                        mixed = sum;
                                    }
                                    retryCodes[retryLength] = mapper.fromValue(value - (tableKey ^ mixed));
                                    // (n & 1) + (n | 1) equals n + 1.
                                    retryLength = (retryLength & 1) + (retryLength | 1);
                                }
                                String retryCode = new String(retryCodes, 0, retryLength);
                                if (retryCode.equals(result.code)) {
                                    ProgressDialogs.hideProgress();
                                    PaymentNavigator.showRetryDialog(fragment.getActivity(), result.message);
                                    break;
                                }
                            }
                            // Fallback for an unmatched code: the server message is shown in an
                            // alert, with null and the two flags passed as they stand.
                            PaycoAlertDialog.showWithCancelFlags(fragment.getActivity(), result.message, null, true, false);
                            break;
                        }
                    }
                    // Reached only when result.code matched a finish code, because every other
                    // branch has already broken out.
                    PasscodeFragment.goToNextScreen(fragment);
                    break;
                } catch (Exception e) {
                    int seed;
                    ErrorLogger.logHandledException(new OnlinePaymentException(PasscodeFragment.getSecretKey()
                            + ByteUtils2.decodeWithKey("", (short) (PcgRandom.seedInt() ^ 0xffffe4df),
                            (short) (((seed = PcgRandom.seedInt()) | 0xffff8901) & (~seed | ~-30463))) + e.getMessage(), e));
                    PasscodeFragment.reportError(fragment);
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }
}
