/*
 * Drives a phone-certification flow for an Activity. Public static entry points each forward an id
 * and their arguments to one dispatch method, whose switch cases open the certification web
 * screen, handle its activity result, show alerts, request trade details and send the user through
 * a login bridge URL. The web screen is started with request code 217, and the result case acts
 * only on that code, so the two must stay in step. A verification case checks a
 * CertificationInfo's result code and two flags in order, and when all pass it fires and clears
 * the shared static certificationCallback.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.auth.AuthPhoneCertiWebActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.net.URLEncoder;

public class CellPhoneCertiFlow {
    /**
     * Shared, mutable callback slot read by the verification case, which sets it back to null
     * after calling onSuccess, so each assignment is notified at most once. If nothing is assigned
     * before verification succeeds, no success notification is sent.
     */
    public static CertificationCallback certificationCallback;
    /**
     * Computed once in the static initializer below; being final, it cannot be reassigned later.
     */
    public static final String LABEL;

    static {
        // The label is decoded once when the class loads.
        int mask = ~-1112401686 & 0x424db96c | ~1112389996 & 0xbdb218ea;
        int seed = KeyTable.getIntValue();
        // The short casts keep only the low 16 bits of each computed key, so 0x12345 would become
        // 0x2345; when used again in int arithmetic the short is sign-extended.
        LABEL = PayloadCodec.decodeWithKey("", (short) (~mask & seed | ~seed & mask),
                (short) (KeyTable.getIntValue() ^ (0x206b255a | 0xdf949a1a) & (~543892826 | ~-543909350)));
    }

    /**
     * Forwards the activity under its own id; the Object that dispatch returns is ignored here and
     * in every other entry point.
     */
    public static void loadTradeDetail(Activity activity) {
        dispatch(655027, activity);
    }

    public static void openParentCertificationBridge(Activity activity) {
        dispatch(1043189, activity);
    }

    /**
     * The int is autoboxed into the varargs array, and the matching case unboxes it as an Integer.
     */
    public static void show(Activity activity, int i) {
        dispatch(181956, activity, i);
    }

    public static void showAlert(Activity activity, int i) {
        dispatch(582243, activity, i);
    }

    public static void openNoReasonCertificationBridge(Activity activity) {
        dispatch(206218, activity);
    }

    /**
     * Passes the result values in the order the result case unpacks them: requestCode, resultCode,
     * data, activity. The ints are autoboxed here and cast back from Integer there.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        dispatch(824850, requestCode, resultCode, data, activity);
    }

    /**
     * extraValue travels as the second varargs element and ends up as an intent extra for the web
     * screen.
     */
    public static void startCertificationWebActivity(Activity activity, String extraValue) {
        dispatch(776324, activity, extraValue);
    }

    // Each entry point passes an id that selects its case through a runtime modulus.
    public static Object dispatch(int id, Object... args) {
        // The divisor is computed at run time, so the chosen case depends on
        // MersenneRandom.nextInt() as well as on the id. Java's % keeps the sign of the dividend,
        // so a positive id never yields a negative remainder, and any remainder other than 2, 3,
        // 4, 6, 7, 8, 9 or 10 goes to default.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Verification case; args are an Activity and a CertificationInfo. The checks run in a
            // fixed order: result code, minor-agreement flag, payment-password flag, then the
            // callback. Each early break ends the whole case, so a later check runs only when the
            // earlier ones let control through.
            case 2:
                {
                    Activity activity = (Activity) args[0];
                    CertificationInfo info = (CertificationInfo) args[1];
                    // A null resultCode makes the equals call below throw NullPointerException,
                    // since the field is the receiver.
                    String resultCode = info.resultCode;
                    short offset = (short) (KeyTable.getIntValue() ^ 0xfffff7b7);
                    int seed = KeyTable.getIntValue();
                    // (seed | c) & (~seed | ~c) equals seed XOR c; for example, 6 and 3 give 7 &
                    // ~2 = 5, which is 6 ^ 3.
                    short shift = (short) ((seed | 0xffffa1ef) & (~seed | ~-24081));
                    // The loop writes one transformed code point per iteration, and pos counts how
                    // many were written; only codes[0..pos) becomes the String.
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int pos = 0;
                    while (it.hasNext()) {
                        int ch = it.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // (offset & pos) + (offset | pos) equals offset + pos, because the AND
                        // counts the shared bits that the OR counts once; offset 5, pos 3 gives 1
                        // + 7 = 8. Each code point is shifted by a position-dependent amount, and
                        // the ShiftStrategy picked for it supplies both the measure before and the
                        // transform after.
                        codes[pos] = strategy.transform(strategy.measure(ch) - ((offset & pos) + (offset | pos)) - shift);
                        // Adds 1 to pos without using +. The XOR adds without carry and the
                        // shifted AND carries, repeating until no carry is left. For pos 3: sum 2,
                        // carry 2; then sum 0, carry 4; then sum 4, carry 0, so pos becomes 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                    }
                    // A result code that differs from the computed value sends the user to the
                    // bridge with the no-reason message. Both the try and the catch end in break,
                    // so this branch ends the case and the flag checks are skipped.
                    if (!resultCode.equals(new String(codes, 0, pos))) {
                        // The bridge resource is used as a format string and receives exactly one
                        // argument, the URL-encoded message, through String.format.
                        String bridgeFormat = activity.getResources().getString(AppResources2.string.cell_phone_certificate_bridge);
                        int messageId = AppResources2.string.cell_phone_certificate_no_reason;
                        int argSeed = KeyTable.getIntValue();
                        short argKey = (short) (~-29573 & argSeed | ~argSeed & ~0x7384);
                        int[] argCodes = new int[""
                                .length()];
                        CodePointIterator argIt = new CodePointIterator("");
                        int argPos = 0;
                        while (argIt.hasNext()) {
                            int ch = argIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Here the key is XORed with the position and then added to the
                            // measured code point, rather than added to the position as in the
                            // comparison value above.
                            argCodes[argPos] = strategy.transform((argKey ^ argPos) + strategy.measure(ch));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = argPos ^ carry;
                                carry = (argPos & carry) << 1;
                                argPos = sum;
                            }
                        }
                        // getString fills the no-reason message's format argument with the
                        // computed string.
                        String message = activity.getString(messageId, new String(argCodes, 0, argPos));
                        int charsetSeed = SecureSeed.randomInt();
                        short charsetKey = (short) (~9896 & charsetSeed | ~charsetSeed & 0x26a8);
                        int[] charsetCodes = new int["".length()];
                        CodePointIterator charsetIt = new CodePointIterator("");
                        int charsetPos = 0;
                        while (charsetIt.hasNext()) {
                            int ch = charsetIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // The table is indexed modulo its length, so positions past the end
                            // wrap; position 5 of a 4-entry table reads entry 1.
                            short tableValue = ShiftTable.values[charsetPos % ShiftTable.values.length];
                            // acc starts as charsetKey and the first carry loop adds charsetKey
                            // again, giving twice the key; the second loop adds the position. Key
                            // 10 at position 3 gives 23.
                            int acc = charsetKey;
                            int addend = charsetKey;
                            while (addend != 0) {
                                int sum = acc ^ addend;
                                addend = (acc & addend) << 1;
                                acc = sum;
                            }
                            int posAddend = charsetPos;
                            while (posAddend != 0) {
                                int sum = acc ^ posAddend;
                                posAddend = (acc & posAddend) << 1;
                                acc = sum;
                            }
                            // (t | acc) & (~t | ~acc) is t XOR acc, so the table value and the
                            // doubled key plus position are XORed; for example, 6 and 3 give 5.
                            int mixed = (tableValue | acc) & (~tableValue | ~acc);
                            // Adds measured into mixed with the same carry technique; measured
                            // serves as the carry and the loop stops once it reaches zero.
                            while (measured != 0) {
                                int sum = mixed ^ measured;
                                measured = (mixed & measured) << 1;
                                mixed = sum;
                            }
                            charsetCodes[charsetPos] = strategy.transform(mixed);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = charsetPos ^ carry;
                                carry = (charsetPos & carry) << 1;
                                charsetPos = sum;
                            }
                        }
                        // A one-element array passed as String.format's varargs, so the format
                        // sees a single argument.
                        Object[] formatArgs = new Object[1];
                        String charset = new String(charsetCodes, 0, charsetPos);
                        try {
                            // URLEncoder.encode(String, String) throws
                            // UnsupportedEncodingException when the charset name is not supported.
                            // That exception lands in the catch below, as does any exception from
                            // String.format or startLoginAsync.
                            formatArgs[0] = URLEncoder.encode(message, charset);
                            // The login bridge receives the formatted URL, two false flags and an
                            // ActivityNavigator5 wrapping the activity; what happens next is
                            // driven by that callback, not by this method.
                            LoginBridge.startLoginAsync(String.format(bridgeFormat, formatArgs), false, false, new ActivityNavigator5(activity));
                            break;
                        } catch (Exception e) {
                            // The failure is logged with the POINT_CHARGE_ERROR type and is not
                            // rethrown here, so the caller of the entry point does not see it.
                            NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                            short errKey = (short) (SeedGenerator.getCachedInt() ^ 0x65);
                            int[] errCodes = new int["".length()];
                            CodePointIterator errIt = new CodePointIterator("");
                            int errPos = 0;
                            while (errIt.hasNext()) {
                                int ch = errIt.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                // doubled ends as twice errKey, because the addend starts equal to
                                // the accumulator; errKey 7 gives 14.
                                int doubled = errKey;
                                int addend = errKey;
                                while (addend != 0) {
                                    int sum = doubled ^ addend;
                                    addend = (doubled & addend) << 1;
                                    doubled = sum;
                                }
                                // Subtracts twice the key plus the position; errPos is advanced
                                // with ++ here, which adds one just like the carry loop elsewhere.
                                errCodes[errPos] = strategy.transform(measured - (doubled + errPos));
                                errPos++;
                            }
                            String errPrefix = new String(errCodes, 0, errPos);
                            // The exception message is appended after the computed prefix; a null
                            // message appends the text null, per StringBuilder.append.
                            String errMessage = new StringBuilder(errPrefix).append(e.getMessage()).toString();
                            int tagSeed = KeyTable.getIntValue();
                            ErrorLogger.error(PayloadParser.transformString("", (short) (~-23816 & tagSeed | ~tagSeed & ~0x5d07)), errorType, errMessage);
                            // Ends the case after logging, so the flag checks do not run.
                            break;
                        }
                    }
                    // Reached only when the result code matched the computed value; a null
                    // minorAgreeFlag throws at the equals call below.
                    String minorAgreeFlag = info.minorAgreeFlag;
                    short flagKey = (short) (SeedProvider.getSeed() ^ 0x7e93);
                    int[] flagCodes = new int["".length()];
                    CodePointIterator flagIt = new CodePointIterator("");
                    int flagPos = 0;
                    while (flagIt.hasNext()) {
                        int ch = flagIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // (k & k) + (k | k) + k is k + k + k, three times the key; key 4 gives 12.
                        int tripled = (flagKey & flagKey) + (flagKey | flagKey) + flagKey;
                        // Adds the tripled key, the position and the measured value, since (t & p)
                        // + (t | p) equals t + p.
                        flagCodes[flagPos] = strategy.transform((tripled & flagPos) + (tripled | flagPos) + measured);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = flagPos ^ carry;
                            carry = (flagPos & carry) << 1;
                            flagPos = sum;
                        }
                    }
                    // The same expectedFlag is compared with both minorAgreeFlag and
                    // paymentPasswordFlag, so both flags are checked against one value.
                    String expectedFlag = new String(flagCodes, 0, flagPos);
                    // A matching minor-agreement flag sends the user to the bridge with the parent
                    // message and ends the case, whichever way the try resolves.
                    if (minorAgreeFlag.equals(expectedFlag)) {
                        String bridgeFormat = activity.getResources().getString(AppResources2.string.cell_phone_certificate_bridge);
                        int messageId = AppResources2.string.cell_phone_certificate_parent;
                        short argOffset = (short) (MersenneRandom.nextInt() ^ 0xffffe677);
                        int argSeed = MersenneRandom.nextInt();
                        short argShift = (short) ((argSeed | 0xffff8495) & (~argSeed | ~-31595));
                        int[] argCodes = new int[""
                                .length()];
                        CodePointIterator argIt = new CodePointIterator("");
                        int argPos = 0;
                        while (argIt.hasNext()) {
                            int ch = argIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Subtracts the offset plus the position; the carry loop then adds
                            // argShift.
                            int value = strategy.measure(ch) - (argOffset + argPos);
                            int addend = argShift;
                            while (addend != 0) {
                                int sum = value ^ addend;
                                addend = (value & addend) << 1;
                                value = sum;
                            }
                            argCodes[argPos] = strategy.transform(value);
                            argPos++;
                        }
                        String message = activity.getString(messageId, new String(argCodes, 0, argPos));
                        int charsetSeed = SeedGenerator.getCachedInt();
                        short charsetKey = (short) ((charsetSeed | 0x6a36) & (~charsetSeed | ~27190));
                        int stepSeed = SeedGenerator.getCachedInt();
                        short charsetStep = (short) ((stepSeed | 0x29a7) & (~stepSeed | ~10663));
                        int[] charsetCodes = new int["".length()];
                        CodePointIterator charsetIt = new CodePointIterator("");
                        int charsetPos = 0;
                        while (charsetIt.hasNext()) {
                            int ch = charsetIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // scaled grows by charsetStep per position, and XORing it with
                            // charsetKey (the ~a & b | ~b & a form) gives a different key at each
                            // position. Key 9, step 2, position 3 gives 9 ^ 6 = 15.
                            int scaled = charsetPos * charsetStep;
                            int mixed = ~charsetKey & scaled | ~scaled & charsetKey;
                            // (mixed & measured) + (mixed | measured) is mixed + measured.
                            charsetCodes[charsetPos] = strategy.transform((mixed & measured) + (mixed | measured));
                            // (p & 1) + (p | 1) is p + 1: for odd p it is 1 + p, for even p it is
                            // 0 + (p + 1).
                            charsetPos = (charsetPos & 1) + (charsetPos | 1);
                        }
                        Object[] formatArgs = new Object[1];
                        String charset = new String(charsetCodes, 0, charsetPos);
                        try {
                            formatArgs[0] = URLEncoder.encode(message, charset);
                            // Same bridge call as in the no-reason branch, but a
                            // CertificationWebCallback handles the outcome.
                            LoginBridge.startLoginAsync(String.format(bridgeFormat, formatArgs), false, false, new CertificationWebCallback(activity));
                            break;
                        } catch (Exception e) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                            int errSeed = KeyTable.getIntValue();
                            short errOffset = (short) (~-12975 & errSeed | ~errSeed & ~0x32ae);
                            int errStepSeed = KeyTable.getIntValue();
                            short errStep = (short) ((errStepSeed | 0xffffc0f0) & (~errStepSeed | ~-16144));
                            int[] errCodes = new int[""
                                    .length()];
                            CodePointIterator errIt = new CodePointIterator("");
                            int errPos = 0;
                            while (errIt.hasNext()) {
                                int ch = errIt.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                // Precedence makes this table ^ (errPos * errStep + errOffset),
                                // because multiplication and addition bind tighter than XOR.
                                errCodes[errPos] = strategy.transform(strategy.measure(ch) - (ShiftTable.values[errPos % ShiftTable.values.length] ^ errPos * errStep + errOffset));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = errPos ^ carry;
                                    carry = (errPos & carry) << 1;
                                    errPos = sum;
                                }
                            }
                            String errPrefix = new String(errCodes, 0, errPos);
                            String errMessage = new StringBuilder(errPrefix).append(e.getMessage()).toString();
                            short tagOffset = (short) (MersenneRandom.nextInt() ^ 0xfffffc9b);
                            short tagStep = (short) (MersenneRandom.nextInt() ^ 0xffffbb14);
                            int[] tagCodes = new int["".length()];
                            CodePointIterator tagIt = new CodePointIterator("");
                            int tagPos = 0;
                            while (tagIt.hasNext()) {
                                int ch = tagIt.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                short tableValue = ShiftTable.values[tagPos % ShiftTable.values.length];
                                int acc = tagOffset;
                                // acc starts at twice tagOffset, and the next loop adds tagPos *
                                // tagStep before the table value is XORed in.
                                int addend = tagOffset;
                                while (addend != 0) {
                                    int sum = acc ^ addend;
                                    addend = (acc & addend) << 1;
                                    acc = sum;
                                }
                                int scaled = tagPos * tagStep;
                                while (scaled != 0) {
                                    int sum = acc ^ scaled;
                                    scaled = (acc & scaled) << 1;
                                    acc = sum;
                                }
                                int mixed = (tableValue | acc) & (~tableValue | ~acc);
                                tagCodes[tagPos] = strategy.transform((mixed & measured) + (mixed | measured));
                                tagPos++;
                            }
                            // The computed tag comes first, followed by the error type and the
                            // prefixed exception message.
                            ErrorLogger.error(new String(tagCodes, 0, tagPos), errorType, errMessage);
                            break;
                        }
                    }
                    // A payment-password flag that differs from expectedFlag sends the user to the
                    // main screen instead of signalling success. certificationCallback stays set
                    // on this path.
                    if (!info.paymentPasswordFlag.equals(expectedFlag)) {
                        ActivityLauncher7.openMain(activity);
                        break;
                    }
                    // Copied to a local so the null check and the call use the same reference. The
                    // field is cleared only after onSuccess returns, so if onSuccess throws, the
                    // callback stays set.
                    CertificationCallback callback = certificationCallback;
                    if (callback != null) {
                        callback.onSuccess();
                        certificationCallback = null;
                    }
                    break;
                }
            // Re-enters dispatch through show with the same two arguments; the Integer is unboxed
            // here and boxed again inside show.
            case 3:
                show((Activity) args[0], (Integer) args[1]);
                break;
            // Opens the certification web screen; args are an Activity and a String that becomes
            // an intent extra.
            case 4:
                {
                    Activity activity = (Activity) args[0];
                    String extraValue = (String) args[1];
                    // Explicit intent for AuthPhoneCertiWebActivity. Its three extras, under
                    // computed keys, carry SubGnbType.CELL_PHONE_CERTIFICATE, the
                    // auth_certification title and the caller's extraValue.
                    Intent intent = new Intent(activity, AuthPhoneCertiWebActivity.class);
                    intent.putExtra(ByteUtils2.decodeWithShift("", (short) (KeyTable.getIntValue() ^ 0xffffc475)), SubGnbType.CELL_PHONE_CERTIFICATE);
                    String title = activity.getResources().getString(ResourceIds6.string.auth_certification);
                    int keySeed = RandomGenerator.getSeedInt();
                    short keyOffset = (short) ((keySeed | 0xfffff0f3) & (~keySeed | ~-3853));
                    short keyShift = (short) (RandomGenerator.getSeedInt() ^ 0xfffffec8);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIt = new CodePointIterator("");
                    int keyPos = 0;
                    while (keyIt.hasNext()) {
                        int ch = keyIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Adds the offset, the position, the measured value and the shift, since
                        // (o & p) + (o | p) equals o + p.
                        keyCodes[keyPos] = strategy.transform((keyOffset & keyPos) + (keyOffset | keyPos) + strategy.measure(ch) + keyShift);
                        keyPos = (keyPos & 1) + (keyPos | 1);
                    }
                    intent.putExtra(new String(keyCodes, 0, keyPos), title);
                    int extraKeySeed = KeySource.getKey();
                    intent.putExtra(CertificateUtil.decodeStringA("", (short) ((extraKeySeed | 0x5418) & (~extraKeySeed | ~21528))), extraValue);
                    // Request code 217 is the one the result case checks, so the outcome of this
                    // screen is handled there; changing one value requires changing the other.
                    activity.startActivityForResult(intent, 217);
                    // Logged after the start request, with the POINT_CHARGE_INFO type and a
                    // computed message.
                    NeloThrowableEnum infoType = NeloThrowableEnum.POINT_CHARGE_INFO;
                    short logOffset = (short) (KeySource.getKey() ^ 0x64f9);
                    short logShift = (short) (KeySource.getKey() ^ 0xe9d);
                    int[] logCodes = new int["".length()];
                    CodePointIterator logIt = new CodePointIterator("");
                    int logPos = 0;
                    while (logIt.hasNext()) {
                        int ch = logIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // acc starts at the offset plus the position, the loop adds the measured
                        // value, and logShift is subtracted afterwards.
                        int acc = logOffset + logPos;
                        while (measured != 0) {
                            int sum = acc ^ measured;
                            measured = (acc & measured) << 1;
                            acc = sum;
                        }
                        logCodes[logPos] = strategy.transform(acc - logShift);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = logPos ^ carry;
                            carry = (logPos & carry) << 1;
                            logPos = sum;
                        }
                    }
                    String logMessage = new String(logCodes, 0, logPos);
                    ErrorLogger.warnNelo(ByteUtils2.decodeOnly("",
                            (short) (SecureSeed.randomInt() ^ 0xafb)), infoType, logMessage);
                    break;
                }
            // Shows a plain alert whose text is the string resource id in args[1]; the null and
            // the two false flags go to the dialog helper unchanged.
            case 6:
                {
                    Activity activity = (Activity) args[0];
                    PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(((Integer) args[1]).intValue()), null, false, false);
                    break;
                }
            // Shows a transparent loading indicator before requesting trade details, so the
            // indicator covers the wait; this case does not dismiss it. The response goes to the
            // PointChargeCallback.
            case 7:
                {
                    Activity activity = (Activity) args[0];
                    ProgressDialogs.showTransparentLoading(activity, false, true);
                    String prefix = CertificateUtil.decodeShifted("", (short) (MaskSource.getMask() ^ 0xffff8b2e));
                    // getDeviceId is called twice, once for the log text and once for the request.
                    String logMessage = new StringBuilder(prefix).append(DeviceIdProvider.getDeviceId(activity)).toString();
                    short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0x4d2c);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIt = new CodePointIterator("");
                    int tagPos = 0;
                    while (tagIt.hasNext()) {
                        int ch = tagIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // acc starts at twice tagKey, then the loops add the position and the
                        // measured value; key 3 at position 2 with measured 100 gives 108.
                        int acc = tagKey + tagKey;
                        int posAddend = tagPos;
                        while (posAddend != 0) {
                            int sum = acc ^ posAddend;
                            posAddend = (acc & posAddend) << 1;
                            acc = sum;
                        }
                        while (measured != 0) {
                            int sum = acc ^ measured;
                            measured = (acc & measured) << 1;
                            acc = sum;
                        }
                        tagCodes[tagPos] = strategy.transform(acc);
                        tagPos++;
                    }
                    ErrorLogger.info(new String(tagCodes, 0, tagPos), logMessage);
                    // A fresh RequestParams3 and a new callback wrapping the activity are created
                    // for each request.
                    PointApi.requestTradeDetail(activity, new RequestParams3(), DeviceIdProvider.getDeviceId(activity), new PointChargeCallback(activity));
                    break;
                }
            // Sends the user to the bridge with the no-reason message, whose argument comes
            // straight from PayloadCodec. Both the try and the catch break, so control never falls
            // into the next case.
            case 8:
                {
                    Activity activity = (Activity) args[0];
                    String bridgeFormat = activity.getResources().getString(AppResources2.string.cell_phone_certificate_bridge);
                    int messageId = AppResources2.string.cell_phone_certificate_no_reason;
                    Object[] messageArgs = new Object[1];
                    int argSeed = SeedProvider.getSeed();
                    messageArgs[0] = PayloadCodec.decodeWithKey("",
                            (short) ((argSeed | 0x5951) & (~argSeed | ~22865)), (short) (SeedProvider.getSeed() ^ 0x582f));
                    String message = activity.getString(messageId, messageArgs);
                    int charsetSeed = KeyTable.getIntValue();
                    short charsetOffset = (short) (~-21271 & charsetSeed | ~charsetSeed & ~0x5316);
                    int shiftSeed = KeyTable.getIntValue();
                    short charsetShift = (short) (~-14886 & shiftSeed | ~shiftSeed & ~0x3a25);
                    int[] charsetCodes = new int["".length()];
                    CodePointIterator charsetIt = new CodePointIterator("");
                    int charsetPos = 0;
                    while (charsetIt.hasNext()) {
                        int ch = charsetIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Subtracts the offset plus the position, and then the shift, from each
                        // measured code point.
                        charsetCodes[charsetPos] = strategy.transform(strategy.measure(ch) - (charsetOffset + charsetPos) - charsetShift);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = charsetPos ^ carry;
                            carry = (charsetPos & carry) << 1;
                            charsetPos = sum;
                        }
                    }
                    Object[] formatArgs = new Object[1];
                    String charset = new String(charsetCodes, 0, charsetPos);
                    try {
                        formatArgs[0] = URLEncoder.encode(message, charset);
                        LoginBridge.startLoginAsync(String.format(bridgeFormat, formatArgs), false, false, new ActivityNavigator5(activity));
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                        short errKey = (short) (MersenneRandom.nextInt() ^ 0xffffa7d4);
                        int[] errCodes = new int[""
                                .length()];
                        CodePointIterator errIt = new CodePointIterator("");
                        int errPos = 0;
                        while (errIt.hasNext()) {
                            int ch = errIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // acc starts as errKey XOR the position, and the loop then adds the
                            // measured value.
                            int acc = errKey ^ errPos;
                            while (measured != 0) {
                                int sum = acc ^ measured;
                                measured = (acc & measured) << 1;
                                acc = sum;
                            }
                            errCodes[errPos] = strategy.transform(acc);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = errPos ^ carry;
                                carry = (errPos & carry) << 1;
                                errPos = sum;
                            }
                        }
                        String errPrefix = new String(errCodes, 0, errPos);
                        String errMessage = new StringBuilder(errPrefix).append(e.getMessage()).toString();
                        ErrorLogger.error(ByteUtils.decodeOnlyObfuscation("", (short) (KeySource.getKey() ^ 0x6590)), errorType, errMessage);
                        break;
                    }
                }
            // Same steps as the no-reason bridge case, but with the parent message and a
            // CertificationWebCallback; the message argument is built inline.
            case 9:
                {
                    Activity activity = (Activity) args[0];
                    String bridgeFormat = activity.getResources().getString(AppResources2.string.cell_phone_certificate_bridge);
                    int messageId = AppResources2.string.cell_phone_certificate_parent;
                    short argKey = (short) (KeySource.getKey() ^ 0x2d90);
                    int[] argCodes = new int[""
                            .length()];
                    CodePointIterator argIt = new CodePointIterator("");
                    int argPos = 0;
                    while (argIt.hasNext()) {
                        int ch = argIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // Twice argKey plus the position is subtracted from each measured code
                        // point; key 5 at position 2 subtracts 12.
                        int acc = argKey + argKey;
                        int posAddend = argPos;
                        while (posAddend != 0) {
                            int sum = acc ^ posAddend;
                            posAddend = (acc & posAddend) << 1;
                            acc = sum;
                        }
                        argCodes[argPos] = strategy.transform(measured - acc);
                        argPos++;
                    }
                    String message = activity.getString(messageId, new String(argCodes, 0, argPos));
                    short charsetKey = (short) (MaskSource.getMask() ^ 0xffffd687);
                    int[] charsetCodes = new int["".length()];
                    CodePointIterator charsetIt = new CodePointIterator("");
                    int charsetPos = 0;
                    while (charsetIt.hasNext()) {
                        int ch = charsetIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int acc = charsetKey;
                        int posAddend = charsetPos;
                        while (posAddend != 0) {
                            int sum = acc ^ posAddend;
                            posAddend = (acc & posAddend) << 1;
                            acc = sum;
                        }
                        // Key plus position plus measured value.
                        charsetCodes[charsetPos] = strategy.transform(acc + measured);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = charsetPos ^ carry;
                            carry = (charsetPos & carry) << 1;
                            charsetPos = sum;
                        }
                    }
                    Object[] formatArgs = new Object[1];
                    String charset = new String(charsetCodes, 0, charsetPos);
                    try {
                        formatArgs[0] = URLEncoder.encode(message, charset);
                        LoginBridge.startLoginAsync(String.format(bridgeFormat, formatArgs), false, false, new CertificationWebCallback(activity));
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                        // Prefix placed in front of the exception message in the error log.
                        String errPrefix = KeyedDecoder.decode("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffff870b));
                        String errMessage = new StringBuilder(errPrefix).append(e.getMessage()).toString();
                        int tagSeed = RandomGenerator.getSeedInt();
                        short tagOffset = (short) (~-24604 & tagSeed | ~tagSeed & ~0x601b);
                        int shiftSeed = RandomGenerator.getSeedInt();
                        short tagShift = (short) ((shiftSeed | 0xffffec37) & (~shiftSeed | ~-5065));
                        int[] tagCodes = new int["".length()];
                        CodePointIterator tagIt = new CodePointIterator("");
                        int tagPos = 0;
                        while (tagIt.hasNext()) {
                            int ch = tagIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int acc = tagOffset;
                            int posAddend = tagPos;
                            while (posAddend != 0) {
                                int sum = acc ^ posAddend;
                                posAddend = (acc & posAddend) << 1;
                                acc = sum;
                            }
                            // The measured value minus (tagOffset + position), plus tagShift.
                            tagCodes[tagPos] = strategy.transform(measured - acc + tagShift);
                            tagPos++;
                        }
                        ErrorLogger.error(new String(tagCodes, 0, tagPos), errorType, errMessage);
                        break;
                    }
                }
            // Handles the certification web screen's result. Only request code 217 is acted on,
            // and within it only result codes 310 and 312; any other code, a cancelled screen
            // included, does nothing.
            case 10:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    Activity activity = (Activity) args[3];
                    if (requestCode == 217) {
                        // Result 310 repeats the trade-detail steps: loading indicator, device-id
                        // log, then the request with a PointChargeCallback.
                        if (resultCode == 310) {
                            ProgressDialogs.showTransparentLoading(activity, false, true);
                            int prefixSeed = MersenneRandom.nextInt();
                            short prefixKey = (short) ((prefixSeed | 0xffffa182) & (~prefixSeed | ~-24190));
                            short prefixStep = (short) (MersenneRandom.nextInt() ^ 0xffff9dfa);
                            int[] prefixCodes = new int["".length()];
                            CodePointIterator prefixIt = new CodePointIterator("");
                            int prefixPos = 0;
                            while (prefixIt.hasNext()) {
                                int ch = prefixIt.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int scaled = prefixPos * prefixStep;
                                // The per-position key is prefixKey XOR (position * prefixStep),
                                // and the next line adds the measured value using the (a & b) + (a
                                // | b) sum form.
                                int mixed = ~prefixKey & scaled | ~scaled & prefixKey;
                                prefixCodes[prefixPos] = strategy.transform((mixed & measured) + (mixed | measured));
                                prefixPos = (prefixPos & 1) + (prefixPos | 1);
                            }
                            String prefix = new String(prefixCodes, 0, prefixPos);
                            String logMessage = new StringBuilder(prefix).append(DeviceIdProvider.getDeviceId(activity)).toString();
                            int tagSeed = KeyTable.getIntValue();
                            short tagOffset = (short) ((tagSeed | 0xffff8733) & (~tagSeed | ~-30925));
                            short tagStep = (short) (KeyTable.getIntValue() ^ 0xffffbf52);
                            int[] tagCodes = new int["".length()];
                            CodePointIterator tagIt = new CodePointIterator("");
                            int tagPos = 0;
                            while (tagIt.hasNext()) {
                                int ch = tagIt.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                short tableValue = ShiftTable.values[tagPos % ShiftTable.values.length];
                                int scaled = tagPos * tagStep;
                                // (scaled & tagOffset) + (scaled | tagOffset) is scaled +
                                // tagOffset; the table value is then XORed with that sum and
                                // subtracted from the measured value.
                                int shifted = (scaled & tagOffset) + (scaled | tagOffset);
                                tagCodes[tagPos] = strategy.transform(measured - ((tableValue | shifted) & (~tableValue | ~shifted)));
                                tagPos++;
                            }
                            ErrorLogger.info(new String(tagCodes, 0, tagPos), logMessage);
                            PointApi.requestTradeDetail(activity, new RequestParams3(), DeviceIdProvider.getDeviceId(activity), new PointChargeCallback(activity));
                            // Ends the case, so the 312 check below is not reached.
                            break;
                        }
                        // Result 312 logs an error with a computed message, then shows the
                        // auth_certification_fail string and falls to the case's closing break.
                        if (resultCode == 312) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                            int messageSeed = RandomGenerator.getSeedInt();
                            String errMessage = KeyedDecoder.decode("",
                                    (short) ((messageSeed | 0xffffe5d4) & (~messageSeed | ~-6700)), (short) (RandomGenerator.getSeedInt() ^ 0xffffef11));
                            int tagSeed = SeedGenerator.getCachedInt();
                            short tagKey = (short) ((tagSeed | 0x354e) & (~tagSeed | ~13646));
                            int[] tagCodes = new int["".length()];
                            CodePointIterator tagIt = new CodePointIterator("");
                            int tagPos = 0;
                            while (tagIt.hasNext()) {
                                int ch = tagIt.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                tagCodes[tagPos] = strategy.transform(strategy.measure(ch) - ((tagKey | tagPos) & (~tagKey | ~tagPos)));
                                tagPos = (tagPos & 1) + (tagPos | 1);
                            }
                            ErrorLogger.error(new String(tagCodes, 0, tagPos), errorType, errMessage);
                            // show re-enters dispatch with the resource id, so the failure alert
                            // comes from this same switch.
                            show(activity, ResourceIds6.string.auth_certification_fail);
                        }
                    }
                    break;
                }
            // An unmatched remainder does nothing and returns null, just as every case does.
            default:
                return null;
        }
        // Each case breaks to here, so dispatch returns null on every path that completes
        // normally; callers rely only on its side effects.
        return null;
    }

    /**
     * Runs the verification checks for a CertificationInfo; success is reported only through
     * certificationCallback.
     */
    public static void verifyCertificationResult(Activity activity, CertificationInfo info) {
        dispatch(800582, activity, info);
    }
}
