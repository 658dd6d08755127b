/*
 * Handles the response of a promotion or point-charge registration request for a
 * PromotionRegisterFragment: onEventStart and onEventEnd both pass the response into one switch in
 * baseDispatch. One case hides the progress dialog, logs the response message as a warning and
 * resets the fragment. The other hides progress, checks the success flag, parses the body with
 * Gson into a CouponDataBundle and picks an outcome from its header: broadcasts and a result
 * screen, a dialog for codes 1217, 3000 and 2901, or a warning log and a fragment reset. Fragment
 * updates, dialogs and activity launches run only while the fragment is attached and has both a
 * view and an activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.promotion.PointChargeRegistrationResultActivity;
import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationResultActivity;

/**
 * Keeps the fragment to update and a dialog flag for the lifetime of the handler, and answers both
 * event callbacks through baseDispatch.
 */
public class PromotionRegistrationHandler extends BaseEventHandler {
    /**
     * The code reads this fragment's attach state, typed input code, display name and activity,
     * and passes it to applyUserInfo and startActivityForResult; it is set once in the
     * constructor.
     */
    public final PromotionRegisterFragment presenterView;
    /**
     * Read only for result code 1217: when false, that case returns with no dialog shown.
     */
    public final boolean showDialog;

    /**
     * popup must not be null, because every working case calls isDetached on it.
     */
    public PromotionRegistrationHandler(PromotionRegisterFragment popup, boolean showdialog) {
        this.presenterView = popup;
        this.showDialog = showdialog;
    }

    /**
     * The response becomes the single varargs element, so baseDispatch finds it in args[0]; which
     * case this id reaches depends on the divisor computed in the switch.
     */
    @Override
    public void onEventStart(ApiResponse27 bean) {
        baseDispatch(557981, bean);
    }

    /**
     * Same as onEventStart with a different id; the id alone does not fix the case, since the
     * divisor changes on each call.
     */
    @Override
    public void onEventEnd(ApiResponse27 bean) {
        baseDispatch(72782, bean);
    }

