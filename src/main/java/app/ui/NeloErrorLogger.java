/*
 * Gathers security-log values for a host registration task and returns them through the host's
 * callback. All work runs in dispatch, which picks a branch from the ordinal modulo a value that
 * mixes a constant with MersenneRandom.nextInt(). One branch sends a start message. The other
 * feeds an ApiResponse31's code to an IxLogMessage as server key, reads its every-log and
 * built-key strings, and sends them as a JSON body to onEventEnd. Each failed step is reported to
 * ErrorLogger under CERTIFICATION and, when a callback is set, answered through onEventStart.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.belnelor.seculog.IxLogMessage;
import com.belnelor.truemessage.CryptoOperationException;
import com.belnelor.truemessage.InvaildServerKeyException;

import org.json.JSONObject;

public class NeloErrorLogger extends KeyTaskBase {
    /**
     * Reads of context, callback and token go through this reference when dispatch runs, so any
     * value the host has set by then is the one used.
     */
    public final RegistrationTask host;

    public NeloErrorLogger(RegistrationTask hostTask) {
        this.host = hostTask;
    }

    /**
     * The case depends on the generator's current output, not on the ordinal alone. Because %
     * keeps the dividend's sign, the positive ordinals used here never give a negative remainder.
     * Every branch returns null.
     */
    public Object dispatch(int ordinal, Object... args) {
        switch (ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Start notice: runs only when the host has a callback, and sends an ApiResponse27
            // whose message comes from StringDecoder.decode.
            case 1: { // onStart
                if (host.callback != null) {
                    ApiResponse27 resultResponse = new ApiResponse27();
                    int seed = CipherSeed.value();
                    // The mask expression mixes the CipherSeed value with constants, and the cast
                    // keeps its low 16 bits as the decoder's key.
                    resultResponse.message = StringDecoder.decode("", (short) ((seed | 0xffffaa36) & (~seed | ~-21962)));
                    host.callback.onEventStart(resultResponse);
                    return null;
                }
                return null;
            }
            case 2: { // handleError
                // The cast expects the first argument to be an ApiResponse31; any other type
                // throws ClassCastException here, before the try below.
                ApiResponse31 response = (ApiResponse31) args[0];
                // Declared outside the try so the JSON stage can read them. Every path through the
                // first try either assigns both or returns, so the compiler treats them as
                // assigned there.
                String everyLog;
                String builtKey;
                try {
                    // The response code carries the server key for IxLogMessage; an empty one is
                    // rejected before any log object is created.
                    String jsonString = response.getCode();
                    if (StringUtils2.isEmpty(jsonString)) {
                        // Failure report: a fixed title and the CERTIFICATION category, with a
                        // description rebuilt below one code point at a time.
                        String neloTitle = ApiRequestBuilder.decodedLabel;
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                        int seed = OffsetSeed.value();
                        short base = (short) (~17217 & seed | ~seed & 0x4341);
                        int stepSeed = OffsetSeed.value();
                        short step = (short) (~16907 & stepSeed | ~stepSeed & 0x420b);
                        // The array is sized to the source's UTF-16 length. A string never has
                        // more code points than that, so index stays in bounds, and new String
                        // uses only the first index entries.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            // Each code point is shifted down by (index * step) XOR base, so the
                            // shift changes with position. With step 3 and base 0, position 2 is
                            // shifted by 6.
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
                            index++;
                        }
                        String description = new String(codePoints, 0, index);
                        // There is no exception to attach here, so reportSimple is used rather
                        // than reportWithCause.
                        ErrorLogger.reportSimple(neloTitle, throwableEnum, description);
                        // The caller learns of the failure only through onEventStart, and only
                        // when a callback is set; otherwise the method just returns.
                        if (host.callback != null) {
                            ApiResponse27 resultResponse = new ApiResponse27();
                            int messageSeed = MersenneRandom.nextInt();
                            resultResponse.message = KeyedDecoder.decode("",
                                    (short) ((messageSeed | 0xffff949f) & (~messageSeed | ~-27489)),
                                    (short) (MersenneRandom.nextInt() ^ 0xffffb68c));
                            host.callback.onEventStart(resultResponse);
                            return null;
                        }
                        return null;
                    }
                    // Built on the host's context. System info is set first, then the server key,
                    // whose two checked failures are handled separately below.
                    IxLogMessage ixLogMessage = new IxLogMessage(host.context);
                    ixLogMessage.setCheckApp(UserAgentProvider.getSystemInfo());
                    try {
                        ixLogMessage.setSeverKey(jsonString);
                    } catch (InvaildServerKeyException issk) {
                        String neloTitle = ApiRequestBuilder.decodedLabel;
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                        int seed = ShiftSeed.value();
                        short base = (short) (~-23705 & seed | ~seed & ~0x5c98);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            // Table keys are reused in a cycle: with four entries, index 5 takes
                            // keys[1].
                            short key = KeyTable.keys[index % KeyTable.keys.length];
                            // Subtracts key XOR (base + index), so both the table entry and the
                            // position shape the shift.
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ (base + index)));
                            index++;
                        }
                        String description = new String(codePoints, 0, index);
                        ErrorLogger.reportWithCause(neloTitle, throwableEnum, description, issk);
                        if (host.callback != null) {
                            ApiResponse27 resultResponse = new ApiResponse27();
                            // start and offset come from separate MaskSeed.value() calls, and each
                            // code point gains start + index - offset.
                            short start = (short) (MaskSeed.value() ^ 0x6751);
                            short offset = (short) (MaskSeed.value() ^ 0x7466);
                            int[] messageCodePoints = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageIndex = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                                messageCodePoints[messageIndex] = codec.fromValue(start + messageIndex + codec.toValue(codePoint) - offset);
                                messageIndex++;
                            }
                            resultResponse.message = new String(messageCodePoints, 0, messageIndex);
                            host.callback.onEventStart(resultResponse);
                            return null;
                        }
                        return null;
                    } catch (CryptoOperationException coe) {
                        String neloTitle = ApiRequestBuilder.decodedLabel;
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                        int seed = OffsetSeed.value();
                        String description = TextDecoder.decode("", (short) (~27084 & seed | ~seed & 0x69cc));
                        ErrorLogger.reportWithCause(neloTitle, throwableEnum, description, coe);
                        if (host.callback != null) {
                            ApiResponse27 resultResponse = new ApiResponse27();
                            int startSeed = ShiftSeed.value();
                            short start = (short) (~-27737 & startSeed | ~startSeed & ~0x6c58);
                            int offsetSeed = ShiftSeed.value();
                            short offset = (short) ((offsetSeed | 0xffff9e15) & (~offsetSeed | ~-25067));
                            int[] messageCodePoints = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageIndex = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                                // Unlike the branch above, offset is added here rather than
                                // subtracted.
                                messageCodePoints[messageIndex] = codec.fromValue(start + messageIndex + codec.toValue(codePoint) + offset);
                                messageIndex++;
                            }
                            resultResponse.message = new String(messageCodePoints, 0, messageIndex);
                            host.callback.onEventStart(resultResponse);
                            return null;
                        }
                        return null;
                    }
                    // Reached only after the key was accepted; an empty every-log string counts as
                    // a failure.
                    everyLog = ixLogMessage.getEveryLog();
                    if (StringUtils2.isEmpty(everyLog)) {
                        String neloTitle = ApiRequestBuilder.decodedLabel;
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                        int seed = OffsetSeed.value();
                        short base = (short) (~4553 & seed | ~seed & 0x11c9);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            // Adds (index XOR base): with base 4, positions 0 to 3 gain 4, 5, 6
                            // and 7.
                            codePoints[index] = codec.fromValue((index ^ base) + codec.toValue(codePoint));
                            index++;
                        }
                        String description = new String(codePoints, 0, index);
                        ErrorLogger.reportSimple(neloTitle, throwableEnum, description);
                        if (host.callback != null) {
                            ApiResponse27 resultResponse = new ApiResponse27();
                            int messageSeed = ShiftSeed.value();
                            short start = (short) (~-13330 & messageSeed | ~messageSeed & ~0x3411);
                            int[] messageCodePoints = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageIndex = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                                short key = KeyTable.keys[messageIndex % KeyTable.keys.length];
                                // start appears twice, so its part of the shift is doubled before
                                // the XOR with the cycled table key.
                                messageCodePoints[messageIndex] = codec.fromValue((key ^ (start + start + messageIndex)) + codec.toValue(codePoint));
                                messageIndex++;
                            }
                            resultResponse.message = new String(messageCodePoints, 0, messageIndex);
                            host.callback.onEventStart(resultResponse);
                            return null;
                        }
                        return null;
                    }

                    // The built key is read last, and it too must be nonempty before the JSON body
                    // is built.
                    builtKey = ixLogMessage.getBuiltKey();
                    if (StringUtils2.isEmpty(builtKey)) {
                        String neloTitle = ApiRequestBuilder.decodedLabel;
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                        String description = LabelDecoder.decode("", (short) (PivotSeed.value() ^ 0xec3));
                        ErrorLogger.reportSimple(neloTitle, throwableEnum, description);
                        if (host.callback != null) {
                            ApiResponse27 resultResponse = new ApiResponse27();
                            short start = (short) (MersenneRandom.nextInt() ^ 0xffffdcc2);
                            int[] messageCodePoints = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageIndex = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                                // A plain running shift: code point i gains start + i.
                                messageCodePoints[messageIndex] = codec.fromValue(start + messageIndex + codec.toValue(codePoint));
                                messageIndex++;
                            }
                            resultResponse.message = new String(messageCodePoints, 0, messageIndex);
                            host.callback.onEventStart(resultResponse);
                            return null;
                        }
                        return null;
                    }
                } catch (Exception error) {
                    String neloTitle = ApiRequestBuilder.decodedLabel;
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                    short base = (short) (ShiftSeed.value() ^ 0xffffef36);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        // Subtracts base + index: with base 10, positions 0 and 1 drop by 10 and
                        // 11.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + index));
                        index++;
                    }
                    String description = new String(codePoints, 0, index);
                    ErrorLogger.reportWithCause(neloTitle, throwableEnum, description, error);
                    if (host.callback != null) {
                        ApiResponse27 resultResponse = new ApiResponse27();
                        int seed = PivotSeed.value();
                        resultResponse.message = CodeDecoder.decode("", (short) ((seed | 0x4842) & (~seed | ~18498)));
                        host.callback.onEventStart(resultResponse);
                        return null;
                    }
                    return null;
                }

                // Second stage: packs the four values into one JSON object under keys built at run
                // time. Any failure here, JSONException included, lands in the catch below.
                try {
                    JSONObject jsonObject = new JSONObject();

                    short payloadBase = (short) (CipherSeed.value() ^ 0xffffbef6);
                    int[] payloadCodePoints = new int["".length()];
                    CodePointIterator payloadIterator = new CodePointIterator("");
                    int payloadIndex = 0;
                    while (payloadIterator.hasNext()) {
                        int codePoint = payloadIterator.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        // base is added three times, plus the index, to each code point.
                        payloadCodePoints[payloadIndex] = codec.fromValue(payloadBase + payloadBase + payloadBase + payloadIndex + codec.toValue(codePoint));
                        payloadIndex++;
                    }
                    String payloadKey = new String(payloadCodePoints, 0, payloadIndex);
                    // org.json's put removes the key when the value is null, so a null message or
                    // token leaves that entry out.
                    jsonObject.put(payloadKey, response.message);

                    int tokenSeed = MaskSeed.value();
                    int tokenSeed2 = MaskSeed.value();
                    String tokenKey = IntMath.decode("",
                            (short) ((tokenSeed | 0x3c0d) & (~tokenSeed | ~15373)),
                            (short) ((tokenSeed2 | 0x4ead) & (~tokenSeed2 | ~20141)));
                    jsonObject.put(tokenKey, host.token);

                    int builtKeySeed = OffsetSeed.value();
                    short builtKeyBase = (short) (~26555 & builtKeySeed | ~builtKeySeed & 0x67bb);
                    int builtKeyStepSeed = OffsetSeed.value();
                    short builtKeyStep = (short) ((builtKeyStepSeed | 0x6857) & (~builtKeyStepSeed | ~26711));
                    int[] builtKeyCodePoints = new int["".length()];
                    CodePointIterator builtKeyIterator = new CodePointIterator("");
                    int builtKeyIndex = 0;
                    while (builtKeyIterator.hasNext()) {
                        int codePoint = builtKeyIterator.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        // Position i gains (i * step) XOR base; the multiply happens before the
                        // XOR.
                        builtKeyCodePoints[builtKeyIndex] = codec.fromValue((builtKeyIndex * builtKeyStep ^ builtKeyBase) + codec.toValue(codePoint));
                        builtKeyIndex++;
                    }
                    String builtKeyKey = new String(builtKeyCodePoints, 0, builtKeyIndex);
                    jsonObject.put(builtKeyKey, builtKey);

                    int everyLogSeed = MersenneRandom.nextInt();
                    short everyLogBase = (short) (~-19351 & everyLogSeed | ~everyLogSeed & ~0x4b96);
                    short everyLogStep = (short) (MersenneRandom.nextInt() ^ 0xffffa7de);
                    int[] everyLogCodePoints = new int["".length()];
                    CodePointIterator everyLogIterator = new CodePointIterator("");
                    int everyLogIndex = 0;
                    while (everyLogIterator.hasNext()) {
                        int codePoint = everyLogIterator.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        short key = KeyTable.keys[everyLogIndex % KeyTable.keys.length];
                        // Subtracts key XOR (i * step + base), mixing the cycled table entry with
                        // a term that grows linearly with position.
                        everyLogCodePoints[everyLogIndex] = codec.fromValue(codec.toValue(codePoint) - (key ^ (everyLogIndex * everyLogStep + everyLogBase)));
                        everyLogIndex++;
                    }
                    String everyLogKey = new String(everyLogCodePoints, 0, everyLogIndex);
                    jsonObject.put(everyLogKey, everyLog);

                    // The JSON text goes into body, not message, and is delivered through
                    // onEventEnd rather than onEventStart.
                    ApiResponse27 success = new ApiResponse27();
                    success.body = jsonObject.toString();
                    host.callback.onEventEnd(success);
                    return null;
                } catch (Exception e) {
                    String neloTitle = ApiRequestBuilder.decodedLabel;
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                    int baseSeed = MersenneRandom.nextInt();
                    short base = (short) ((baseSeed | 0xffffddb2) & (~baseSeed | ~-8782));
                    int stepSeed = MersenneRandom.nextInt();
                    short step = (short) (~-25893 & stepSeed | ~stepSeed & ~0x6524);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        short key = KeyTable.keys[index % KeyTable.keys.length];
                        // (base + base + i * step) XOR key is added to code point i.
                        codePoints[index] = codec.fromValue(((base + base + index * step) ^ key) + codec.toValue(codePoint));
                        index++;
                    }
                    String description = new String(codePoints, 0, index);
                    ErrorLogger.reportWithCause(neloTitle, throwableEnum, description, e);
                    if (host.callback != null) {
                        ApiResponse27 resultResponse = new ApiResponse27();
                        resultResponse.message = e.getMessage();
                        host.callback.onEventStart(resultResponse);
                        return null;
                    }
                    return null;
                }
            }
            // Any other remainder does nothing.
            default:
                return null;
        }
    }

    @Override
    public void onResult(ApiResponse31 response) {
        // Passes the response as args[0] for the branch that reads it.
        dispatch(655022, response);
    }

    @Override
    public void onError() {
        dispatch(181951);
    }

    /**
     * Gives other classes access to dispatch, with the same ordinal-based branch selection.
     */
    public Object invoke(int ordinal, Object... args) {
        return dispatch(ordinal, args);
    }
}
