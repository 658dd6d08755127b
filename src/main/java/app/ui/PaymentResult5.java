/*
 * Gson-serializable payment record extending TransactionRecord that holds store, order, reward,
 * cancel info and payment methods, plus a derived formattedDate. Getters and setters run through
 * dispatchField, keyed by an integer id, except setPayMethods, which assigns its field directly.
 * Two formatting cases parse the inherited date with one pattern built at runtime and reformat it
 * with another; one of them also appends a separator and a day-of-week label. Parse failures are
 * reported through ErrorLogger. Ids with no case here fall back to TransactionRecord's dispatch,
 * so this switch extends the parent's.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PaymentResult5 extends TransactionRecord implements Serializable {
    @SerializedName("cancelInfo")
    public CancelInfo2 cancelInfo;
    @SerializedName("reward")
    public PayItemInfo reward;
    @SerializedName("storeName")
    public String storeName;
    public String paymentMethod;
    /**
     * Overwritten by both formatting cases and by setFormattedDate.
     */
    public String formattedDate;
    public boolean canceled;
    @SerializedName("orderNo")
    public String orderNumber;
    @SerializedName("payMethodList")
    public List<PayItemInfo> payMethods;

    public void setCancelInfo(CancelInfo2 cancelInfo) {
        dispatchField(582246, cancelInfo);
    }

    public String getStoreName() {
        // Returns whatever the case reached produces, cast to String; cases that only assign leave
        // it null.
        return (String) dispatchField(1079573);
    }

    public void setPaymentMethod(String str) {
        dispatchField(642897, str);
    }

    /**
     * The only setter that writes its field directly instead of dispatching.
     */
    public void setPayMethods(List<PayItemInfo> list) {
        this.payMethods = list;
    }

    public String getOrderNumber() {
        return (String) dispatchField(679284);
    }

    public boolean isCanceled() {
        return (Boolean) dispatchField(376035);
    }

    public void setOrderNumber(String str) {
        dispatchField(909762, str);
    }

    public void setReward(PayItemInfo payItemInfo) {
        dispatchField(582251, payItemInfo);
    }

    public void setStoreName(String str) {
        dispatchField(315388, str);
    }

    public void setFormattedDate(String str) {
        dispatchField(800589, str);
    }

    /**
     * caseId is computed once and passed unchanged to super for unmatched values, so the parent
     * receives the remainder, not the original commandId.
     */
    private Object dispatchField(int commandId, Object... args) {
        Object result = null;
        int caseId = commandId % (0x586c8949 ^ MersenneRandom.nextInt());
        String formatted;
        switch (caseId) {
            // Parses this.date, inherited from TransactionRecord, formats it, then appends a
            // separator and a label for the day of the week.
            case 3: {
                // formats the date and appends the day of the week
                short keyA = (short) (SecureSeed.randomInt() ^ 0x5b9e);
                int seedB = SecureSeed.randomInt();
                short keyB = (short) ((seedB | 0x139e) & (~seedB | ~0x139e));
                // Builds the input date pattern: and2 + or2 equals mixed2 + unit2, so each char is
                // unit + keyA + position - keyB, e.g. unit + keyA + 3 - keyB at position 3.
                int[] chars2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int cnt2 = 0;
                while (it2.hasNext()) {
                    int cp2 = it2.nextChar();
                    CharCodec dec2 = CharCodec.forCode(cp2);
                    int unit2 = dec2.measure(cp2);
                    int mixed2 = keyA + cnt2;
                    int and2 = mixed2 & unit2;
                    int or2 = mixed2 | unit2;
                    int sum2 = and2 + or2;
                    chars2[cnt2] = dec2.transform(sum2 - keyB);
                    cnt2++;
                }
                String datePattern = new String(chars2, 0, cnt2);
                SimpleDateFormat inputFormat = new SimpleDateFormat(datePattern);

                int seedD = SeedGenerator.getCachedInt();
                short keyD = (short) (~5749 & seedD | ~seedD & 0x1675);
                int[] outputChars = new int["".length()];
                CodePointIterator outputIt = new CodePointIterator("");
                int outputIdx = 0;
                while (outputIt.hasNext()) {
                    int cp = outputIt.nextChar();
                    CharCodec dec = CharCodec.forCode(cp);
                    // Output pattern chars are unit - (keyD + index).
                    outputChars[outputIdx] = dec.transform(dec.measure(cp) - (keyD + outputIdx));
                    outputIdx++;
                }
                String outputPattern = new String(outputChars, 0, outputIdx);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

                String dayName = "";
                Date parsed = null;

                try {
                    // Throws ParseException when the date does not match the input pattern, which
                    // sends control to the catch block.
                    parsed = inputFormat.parse(this.date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parsed);
                    // Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), and each value
                    // selects its own label source; any other value leaves dayName empty.
                    int dow = calendar.get(Calendar.DAY_OF_WEEK);

                    switch (dow) {
                        case 1: {
                                int seedC = RegisterBank.computeIntHash();
                                short offsetC = (short) ((seedC | 0x6663) & (~seedC | ~0x6663));
                                int[] chars = new int["".length()];
                                CodePointIterator it = new CodePointIterator("");
                                int idx = 0;
                                while (it.hasNext()) {
                                    int cp = it.nextChar();
                                    CharCodec dec = CharCodec.forCode(cp);
                                    int unit = dec.measure(cp);
                                    int doubled = offsetC + offsetC;
                                    // (d & idx) + (d | idx) equals d + idx, so each char is unit -
                                    // (2 * offsetC + idx).
                                    int shifted = unit - ((doubled & idx) + (doubled | idx));
                                    chars[idx] = dec.transform(shifted);
                                    idx++;
                                }
                                dayName = new String(chars, 0, idx);
                                break;
                            }
                        case 2: {
                                int seedB2 = PcgRandom.seedInt();
                                short offsetB2 = (short) ((seedB2 | 0xffffee4b) & (~seedB2 | ~0xffffee4b));
                                dayName = PayloadCodec.decodeStringWithKey("", offsetB2);
                                break;
                            }
                        case 4: {
                                int seedA2 = RegisterBank.computeIntHash();
                                short offsetA2 = (short) ((seedA2 | 0x7363) & (~seedA2 | ~0x7363));
                                int seedB3 = RegisterBank.computeIntHash();
                                short offsetB3 = (short) ((seedB3 | 0x5524) & (~seedB3 | ~0x5524));
                                dayName = Sha256Util.decodeString("", offsetA2, offsetB3);
                                break;
                            }
                        case 5: {
                                int seedA3 = RandomGenerator.getSeedInt();
                                short offsetA3 = (short) ((seedA3 | 0xffffced9) & (~seedA3 | ~0xffffced9));
                                int seedB4 = RandomGenerator.getSeedInt();
                                short offsetB4 = (short) (seedB4 ^ 0xfffffc7d);
                                dayName = ApkCertLoader.decodeStringWithKey("", offsetA3, offsetB4);
                                break;
                            }
                        case 3: {
                                int seedA4 = SeedProviderT.getValue();
                                short offsetA4 = (short) (~-31067 & seedA4 | ~seedA4 & ~0x795a);
                                dayName = StringDecoderR.decodeTextAlt("", offsetA4);
                                break;
                            }
                        case 6: {
                                int seedA5 = SecureSeed.randomInt();
                                short offsetA5 = (short) ((seedA5 | 0x4d9e) & (~seedA5 | ~0x4d9e));
                                dayName = PayloadCodec.decodeString("", offsetA5);
                                break;
                            }
                        case 7: {
                                int seedA6 = PcgRandom.seedInt();
                                short offsetA6 = (short) (~-28248 & seedA6 | ~seedA6 & ~0x6e57);

                                int[] chars = new int["".length()];
                                CodePointIterator it = new CodePointIterator("");
                                int idx = 0;
                                while (it.hasNext()) {
                                    int cp = it.nextChar();
                                    CharCodec dec = CharCodec.forCode(cp);
                                    int unit = dec.measure(cp);
                                    int tripled = offsetA6 + offsetA6 + offsetA6;
                                    // Each char is unit - (3 * offsetA6 + idx).
                                    chars[idx] = dec.transform(unit - (tripled + idx));

                                    int i = 1;
                                    // Adds one to idx by carry propagation, e.g. idx 3 (011)
                                    // becomes 4 (100).
                                    while (i != 0) {
                                        int tmp = idx ^ i;
                                        i = (idx & i) << 1;
                                        idx = tmp;
                                    }
                                }
                                dayName = new String(chars, 0, idx);
                                break;
                            }
                        default:
                            break;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    NeloThrowableEnum parseError = NeloThrowableEnum.PAYMENT_ALL_LIST;

                    int seedA7 = MersenneRandom.nextInt();
                    short offsetA7 = (short) (~-7239 & seedA7 | ~seedA7 & ~0x1c46);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIt = new CodePointIterator("");
                    int nameIdx = 0;
                    while (nameIt.hasNext()) {
                        int cp = nameIt.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        int unit = codec.measure(cp);
                        // Name chars are unit + offsetA7 + index.
                        int val = unit + (offsetA7 + nameIdx);
                        nameChars[nameIdx] = codec.transform(val);
                        nameIdx++;
                    }
                    String errorName = new String(nameChars, 0, nameIdx);

                    int seedB6 = SeedGenerator.getCachedInt();
                    short offsetB6 = (short) ((seedB6 | 0x5a32) & (~seedB6 | ~0x5a32));
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIt = new CodePointIterator("");
                    int messageIdx = 0;
                    while (messageIt.hasNext()) {
                        int cp = messageIt.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        int unit = codec.measure(cp);
                        // mixed ends as 3 * offsetB6, so each message char is unit + 3 * offsetB6
                        // + index.
                        int mixed = offsetB6 + offsetB6;
                        mixed += offsetB6;
                        int idxVal = mixed + messageIdx;
                        int val = unit + idxVal;
                        messageChars[messageIdx] = codec.transform(val);
                        messageIdx++;
                    }
                    String errorMessage = new String(messageChars, 0, messageIdx);

                    ErrorLogger.reportError(errorMessage, parseError, errorName);
                    parsed = null;
                }
                this.formattedDate = outputFormat.format(parsed);
                // The result is the formatted date, a runtime-built separator and dayName; with
                // dayName empty, only date and separator remain.
                formatted = this.formattedDate
                        + AppUtils2.decodeWithKeyPair("", (short) (SeedProviderT.getValue() ^ 0xffff8ed5),
                                (short) (SeedProviderT.getValue() ^ 0xffffb56d))
                        + dayName;
                result = formatted;
                // The field first holds the date alone, then is replaced by the full string that
                // is also returned.
                this.formattedDate = formatted;
                break;
            }
            // Same parse-and-reformat as case 3, but with its own patterns and no day label.
            case 4: {
                // formats the date only
                int keyA = SeedProviderH.getIntValue();
                short wordA = (short) ((keyA | 0x7500) & (~keyA | ~0x7500));
                int keyB = SeedProviderH.getIntValue();
                short wordB = (short) ((keyB | 0x5049) & (~keyB | ~0x5049));
                int[] mainChars = new int["".length()];
                CodePointIterator mainIt = new CodePointIterator("");
                int mainIdx = 0;
                while (mainIt.hasNext()) {
                    int cp = mainIt.nextChar();
                    CharCodec decNext = CharCodec.forCode(cp);
                    int unit = decNext.measure(cp);
                    int mixed = wordA ^ (mainIdx * wordB);
                    // Adds unit to mixed by carry propagation, so each char is (wordA ^ (index *
                    // wordB)) + unit.
                    while (unit != 0) {
                        int shifted = mixed ^ unit;
                        unit = (mixed & unit) << 1;
                        mixed = shifted;
                    }
                    mainChars[mainIdx] = decNext.transform(mixed);
                    // (i & 1) + (i | 1) equals i + 1.
                    mainIdx = (mainIdx & 1) + (mainIdx | 1);
                }
                String fullPattern = new String(mainChars, 0, mainIdx);
                SimpleDateFormat inputFormat = new SimpleDateFormat(fullPattern);

                int keyC = RegisterBank.computeIntHash();
                short wordC = (short) (keyC ^ 0x1c71);
                int keyD = RegisterBank.computeIntHash();
                short wordD = (short) (keyD ^ 0x3cd5);
                int[] namePartChars = new int["".length()];
                CodePointIterator namePartIt = new CodePointIterator("");
                int namePartIdx = 0;
                while (namePartIt.hasNext()) {
                    int cp = namePartIt.nextChar();
                    CharCodec decNext = CharCodec.forCode(cp);
                    int unit = decNext.measure(cp);
                    int idx2 = namePartIdx * wordD;
                    int mixed = idx2 + wordC;
                    int maskIdx = namePartIdx % ShortTable.values.length;
                    int maskValue = ShortTable.values[maskIdx];
                    int xored = mixed ^ maskValue;
                    int alt = mixed | maskValue;
                    // (a ^ b) & (a | b) equals a ^ b, so delta is (index * wordD + wordC) XOR the
                    // table entry, and each char is unit minus that.
                    int delta = xored & alt;
                    int shifted = unit - delta;
                    namePartChars[namePartIdx] = decNext.transform(shifted);

                    int carry = 1;
                    // Increments namePartIdx by one via carry propagation.
                    while (true) {
                        int cleared = namePartIdx ^ carry;
                        carry = (namePartIdx & carry) << 1;
                        if (carry == 0) {
                            namePartIdx = cleared;
                            break;
                        }
                        namePartIdx = cleared;
                    }
                }
                String namePart = new String(namePartChars, 0, namePartIdx);
                SimpleDateFormat outputFormat = new SimpleDateFormat(namePart);

                Date parsed = null;
                try {
                    parsed = inputFormat.parse(this.date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    NeloThrowableEnum parseError = NeloThrowableEnum.PAYMENT_ALL_LIST;

                    int keyE = SeedGenerator.getCachedInt();
                    short wordE = (short) (~6237 & keyE | ~keyE & 0x185d);
                    short wordF = (short) (SeedGenerator.getCachedInt() ^ 0x2ca7);
                    int[] headerChars = new int["".length()];
                    CodePointIterator headerIt = new CodePointIterator("");
                    int headerIdx = 0;
                    while (headerIt.hasNext()) {
                        int cp = headerIt.nextChar();
                        CharCodec decNext = CharCodec.forCode(cp);
                        int unit = decNext.measure(cp);
                        short mask = ShortTable.values[headerIdx % ShortTable.values.length];
                        int p1 = wordE + wordE;
                        int p2 = p1 + (headerIdx * wordF);
                        // blend is p2 XOR mask, so each char is unit + ((2 * wordE + index *
                        // wordF) ^ mask).
                        int blend = ~p2 & mask | ~mask & p2;
                        int sum = blend + unit;
                        headerChars[headerIdx] = decNext.transform(sum);
                        headerIdx = (headerIdx & 1) + (headerIdx | 1);
                    }
                    String errorHeader = new String(headerChars, 0, headerIdx);

                    int seedF = SeedGenerator.getCachedInt();
                    short keyF = (short) (seedF ^ 0x8ea);
                    String errorBody = CertificateUtil.decodeStringA("", keyF);

                    // Reports the parse failure under PAYMENT_ALL_LIST with a runtime-built body
                    // and header.
                    ErrorLogger.reportError(errorBody, parseError, errorHeader);
                    parsed = null;
                }
                formatted = outputFormat.format(parsed);
                result = formatted;
                // Stores the formatted date and returns it.
                this.formattedDate = formatted;
                break;
            }
            // true only when cancelInfo is set and its state matches a runtime-built string
            // according to StringUtils2.isSameString.
            case 5: {
                // isCanceled
                boolean canceled = false;
                CancelInfo2 info = this.cancelInfo;
                if (info != null) {
                    int seedA = MersenneRandom.nextInt();
                    int seedB = MersenneRandom.nextInt();
                    short wordA = (short) (~-18183 & seedA | ~seedA & ~0x4706);
                    short wordB = (short) (~-15355 & seedB | ~seedB & ~0x3bfa);
                    String target = ReflectionHelper.decodeString("", wordA, wordB);
                    boolean same = StringUtils2.isSameString(target, info.state);
                    canceled = same;
                }
                result = canceled;
                break;
            }
            // Cases 6 to 12 each store args[0] into one field and return null.
            case 6:
                this.cancelInfo = (CancelInfo2) args[0];
                break;
            case 7:
                this.formattedDate = (String) args[0];
                break;
            case 8:
                this.paymentMethod = (String) args[0];
                break;
            case 9:
                this.orderNumber = (String) args[0];
                break;
            case 11:
                this.reward = (PayItemInfo) args[0];
                break;
            case 12:
                this.storeName = (String) args[0];
                break;
            default:
                // Lets TransactionRecord handle any remainder this switch does not match.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int generatedSwitchId, Object... arguments) {
        return dispatchField(generatedSwitchId, arguments);
    }
}
