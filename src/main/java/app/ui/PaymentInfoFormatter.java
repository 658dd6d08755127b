/*
 * Builds display text and yes/no flags for one payment order detail. Public getters pass a fixed
 * id to dispatchInstance, and the static helpers formatText, setFormattedText and normalize pass
 * theirs to dispatchStatic. Each dispatcher picks a case from the id modulo a value mixed from
 * MersenneRandom.nextInt(). The instance cases read the shared paymentInfo field to combine
 * corporation names, pin numbers, bank accounts and PG codes, and call back into the static
 * helpers and isSomePlatePayment. Several cases build fixed text pieces character by character
 * with StringCursor and ShiftStrategy from key-mixed values.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.milevo.payapp.model.payment.OrderChannelType;
import com.ixdatro.payco.entity.payment.PgCode;

import java.text.SimpleDateFormat;

public class PaymentInfoFormatter {
    /**
     * The order detail every instance case reads; it is public and not final, so callers may
     * replace it after construction.
     */
    public PaymentOrderDetail paymentInfo;

    /**
     * Static entry that returns the chosen case's String; callers chain it with normalize and
     * StringFormatter.
     */
    public static String formatText(String str) {
        return (String) dispatchStatic(121312, str);
    }

    /**
     * Writes the processed text plus the trailing string into the given TextView; nothing is
     * returned.
     */
    public static void setFormattedText(TextView textView, String str, String str2) {
        dispatchStatic(36401, textView, str, str2);
    }

    /**
     * Unboxes the Boolean from dispatchInstance, so the chosen case must return a Boolean; the
     * name-building cases use it as an early exit.
     */
    private boolean isSomePlatePayment() {
        return (Boolean) dispatchInstance(181959);
    }

    /**
     * result starts as null, so a case that only has a side effect, such as the TextView case,
     * returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        String result = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10: {
                String value = (String) args[0];
                // Null or empty input yields "" instead of null, so callers can keep chaining
                // String calls.
                boolean empty = TextUtils.isEmpty(value);
                result = "";
                if (!empty) {
                    // strips the decoded pattern from the value
                    short key = (short) (KeyTable.getIntValue() ^ 0x5cd8);
                    // One int code point per encoded character; the count of filled slots, index,
                    // later bounds the String.
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // (doubled & key) + (doubled | key) equals doubled + key, so sum is three
                        // times key; with key 5 it is 15.
                        int doubled = key + key;
                        int sum = (doubled & key) + (doubled | key);
                        int carry = index;
                        // Carry loop that adds index to sum using only XOR and AND; with sum 15
                        // and index 2 it ends at 17.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[index] = strategy.transform(sum + measured);
                        // (index & 1) + (index | 1) is index + 1; for index 2 it is 2 + 3 = 5
                        // minus the shared bit... it works out as 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    // String.replace removes every occurrence of the decoded text, not just the
                    // first.
                    result = value.replace(new String(decoded, 0, index), "");
                }
                break;
            }
            case 11: {
                TextView textView = (TextView) args[0];
                String text = (String) args[1];
                String suffix = (String) args[2];
                // Order of steps: normalize, then formatText, then
                // StringFormatter.toDisplayString, then the suffix is appended.
                StringBuilder builder = new StringBuilder().append(StringFormatter.toDisplayString(formatText(normalize(text))));
                textView.setText(builder.append(suffix).toString());
                break;
            }
            case 12:
                result = (String) args[0];
                // Null or empty input is replaced by decoded default text; any other value is
                // returned unchanged.
                if (TextUtils.isEmpty(result)) {
                    // empty values are replaced by a decoded default text
                    int seed = SeedProvider.getValue();
                    short key = (short) (~-8350 & seed | ~seed & ~0x209d);
                    int seed2 = SeedProvider.getValue();
                    short offset = (short) ((seed2 | 0xffffb36a) & (~seed2 | ~-19606));
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // The carry loop below leaves sum equal to key + index, so each character
                        // is measured - (key + index) + offset.
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[index] = strategy.transform(measured - sum + offset);
                        index = (index & 1) + (index | 1);
                    }
                    result = new String(decoded, 0, index);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Static entry whose String result the pin and account code relies on before taking the last
     * four characters.
     */
    public static String normalize(String str) {
        return (String) dispatchStatic(291130, str);
    }

    /**
     * Instance dispatcher. Cases that break out return result; nested name cases return from
     * inside; unmatched ids return null.
     */
    private Object dispatchInstance(int id, Object... args) {
        Object result;
        String displayName;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Builds two SimpleDateFormat objects from decoded patterns and passes them with
                // the payment timestamp to StringFormatter.reformatDate, then runs formatText on
                // the output.
                result = formatText(StringFormatter.reformatDate(new SimpleDateFormat(StringDecoder2.decodeWithKeyA("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffb7ad), (short) (MersenneRandom.nextInt() ^ 0xffffe495))),
                        new SimpleDateFormat(AppUtils2.decodeWithKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffffba2a),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffff83be))), this.paymentInfo.generalPaymentYmdt));
                break;
            case 2: {
                // When true, the pin number is normalized and shortened to its last four
                // characters.
                boolean masked = (Boolean) args[0];
                String corporationName = this.paymentInfo.mainCorporationName;
                String pinNo = this.paymentInfo.mainPinNo;
                PgCode.fromCode(this.paymentInfo.defaultPgCode);
                // For this payment kind the PG code's display name is used, falling back to
                // defaultPgName when empty, and formatText is skipped.
                if (isSomePlatePayment()) {
                    displayName = PgCode.getDisplayName(this.paymentInfo.defaultPgCode);
                    result = displayName;
                    if (TextUtils.isEmpty(displayName)) {
                        result = this.paymentInfo.defaultPgName;
                    }
                    break;
                }
                // Without a corporation name the formatted PG name is used, then the PG code's
                // display name; a name with an empty pin number passes to formatText unchanged.
                if (TextUtils.isEmpty(corporationName)) {
                    corporationName = formatText(this.paymentInfo.defaultPgName);
                    if (TextUtils.isEmpty(corporationName)) {
                        corporationName = PgCode.getDisplayName(this.paymentInfo.defaultPgCode);
                    }
                } else if (!TextUtils.isEmpty(pinNo)) {
                    if (masked) {
                        pinNo = normalize(pinNo);
                    }
                    // Pins shorter than four characters stay whole; for a 10-character pin,
                    // subSequence(6, 10) keeps its last four.
                    if (masked && pinNo.length() >= 4) {
                        pinNo = pinNo.subSequence(pinNo.length() - 4, pinNo.length()).toString();
                    }
                    StringBuilder builder = new StringBuilder().append(corporationName);
                    // decode the text placed between the name and the number
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffff957a);
                    int seed = MersenneRandom.nextInt();
                    short step = (short) (~-30205 & seed | ~seed & ~0x75fc);
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // The mask cycles through ShortKeys.table by position, so the table length
                        // sets how often it repeats.
                        short mask = ShortKeys.table[index % ShortKeys.table.length];
                        // Adding key to itself through the carry loop leaves doubled equal to 2 ×
                        // key.
                        int doubled = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int offset = index * step;
                        // + binds tighter than ^, so this is mask XOR (2 × key + index × step);
                        // the loop below then adds measured.
                        int sum = mask ^ (doubled & offset) + (doubled | offset);
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        decoded[index] = strategy.transform(sum);
                        int increment = 1;
                        // Carry loop that adds 1 to index.
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    StringBuilder withPin = builder.append(new String(decoded, 0, index)).append(pinNo);
                    // decode the text appended after the number
                    int seed2 = KeyTable.getIntValue();
                    // (seed2 | c) & (~seed2 | ~c) is seed2 XOR c, so key2 changes with each
                    // KeyTable value.
                    short key2 = (short) ((seed2 | 0x645a) & (~seed2 | ~25690));
                    int[] decodedSuffix = new int["\t".length()];
                    StringCursor suffixCursor = new StringCursor("\t");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // (~i & key2 | ~key2 & i) is i XOR key2, so each character is measured
                        // minus (index XOR key2).
                        decodedSuffix[suffixIndex] = strategy.transform(strategy.measure(ch) - (~suffixIndex & key2 | ~key2 & suffixIndex));
                        suffixIndex++;
                    }
                    corporationName = withPin.append(new String(decodedSuffix, 0, suffixIndex)).toString();
                }
                // The composed name and pin string, or the fallback name, is passed through
                // formatText last.
                result = formatText(corporationName);
                break;
            }
            case 3: {
                boolean masked = (Boolean) args[0];
                // When card settlement info exists, the installment month count and interest-free
                // flag take precedence over every PG-code branch.
                CardInfo cardInfo = this.paymentInfo.cardSettleInfo;
                if (cardInfo != null) {
                    result = StringFormatter.formatWithSuffix(cardInfo.cardInstallmentMonthNumber, cardInfo.cardInterestFreeYn);
                    break;
                }
                PgCode pgCode = PgCode.fromCode(this.paymentInfo.defaultPgCode);
                int ordinal = pgCode.ordinal();
                // Branches on PgCode ordinals, so reordering the enum's constants changes which
                // branch runs.
                switch (ordinal) {
                    case 2:
                    case 14: {
                        String corporationName = this.paymentInfo.mainCorporationName;
                        String pinNo = this.paymentInfo.mainPinNo;
                        if (!TextUtils.isEmpty(pinNo)) {
                            // Here normalization and the last-four cut happen only for masked pins
                            // of at least four characters; shorter pins keep their raw form.
                            if (masked && pinNo.length() >= 4) {
                                pinNo = normalize(pinNo);
                                if (masked) {
                                    pinNo = pinNo.subSequence(pinNo.length() - 4, pinNo.length()).toString();
                                }
                            }
                            StringBuilder builder = new StringBuilder().append(corporationName);
                            // The separator between name and pin comes from
                            // StringDecoder2.decodeWithKeyB with two SeedInt-mixed keys.
                            short key = (short) (RandomGenerator.getSeedInt() ^ 0xffff9d5a);
                            int seed = RandomGenerator.getSeedInt();
                            StringBuilder withPin = builder.append(StringDecoder2.decodeWithKeyB("", key,
                                    (short) (~-21646 & seed | ~seed & ~0x548d))).append(pinNo);
                            int seed2 = SeedTable.getSeed();
                            short key2 = (short) ((seed2 | 0xffffc6da) & (~seed2 | ~-14630));
                            int[] decoded = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                // (key2 & index) + (key2 | index) equals key2 + index, so each
                                // character is measured - (key2 + index).
                                decoded[index] = strategy.transform(strategy.measure(ch) - ((key2 & index) + (key2 | index)));
                                index = (index & 1) + (index | 1);
                            }
                            corporationName = withPin.append(new String(decoded, 0, index)).toString();
                        }
                        result = formatText(corporationName);
                        // Returns straight away, bypassing the shared return below the switch.
                        return result;
                    }
                    default: {
                        int seed = SeedTable.getSeed();
                        short key = (short) ((seed | 0xffffd5b4) & (~seed | ~-10828));
                        int seed2 = SeedTable.getSeed();
                        short key2 = (short) ((seed2 | 0xffff8899) & (~seed2 | ~-30567));
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // shifted is key + index + measured, and the transform gets shifted +
                            // key2 by the same AND/OR sum identity.
                            int shifted = (key & index) + (key | index) + strategy.measure(ch);
                            decoded[index] = strategy.transform((shifted & key2) + (shifted | key2));
                            index++;
                        }
                        String suffix = new String(decoded, 0, index);
                        short key3 = (short) (SeedTable.getSeed() ^ 0xffffb7f8);
                        int[] decodedSeparator = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorIndex = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // The mask cycles through ShortKeys.table by position.
                            short mask = ShortKeys.table[separatorIndex % ShortKeys.table.length];
                            int sum = key3;
                            int carry = separatorIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (mask | sum) & (~mask | ~sum) is mask XOR sum, where sum is key3 +
                            // separatorIndex from the carry loop.
                            decodedSeparator[separatorIndex] = strategy.transform(measured - ((mask | sum) & (~mask | ~sum)));
                            separatorIndex++;
                        }
                        String separator = new String(decodedSeparator, 0, separatorIndex);
                        // Switches again on the same ordinal; ordinals 2 and 14 never reach here
                        // because the outer switch handles them.
                        switch (ordinal) {
                            case 1: {
                                BankAccountInfo bankAccountInfo = this.paymentInfo.nonBankbookSettleInfo;
                                // Missing bank info breaks out to the empty-string result.
                                if (bankAccountInfo != null) {
                                    String accountNumber = bankAccountInfo.accountNumber;
                                    if (masked) {
                                        accountNumber = normalize(accountNumber);
                                    }
                                    // The masked form keeps the last four characters through
                                    // substring(length - 4, length), so the masked account number
                                    // needs at least four characters.
                                    int length = accountNumber.length();
                                    result = new StringBuilder().append(formatText(bankAccountInfo.bankName)).append(separator)
                                            .append(formatText(masked ? accountNumber.substring(-4 + length, length) : accountNumber))
                                            .append(suffix).toString();
                                    return result;
                                }
                                break;
                            }
                            case 19:
                            case 3:
                                // Unlike the bank branch, name and pin are joined without masking
                                // or formatText.
                                result = this.paymentInfo.mainCorporationName + separator + this.paymentInfo.mainPinNo + suffix;
                                return result;
                            default:
                                break;
                        }
                        // Any other ordinal, or a missing bank account, gives an empty string.
                        result = "";
                        return result;
                    }
                }
            }
            // Same fallback path as the name case above, but a present pin is always normalized
            // and cut to its last four characters; the pieces around it come from PayloadParser
            // and PayloadCodec.
            case 4: {
                String corporationName = this.paymentInfo.mainCorporationName;
                String pinNo = this.paymentInfo.mainPinNo;
                PgCode.fromCode(this.paymentInfo.defaultPgCode);
                if (isSomePlatePayment()) {
                    displayName = PgCode.getDisplayName(this.paymentInfo.defaultPgCode);
                    result = displayName;
                    if (TextUtils.isEmpty(displayName)) {
                        result = this.paymentInfo.defaultPgName;
                    }
                    break;
                }
                if (TextUtils.isEmpty(corporationName)) {
                    corporationName = formatText(this.paymentInfo.defaultPgName);
                    if (TextUtils.isEmpty(corporationName)) {
                        corporationName = PgCode.getDisplayName(this.paymentInfo.defaultPgCode);
                    }
                } else if (!TextUtils.isEmpty(pinNo)) {
                    String normalized = normalize(pinNo);
                    // Normalized pins shorter than four characters are kept whole.
                    String lastDigits = normalized.length() >= 4 ? normalized.subSequence(normalized.length() - 4, normalized.length()).toString() : normalized;
                    corporationName = corporationName + PayloadParser.transformString("", (short) (MersenneRandom.nextInt() ^ -5631)) + lastDigits
                            + PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 21849));
                }
                result = formatText(corporationName);
                break;
            }
            case 5:
                // True only when cancel-trade info is present.
                result = this.paymentInfo.cancelTradeInfo != null;
                break;
            case 6:
                // True only for PgCode.POINT, not for the other point codes.
                result = PgCode.fromCode(this.paymentInfo.defaultPgCode) == PgCode.POINT;
                break;
            case 7:
                // Calls equals on the constant code, so a null orderChannel yields false.
                result = OrderChannelType.POS.getCode().equals(this.paymentInfo.orderChannel);
                break;
            case 9: {
                PgCode pgCode = PgCode.fromCode(this.paymentInfo.defaultPgCode);
                PgCode pointCode = PgCode.fromCode(this.paymentInfo.defaultPgCode);
                boolean matches;
                // Yields true for POINT, POINT_CARD, POINT_GIFT, COUPON, VOUCHER, MOBILE or
                // PHONE_BILL, and false for every other code.
                if ((pointCode != PgCode.POINT && pointCode != PgCode.POINT_CARD && pointCode != PgCode.POINT_GIFT ? 0 : 1) == 0
                        && pgCode != PgCode.COUPON && pgCode != PgCode.VOUCHER) {
                    PgCode mobileCode = PgCode.fromCode(this.paymentInfo.defaultPgCode);
                    if ((mobileCode != PgCode.MOBILE && mobileCode != PgCode.PHONE_BILL ? 0 : 1) == 0) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                result = matches;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * The result is cast and unboxed, so the chosen case must return a Boolean.
     */
    public boolean hasCancelTradeInfo() {
        return (Boolean) dispatchInstance(934015);
    }

    /**
     * masked asks for the shortened pin or account number.
     */
    public String getSettleDescription(boolean masked) {
        return (String) dispatchInstance(606503, masked);
    }

    public boolean isPosOrder() {
        return (Boolean) dispatchInstance(715677);
    }

    public String getPaymentMethodName(boolean masked) {
        return (String) dispatchInstance(958272, masked);
    }

    public boolean isPointPayment() {
        return (Boolean) dispatchInstance(776326);
    }

    public String getFormattedPaymentDate() {
        return (String) dispatchInstance(861231);
    }

    /**
     * Keeps the given detail as paymentInfo; no copy is made here.
     */
    public PaymentInfoFormatter(PaymentOrderDetail paymentOrderDetail) {
        this.paymentInfo = paymentOrderDetail;
    }

    /**
     * Lets outside callers reach any instance case with their own id and arguments.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    public String getMaskedPaymentMethodName() {
        return (String) dispatchInstance(242604);
    }
}
