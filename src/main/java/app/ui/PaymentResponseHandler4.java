/*
 * Turns the outcome of a point-card charge request into calls on a ResultCallback15. Both event
 * hooks and dispatch feed route, which picks a case from the remainder of an integer code against
 * a divisor from SeedProvider. One case logs the response's error and reports a generic
 * protocol-error failure. The other parses a successful body with Gson and reports success, a
 * server-coded failure with title, message and url, or the generic failure. Failure text comes
 * from the requester context's Resources, fetched by reflection, and any throwable leaves
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResponseHandler4 extends BaseEventHandler {
    /**
     * Receives onSuccess with the parsed result, or onFailure with a code, a text and a Bundle.
     */
    public final ResultCallback15 callback;
    /**
     * Only its context field is read, to reach the Resources holding the network_protocol_error
     * string.
     */
    public final PointCardRequester requester;

    public PaymentResponseHandler4(PointCardRequester requester, ResultCallback15 callback) {
        this.requester = requester;
        this.callback = callback;
    }

    /**
     * Every Throwable from the switch goes to sneakyThrow, so reflective lookups can fail without
     * route declaring checked exceptions. The only narrower catch is the inner Exception catch of
     * case 2.
     */
    private Object route(int i, Object... args) {
        try {
            switch (i % (0x586c8949 ^ SeedProvider.seedInt())) {
                // Case 1 treats args[0] as a failed response. It logs a decoded prefix followed by
                // response.error under PAYCO_POINT_CARD, then reports failure code -1.
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int keySeed;
                        int keySeed2;
                        // Each key has the form (~c & s) | (~s & c) or (s | c) & (~s | ~c). Both
                        // equal s XOR c, so the keys follow whatever KeySeed yields.
                        String message = new StringBuilder(TextDecoder.decode("",
                                (short) (~31834 & (keySeed = KeySeed.seedInt()) | ~keySeed & 0x7c5a),
                                (short) (((keySeed2 = KeySeed.seedInt()) | 0x271a) & (~keySeed2 | ~10010)))).append(response.error).toString();
                        int tagSeed = SeedProvider.seedInt();
                        ErrorLogger.reportSimple(LabelDecoder.decode("", (short) (~-8127 & tagSeed | ~tagSeed & ~0x1fbe)),
                                errorType, message);
                        ResultCallback15 resultCallback = this.callback;
                        Context context = requester.context;
                        // the Resources are looked up reflectively on the requester's context
                        int maskSeed = MaskSeed.seedInt();
                        Class<?> resourcesOwner = Class.forName(NameDecoder.decode("",
                                (short) ((maskSeed | 0x6fdc) & (~maskSeed | ~28636))));
                        Class[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int shiftSeed = ShiftSeed.seedInt();
                        // nameKey is the shift seed XOR -26016, written in the (s | c) & (~s | ~c)
                        // form.
                        short nameKey = (short) ((shiftSeed | 0xffff9a60) & (~shiftSeed | ~-26016));
                        // The output array is sized from the source string, and nameLength counts
                        // the filled slots. new String(nameCodes, 0, nameLength) therefore reads
                        // only what the loop wrote.
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // (k & k) + (k | k) equals 2k, so shift is twice the key plus the
                            // index. (shift & code) + (shift | code) equals shift + code: shift 6
                            // and code 3 give 2 + 7 = 9.
                            int shift = (nameKey & nameKey) + (nameKey | nameKey) + nameLength;
                            nameCodes[nameLength] = codec.fromCode((shift & code) + (shift | code));
                            // (n & 1) + (n | 1) equals n + 1 for any n; for example, 4 gives 0 + 5
                            // = 5.
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        // getMethod finds only a public method taking no parameters, matching the
                        // empty parameterTypes. A missing name raises NoSuchMethodException, which
                        // the outer catch rethrows.
                        Method method = resourcesOwner.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // context is the receiver and no arguments are passed. The result is
                            // cast to Resources below, so a method returning another type fails
                            // with ClassCastException.
                            resources = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping sends the invoked method's own exception, not the
                            // reflection wrapper, to the outer catch.
                            throw e.getCause();
                        }
                        // Reports code -1, the localized network_protocol_error text and an empty
                        // Bundle. The same triple ends every generic failure path below.
                        resultCallback.onFailure(Integer.valueOf(-1), ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Case 2 decodes a log tag and two message prefixes before its try block. An error
                // there skips the inner catch and goes straight to sneakyThrow.
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        short tagKey = (short) (OffsetSeed.seedInt() ^ 0xffffd060);
                        int offsetSeed = OffsetSeed.seedInt();
                        short tagStep = (short) (~-15009 & offsetSeed | ~offsetSeed & ~0x3aa0);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int step = tagLength * tagStep;
                            // Each character code is lowered by (index * tagStep) XOR tagKey. The
                            // (x | k) & (~x | ~k) form is x XOR k: for 6 and 3 it gives 7 & ~2 =
                            // 5.
                            tagCodes[tagLength] = codec.fromCode(code - ((step | tagKey) & (~step | ~tagKey)));
                            tagLength++;
                        }
                        String logTag = new String(tagCodes, 0, tagLength);
                        int mixSeed = MixSeed.seedInt();
                        int mixSeed2 = MixSeed.seedInt();
                        String failurePrefix = PhraseDecoder.decode("",
                                (short) ((mixSeed | 0xffffd0a1) & (~mixSeed | ~-12127)),
                                (short) ((mixSeed2 | 0xffffe591) & (~mixSeed2 | ~-6767)));
                        int prefixSeed = SeedProvider.seedInt();
                        String unsuccessfulPrefix = WordDecoder.decode("",
                                (short) ((prefixSeed | 0xffffc9b2) & (~prefixSeed | ~-13902)));
                        try {
                            // Only a response flagged success has its body parsed. Otherwise the
                            // body is logged after unsuccessfulPrefix and the generic failure is
                            // reported.
                            if (response.success) {
                                // A default Gson parses the body into the type from
                                // ChargePointTypeToken. Malformed JSON throws, and the inner catch
                                // turns that into a logged cause plus the generic failure.
                                ChargePointResponse chargePointResponse = (ChargePointResponse) new GsonBuilder().create()
                                        .fromJson(response.body, new ChargePointTypeToken(this).getType());
                                // Gson yields null for an empty or literal-null body. That case is
                                // logged with its own decoded message and reported as the generic
                                // failure instead of being dereferenced.
                                if (chargePointResponse == null) {
                                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                    int emptySeed = OffsetSeed.seedInt();
                                    String emptyMessage = MessageDecoder.decode("",
                                            (short) (~-19137 & emptySeed | ~emptySeed & ~0x4ac0));
                                    ErrorLogger.reportSimple(logTag, errorType, emptyMessage);
                                    ResultCallback15 resultCallback = this.callback;
                                    Context context = requester.context;
                                    int shiftSeed = ShiftSeed.seedInt();
                                    Class<?> resourcesOwner = Class.forName(TokenDecoder.decode("",
                                            (short) ((shiftSeed | 0xffff88ca) & (~shiftSeed | ~-30518))));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    // This lookup uses KeySeed XOR 0x2fe2 as its key and adds it
                                    // to each code with the carry loops below.
                                    short nameKey = (short) (KeySeed.seedInt() ^ 0x2fe2);
                                    int[] nameCodes = new int["".length()];
                                    CharCursor nameCursor = new CharCursor("");
                                    int nameLength = 0;
                                    while (nameCursor.hasNext()) {
                                        int ch = nameCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int code = codec.toCode(ch);
                                        // sum starts as key + index, since (a & b) + (a | b)
                                        // equals a + b. The loop adds code bit by bit: XOR keeps
                                        // the carry-free sum and the shifted AND is the carry. For
                                        // 6 + 3, the pairs go 5/4, 1/8, then 9/0.
                                        int sum = (nameKey & nameLength) + (nameKey | nameLength);
                                        while (code != 0) {
                                            int partial = sum ^ code;
                                            code = (sum & code) << 1;
                                            sum = partial;
                                        }
                                        nameCodes[nameLength] = codec.fromCode(sum);
                                        // The same carry loop, seeded with 1, increments
                                        // nameLength by one per character.
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = nameLength ^ carry;
                                            carry = (nameLength & carry) << 1;
                                            nameLength = partial;
                                        }
                                    }
                                    Method method = resourcesOwner.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, noArgs);
                                    } catch (InvocationTargetException e1) {
                                        throw e1.getCause();
                                    }
                                    resultCallback.onFailure(Integer.valueOf(-1), ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                                } else if (chargePointResponse.isSuccessCode()) {
                                    this.callback.onSuccess(chargePointResponse.result);
                                } else {
                                    // Logs the raw body after failurePrefix, then puts
                                    // chargePointResponse.url in the Bundle under a decoded key.
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(failurePrefix).append(response.body).toString());
                                    Bundle results = new Bundle();
                                    int maskSeed = MaskSeed.seedInt();
                                    results.putString(KeyDecoder.decode("", (short) ((maskSeed | 0x74f5) & (~maskSeed | ~29941))), chargePointResponse.url);
                                    String message;
                                    // When StringUtils2.isEmpty reports no title, the message is
                                    // used alone. Otherwise the title, a decoded separator and the
                                    // message are joined in that order.
                                    if (StringUtils2.isEmpty(chargePointResponse.title)) {
                                        message = chargePointResponse.message;
                                    } else {
                                        StringBuilder builder = new StringBuilder().append(chargePointResponse.title);
                                        int separatorSeed = MaskSeed.seedInt();
                                        short separatorKey = (short) ((separatorSeed | 0x53fd) & (~separatorSeed | ~21501));
                                        short separatorBase = (short) (MaskSeed.seedInt() ^ 0x65a5);
                                        int[] separatorCodes = new int["".length()];
                                        CharCursor separatorCursor = new CharCursor("");
                                        int separatorLength = 0;
                                        while (separatorCursor.hasNext()) {
                                            int ch = separatorCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            // sum becomes separatorKey plus the index via the
                                            // carry loop. Each code is then moved by separatorBase
                                            // minus that sum.
                                            int sum = separatorKey;
                                            int carry = separatorLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            separatorCodes[separatorLength] = codec.fromCode(code - sum + separatorBase);
                                            separatorLength = (separatorLength & 1) + (separatorLength | 1);
                                        }
                                        String separator = new String(separatorCodes, 0, separatorLength);
                                        message = builder.append(separator).append(chargePointResponse.message).toString();
                                    }
                                    // Unlike the generic failures, this passes the server's own
                                    // code instead of -1, together with the built text and the url
                                    // Bundle.
                                    this.callback.onFailure(Integer.valueOf(chargePointResponse.code), message, results);
                                }
                            } else {
                                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(unsuccessfulPrefix).append(response.body).toString());
                                ResultCallback15 resultCallback = this.callback;
                                Context context = requester.context;
                                int saltSeed = SaltSeed.seedInt();
                                int saltSeed2 = SaltSeed.seedInt();
                                // This branch gets its class name and method name from two-key
                                // decoders rather than a character loop. The reflective call and
                                // the reported failure match the other branches.
                                Class<?> resourcesOwner = Class.forName(TextDecoder.decodeAlt("",
                                        (short) (~21976 & saltSeed | ~saltSeed & 0x55d8),
                                        (short) (~2372 & saltSeed2 | ~saltSeed2 & 0x944)));
                                Class[] parameterTypes = new Class[0];
                                Object[] noArgs = new Object[0];
                                int nameSeed = MixSeed.seedInt();
                                int nameSeed2 = MixSeed.seedInt();
                                String methodName = SymbolDecoder.decode("",
                                        (short) (~-17162 & nameSeed | ~nameSeed & ~0x4309),
                                        (short) (~-6109 & nameSeed2 | ~nameSeed2 & ~0x17dc));
                                Method method = resourcesOwner.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, noArgs);
                                } catch (InvocationTargetException e1) {
                                    throw e1.getCause();
                                }
                                resultCallback.onFailure(Integer.valueOf(-1), ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                            }
                        } catch (Exception e) {
                            int causeSeed;
                            // Logs a decoded prefix plus e.getMessage(), and passes e itself as
                            // the cause.
                            ErrorLogger.reportWithCause(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                    new StringBuilder(KeyDecoder.decodeAlt("",
                                    (short) (~-17627 & (causeSeed = SeedProvider.seedInt()) | ~causeSeed & ~0x44da), (short) (SeedProvider.seedInt() ^ 0xffff8462)))
                                    .append(e.getMessage()).toString(), e);
                            ResultCallback15 resultCallback = this.callback;
                            Context context = requester.context;
                            int shiftSeed = ShiftSeed.seedInt();
                            Class<?> resourcesOwner = Class.forName(LabelDecoder.decodeAlt("",
                                    (short) ((shiftSeed | 0xffffb0e4) & (~shiftSeed | ~-20252))));
                            Class[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short errorKey = (short) (KeySeed.seedInt() ^ 0x29e8);
                            int keySeed = KeySeed.seedInt();
                            // errorKey is KeySeed XOR 0x29e8 and errorOffset is KeySeed XOR 16543.
                            // Each code below is shifted by both plus its index in one plain sum.
                            short errorOffset = (short) ((keySeed | 0x409f) & (~keySeed | ~16543));
                            int[] nameCodes = new int["".length()];
                            CharCursor nameCursor = new CharCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                nameCodes[nameLength] = codec.fromCode(errorKey + nameLength + codec.toCode(ch) + errorOffset);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = nameLength ^ carry;
                                    carry = (nameLength & carry) << 1;
                                    nameLength = partial;
                                }
                            }
                            Method method = resourcesOwner.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                // If this lookup or call throws, no onFailure is sent for the
                                // response; the exception leaves through sneakyThrow.
                                resources = method.invoke(context, noArgs);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            resultCallback.onFailure(Integer.valueOf(-1), ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows unchanged, including checked ClassNotFoundException and
            // NoSuchMethodException, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response is the only argument. Which case handles it depends on the remainder of
        // this code against the seed-derived divisor.
        route(448811, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(169822, response);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    /**
     * The cast to type variable T is unchecked and erased, so the throwable is rethrown as is.
     * Callers write throw sneakyThrow(...) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
