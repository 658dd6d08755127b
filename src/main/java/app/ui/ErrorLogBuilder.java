/*
 * Builds JSON request bodies for exchange-rate endpoints and sends them through RequestParams3,
 * and also offers two string-formatting helpers. Every public method forwards its arguments as an
 * Object array to dispatch, whose switch runs on a salted remainder of the opcode. Each case casts
 * args back by position, so the argument order in each wrapper must match its case. JSON keys are
 * rebuilt at run time from per-character shifts keyed by salt values. A failed put reports the
 * exception message to the handler instead of sending.
 */
package app.ui;

import android.content.Context;

import org.json.JSONObject;

public class ErrorLogBuilder {

    /**
     * Set once by the static initializer below, so its value depends on what FieldSalt and
     * NameSalt return when the class loads.
     */
    public static final String decodedText;

    // Decodes the obfuscated constant when the class is loaded.
    static {
        int fieldSalt = FieldSalt.get();
        int mask = 0x3093f4cd ^ 0x62f9022b;
        // The pattern (a | b) & (~a | ~b) equals a XOR b, so key ends up as the low 16 bits of
        // NameSalt XOR FieldSalt XOR both constants.
        int mixed = (fieldSalt | mask) & (~fieldSalt | ~mask);
        int nameSalt = NameSalt.get();
        short key = (short) ((nameSalt | mixed) & (~nameSalt | ~mixed));
        // The buffer is sized by the source's char count. That is enough because each pass writes
        // one code point and every code point spans at least one char.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextInt();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // doubledKey starts at key + key, since (a & b) + (a | b) equals a + b. The carry loop
            // then adds key once more, giving 3 * key. For key 5: 10 ^ 5 = 15 with carry 0, so the
            // result is 15.
            int doubledKey = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int partial = doubledKey ^ carry;
                carry = (doubledKey & carry) << 1;
                doubledKey = partial;
            }
            // Each code point is lowered by 3 * key plus its position. With key 5, the first
            // character drops by 15 and the second by 16.
            codePoints[index] = strategy.transform(measured - (doubledKey + index));
            int increment = 1;
            // This is ripple-carry addition of 1. For index 3: 3 ^ 1 = 2 carry 2, then 2 ^ 2 = 0
            // carry 4, then 0 ^ 4 = 4 carry 0, so index becomes 4.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // index now equals the number of code points written, so only the filled part of the
        // buffer becomes the string.
        decodedText = new String(codePoints, 0, index);
    }

    /**
     * Each wrapper boxes its arguments in the order its case reads them. exchangeId autoboxes to
     * Long, which the case unboxes with a (Long) cast, so an Integer passed straight to dispatch
     * would fail that cast.
     */
    public static void getExchangeRateDetail(Context context, long exchangeId, RequestParams3 requestParams, BaseEventHandler responseHandler) {
        dispatch(1128097, context, exchangeId, requestParams, responseHandler);
    }

    public static void deleteExchangeRate(Context context, long exchangeId, RequestParams3 requestParams, BaseEventHandler responseHandler) {
        dispatch(897623, context, exchangeId, requestParams, responseHandler);
    }

    public static void postExchangeRate(Context context, String currencyA, String currencyB, RequestParams3 requestParams, BaseEventHandler responseHandler) {
        dispatch(606508, context, currencyA, currencyB, requestParams, responseHandler);
    }

    /**
     * All of targetRate, comment and password go into one JSON body, while exchangeId is added
     * only when it is positive.
     */
    public static void postTargetRate(Context context, long exchangeId, String targetRate, String comment, String password, RequestParams3 requestParams, BaseEventHandler responseHandler) {
        dispatch(36400, context, exchangeId, targetRate, comment, password, requestParams, responseHandler);
    }

    public static void getMyExchangeList(Context context, RequestParams3 requestParams, BaseEventHandler responseHandler) {
        dispatch(982539, context, requestParams, responseHandler);
    }

    public static void getTodayExchangeRate(Context context, String currency, RequestParams3 requestParams, BaseEventHandler responseHandler) {
        dispatch(630771, context, currency, requestParams, responseHandler);
    }

    public static void getCurrencyList(Context context, RequestParams3 requestParams, BaseEventHandler responseHandler) {
        dispatch(909756, context, requestParams, responseHandler);
    }


    public static String formatFourStrings(String fieldA, String fieldB, String fieldC, String fieldD) {
        return (String) dispatch(460945, fieldA, fieldB, fieldC, fieldD);
    }

    public static String formatThreeStrings(String fieldA, String fieldB, String fieldC) {
        return (String) dispatch(691414, fieldA, fieldB, fieldC);
    }

    public static Object dispatch(int opcode, Object... args) {
        String result = null;
        // The divisor is 0x586c8949 XOR OpcodeSalt.get(), so which case an opcode reaches depends
        // on that salt. An unmatched remainder returns null at once.
        switch (opcode % (0x586c8949 ^ OpcodeSalt.get())) {
            case 3: {
                Context context = (Context) args[0];
                long exchangeId = (Long) args[1];
                RequestParams3 requestParams = (RequestParams3) args[2];
                BaseEventHandler responseHandler = (BaseEventHandler) args[3];
                JSONObject jsonObject = new JSONObject();
                // The key is decoded with the low 16 bits of FieldSalt XOR 0x5792.
                String idKey = TextCipher.decode("", (short) (FieldSalt.get() ^ 0x5792));
                try {
                    jsonObject.put(idKey, exchangeId);
                } catch (Exception e) {
                    // If put throws, the handler receives the message through onEventStart and the
                    // break skips the send. With no handler, the failure is dropped and nothing is
                    // sent.
                    if (responseHandler != null) {
                        ApiResponse27 responseData = new ApiResponse27();
                        responseData.message = e.getMessage();
                        responseHandler.onEventStart(responseData);
                    }
                    break;
                }
                // This body carries only the id key and goes to the DELETE endpoint URL.
                requestParams.send(context, RequestParams3.getMethod(), ApiEndpoints.EXCHANGE_RATE.DELETE.getUrl(), jsonObject, "", responseHandler);
                break;
            }
            case 4:
                // Supplies a fourth argument so that three strings can reuse the four-string
                // format.
                result = formatFourStrings((String) args[0], (String) args[1], (String) args[2], "");
                break;
            case 5: {
                // String.format ignores surplus arguments, but it throws
                // MissingFormatArgumentException if the decoded format refers to more than four.
                Object[] formatArgs = {(String) args[0], (String) args[1], (String) args[2], (String) args[3]};
                int formatSalt = FormatSalt.get();
                int formatSalt2 = FormatSalt.get();
                // Both 16-bit keys are a salt XOR a constant: one FormatSalt reading XOR 0x471d,
                // and a second reading XOR 0x5b43.
                result = String.format(PayloadCodec.decodeWithKeyLengths("",
                        (short) ((formatSalt | 0x471d) & (~formatSalt | ~18205)), (short) (~23363 & formatSalt2 | ~formatSalt2 & 0x5b43)), formatArgs);
                break;
            }
            case 6: {
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                BaseEventHandler responseHandler = (BaseEventHandler) args[2];
                JSONObject jsonObject = new JSONObject();
                // An empty JSON body is sent, because this case adds no parameters.
                requestParams.send(context, RequestParams3.getMethod(), ApiEndpoints.EXCHANGE_RATE.CURRENCY_LIST.getUrl(), jsonObject, "", responseHandler);
                break;
            }
            case 7: {
                Context context = (Context) args[0];
                long exchangeId = (Long) args[1];
                RequestParams3 requestParams = (RequestParams3) args[2];
                BaseEventHandler responseHandler = (BaseEventHandler) args[3];
                JSONObject jsonObject = new JSONObject();
                int nameSalt = NameSalt.get();
                // offset is NameSalt XOR 0xffffcbd7 cut to 16 bits. shift comes from a second
                // NameSalt reading XOR 0xffffb2fd, also cut to 16 bits.
                short offset = (short) ((nameSalt | 0xffffcbd7) & (~nameSalt | ~-13353));
                short shift = (short) (NameSalt.get() ^ 0xffffb2fd);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextInt();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    // Each code point drops by offset + index + shift, since (offset & index) +
                    // (offset | index) equals offset + index. With offset 2 and shift 1, the
                    // character at index 2 drops by 5.
                    codePoints[index] = strategy.transform(strategy.measure(codePoint) - ((offset & index) + (offset | index)) - shift);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String idKey = new String(codePoints, 0, index);
                try {
                    jsonObject.put(idKey, exchangeId);
                } catch (Exception e) {
                    if (responseHandler != null) {
                        ApiResponse27 responseData = new ApiResponse27();
                        responseData.message = e.getMessage();
                        responseHandler.onEventStart(responseData);
                    }
                    break;
                }
                // The id goes to the DETAIL endpoint, unlike the otherwise identical body sent to
                // DELETE.
                requestParams.send(context, RequestParams3.getMethod(), ApiEndpoints.EXCHANGE_RATE.DETAIL.getUrl(), jsonObject, "", responseHandler);
                break;
            }
            case 8: {
                Context context = (Context) args[0];
                String currencyA = (String) args[1];
                String currencyB = (String) args[2];
                RequestParams3 requestParams = (RequestParams3) args[3];
                BaseEventHandler responseHandler = (BaseEventHandler) args[4];
                JSONObject jsonObject = new JSONObject();
                short keyMask = (short) (ValueSalt.get() ^ 0x3e78);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextInt();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // mixed is index XOR keyMask, and the stored value is mixed + measured. With
                    // keyMask 6 at index 1, mixed is 7, so a measured 100 becomes 107.
                    int mixed = ~index & keyMask | ~keyMask & index;
                    codePoints[index] = strategy.transform((mixed & measured) + (mixed | measured));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String currencyAKey = new String(codePoints, 0, index);
                Exception error;
                // The labeled block lets both puts share one error report. A failed put breaks out
                // to the notice below, while success sends and then leaves the whole switch,
                // skipping that notice.
                putCurrencies: {
                    try {
                        jsonObject.put(currencyAKey, currencyA);
                    } catch (Exception e) {
                        error = e;
                        break putCurrencies;
                    }
                    int keySalt = KeySalt.get();
                    // The second key uses the low 16 bits of KeySalt XOR 0x58a4.
                    String currencyBKey = TextCipher.decodeMasked("", (short) ((keySalt | 0x58a4) & (~keySalt | ~22692)));
                    try {
                        jsonObject.put(currencyBKey, currencyB);
                    } catch (Exception e) {
                        error = e;
                        break putCurrencies;
                    }
                    requestParams.send(context, RequestParams3.getMethod(), ApiEndpoints.EXCHANGE_RATE.EXCHANGE_RATE.getUrl(), jsonObject, "", responseHandler);
                    break;
                }
                // error is assigned on every path to this point, since only a break from a catch
                // reaches it.
                if (responseHandler != null) {
                    ApiResponse27 responseData = new ApiResponse27();
                    responseData.message = error.getMessage();
                    responseHandler.onEventStart(responseData);
                }
                break;
            }
            case 9: {
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                BaseEventHandler responseHandler = (BaseEventHandler) args[2];
                JSONObject jsonObject = new JSONObject();
                // An empty body is sent to the MY_LIST endpoint.
                requestParams.send(context, RequestParams3.getMethod(), ApiEndpoints.EXCHANGE_RATE.MY_LIST.getUrl(), jsonObject, "", responseHandler);
                break;
            }
            case 10: {
                Context context = (Context) args[0];
                long exchangeId = (Long) args[1];
                String targetRate = (String) args[2];
                String comment = (String) args[3];
                String password = (String) args[4];
                RequestParams3 requestParams = (RequestParams3) args[5];
                BaseEventHandler responseHandler = (BaseEventHandler) args[6];
                JSONObject jsonObject = new JSONObject();
                // The rate key is decoded with LabelSalt XOR 0xfffffce5, cut to 16 bits.
                String rateKey = PayloadCodec.decode("", (short) (LabelSalt.get() ^ 0xfffffce5));
                Exception error;
                // Nested labels order the puts as targetRate, comment, password, then the id. Any
                // failed put jumps to the shared notice, while skipping the id only leaves
                // putExchangeId and still sends.
                putRate: {
                    try {
                        jsonObject.put(rateKey, targetRate);
                    } catch (Exception e) {
                        error = e;
                        break putRate;
                    }
                    int fieldSalt = FieldSalt.get();
                    short commentShift = (short) ((fieldSalt | 0x7373) & (~fieldSalt | ~29555));
                    int[] commentChars = new int["".length()];
                    StringCursor commentCursor = new StringCursor("");
                    int commentLength = 0;
                    while (commentCursor.hasNext()) {
                        int codePoint = commentCursor.nextInt();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // sum starts at commentShift + position, and the carry loop adds measured
                        // into it. With shift 4 at index 2, a measured 100 becomes 106.
                        int sum = commentShift + commentLength;
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        commentChars[commentLength] = strategy.transform(sum);
                        // (n & 1) + (n | 1) equals n + 1, the same step as the carry loops
                        // elsewhere.
                        commentLength = (commentLength & 1) + (commentLength | 1);
                    }
                    String commentKey = new String(commentChars, 0, commentLength);
                    putRemaining: {
                        try {
                            jsonObject.put(commentKey, comment);
                        } catch (Exception e) {
                            error = e;
                            break putRemaining;
                        }
                        short passwordShift = (short) (FieldSalt.get() ^ 0x70dc);
                        int[] passwordChars = new int["".length()];
                        StringCursor passwordCursor = new StringCursor("");
                        int passwordLength = 0;
                        while (passwordCursor.hasNext()) {
                            int codePoint = passwordCursor.nextInt();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Each password-key character rises by 3 * passwordShift + index. With
                            // shift 2 at index 1, it rises by 7.
                            int tripled = passwordShift + passwordShift + passwordShift;
                            int offset = (tripled & passwordLength) + (tripled | passwordLength);
                            passwordChars[passwordLength] = strategy.transform((offset & measured) + (offset | measured));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = passwordLength ^ increment;
                                increment = (passwordLength & increment) << 1;
                                passwordLength = partial;
                            }
                        }
                        String passwordKey = new String(passwordChars, 0, passwordLength);
                        putExchangeId: {
                            try {
                                jsonObject.put(passwordKey, password);
                                // The id is only sent when it is positive.
                                if (exchangeId <= 0L) {
                                    // Leaving this block drops only the id key; control still
                                    // reaches the send below.
                                    break putExchangeId;
                                }
                            } catch (Exception e) {
                                // A failed password put jumps past the send to the error notice,
                                // not merely out of putExchangeId.
                                error = e;
                                break putRemaining;
                            }
                            int valueSalt = ValueSalt.get();
                            short idOffset = (short) ((valueSalt | 0x70a2) & (~valueSalt | ~28834));
                            short idShift = (short) (ValueSalt.get() ^ 0x7ce4);
                            int[] idChars = new int["".length()];
                            StringCursor idCursor = new StringCursor("");
                            int idLength = 0;
                            while (idCursor.hasNext()) {
                                int codePoint = idCursor.nextInt();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                // Each id-key character moves by idShift - idOffset - index.
                                // idOffset is ValueSalt XOR 0x70a2, and idShift is a second
                                // ValueSalt reading XOR 0x7ce4, both cut to 16 bits.
                                idChars[idLength] = strategy.transform(strategy.measure(codePoint) - (idOffset + idLength) + idShift);
                                idLength = (idLength & 1) + (idLength | 1);
                            }
                            String idKey = new String(idChars, 0, idLength);
                            try {
                                jsonObject.put(idKey, exchangeId);
                            } catch (Exception e) {
                                error = e;
                                break putRemaining;
                            }
                        }
                        // Reached after the id put or when the id was skipped. The break leaves
                        // the switch, so the notice below runs only after a failed put.
                        requestParams.send(context, RequestParams3.getMethod(), ApiEndpoints.EXCHANGE_RATE.TARGET.getUrl(), jsonObject, "", responseHandler);
                        break;
                    }
                }
                if (responseHandler != null) {
                    ApiResponse27 responseData = new ApiResponse27();
                    responseData.message = error.getMessage();
                    responseHandler.onEventStart(responseData);
                }
                break;
            }
            case 11: {
                Context context = (Context) args[0];
                String currency = (String) args[1];
                RequestParams3 requestParams = (RequestParams3) args[2];
                BaseEventHandler responseHandler = (BaseEventHandler) args[3];
                JSONObject jsonObject = new JSONObject();
                short keyShift = (short) (NameSalt.get() ^ 0xffffe28c);
                int nameSalt = NameSalt.get();
                // The currency key is decoded with two 16-bit keys: NameSalt XOR 0xffffe28c and a
                // second NameSalt reading XOR 0xfffffc42.
                String currencyKey = KeyedDecoder.decode("", keyShift, (short) ((nameSalt | 0xfffffc42) & (~nameSalt | ~-958)));
                try {
                    jsonObject.put(currencyKey, currency);
                } catch (Exception e) {
                    if (responseHandler != null) {
                        ApiResponse27 responseData = new ApiResponse27();
                        responseData.message = e.getMessage();
                        responseHandler.onEventStart(responseData);
                    }
                    break;
                }
                // The currency is sent to the TODAY endpoint.
                requestParams.send(context, RequestParams3.getMethod(), ApiEndpoints.EXCHANGE_RATE.TODAY.getUrl(), jsonObject, "", responseHandler);
                break;
            }
            default:
                return null;
        }
        // Only the formatting cases set result. Request cases return null once the send has
        // started or the error has been reported.
        return result;
    }
}
