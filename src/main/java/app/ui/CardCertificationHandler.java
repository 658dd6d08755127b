/*
 * Handles the server reply to a card certification request made from AllianceCardPasswordActivity.
 * Both event callbacks forward the response to one private switch. One branch treats the call as
 * failed: it logs the response code, message and body and shows the certification-failure alert.
 * The other checks the body and parses it with Gson, then combines the server issue key with the
 * activity's keypad results into one delimited string. It puts that string and the certification
 * data on the activity's intent and finishes the activity with result code 200. Every label and
 * separator in the logs and the result is rebuilt at run time by key-shifted loops over the code
 * points of string literals.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;
import com.belnelor.keycryptm.IxResultItem;

/**
 * Each handler is bound to one activity, request id and certification key, all set in the
 * constructor and never reassigned.
 */
public class CardCertificationHandler extends BaseEventHandler {

    /**
     * Supplies the alert context and failure text, the keypad helper that repacks the entered
     * results, and the intent and result that carry the certification back.
     */
    public final AllianceCardPasswordActivity activity;
    /**
     * Appended to the failure log messages, and written after its label into each non-null item of
     * the result string.
     */
    public final long requestId;
    /**
     * Used only in the two failure log messages of the processing branch, after the request id and
     * a separator.
     */
    public final String certiKey;

    public CardCertificationHandler(AllianceCardPasswordActivity activity, long requestId, String certiKey) {
        this.activity = activity;
        this.requestId = requestId;
        this.certiKey = certiKey;
    }