    /**
     * Forwards the caller's array unchanged as the varargs array, so a caller that reaches case 1
     * or 2 must put an ApiResponse27 first.
     */
    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.baseDispatch(methodId, args);
    }

    /**
     * Returns null on every path; its only effects are logging, dialogs, broadcasts, activity
     * launches and fragment updates.
     */
    private Object baseDispatch(int methodId, Object... args) {
        // The divisor XORs a constant with a fresh MersenneRandom.nextInt() on every call, so one
        // methodId can reach different cases; only remainders 1 and 2 do work, and any other
        // remainder, negative ones included, returns null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Progress is hidden and the warning is written before the fragment check, so both
            // happen even when the fragment is gone.
            case 1: {
                ApiResponse27 bean = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PROMOTIONCODE;

                // 난독화된 문자열 복원
                short res2Key = (short) (SeedProviderT.seedInt() ^ 0xbf);
                int res2Seed = SeedProviderT.seedInt();
                // ~c & s | ~s & c equals s XOR c, so the step is the seed XORed with the constant;
                // several keys below use the same pattern or its twin (s | c) & (~s | ~c).
                short res2Step = (short) (~7229 & res2Seed | ~res2Seed & 0x1c3d);
                // The array is sized by the source's char count; a code point takes one or two
                // chars, so the number of code points read never exceeds it.
                int[] res2Chars = new int["".length()];
                CodePointReader res2Reader = new CodePointReader("");
                int res2Length = 0;
                // Reads one code point at a time, shifts its decoded value by an amount that
                // depends on the position, and stores the re-encoded result at index res2Length.
                while (res2Reader.hasNext()) {
                    int codePoint = res2Reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = res2Length * res2Step;
                    // (a | b) & (~a | ~b) is a XOR b, so each value is reduced by (index * step)
                    // XOR key.
                    res2Chars[res2Length] = codec.encode(value - ((offset | res2Key) & (~offset | ~res2Key)));
                    // (n & 1) + (n | 1) equals n + 1, because a + b = (a & b) + (a | b); for n = 2
                    // this gives 0 + 3 = 3.
                    res2Length = (res2Length & 1) + (res2Length | 1);
                }
                // Only the first res2Length entries are used, which is the number of code points
                // read.
                String res2 = new String(res2Chars, 0, res2Length);

                int res3Seed1 = KeySeed.seedInt();
                short res3Base = (short) (~4217 & res3Seed1 | ~res3Seed1 & 0x1079);
                int res3Seed2 = KeySeed.seedInt();
                short res3Shift = (short) (~19694 & res3Seed2 | ~res3Seed2 & 0x4cee);
                int[] res3Chars = new int["".length()];
                CodePointReader res3Reader = new CodePointReader("");
                int res3Length = 0;
                while (res3Reader.hasNext()) {
                    int codePoint = res3Reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = res3Base;
                    int carry = res3Length;
                    // Adds the index to the base: XOR gives the partial sum and the shifted AND
                    // gives the carry until no carry is left; for 5 and 3 the pairs go 6/2, 4/4,
                    // 0/8 and end at 8 with carry 0.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each value therefore loses base + index + shift.
                    res3Chars[res3Length] = codec.encode(value - offset - res3Shift);
                    res3Length = (res3Length & 1) + (res3Length | 1);
                }
                String res3 = new String(res3Chars, 0, res3Length);
                // res3 is the log message, and res2 is put in front of the server's message text.
                ErrorLogger.warnNelo(res3, neloThrowableEnum, res2 + bean.message);

                // Later calls need an attached fragment with a live view and activity; without
                // one, the case breaks and returns null with no reset.
                if (!this.presenterView.isDetached() && this.presenterView.getView() != null && this.presenterView.getActivity() != null) {
                    PromotionRegisterFragment.applyUserInfo(this.presenterView, null);
                    return null;
                }
                break;
            }
            // Builds three log prefixes before hiding progress, then handles the response only
            // while the fragment is usable.
            case 2: {
                ApiResponse27 bean2 = (ApiResponse27) args[0];

                int failureSeed = SecureSeed.seedInt();
                short failureKey = (short) (~-11347 & failureSeed | ~failureSeed & ~0x2c52);
                int[] failureChars = new int["".length()];
                CodePointReader failureReader = new CodePointReader("");
                int failureLength = 0;
                while (failureReader.hasNext()) {
                    int codePoint = failureReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // sum starts as index XOR key, and the loop adds the decoded value to it with
                    // the carry method, so each char becomes value + (index XOR key).
                    int sum = ~failureLength & failureKey | ~failureKey & failureLength;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    failureChars[failureLength] = codec.encode(sum);
                    failureLength = (failureLength & 1) + (failureLength | 1);
                }
                String failurePrefix = new String(failureChars, 0, failureLength);

                int headerMissingSeed = MaskSeed.seedInt();
                short headerMissingKey = (short) ((headerMissingSeed | 0x82a) & (~headerMissingSeed | ~2090));
                int[] headerMissingChars = new int["".length()];
                CodePointReader headerMissingReader = new CodePointReader("");
                int headerMissingLength = 0;
                while (headerMissingReader.hasNext()) {
                    int codePoint = headerMissingReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = KeyTable.keys[headerMissingLength % KeyTable.keys.length];
                    // (k & k) + (k | k) is k + k, and the next line adds the index, so the offset
                    // is 2 * key + index; that is then XORed with a table key chosen by the index
                    // modulo the table length.
                    int doubled = (headerMissingKey & headerMissingKey) + (headerMissingKey | headerMissingKey);
                    int offset = (doubled & headerMissingLength) + (doubled | headerMissingLength);
                    int mixed = (tableKey | offset) & (~tableKey | ~offset);
                    // This is again a + b written as (a & b) + (a | b): the char becomes mixed +
                    // value.
                    headerMissingChars[headerMissingLength] = codec.encode((mixed & value) + (mixed | value));
                    headerMissingLength = (headerMissingLength & 1) + (headerMissingLength | 1);
                }
                String headerMissingPrefix = new String(headerMissingChars, 0, headerMissingLength);

                // Used only when Gson yields no object.
                int nullResultSeed = OffsetSeed.seedInt();
                String nullResultPrefix = StringDecoder2.decodeWithKeyC("",
                        (short) (~-18322 & nullResultSeed | ~nullResultSeed & ~0x4791));

                // Runs before the attach check, so progress is hidden whichever way that check
                // goes.
                ProgressDialogs.hideProgress();
                if (!this.presenterView.isDetached() && this.presenterView.getView() != null && this.presenterView.getActivity() != null) {
                    // A false success flag is handled before parsing, so the body of a failed
                    // response is never read.
                    boolean isSuccess = bean2.success;

                    int titleSeed = PcgRandom.seedInt();
                    // This text is the log message for every warning in the rest of this case.
                    short titleKey = (short) ((titleSeed | 0xffffb72e) & (~titleSeed | ~-18642));
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int offset = titleKey;
                        int carry = titleLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        titleChars[titleLength] = codec.encode((offset & value) + (offset | value));
                        int increment = 1;
                        // Adds 1 with the carry loop; for a length of 1, the first pass gives sum
                        // 0 and carry 2, and the second gives sum 2 and carry 0.
                        while (increment != 0) {
                            int sum = titleLength ^ increment;
                            increment = (titleLength & increment) << 1;
                            titleLength = sum;
                        }
                    }
                    String messagePromotionRegistration = new String(titleChars, 0, titleLength);

                    if (!isSuccess) {
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PROMOTIONCODE;
                        String res1 = StringDecrypt_c.getStringWithoutJump("", (short) (SaltSeed.seedInt() ^ 0x744e));
                        // Logs the code the user typed, read from the fragment, then resets the
                        // fragment with no header.
                        ErrorLogger.warnNelo(messagePromotionRegistration, neloThrowableEnum, res1 + PromotionRegisterFragment.getInputCode(this.presenterView));

                        PromotionRegisterFragment.applyUserInfo(this.presenterView, null);
                        return null;
                    }

                    try {
                        // 등록 결과 응답 파싱
                        CouponDataBundle result = new GsonBuilder().create().fromJson(bean2.body, CouponDataBundle.class);
                        // Gson returns null rather than throwing for a null or empty body;
                        // malformed JSON throws instead and reaches the catch below.
                        if (result == null) {
                            ErrorLogger.warnNelo(messagePromotionRegistration, NeloThrowableEnum.PROMOTIONCODE, nullResultPrefix + PromotionRegisterFragment.getInputCode(this.presenterView));
                            PromotionRegisterFragment.applyUserInfo(this.presenterView, null);
                            return null;
                        }

                        PaymentResult header = result.header;
                        // A body without a header is logged together with the raw body text, since
                        // there is no result code to report.
                        if (header == null) {
                            int bodySeed = KeySeed.seedInt();
                            short bodyKey = (short) (~12635 & bodySeed | ~bodySeed & 0x315b);
                            short bodyShift = (short) (KeySeed.seedInt() ^ 0x26ba);
                            int[] bodyChars = new int["".length()];
                            CodePointReader bodyReader = new CodePointReader("");
                            int bodyLength = 0;
                            while (bodyReader.hasNext()) {
                                int codePoint = bodyReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Subtracts key + index, written as (k & i) + (k | i); the carry
                                // loop below then adds bodyShift.
                                int shifted = codec.decode(codePoint) - ((bodyKey & bodyLength) + (bodyKey | bodyLength));
                                int carry = bodyShift;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                bodyChars[bodyLength] = codec.encode(shifted);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = bodyLength ^ increment;
                                    increment = (bodyLength & increment) << 1;
                                    bodyLength = sum;
                                }
                            }
                            String bodySeparator = new String(bodyChars, 0, bodyLength);
                            ErrorLogger.warnNelo(messagePromotionRegistration, NeloThrowableEnum.PROMOTIONCODE, headerMissingPrefix + PromotionRegisterFragment.getInputCode(this.presenterView) + bodySeparator + bean2.body);
                            PromotionRegisterFragment.applyUserInfo(this.presenterView, null);
                            return null;
                        }

                        // On success, two broadcasts go out through the fragment's activity before
                        // any result screen opens.
                        if (header.getSuccessful()) {
                            Activity activity = this.presenterView.getActivity();
                            int firstActionSeed = KeySeed.seedInt();
                            String firstActionName = TextDecoder.decodeWithSeeds("",
                                    (short) ((firstActionSeed | 0x1ada) & (~firstActionSeed | ~6874)),
                                    (short) (KeySeed.seedInt() ^ 0x6239));
                            BroadcastHelper.sendAction(activity, firstActionName);

                            Activity secondActivity = this.presenterView.getActivity();
                            int secondActionSeed1 = PcgRandom.seedInt();
                            int secondActionSeed2 = PcgRandom.seedInt();
                            String secondActionName = TextUnscrambler.unscramble("",
                                    (short) ((secondActionSeed1 | 0xffffa29d) & (~secondActionSeed1 | ~-23907)),
                                    (short) ((secondActionSeed2 | 0xffff9495) & (~secondActionSeed2 | ~-27499)));
                            BroadcastHelper.sendAction(secondActivity, secondActionName);

                            Intent it = null;
                            // Point data wins when both payloads are present; coupon data is used
                            // only when pointData is null.
                            if (result.pointData != null) {
                                it = PointChargeRegistrationResultActivity.createIntent(this.presenterView.getActivity(), result.pointData, this.presenterView.argumentValue);
                            } else if (result.couponData != null) {
                                it = PromotionCodeRegistrationResultActivity.createIntent(this.presenterView.getActivity(), result.couponData);
                            }
                            if (it != null) {
                                // Opens the result screen with request code 3000; returning here
                                // skips applyUserInfo, which runs only when neither payload is
                                // present.
                                this.presenterView.startActivityForResult(it, 3000);
                                return null;
                            }
                            PromotionRegisterFragment.applyUserInfo(this.presenterView, null);
                            return null;
                        } else {

                            // 결과 코드별 처리
                            if (header.resultCode == 1217) {
                                // Code 1217 shows its dialog only when showDialog is set, and in
                                // either case neither logs nor resets the fragment.
                                if (showDialog) {
                                    DialogHelper6.createFull(this.presenterView.getActivity(), PromotionRegisterFragment.getDisplayName(this.presenterView, header), null, true, null, null, null, new ActivityCallback(this), null);
                                }
                                return null;
                            } else if (header.resultCode == 3000) {
                                // Code 3000 always shows a dialog whose callback is a
                                // CertificationOpener built from this handler; like 1217 and 2901,
                                // it skips logging and applyUserInfo.
                                DialogHelper6.createFull(this.presenterView.getActivity(), PromotionRegisterFragment.getDisplayName(this.presenterView, header), null, false, null, null, null, new CertificationOpener(this), null);
                                return null;
                            } else if (header.resultCode == 2901) {
                                Activity activity = this.presenterView.getActivity();
                                // Code 2901 uses the header's resultMessage as the dialog title
                                // and clientMessage as its body, with the two option labels built
                                // below.
                                final String title = header.resultMessage;
                                final String message = header.clientMessage;

                                short firstOptionKey = (short) (KeySeed.seedInt() ^ 0x59f0);
                                int firstOptionSeed = KeySeed.seedInt();
                                String firstOptionText = StringDecrypt_c.getStringJump3("", firstOptionKey,
                                        (short) (~31213 & firstOptionSeed | ~firstOptionSeed & 0x79ed));

                                int secondOptionSeed = SaltSeed.seedInt();
                                short secondOptionKey = (short) ((secondOptionSeed | 0x5de2) & (~secondOptionSeed | ~24034));
                                int[] secondOptionChars = new int["".length()];
                                CodePointReader secondOptionReader = new CodePointReader("");
                                int secondOptionLength = 0;
                                while (secondOptionReader.hasNext()) {
                                    int codePoint = secondOptionReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Each value loses index XOR key, with the XOR written as ~i &
                                    // k | ~k & i.
                                    secondOptionChars[secondOptionLength] = codec.encode(codec.decode(codePoint) - (~secondOptionLength & secondOptionKey | ~secondOptionKey & secondOptionLength));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = secondOptionLength ^ increment;
                                        increment = (secondOptionLength & increment) << 1;
                                        secondOptionLength = sum;
                                    }
                                }
                                String secondOptionText = new String(secondOptionChars, 0, secondOptionLength);

                                // The fourth argument is false here and for code 3000, but true
                                // for code 1217.
                                DialogHelper6.createFull(activity, title, message, false, firstOptionText, secondOptionText, null, new ToastAction(this), null);

                                return null;
                            }

                            // Every other failed result code ends here: separators are built for a
                            // log line that lists the input code, the result code and the display
                            // name.
                            short codeKey = (short) (OffsetSeed.seedInt() ^ 0xffff855c);
                            short codeShift = (short) (OffsetSeed.seedInt() ^ 0xffffcd72);
                            int[] codeChars = new int["".length()];
                            CodePointReader codeReader = new CodePointReader("");
                            int codeLength = 0;
                            while (codeReader.hasNext()) {
                                int codePoint = codeReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                // sum starts at key + index and the loop adds the value, so with
                                // the shift each char becomes value + key + index + shift.
                                int sum = codeKey + codeLength;
                                while (value != 0) {
                                    int next = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = next;
                                }
                                codeChars[codeLength] = codec.encode(sum + codeShift);
                                codeLength = (codeLength & 1) + (codeLength | 1);
                            }
                            String codeSeparator = new String(codeChars, 0, codeLength);

                            short displayKey = (short) (MaskSeed.seedInt() ^ 0x4e1a);
                            int[] displayChars = new int["".length()];
                            CodePointReader displayReader = new CodePointReader("");
                            int displayLength = 0;
                            while (displayReader.hasNext()) {
                                int codePoint = displayReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                // A table key chosen by the index modulo the table length is XORed
                                // with key + index, and the result is subtracted from the value.
                                short tableKey = KeyTable.keys[displayLength % KeyTable.keys.length];
                                int offset = displayKey;
                                int carry = displayLength;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                displayChars[displayLength] = codec.encode(value - (tableKey ^ offset));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = displayLength ^ increment;
                                    increment = (displayLength & increment) << 1;
                                    displayLength = sum;
                                }
                            }
                            String displaySeparator = new String(displayChars, 0, displayLength);

                            ErrorLogger.warnNelo(messagePromotionRegistration, NeloThrowableEnum.PROMOTIONCODE, failurePrefix + PromotionRegisterFragment.getInputCode(this.presenterView) + codeSeparator + header.resultCode + displaySeparator + PromotionRegisterFragment.getDisplayName(this.presenterView, header));

                            // Unlike every other reset in this class, this one passes the parsed
                            // header instead of null.
                            PromotionRegisterFragment.applyUserInfo(this.presenterView, header);
                            return null;
                        }
                    } catch (Exception e) {
                        // Catches parse errors and anything thrown while handling the header; the
                        // exception message and the input code go into the log.
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PROMOTIONCODE;
                        int errorSeed = PcgRandom.seedInt();
                        String errorPrefix = TextDecoder.decodeWithMask("",
                                (short) (~-27639 & errorSeed | ~errorSeed & ~0x6bf6), (short) (PcgRandom.seedInt() ^ 0xffffaaa6));
                        short errorKey = (short) (SaltSeed.seedInt() ^ 0x2d71);
                        int[] errorChars = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            errorChars[errorLength] = codec.encode(codec.decode(codePoint) - ((errorKey & errorLength) + (errorKey | errorLength)));
                            errorLength = (errorLength & 1) + (errorLength | 1);
                        }
                        ErrorLogger.warnNelo(messagePromotionRegistration, neloThrowableEnum, errorPrefix + e.getMessage() + new String(errorChars, 0, errorLength) + PromotionRegisterFragment.getInputCode(this.presenterView));
                        // Resets the fragment with no header, then falls through to break and
                        // returns null.
                        PromotionRegisterFragment.applyUserInfo(this.presenterView, null);
                    }
                }
                // Reached when the fragment was unusable or after the catch.
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
