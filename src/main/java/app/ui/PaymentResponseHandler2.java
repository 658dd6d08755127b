/*
 * Turns the response of a point card request into a callback result, based on the case chosen from
 * a seed-derived modulus. Case 1 logs the response message and always reports a protocol failure.
 * Case 2 parses the JSON body with Gson and either passes the lettering filter result to onSuccess
 * or reports a failure. Every failure that doesn't carry the server's own code and message instead
 * uses a localized string read through Resources, which is obtained reflectively from the
 * requester's context. rethrow lets any throwable leave handle unwrapped and undeclared.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResponseHandler2 extends BaseEventHandler {
    /**
     * Only its context is read, as the object on which the reflectively found method is invoked to
     * obtain Resources.
     */
    public final PointCardRequester contextHolder;
    /**
     * Receives onSuccess with the parsed result, or onFailure with a code, a message and a newly
     * created Bundle.
     */
    public final ResultCallback15 callback;

    public PaymentResponseHandler2(PointCardRequester pointCardRequester, ResultCallback15 resultCallback) {
        this.contextHolder = pointCardRequester;
        this.callback = resultCallback;
    }

    /**
     * mode is reduced modulo the seed XOR a constant. Remainder 1 logs and fails, remainder 2
     * parses the response, and any other remainder returns null without calling the callback.
     * Every throwable, checked or not, is caught at the bottom and passed to rethrow.
     */
    private Object handle(int mode, Object... args) {
        try {
            switch (mode % (0x586c8949 ^ DispatchSeed.value())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Each key is the seed XOR a constant, cut to 16 bits by the short cast.
                    short prefixKey = (short) (DispatchSeed.value() ^ 0xffffea9a);
                    int prefixSeed = DispatchSeed.value();
                    String prefix = TwoKeyDecoder.decode("", prefixKey, (short) (~-16971 & prefixSeed | ~prefixSeed & ~0x424a));
                    // String concatenation turns a null server message into the text null rather
                    // than throwing.
                    String message = prefix + response.message;

                    short tagKey = (short) (CipherSeed.value() ^ 0x6281);
                    // Each pass maps one source character to one output code point, shifted by the
                    // key XOR the running index. The array is sized from the source length, so the
                    // cursor must yield no more values than that, and only the filled slots become
                    // the String.
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int code = strategy.measure(codePoint);
                        tagChars[tagLength] = strategy.transform((tagKey ^ tagLength) + code);
                        tagLength++;
                    }
                    // The report is sent before any reflection, so it is logged even if the lookup
                    // below throws.
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), NeloThrowableEnum.PAYCO_POINT_CARD, message);

                    ResultCallback15 resultCallback = this.callback;
                    Context context = this.contextHolder.context;
                    int classSeed = CipherSeed.value();
                    // The mixed and/or/not forms reduce to a plain XOR: ~8100 & s | ~s & 0x1fa4
                    // equals s ^ 8100, because 0x1fa4 is 8100. The other mixed forms in this class
                    // work the same way.
                    short classKey = (short) (~8100 & classSeed | ~classSeed & 0x1fa4);
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int code = strategy.measure(codePoint);
                        // A MaskTable entry picked by index modulo the table length is mixed in,
                        // so that part of the shift repeats every values.length characters; a
                        // zero-length table would make the modulo throw ArithmeticException.
                        classChars[classLength] = strategy.transform((MaskTable.values[classLength % MaskTable.values.length] ^ (classKey + classKey + classLength)) + code);
                        classLength++;
                    }
                    // Resolves the resources accessor of the context reflectively
                    Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
                    // getMethod with no parameter types finds only a public no-argument method,
                    // inherited ones included; setAccessible lets invoke skip the access check.
                    Method method = ownerClass.getMethod(OneKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0x37d0)), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Throwing the cause surfaces the callee's own exception instead of the
                        // reflection wrapper; it then reaches the outer catch and rethrow.
                        throw e.getCause();
                    }
                    // A fixed -1 code and the localized protocol-error string are sent; the cast
                    // throws ClassCastException if the invoked method returns anything other than
                    // Resources.
                    resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    // The tag and both log prefixes are built before the try, so every branch
                    // below and the exception handler log under the same tag.
                    String tag = ShortKeyDecoder.decode("", (short) (TagSeed.value() ^ 0x22d));
                    int failurePrefixSeed = PrefixSeed.value();
                    String failurePrefix = MixedKeyDecoder.decode("", (short) ((failurePrefixSeed | 0xffffdc53) & (~failurePrefixSeed | ~-9133)));
                    int bodyKeySeed = TagSeed.value();
                    short bodyKey = (short) (~12877 & bodyKeySeed | ~bodyKeySeed & 0x324d);
                    int bodyOffsetSeed = TagSeed.value();
                    short bodyOffset = (short) (~10739 & bodyOffsetSeed | ~bodyOffsetSeed & 0x29f3);
                    int[] bodyChars = new int["".length()];
                    CharCursor bodyCursor = new CharCursor("");
                    int bodyLength = 0;
                    while (bodyCursor.hasNext()) {
                        int codePoint = bodyCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Each character is shifted by the offset minus the key minus its index.
                        int shifted = strategy.measure(codePoint) - (bodyKey + bodyLength);
                        bodyChars[bodyLength] = strategy.transform(shifted + bodyOffset);
                        bodyLength++;
                    }
                    String unsuccessfulPrefix = new String(bodyChars, 0, bodyLength);
                    try {
                        // The success flag is checked before any parsing; a response without it
                        // logs its raw body and fails with -1, and Gson is never called.
                        if (response2.success) {
                            PaycoPointCardLetteringFilterResult paycoPointCardLetteringFilterResult;
                            // The TypeToken supplies the full generic type, so Gson can
                            // deserialize the envelope's result as a lettering filter result.
                            // Malformed JSON throws JsonSyntaxException, a RuntimeException that
                            // the Exception handler below catches.
                            ApiResponse3 apiResponse = (ApiResponse3) new GsonBuilder().create().fromJson(response2.body, new LetteringFilterTypeToken(this).getType());
                            if (apiResponse == null) {
                                int keySeed = OffsetSeed.value();
                                short key = (short) (~-5212 & keySeed | ~keySeed & ~0x145b);
                                short step = (short) (OffsetSeed.value() ^ 0xffff8658);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int code = strategy.measure(codePoint);
                                    // Index times step is XORed with the key, and the result is
                                    // added to each character code.
                                    chars[length] = strategy.transform(((length * step) ^ key) + code);
                                    length++;
                                }
                                // A body that parses to null counts as a protocol failure: it is
                                // logged under the shared tag and the callback fails with -1.
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new String(chars, 0, length));
                                ResultCallback15 resultCallback = this.callback;
                                Context context = this.contextHolder.context;

                                int classSeed = CipherSeed.value();
                                short classKey = (short) ((classSeed | 0x3d08) & (~classSeed | ~15624));
                                short classStep = (short) (CipherSeed.value() ^ 0x7bba);
                                int[] classChars = new int["".length()];
                                CharCursor classCursor = new CharCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int codePoint = classCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    // In this variant the combined MaskTable and
                                    // index-times-step-plus-key value is subtracted from each
                                    // character code.
                                    classChars[classLength] = strategy.transform(strategy.measure(codePoint) - (MaskTable.values[classLength % MaskTable.values.length] ^ (classLength * classStep + classKey)));
                                    classLength++;
                                }
                                Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
                                int methodSeed = DispatchSeed.value();
                                int methodSeed2 = DispatchSeed.value();
                                String methodName = MixedKeyDecoder.decodeWithPair("",
                                        (short) (~-17084 & methodSeed | ~methodSeed & ~0x42bb),
                                        (short) ((methodSeed2 | 0xffffa58e) & (~methodSeed2 | ~-23154)));
                                Method method = ownerClass.getMethod(methodName, new Class[0]);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e1) {
                                    throw e1.getCause();
                                }
                                resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                            } else if (apiResponse.isSuccessCode()) {
                                // The cast depends on the TypeToken's type; a result of any other
                                // type throws ClassCastException, which is caught below.
                                paycoPointCardLetteringFilterResult = (PaycoPointCardLetteringFilterResult) apiResponse.result;
                                // A success code with no result still fails, so onSuccess is only
                                // ever called with a non-null result.
                                if (paycoPointCardLetteringFilterResult == null) {
                                    int keySeed = PrefixSeed.value();
                                    short key = (short) ((keySeed | 0xffff9193) & (~keySeed | ~-28269));
                                    int[] chars = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        chars[length] = strategy.transform(strategy.measure(codePoint) - (key ^ length));
                                        length++;
                                    }
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new String(chars, 0, length));
                                    ResultCallback15 resultCallback = this.callback;
                                    Context context = this.contextHolder.context;

                                    int classSeed = DispatchSeed.get();
                                    int classSeed2 = DispatchSeed.get();
                                    // Both keys are the seed XOR a constant, here read through
                                    // DispatchSeed.get.
                                    String className = PairKeyDecoder.decode("",
                                            (short) (~-26203 & classSeed | ~classSeed & ~0x665a),
                                            (short) ((classSeed2 | 0xfffff618) & (~classSeed2 | ~-2536)));
                                    Class<?> ownerClass = Class.forName(className);
                                    int methodSeed = OffsetSeed.value();
                                    String methodName = StringDecoder2.decode("", (short) (~-19801 & methodSeed | ~methodSeed & ~0x4d58));
                                    Method method = ownerClass.getMethod(methodName, new Class[0]);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e1) {
                                        throw e1.getCause();
                                    }
                                    resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                                } else {
                                    this.callback.onSuccess(paycoPointCardLetteringFilterResult);
                                }
                            } else {
                                // This is the only branch that forwards server values: the body is
                                // logged after the failure prefix, and the envelope's code is
                                // boxed into onFailure together with its message.
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, failurePrefix + response2.body);
                                this.callback.onFailure(Integer.valueOf(apiResponse.code), apiResponse.message, new Bundle());
                            }
                        } else {
                            // The raw body is logged after the prefix built before parsing, then
                            // the callback fails with -1.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, unsuccessfulPrefix + response2.body);
                            ResultCallback15 resultCallback = this.callback;
                            Context context = this.contextHolder.context;

                            int classSeed = DispatchSeed.value();
                            short classKey = (short) ((classSeed | 0xffff8204) & (~classSeed | ~-32252));
                            short classOffset = (short) (DispatchSeed.value() ^ 0xffffadea);
                            int[] classChars = new int["".length()];
                            CharCursor classCursor = new CharCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int codePoint = classCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int code = strategy.measure(codePoint);
                                // The shift is key plus index minus offset, added to each
                                // character code.
                                classChars[classLength] = strategy.transform(classKey + classLength + code - classOffset);
                                classLength++;
                            }
                            Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));

                            int methodSeed = DispatchSeed.get();
                            short methodKey = (short) ((methodSeed | 0xffffb49c) & (~methodSeed | ~-19300));
                            int[] methodChars = new int["".length()];
                            CharCursor methodCursor = new CharCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int codePoint = methodCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int code = strategy.measure(codePoint);
                                // Each character moves down by the key plus its index.
                                methodChars[methodLength] = strategy.transform(code - (methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = ownerClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        }
                    } catch (Exception e) {
                        short causeKey = (short) (ShiftSeed.value() ^ 0x3164);
                        int[] causeChars = new int["".length()];
                        CharCursor causeCursor = new CharCursor("");
                        int causeLength = 0;
                        while (causeCursor.hasNext()) {
                            int codePoint = causeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int code = strategy.measure(codePoint);
                            // The key is taken three times, plus the index, and that sum is
                            // subtracted from each character code.
                            causeChars[causeLength] = strategy.transform(code - (causeKey + causeKey + causeKey + causeLength));
                            causeLength++;
                        }
                        String causePrefix = new String(causeChars, 0, causeLength);
                        // reportWithCause attaches the exception, so its stack trace goes with the
                        // message; a null getMessage appears as the text null.
                        ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD, causePrefix + e.getMessage(), e);
                        ResultCallback15 resultCallback = this.callback;
                        Context context = this.contextHolder.context;

                        short classKey = (short) (MaskSeed.value() ^ 0x722a);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int code = strategy.measure(codePoint);
                            classChars[classLength] = strategy.transform((classKey + classKey + classLength) + code);
                            classLength++;
                        }
                        Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));

                        int methodSeed = CipherSeed.value();
                        short methodKey = (short) (~13807 & methodSeed | ~methodSeed & 0x35ef);
                        short methodStep = (short) (CipherSeed.value() ^ 0x6f78);
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int code = strategy.measure(codePoint);
                            // Index times step is XORed with the key, and the result is subtracted
                            // from each character code.
                            methodChars[methodLength] = strategy.transform(code - ((methodLength * methodStep) ^ methodKey));
                            methodLength++;
                        }
                        Method method = ownerClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        // If the reflection here fails, nothing catches it locally: the throwable
                        // leaves handle through rethrow, and this handler makes no onFailure call.
                        resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    }
                    break;
                }
                default:
                    return null;
            }
            // Both cases break to here and return null; the void entry points discard the value.
            return null;
        } catch (Throwable thrown) {
            // rethrow always throws, so the RuntimeException it is declared to return exists only
            // so this throw statement compiles.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // handle reduces this fixed code by its modulus, so which case runs depends on the seed.
        handle(97041, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handle(206212, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // checked exceptions included.
        throw (T) thrown;
    }
}
