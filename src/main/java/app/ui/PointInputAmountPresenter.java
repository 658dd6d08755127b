/*
 * Connects the amount-entry screen's callback interface to a single switch-based handler. Each
 * public callback forwards a fixed integer id and its arguments to handle. handle reduces the id
 * modulo a divisor computed at run time and runs the matching case; an id whose remainder matches
 * no case does nothing. In all cases but one, handle builds a log tag and message by passing
 * character codes through a CharCodec with position-dependent keys taken from seed providers,
 * writes them to a Log2 channel, and asks the held activity to validate and submit. The remaining
 * case instead writes the entered amount into the activity's field and its amount text view. The
 * only shared state is the activity reference set at construction, and handle returns null on
 * every path.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;
import com.milevo.payapp.toast.logger.Log2;

public class PointInputAmountPresenter implements PointInputAmountCallback {
    /**
     * Every case reads from or writes to this screen. It is set once in the constructor and never
     * reassigned, so a presenter always acts on the activity it was built with.
     */
    public final PointInputAmountActivity activity;

    /**
     * Keeps the given activity without checking it, so a null activity fails only later, when a
     * case uses the field.
     */
    public PointInputAmountPresenter(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    // The callback id, taken modulo a runtime key, selects the handler.
    private Object handle(int id, Object... args) {
        // Each call to handle takes one value from KeyProvider2 and XORs it with the constant to
        // form the divisor. Java's % keeps the sign of the dividend, so the positive ids sent by
        // the callbacks give a non-negative remainder even if the divisor is negative. A divisor
        // of zero makes % throw ArithmeticException. For example, with a divisor of 1000, id
        // 703841 leaves 841, which matches no label and falls to default.
        switch (id % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 301:
                {
                    // args are cast by position. A caller that passes too few elements gets
                    // ArrayIndexOutOfBoundsException, and one that passes the wrong type gets
                    // ClassCastException, both before anything is logged.
                    String alias = (String) args[0];
                    CardException exception = (CardException) args[1];
                    Log2 log = Log2.e;
                    Object[] formatArgs = new Object[1];
                    int argSeed = SeedProviderH.getIntValue();
                    // The expression ~C & s | ~s & C equals s ^ C, so StringDecoderU receives the
                    // seed XOR 0x6767, cut to 16 bits by the short cast.
                    formatArgs[0] = StringDecoderU.decodeWithSeed("", (short) (~26471 & argSeed | ~argSeed & 0x6767));
                    int formatSeed = SeedProviderH.getIntValue();
                    // This uses the same XOR identity. The short cast keeps 16 bits, and formatKey
                    // is sign-extended when it is used later in int arithmetic.
                    short formatKey = (short) (~13330 & formatSeed | ~formatSeed & 0x3412);
                    // The code array is sized to the source length and the loop fills one slot per
                    // character, so formatLength never exceeds it and new String(formatCodes, 0,
                    // formatLength) reads only the filled slots.
                    int[] formatCodes = new int[""
                            .length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int code = formatCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        // (k & k) + (k | k) equals 2k, so sum starts at twice the key plus the
                        // position. The inner loop then adds value, using XOR for the bitwise sum
                        // and AND shifted left for the carry, and repeats until no carry is left.
                        int sum = (formatKey & formatKey) + (formatKey | formatKey) + formatLength;
                        // Worked example: sum 5 and value 3 give partial 6 and carry 2, then
                        // partial 4 and carry 4, then partial 0 and carry 8, then partial 8 and
                        // carry 0, so sum ends at 8, which is 5 + 3.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        formatCodes[formatLength] = codec.transform(sum);
                        // (n & 1) + (n | 1) equals n + 1. For n = 2 it is 0 + 3 = 3, so this moves
                        // the write position forward by one.
                        formatLength = (formatLength & 1) + (formatLength | 1);
                    }
                    // The built text is the format pattern and the value from the StringDecoderU
                    // call is its only argument. A pattern that needs more arguments or other
                    // types makes String.format throw.
                    String message = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                    int tagSeed = KeyProvider2.nextInt();
                    // ~-24746 & s | ~s & ~0x60a9 equals s ^ ~0x60a9, because ~0x60a9 is -24746.
                    short tagKey = (short) (~-24746 & tagSeed | ~tagSeed & ~0x60a9);
                    int tagSeed2 = KeyProvider2.nextInt();
                    // (s | C) & (~s | ~C) equals s ^ C. Here C is 0xffffc42a, which is -15318, so
                    // tagStep is the seed XOR that value, cut to 16 bits.
                    short tagStep = (short) ((tagSeed2 | 0xffffc42a) & (~tagSeed2 | ~-15318));
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        int product = tagLength * tagStep;
                        // Each code is measured, reduced by tagKey XOR (position times tagStep),
                        // and then transformed. At position 0 the product is 0, so only tagKey is
                        // subtracted.
                        tagCodes[tagLength] = codec.transform(value - (~tagKey & product | ~product & tagKey));
                        // This adds 1 to tagLength with the same XOR and carry loop. From 3 it
                        // gives partial 2 and carry 2, then partial 0 and carry 4, then partial 4
                        // and carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = partial;
                        }
                    }
                    // printSend takes the built tag first and the formatted message second, on the
                    // error channel Log2.e.
                    log.printSend(new String(tagCodes, 0, tagLength), message);
                    // Submission runs after logging, so the log entry is already written if
                    // validateAndSubmit throws.
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    break;
                }
            case 530:
                {
                    PaymentResult2 result = (PaymentResult2) args[0];
                    Log2 log = Log2.e;
                    Object[] formatArgs = new Object[1];
                    // The key is one SeedProviderT value XOR 0xffffa3ad, cut to 16 bits.
                    short argKey = (short) (SeedProviderT.nextValue() ^ 0xffffa3ad);
                    int argSeed = SeedProviderT.nextValue();
                    formatArgs[0] = StringDecoderL.decodeWithKey("", argKey, (short) ((argSeed | 0xffffdde4) & (~argSeed | ~-8732)));
                    short formatKey = (short) (KeyProvider2.nextInt() ^ 0xffff9df0);
                    int[] formatCodes = new int[""
                            .length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int code = formatCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // ~i & k | ~k & i equals i ^ k, so each code is reduced by the key XOR its
                        // position before transform. The plain ++ here does what the carry loops
                        // do in other cases.
                        formatCodes[formatLength] = codec.transform(codec.measure(code) - (~formatLength & formatKey | ~formatKey & formatLength));
                        formatLength++;
                    }
                    String message = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                    // The tag comes directly from StringDecoderW with two keys, each one
                    // KeyProvider2 value XORed with a constant. No local loop builds it.
                    log.printSend(StringDecoderW.decodeString("", (short) (KeyProvider2.nextInt() ^ 0xffffa3fd),
                            (short) (KeyProvider2.nextInt() ^ 0xffffd4fe)), message);
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    break;
                }
            case 643:
                {
                    String text = (String) args[0];
                    // The (Integer) cast unboxes args[1], so a null there throws
                    // NullPointerException. onChargeAmountChanged fills this slot by autoboxing
                    // its int parameter.
                    int amount = (Integer) args[1];
                    // This is the only case that logs through Log2.i and the only one that does
                    // not call validateAndSubmit.
                    Log2 log = Log2.i;
                    int prefixSeed = SeedProviderQ.getSeedInt();
                    short prefixKey = (short) ((prefixSeed | 0xffffeca7) & (~prefixSeed | ~-4953));
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int code = prefixCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // The amount subtracted is 2k + k + i, that is, three times prefixKey plus
                        // the position. For key 4 at position 2 it is 14.
                        prefixCodes[prefixLength] = codec.transform(codec.measure(code) - ((prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixKey + prefixLength));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = prefixLength ^ carry;
                            carry = (prefixLength & carry) << 1;
                            prefixLength = partial;
                        }
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The message is the built prefix followed by the amount in decimal. No format
                    // call is made, so a % in the prefix stays as it is.
                    String message = new StringBuilder(prefix).append(amount).toString();
                    int tagSeed = SeedProviderW.randomInt();
                    short tagKey = (short) ((tagSeed | 0x17e3) & (~tagSeed | ~6115));
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        int doubled = (tagKey & tagKey) + (tagKey | tagKey);
                        // doubled is 2k, and (a & b) + (a | b) equals a + b, so sum starts at 2k
                        // plus the position before the loop adds the measured value.
                        int sum = (doubled & tagLength) + (doubled | tagLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        tagCodes[tagLength] = codec.transform(sum);
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    log.printSend(new String(tagCodes, 0, tagLength), message);
                    // The raw amount is stored in the activity field before the text is set, so
                    // both show the same value when this case returns.
                    this.activity.giftChargeAmount = amount;
                    // The amount is boxed and passed to AmountFormatter.formatObject, and its
                    // result becomes the text of giftChargeAmtText.
                    this.activity.giftChargeAmtText.setText(AmountFormatter.formatObject(Integer.valueOf(amount)));
                    break;
                }
            case 994:
                {
                    // Here submission comes before logging, so the entry is written only if
                    // validateAndSubmit returns normally. Cases 6128 and 8800 follow the same
                    // order.
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    Log2 log = Log2.e;
                    Object[] formatArgs = new Object[1];
                    int argSeed = SeedProviderH.getIntValue();
                    int argSeed2 = SeedProviderH.getIntValue();
                    // Both keys are a SeedProviderH value XOR a constant, using the ~C & s | ~s &
                    // C identity.
                    formatArgs[0] = StringDecoderN.decodeWithOffset("", (short) (~6296 & argSeed | ~argSeed & 0x1898),
                            (short) (~23267 & argSeed2 | ~argSeed2 & 0x5ae3));
                    short formatKey = (short) (SeedProviderW.randomInt() ^ 0x527);
                    int formatSeed = SeedProviderW.randomInt();
                    short formatStep = (short) ((formatSeed | 0x6cc3) & (~formatSeed | ~27843));
                    int[] formatCodes = new int[""
                            .length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int code = formatCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // * binds tighter than ^, so the value added to the measured code is
                        // (position times formatStep) XOR formatKey.
                        formatCodes[formatLength] = codec.transform((formatLength * formatStep ^ formatKey) + codec.measure(code));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = formatLength ^ carry;
                            carry = (formatLength & carry) << 1;
                            formatLength = partial;
                        }
                    }
                    String message = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                    int tagSeed = SeedProviderK.nextValue();
                    int tagSeed2 = SeedProviderK.nextValue();
                    // The tag comes from StringDecoderN.decodeWithKey, with two keys built from
                    // two separate SeedProviderK values.
                    log.printSend(StringDecoderN.decodeWithKey("",
                            (short) (~714 & tagSeed | ~tagSeed & 0x2ca), (short) ((tagSeed2 | 0x77d3) & (~tagSeed2 | ~30675))), message);
                    break;
                }
            case 1037:
                {
                    Log2 log = Log2.e;
                    int argSeed = SeedProviderT.nextValue();
                    short argKey = (short) ((argSeed | 0xffffc3f2) & (~argSeed | ~-15374));
                    int[] argCodes = new int["".length()];
                    StringCursor argCursor = new StringCursor("");
                    int argLength = 0;
                    while (argCursor.hasNext()) {
                        int code = argCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // + binds tighter than ^, so each code is reduced by KeyTable.keys[i %
                        // length] XOR (argKey + i). The modulo cycles through the table, and a
                        // zero-length table would make it throw ArithmeticException.
                        argCodes[argLength] = codec.transform(codec.measure(code) - (KeyTable.keys[argLength % KeyTable.keys.length] ^ argKey + argLength));
                        argLength = (argLength & 1) + (argLength | 1);
                    }
                    // Here the single format argument comes from the local loop above rather than
                    // from a decoder call.
                    Object[] formatArgs = {new String(argCodes, 0, argLength)};
                    int formatSeed = SeedProviderT.nextValue();
                    short formatKey = (short) ((formatSeed | 0xffff99b1) & (~formatSeed | ~-26191));
                    int formatSeed2 = SeedProviderT.nextValue();
                    short formatOffset = (short) (~-19458 & formatSeed2 | ~formatSeed2 & ~0x4c01);
                    int[] formatCodes = new int[""
                            .length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int code = formatCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        // shifted is formatKey plus the position, so the next line computes
                        // shifted + value - formatOffset.
                        int shifted = (formatKey & formatLength) + (formatKey | formatLength);
                        formatCodes[formatLength] = codec.transform((shifted & value) + (shifted | value) - formatOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = formatLength ^ carry;
                            carry = (formatLength & carry) << 1;
                            formatLength = partial;
                        }
                    }
                    String message = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                    int tagSeed = SeedProviderT.nextValue();
                    log.printSend(StringDecoderM.decodeStringB("",
                            (short) (~-21553 & tagSeed | ~tagSeed & ~0x5430)), message);
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    break;
                }
            case 6128:
                {
                    CarrierTypes.TmoneyCarrierType carrierType = (CarrierTypes.TmoneyCarrierType) args[0];
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    Log2 log = Log2.e;
                    Object[] formatArgs = new Object[1];
                    int argSeed = SeedProviderH.getIntValue();
                    int argSeed2 = SeedProviderH.getIntValue();
                    // The two keys are SeedProviderH values, each XORed with a constant: one by
                    // the ~C & s | ~s & C form, the other by the (s | C) & (~s | ~C) form.
                    formatArgs[0] = StringDecoder2.decode("", (short) (~9660 & argSeed | ~argSeed & 0x25bc),
                            (short) ((argSeed2 | 0x6b16) & (~argSeed2 | ~27414)));
                    int formatSeed = SeedProviderS.nextValue();
                    short formatKey = (short) (~29135 & formatSeed | ~formatSeed & 0x71cf);
                    short formatOffset = (short) (SeedProviderS.nextValue() ^ 0x40b2);
                    int[] formatCodes = new int[""
                            .length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int code = formatCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // Each code is reduced by formatKey plus the position and then by
                        // formatOffset. For key 5, position 1 and offset 2, the code drops by 8.
                        formatCodes[formatLength] = codec.transform(codec.measure(code) - ((formatKey & formatLength) + (formatKey | formatLength)) - formatOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = formatLength ^ carry;
                            carry = (formatLength & carry) << 1;
                            formatLength = partial;
                        }
                    }
                    String message = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                    int tagSeed = SeedProviderQ.getSeedInt();
                    short tagKey = (short) (~-4949 & tagSeed | ~tagSeed & ~0x1354);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // Here i ^ k is added to the measured code, not subtracted.
                        tagCodes[tagLength] = codec.transform((~tagLength & tagKey | ~tagKey & tagLength) + codec.measure(code));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = partial;
                        }
                    }
                    log.printSend(new String(tagCodes, 0, tagLength), message);
                    break;
                }
            case 6134:
                {
                    Log2 log = Log2.e;
                    Object[] formatArgs = new Object[1];
                    int argSeed = SeedProviderW.randomInt();
                    int argSeed2 = SeedProviderW.randomInt();
                    formatArgs[0] = StringDecoderL.decodeWithKey("", (short) ((argSeed | 0x3753) & (~argSeed | ~14163)),
                            (short) (~12261 & argSeed2 | ~argSeed2 & 0x2fe5));
                    int formatSeed = SeedProviderQ.getSeedInt();
                    // The format pattern comes from StringDecoderM.decodeStringA. Its key is a
                    // SeedProviderQ value XOR 0xfffff88c, which is -1908.
                    String message = String.format(StringDecoderM.decodeStringA("",
                            (short) ((formatSeed | 0xfffff88c) & (~formatSeed | ~-1908))), formatArgs);
                    int tagSeed = SeedProviderW.randomInt();
                    short tagKey = (short) ((tagSeed | 0x7238) & (~tagSeed | ~29240));
                    int tagSeed2 = SeedProviderW.randomInt();
                    short tagOffset = (short) (~12764 & tagSeed2 | ~tagSeed2 & 0x31dc);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        // shifted is tagKey plus the position, and sum then adds the measured
                        // value.
                        int shifted = (tagKey & tagLength) + (tagKey | tagLength);
                        int sum = (shifted & value) + (shifted | value);
                        // The loop adds tagOffset, so each code becomes key + position + value +
                        // offset. For key 2, position 1, value 10 and offset 3 that is 16.
                        int addend = tagOffset;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        tagCodes[tagLength] = codec.transform(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = partial;
                        }
                    }
                    log.printSend(new String(tagCodes, 0, tagLength), message);
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    break;
                }
            case 7678:
                {
                    String giftCardNumber = (String) args[0];
                    PayappException2 exception = (PayappException2) args[1];
                    Log2 log = Log2.e;
                    // The only format argument is the result of StringDecoderU.decodeShifted, with
                    // a SeedProviderQ value XOR 0xfffff3ce as its key.
                    Object[] formatArgs = {StringDecoderU.decodeShifted("", (short) (SeedProviderQ.getSeedInt() ^ 0xfffff3ce))};
                    int formatSeed = SeedProviderV.nextValue();
                    int formatSeed2 = SeedProviderV.nextValue();
                    // The pattern's two keys are each a SeedProviderV value XOR a constant,
                    // ~0x31a8 and ~0x4a1d respectively.
                    String message = String.format(StringDecoderJ.decodePair("",
                            (short) (~-12713 & formatSeed | ~formatSeed & ~0x31a8), (short) (~-18974 & formatSeed2 | ~formatSeed2 & ~0x4a1d)), formatArgs);
                    int tagSeed = SeedProviderS.nextValue();
                    short tagKey = (short) ((tagSeed | 0x6bee) & (~tagSeed | ~27630));
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        // sum starts at tagKey and the loop adds the position, so the next step
                        // subtracts tagKey plus the position. Key 7 at position 2 lowers the code
                        // by 9.
                        int sum = tagKey;
                        int addend = tagLength;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        tagCodes[tagLength] = codec.transform(value - sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = partial;
                        }
                    }
                    log.printSend(new String(tagCodes, 0, tagLength), message);
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    break;
                }
            case 8800:
                {
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    Log2 log = Log2.e;
                    short argKey = (short) (SeedProviderT.nextValue() ^ 0xffffd72b);
                    int[] argCodes = new int["".length()];
                    StringCursor argCursor = new StringCursor("");
                    int argLength = 0;
                    while (argCursor.hasNext()) {
                        int code = argCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        // The add loop doubles argKey to 2k, and a key of 0 skips the loop and
                        // leaves 0.
                        int doubled = argKey;
                        int addend = argKey;
                        while (addend != 0) {
                            int partial = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = partial;
                        }
                        // This subtracts 2k plus the position, so key 3 at position 1 subtracts 7.
                        argCodes[argLength] = codec.transform(value - ((doubled & argLength) + (doubled | argLength)));
                        argLength = (argLength & 1) + (argLength | 1);
                    }
                    Object[] formatArgs = {new String(argCodes, 0, argLength)};
                    String message = String.format(StringDecoderR.decodeTextAlt("",
                            (short) (SeedProviderQ.getSeedInt() ^ 0xffffc4d0)), formatArgs);
                    int tagSeed = SeedProviderT.nextValue();
                    // The tag comes from StringDecoderL.decodeSingle with one key, a SeedProviderT
                    // value XOR 0xfffff623.
                    log.printSend(StringDecoderL.decodeSingle("", (short) ((tagSeed | 0xfffff623) & (~tagSeed | ~-2525))), message);
                    break;
                }
            case 9055:
                {
                    String failureMessage = (String) args[0];
                    Log2 log = Log2.e;
                    int argSeed = SeedProviderK.nextValue();
                    short argKey = (short) (~5836 & argSeed | ~argSeed & 0x16cc);
                    short argOffset = (short) (SeedProviderK.nextValue() ^ 0x390c);
                    int[] argCodes = new int["".length()];
                    StringCursor argCursor = new StringCursor("");
                    int argLength = 0;
                    while (argCursor.hasNext()) {
                        int code = argCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // Same rule as in case 6128: subtract the key plus the position, then the
                        // offset.
                        argCodes[argLength] = codec.transform(codec.measure(code) - ((argKey & argLength) + (argKey | argLength)) - argOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = argLength ^ carry;
                            carry = (argLength & carry) << 1;
                            argLength = partial;
                        }
                    }
                    Object[] formatArgs = {new String(argCodes, 0, argLength)};
                    int formatSeed = KeyProvider2.nextInt();
                    // The pattern comes from StringDecoderR.decodeText, keyed by a KeyProvider2
                    // value XOR ~0x5d6f, with the loop-built string as its only argument.
                    String message = String.format(StringDecoderR.decodeText("",
                            (short) (~-23920 & formatSeed | ~formatSeed & ~0x5d6f)), formatArgs);
                    int tagSeed = SeedProviderW.randomInt();
                    log.printSend(StringDecoderH.decodeShort("",
                            (short) (~23499 & tagSeed | ~tagSeed & 0x5bcb)), message);
                    PointInputAmountActivity.validateAndSubmit(this.activity);
                    break;
                }
            // A remainder that matches none of the ten labels ends here, without touching the
            // activity or the log.
            default:
                return null;
        }
        // Every case breaks to this line, so handle returns null on all paths.
        return null;
    }

    @Override
    public void onAliasResult(String macAddress, CardException exception) {
        // Each callback forwards a fixed id. Which case runs depends on the divisor computed for
        // that call, so the code shown does not bind a callback to one case.
        handle(703841, macAddress, exception);
    }

    @Override
    public void onCardResult(PaymentResult2 result) {
        handle(801110, result);
    }

    @Override
    public void onChargeAmountChanged(String chargeAmount, int validationMessage) {
        // The int parameter is boxed into args[1] and the string becomes args[0], matching the
        // positional casts that read a String and an Integer.
        handle(12773, chargeAmount, validationMessage);
    }

    @Override
    public void onCancel() {
        handle(716664);
    }

    @Override
    public void onComplete() {
        handle(158727);
    }

    @Override
    public void onCarrierSelected(CarrierTypes.TmoneyCarrierType carrierType) {
        handle(539848, carrierType);
    }

    @Override
    public void onRetry() {
        handle(527724);
    }

    @Override
    public void onIssueResult(String giftCardNumber, PayappException2 exception) {
        handle(310928, giftCardNumber, exception);
    }

    @Override
    public void onBack() {
        handle(384830);
    }

    @Override
    public void onFailure(String message) {
        handle(263785, message);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // args is already an Object[], so it becomes handle's varargs array as it is, without
        // being wrapped. Inside handle, args[0] is the caller's first element, and the return
        // value is always null.
        return handle(id, args);
    }
}