    /**
     * The branch is chosen by the remainder of code divided by a fixed constant XORed with the
     * next MersenneRandom output, so it depends on that generator's state as well as on code. An
     * unmatched remainder returns null. Both branches read args[0] as an ApiResponse27 and always
     * return null.
     */
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // Failure branch: the loading indicator is hidden first so that the alert is
                    // not shown over it.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    LoadingIndicator.hide();
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                    // Every label here follows one pattern. A short key is derived from a Key*
                    // value or a MersenneRandom output mixed with a constant, where (a | c) & (~a
                    // | ~c) and ~c & a | ~a & c both equal a XOR c. Each code point of a literal
                    // is then turned into a value by CharShifter, shifted by an amount built from
                    // the key and the index, and turned back.
                    short prefixKey = (short) (KeySeed.value() ^ 0x4bcd);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // (a & b) + (a | b) equals a + b, so doubledKey is twice the key and the
                        // shift is three times the key plus the index; with key 5, the character
                        // at index 2 drops by 17.
                        int doubledKey = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                        prefixChars[prefixLength] = shifter.fromValue(
                                value - ((doubledKey & prefixKey) + (doubledKey | prefixKey) + prefixLength));
                        // (n & 1) + (n | 1) is n + 1, so the write index and the output length
                        // advance together.
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String messagePrefix = new String(prefixChars, 0, prefixLength);
                    // The details text joins the label, response.code, a separator,
                    // response.message, a second separator and response.body, so the log keeps the
                    // whole server reply.
                    StringBuilder builder = new StringBuilder(messagePrefix).append(response.code);
                    int codeSeed = KeyOffset.value();
                    StringBuilder withMessage = builder.append(XorDecoder.decode("",
                            (short) ((codeSeed | 0xffffc046) & (~codeSeed | ~-16314)))).append(response.message);
                    int firstSeed = KeyMask.value();
                    int secondSeed = KeyMask.value();
                    String details = withMessage.append(PairDecoder.decode("",
                            (short) (~-1103 & firstSeed | ~firstSeed & ~0x44e),
                            (short) ((secondSeed | 0xffffd644) & (~secondSeed | ~-10684))))
                            .append(response.body).toString();
                    // The shift here is key plus index plus a second offset: with tagKey 4,
                    // tagOffset 3 and index 1, the value drops by 8.
                    short tagKey = (short) (KeyMask.value() ^ 0xffffc719);
                    int tagSeed = KeyMask.value();
                    short tagOffset = (short) ((tagSeed | 0xffffcfe4) & (~tagSeed | ~-12316));
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        tagChars[tagLength] = shifter.fromValue(
                                shifter.toValue(codePoint) - ((tagKey & tagLength) + (tagKey | tagLength)) - tagOffset);
                        // Adds 1 to tagLength bit by bit: XOR gives the sum bits, AND shifted left
                        // gives the carry, and the loop stops once no carry remains.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = sum;
                        }
                    }
                    // Every report in this class, from either branch, uses this same
                    // NeloThrowableEnum category.
                    NeloLogger.reportSimple(new String(tagChars, 0, tagLength), throwableEnum, details);
                    AllianceCardPasswordActivity activity = this.activity;
                    // No finish call follows, so unlike the success path the activity stays open
                    // after the alert.
                    DialogUtil.showAlert(activity,
                            activity.getString(R.string.payment_method_card_certification_fail), null, true, false);
                    break;
                }
            case 2:
                {
                    // Processing branch: the log labels are built before the try so that the catch
                    // block can use logTag as well.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short tagKey = (short) (KeySeed.value() ^ 0x1904);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // ~a & b | ~b & a is a XOR b, and the loop below adds value to it, so each
                        // output is the input plus (tagKey XOR index); with key 6 at index 3 that
                        // adds 5.
                        int sum = ~tagLength & tagKey | ~tagKey & tagLength;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        tagChars[tagLength] = shifter.fromValue(sum);
                        tagLength++;
                    }
                    String logTag = new String(tagChars, 0, tagLength);
                    String parseFailPrefix = XorDecoder.decodeShifted("",
                            (short) (KeySalt.value() ^ 0x23b3));
                    int failSeed = KeySeed.value();
                    // 18181 is 0x4705, so failKey is the KeySeed value XOR 0x4705, truncated to
                    // short.
                    short failKey = (short) (~18181 & failSeed | ~failSeed & 0x4705);
                    int[] failChars = new int["".length()];
                    CodePointIterator failIterator = new CodePointIterator("");
                    int failLength = 0;
                    while (failIterator.hasNext()) {
                        int codePoint = failIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // The shift is twice failKey plus the index; with failKey 10 at index 4,
                        // each value drops by 24.
                        int doubledKey = failKey + failKey;
                        failChars[failLength] = shifter.fromValue(
                                value - ((doubledKey & failLength) + (doubledKey | failLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = failLength ^ carry;
                            carry = (failLength & carry) << 1;
                            failLength = sum;
                        }
                    }
                    String failPrefix = new String(failChars, 0, failLength);
                    // Hidden before the try, so the indicator is gone on every outcome of this
                    // branch, including the exception path.
                    LoadingIndicator.hide();
                    try {
                        boolean success = response.success;
                        int separatorSeed = KeyShift.value();
                        // 11150 equals 0x2b8e, so this key is the seed XOR that constant; the loop
                        // then adds key plus index to each value.
                        short separatorKey = (short) (~11150 & separatorSeed | ~separatorSeed & 0x2b8e);
                        int[] separatorChars = new int["".length()];
                        CodePointIterator separatorIterator = new CodePointIterator("");
                        int separatorLength = 0;
                        while (separatorIterator.hasNext()) {
                            int codePoint = separatorIterator.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            int value = shifter.toValue(codePoint);
                            int sum = separatorKey + separatorLength;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            separatorChars[separatorLength] = shifter.fromValue(sum);
                            separatorLength = (separatorLength & 1) + (separatorLength | 1);
                        }
                        String keySeparator = new String(separatorChars, 0, separatorLength);
                        // A response that is unsuccessful or has no body is logged with the
                        // failure label, requestId, the separator and certiKey, and then the
                        // failure alert is shown. The break leaves the switch, so route returns
                        // null.
                        if (!success || response.body == null) {
                            NeloLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
                                    new StringBuilder(failPrefix).append(this.requestId).append(keySeparator)
                                            .append(certiKey).toString());
                            AllianceCardPasswordActivity activity = this.activity;
                            DialogUtil.showAlert(activity,
                                    activity.getString(R.string.payment_method_card_certification_fail), null,
                                    true, false);
                            break;
                        }
                        // Gson parses the body into a ResultForm using the generic type from
                        // ResultFormTypeToken. Malformed JSON throws and is handled by the catch,
                        // while a null form or a null result takes the parse-failure path below.
                        ResultForm resultForm = (ResultForm) new GsonBuilder().create().fromJson(response.body,
                                new ResultFormTypeToken(this).getType());
                        if (resultForm == null || resultForm.result == null) {
                            NeloLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
                                    new StringBuilder(parseFailPrefix).append(this.requestId).append(keySeparator)
                                            .append(certiKey).toString());
                            AllianceCardPasswordActivity activity = this.activity;
                            DialogUtil.showAlert(activity,
                                    activity.getString(R.string.payment_method_card_certification_fail), null,
                                    true, false);
                            break;
                        }
                        AllianceCardPasswordActivity activity = this.activity;
                        // result is cast to CertificationResult; a result of another type throws
                        // ClassCastException, which the catch reports.
                        String issueKey = ((CertificationResult) resultForm.result).issueKey;
                        long id = this.requestId;
                        // The keypad helper combines its stored results with the server issue key.
                        // A null array would throw at items.length and also end in the catch.
                        IxResultItem[] items = activity.keypadHelper.repackResultsWithServerKey(issueKey);
                        int length = items.length;
                        // One builder is made per item, even for null items, so builder indexes
                        // line up with items in the second loop.
                        StringBuilder[] builders = new StringBuilder[length];
                        for (int itemIndex = 0; itemIndex < length; itemIndex++) {
                            builders[itemIndex] = new StringBuilder();
                            if (items[itemIndex] == null) {
                                continue;
                            }
                            int padIndex = 0;
                            // For a non-null item, the padding label is appended getEncDataLen()
                            // times, so a length of 3 gives three copies. A length of zero or less
                            // leaves the builder empty.
                            while (padIndex < items[itemIndex].getEncDataLen()) {
                                StringBuilder padded = builders[itemIndex];
                                int padSeed = KeyOffset.value();
                                short padKey = (short) (~-3251 & padSeed | ~padSeed & ~0xcb2);
                                int[] padChars = new int["".length()];
                                CodePointIterator padIterator = new CodePointIterator("");
                                int padLength = 0;
                                while (padIterator.hasNext()) {
                                    int codePoint = padIterator.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    int value = shifter.toValue(codePoint);
                                    // doubledKey is twice padKey and sum becomes three times
                                    // padKey; the loop adds the index, and the final step adds the
                                    // value, so here the shift is added rather than subtracted.
                                    int doubledKey = (padKey & padKey) + (padKey | padKey);
                                    int sum = (doubledKey & padKey) + (doubledKey | padKey);
                                    int addend = padLength;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    padChars[padLength] = shifter.fromValue((sum & value) + (sum | value));
                                    padLength++;
                                }
                                String padding = new String(padChars, 0, padLength);
                                padded.append(padding);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = padIndex ^ carry;
                                    carry = (padIndex & carry) << 1;
                                    padIndex = sum;
                                }
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        // Builds one string in which items are split by a separator and each
                        // starts with a start label; a null item adds only that label. A non-null
                        // item then adds the data prefix and its padding, the request-id label and
                        // requestId, and, when present, the key label with the key and the
                        // encrypted-data label with the data.
                        for (int itemIndex = 0; itemIndex < length; itemIndex++) {
                            if (itemIndex != 0) {
                                String itemSeparator = OffsetDecoder.decode("",
                                        (short) (KeyOffset.value() ^ 0xffffd256),
                                        (short) (KeyOffset.value() ^ 0xffffa517));
                                builder.append(itemSeparator);
                            }
                            int startSeed = KeyOffset.value();
                            int startMask = KeyOffset.value();
                            String itemStart = MaskDecoder.decode("",
                                    (short) ((startSeed | 0xffffef3b) & (~startSeed | ~-4293)),
                                    (short) ((startMask | 0xffffeea4) & (~startMask | ~-4444)));
                            builder.append(itemStart);
                            if (items[itemIndex] == null) {
                                continue;
                            }
                            // These seeds come from MersenneRandom, so each call advances the same
                            // generator that route reads to pick its branch.
                            int dataSeed = MersenneRandom.nextInt();
                            short dataOffset = (short) ((dataSeed | 0xffff8bb9) & (~dataSeed | ~-29767));
                            int dataMultiplierSeed = MersenneRandom.nextInt();
                            short dataMultiplier = (short) (~-14652 & dataMultiplierSeed
                                    | ~dataMultiplierSeed & ~0x393b);
                            int[] dataChars = new int["".length()];
                            CodePointIterator dataIterator = new CodePointIterator("");
                            int dataLength = 0;
                            while (dataIterator.hasNext()) {
                                int codePoint = dataIterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                // XOR binds looser than * and +, so the shift is the table entry
                                // XOR (index × multiplier + offset). With index 2, multiplier 3
                                // and offset 4, the entry is XORed with 10, and the table index
                                // wraps with %.
                                dataChars[dataLength] = shifter.fromValue(shifter.toValue(codePoint)
                                        - (KeyTable.values[dataLength % KeyTable.values.length]
                                                ^ dataLength * dataMultiplier + dataOffset));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = dataLength ^ carry;
                                    carry = (dataLength & carry) << 1;
                                    dataLength = sum;
                                }
                            }
                            String dataPrefix = new String(dataChars, 0, dataLength);
                            builder.append(dataPrefix).append(builders[itemIndex].toString());
                            int idSeed = KeyMask.value();
                            short idOffset = (short) (~-4050 & idSeed | ~idSeed & ~0xfd1);
                            short idMultiplier = (short) (KeyMask.value() ^ 0xffff8d59);
                            int[] idChars = new int["".length()];
                            CodePointIterator idIterator = new CodePointIterator("");
                            int idLength = 0;
                            while (idIterator.hasNext()) {
                                int codePoint = idIterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int value = shifter.toValue(codePoint);
                                short tableValue = KeyTable.values[idLength % KeyTable.values.length];
                                // sum starts as twice idOffset, the next loop adds index ×
                                // idMultiplier, and the final expression adds (table entry XOR
                                // sum) to the value.
                                int sum = idOffset;
                                int addend = idOffset;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                int product = idLength * idMultiplier;
                                while (product != 0) {
                                    int partial = sum ^ product;
                                    product = (sum & product) << 1;
                                    sum = partial;
                                }
                                idChars[idLength] = shifter.fromValue(((tableValue | sum) & (~tableValue | ~sum)) + value);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = idLength ^ carry;
                                    carry = (idLength & carry) << 1;
                                    idLength = next;
                                }
                            }
                            String requestIdPrefix = new String(idChars, 0, idLength);
                            builder.append(requestIdPrefix).append(id);
                            // The key and the encrypted data are written only when non-null, so an
                            // item lacking one omits both its label and its value.
                            if (items[itemIndex].getKey() != null) {
                                int keySeed = MersenneRandom.nextInt();
                                short keyKey = (short) (~-9252 & keySeed | ~keySeed & ~0x2423);
                                int[] keyChars = new int["".length()];
                                CodePointIterator keyIterator = new CodePointIterator("");
                                int keyLength = 0;
                                while (keyIterator.hasNext()) {
                                    int codePoint = keyIterator.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    // Each value drops by keyKey XOR index.
                                    keyChars[keyLength] = shifter.fromValue(
                                            shifter.toValue(codePoint) - (~keyLength & keyKey | ~keyKey & keyLength));
                                    keyLength = (keyLength & 1) + (keyLength | 1);
                                }
                                String keyPrefix = new String(keyChars, 0, keyLength);
                                builder.append(keyPrefix).append(items[itemIndex].getKey());
                            }
                            if (items[itemIndex].getEncData() != null) {
                                int encSeed = MersenneRandom.nextInt();
                                int encMask = MersenneRandom.nextInt();
                                String encDataPrefix = TableDecoder.decode("",
                                        (short) ((encSeed | 0xffff800a) & (~encSeed | ~-32758)),
                                        (short) ((encMask | 0xffffd5a3) & (~encMask | ~-10845)));
                                builder.append(encDataPrefix).append(items[itemIndex].getEncData());
                            }
                        }
                        // resultData is the full delimited string returned to the caller.
                        String resultData = builder.toString();
                        // The activity's own launching intent is reused as the result intent, so
                        // any extras it already carries are returned as well.
                        Intent intent = this.activity.getIntent();
                        short certiExtraKey = (short) (KeyBase.value() ^ 0xffff8ca4);
                        int[] certiExtraChars = new int["".length()];
                        CodePointIterator certiExtraIterator = new CodePointIterator("");
                        int certiExtraLength = 0;
                        while (certiExtraIterator.hasNext()) {
                            int codePoint = certiExtraIterator.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            int value = shifter.toValue(codePoint);
                            short tableValue = KeyTable.values[certiExtraLength % KeyTable.values.length];
                            // mixed is the key plus the index, and each value drops by mixed XOR
                            // the table entry, with the table index wrapping through %.
                            int mixed = certiExtraKey + certiExtraLength;
                            certiExtraChars[certiExtraLength] = shifter.fromValue(
                                    value - (~mixed & tableValue | ~tableValue & mixed));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = certiExtraLength ^ carry;
                                carry = (certiExtraLength & carry) << 1;
                                certiExtraLength = sum;
                            }
                        }
                        String certiExtraName = new String(certiExtraChars, 0, certiExtraLength);
                        // certiData from the parsed result goes under the first extra name, and
                        // resultData goes under the second.
                        intent.putExtra(certiExtraName, ((CertificationResult) resultForm.result).certiData);
                        int resultOffsetSeed = KeyBase.value();
                        short resultOffset = (short) (~-18997 & resultOffsetSeed | ~resultOffsetSeed & ~0x4a34);
                        int resultShiftSeed = KeyBase.value();
                        short resultShift = (short) (~-32539 & resultShiftSeed | ~resultShiftSeed & ~0x7f1a);
                        int[] resultExtraChars = new int["".length()];
                        CodePointIterator resultExtraIterator = new CodePointIterator("");
                        int resultExtraLength = 0;
                        while (resultExtraIterator.hasNext()) {
                            int codePoint = resultExtraIterator.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Each value moves by resultOffset + index − resultShift; with offset
                            // 7 and shift 2 at index 1, it rises by 6.
                            resultExtraChars[resultExtraLength] = shifter.fromValue(
                                    resultOffset + resultExtraLength + shifter.toValue(codePoint) - resultShift);
                            resultExtraLength = (resultExtraLength & 1) + (resultExtraLength | 1);
                        }
                        String resultExtraName = new String(resultExtraChars, 0, resultExtraLength);
                        intent.putExtra(resultExtraName, resultData);
                        // Result code 200 and the intent are handed back when finish closes the
                        // activity; this is the only place in the class that finishes it.
                        this.activity.setResult(200, intent);
                        this.activity.finish();
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                        int errorSeed = KeySalt.value();
                        String errorPrefix = ShiftDecoder.decode("",
                                (short) ((errorSeed | 0x3dd8) & (~errorSeed | ~15832)));
                        NeloLogger.reportSimple(logTag, throwableEnum,
                                new StringBuilder(errorPrefix).append(e.getMessage()).toString());
                        AllianceCardPasswordActivity activity = this.activity;
                        DialogUtil.showAlert(activity,
                                activity.getString(R.string.payment_method_card_certification_fail), null, true,
                                false);
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Both callbacks pass the response to route with a fixed code, and route's modulo decides
     * which branch runs.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        route(327511, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(1006792, response);
    }

    /**
     * Forwards any code and arguments straight to route and returns its result.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
