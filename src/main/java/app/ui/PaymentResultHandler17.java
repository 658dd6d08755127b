/*
 * Turns an ApiResponse27 from a point-card request into a call on a ResultCallback33.
 * onEventStart, onEventEnd and dispatch all go through route, which picks a case from the given
 * integer taken modulo a value derived from MersenneRandom. One case logs the response message and
 * reports a generic network protocol error. The other parses the body with Gson into ApiResponse3
 * and then calls onSuccess with result.result or onError with the server code, message and a
 * Bundle. Error paths log through ErrorLogger under PAYCO_POINT_CARD and read the error string
 * from Resources, got by reflectively calling a no-argument method on the context held by
 * contextHolder.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResultHandler17 extends BaseEventHandler {
    /**
     * Source of the Context used to get Resources for error strings; it is read on each error
     * path, not at construction.
     */
    public final PointCardRequests contextHolder;
    /**
     * Receives exactly one of onSuccess with the parsed result, or onError with a code, a message
     * and a Bundle, on paths that complete.
     */
    public final ResultCallback33 callback;

    public PaymentResultHandler17(PointCardRequests requests, ResultCallback33 resultCallback) {
        this.contextHolder = requests;
        this.callback = resultCallback;
    }

    /**
     * The case is chosen by originTransformNum % (0x586c8949 ^ MersenneRandom.nextInt()), so the
     * branch reached depends on what MersenneRandom returns at call time. Remainders with no case
     * return null with no side effects. Every Throwable, including checked reflection exceptions,
     * is passed to rethrow and leaves unchecked.
     */
    private Object route(int originTransformNum, Object... args) {
        try {
            switch (originTransformNum % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // args[0] must be an ApiResponse27; a wrong type or empty args throws, and the
                    // outer catch rethrows it.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                    // A null response.message is appended by StringBuilder as the text "null"
                    // rather than failing.
                    String format = new StringBuilder(StringDecoder.decode("", (short) (KeySeed.get() ^ 0x7a27)))
                            .append(response.message).toString();
                    ErrorLogger.reportSimple(
                        DualKeyDecoder.decode("", (short) (KeySeed.get() ^ 0x6a88), (short) (KeySeed.get() ^ 0x19d5)),
                        errorType,
                        format
                    );

                    Context context = contextHolder.context;

                    // decode the name of the class that provides the resources
                    short classKey = (short) (MersenneRandom.nextInt() ^ ~0x58ca);
                    short classOffset = (short) (MersenneRandom.nextInt() ^ -27222);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.nextCodePoint();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        // Each code point is shifted within its CharTable by subtracting classKey
                        // plus its index plus classOffset, so the shift grows by one per position;
                        // with classKey 3 and classOffset 1, position 2 is shifted down by 6.
                        classChars[classIndex] = table.fromValue(table.toValue(codePoint) - (classKey + classIndex) - classOffset);
                        classIndex++;
                    }
                    // ClassNotFoundException or NoSuchMethodException from this lookup is not
                    // caught locally and leaves through the outer catch.
                    Class<?> resourcesOwner = Class.forName(new String(classChars, 0, classIndex));
                    Method method = resourcesOwner.getMethod(
                        TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ -6216)),
                        new Class[0]
                    );
                    Object resources;
                    try {
                        method.setAccessible(true);
                        // The InvocationTargetException wrapper is removed so that the exception
                        // thrown inside the invoked method is what propagates.
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // Code -1 with an empty Bundle marks an error raised here rather than a code
                    // sent by the server.
                    callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // This key is the first argument of every ErrorLogger call in this case.
                    String key = StringDecoder.decodeAlt("", (short) (MaskSeed.get() ^ ~0x4b91));

                    // prefix logged when the server rejects the request
                    short rejectedKey = (short) (KeySeed.get() ^ 0x20ea);
                    int[] rejectedChars = new int["".length()];
                    CodePointIterator rejectedIterator = new CodePointIterator("");
                    int rejectedIndex = 0;
                    while (rejectedIterator.hasNext()) {
                        int codePoint = rejectedIterator.nextCodePoint();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        int doubledKey = rejectedKey + rejectedKey;
                        // The shift here is twice rejectedKey plus the index; with rejectedKey 5,
                        // position 3 is shifted down by 13.
                        rejectedChars[rejectedIndex] = table.fromValue(table.toValue(codePoint) - (doubledKey + rejectedIndex));
                        rejectedIndex++;
                    }
                    String rejectedPrefix = new String(rejectedChars, 0, rejectedIndex);
                    // Both prefixes are built before the try, so the rejected and failed branches
                    // can use them without decoding again.
                    String failedPrefix = TextDecoder.decodeAlt("", (short) (OffsetSeed.get() ^ 0x6d4b));

                    try {
                        // The body is parsed only when the transport reports success; otherwise
                        // control skips to the failedPrefix log below.
                        if (response.success) {
                            // ResultTypeToken supplies the generic target type; malformed JSON
                            // throws and is handled by the catch at the end of this case.
                            ApiResponse3 result = new GsonBuilder().create()
                                    .fromJson(response.body, new ResultTypeToken(this).getType());

                            // A parse that yields no object is treated as a protocol error, not as
                            // success.
                            if (result == null) {
                                short nullKey = (short) (ShiftSeed.get() ^ 0x2812);
                                int[] nullChars = new int["".length()];
                                CodePointIterator nullIterator = new CodePointIterator("");
                                int nullIndex = 0;
                                while (nullIterator.hasNext()) {
                                    int codePoint = nullIterator.nextCodePoint();
                                    CharTable table = CharTable.forCodePoint(codePoint);
                                    // Unlike the other loops, this one adds its offset: three
                                    // times nullKey plus the index.
                                    int offset = nullKey + nullKey + nullKey + nullIndex;
                                    nullChars[nullIndex] = table.fromValue(offset + table.toValue(codePoint));
                                    nullIndex++;
                                }
                                ErrorLogger.reportSimple(
                                    key,
                                    NeloThrowableEnum.PAYCO_POINT_CARD,
                                    new String(nullChars, 0, nullIndex)
                                );

                                Context context = contextHolder.context;

                                // decode the name of the class that provides the resources
                                short ownerKey = (short) (MaskSeed.get() ^ -28508);
                                short ownerOffset = (short) (MaskSeed.get() ^ ~0x5a8a);
                                int[] ownerChars = new int["".length()];
                                CodePointIterator ownerIterator = new CodePointIterator("");
                                int ownerIndex = 0;
                                while (ownerIterator.hasNext()) {
                                    int codePoint = ownerIterator.nextCodePoint();
                                    CharTable table = CharTable.forCodePoint(codePoint);
                                    // The key plus index is subtracted and ownerOffset is then
                                    // added back, the reverse sign of the class-name loop in the
                                    // first case.
                                    ownerChars[ownerIndex] = table.fromValue(table.toValue(codePoint) - (ownerKey + ownerIndex) + ownerOffset);
                                    ownerIndex++;
                                }
                                Class<?> resourcesOwner = Class.forName(new String(ownerChars, 0, ownerIndex));

                                // decode the name of the method that returns the resources
                                short methodKey = (short) (OffsetSeed.get() ^ 0x6ba5);
                                short methodStep = (short) (OffsetSeed.get() ^ 0x47aa);
                                int[] methodChars = new int["".length()];
                                CodePointIterator methodIterator = new CodePointIterator("");
                                int methodIndex = 0;
                                while (methodIterator.hasNext()) {
                                    int codePoint = methodIterator.nextCodePoint();
                                    CharTable table = CharTable.forCodePoint(codePoint);
                                    // Multiplication binds tighter than XOR, so this is
                                    // (methodIndex * methodStep) ^ methodKey; position 0 always
                                    // uses methodKey itself.
                                    int mask = methodIndex * methodStep ^ methodKey;
                                    methodChars[methodIndex] = table.fromValue(mask + table.toValue(codePoint));
                                    methodIndex++;
                                }
                                Method method = resourcesOwner.getMethod(new String(methodChars, 0, methodIndex), new Class[0]);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                                // Leaving the switch here keeps the code from reaching
                                // isSuccessCode on a null result.
                                break;
                            }

                            // This is the only path that calls onSuccess.
                            if (result.isSuccessCode()) {
                                callback.onSuccess(result.result);
                                break;
                            }

                            // A parsed but unsuccessful result is logged with the raw response
                            // body behind rejectedPrefix before the callback is told.
                            ErrorLogger.reportSimple(
                                key,
                                NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(rejectedPrefix).append(response.body).toString()
                            );

                            Bundle bundle = new Bundle();
                            // The Bundle passed to onError carries result.authUrl under a decoded
                            // key.
                            bundle.putString(
                                PairedDecoder.decode("", (short) (SaltSeed.get() ^ -5918), (short) (SaltSeed.get() ^ -15231)),
                                result.authUrl
                            );

                            String errorMessage;
                            // An empty title gives the bare message; otherwise the message is
                            // title, a decoded separator, then message.
                            if (StringUtils2.isEmpty(result.title)) {
                                errorMessage = result.message;
                            } else {
                                StringBuilder builder = new StringBuilder().append(result.title);

                                // separator between title and message
                                short separatorKey = (short) (OffsetSeed.get() ^ 0x2146);
                                short separatorStep = (short) (OffsetSeed.get() ^ 0x4eb8);
                                int[] separatorChars = new int["".length()];
                                CodePointIterator separatorIterator = new CodePointIterator("");
                                int separatorIndex = 0;
                                while (separatorIterator.hasNext()) {
                                    int codePoint = separatorIterator.nextCodePoint();
                                    CharTable table = CharTable.forCodePoint(codePoint);
                                    int value = table.toValue(codePoint);
                                    // The value added to each code point is a KeyTable entry,
                                    // cycling by index modulo the table length, XORed with twice
                                    // separatorKey plus index times separatorStep; position 0 uses
                                    // KeyTable.values[0] ^ (2 * separatorKey).
                                    separatorChars[separatorIndex] = table.fromValue(
                                        (KeyTable.values[separatorIndex % KeyTable.values.length]
                                            ^ (separatorKey + separatorKey + separatorIndex * separatorStep)) + value);
                                    separatorIndex++;
                                }
                                errorMessage = builder
                                    .append(new String(separatorChars, 0, separatorIndex))
                                    .append(result.message)
                                    .toString();
                            }

                            // result.code goes through Integer.valueOf here; any exception it
                            // raises is handled by the catch below, which ends in the generic
                            // protocol error instead.
                            callback.onError(Integer.valueOf(result.code), errorMessage, bundle);
                            break;
                        }

                        // Reached only when response.success is false: the body is logged behind
                        // failedPrefix and the generic protocol error follows.
                        ErrorLogger.reportSimple(
                            key,
                            NeloThrowableEnum.PAYCO_POINT_CARD,
                            new StringBuilder(failedPrefix).append(response.body).toString()
                        );

                        Context context = contextHolder.context;
                        Class<?> resourcesOwner = Class.forName(
                            SymbolDecoder.decode("", (short) (MersenneRandom.nextInt() ^ -28959))
                        );
                        Method method = resourcesOwner.getMethod(
                            KeyedDecoder.decode("", (short) (ShiftSeed.get() ^ 0x1a67), (short) (ShiftSeed.get() ^ 0x2344)),
                            new Class[0]
                        );
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        break;
                    } catch (Exception exception) {
                        // Unlike the other logs, this passes the exception itself as the cause
                        // along with its message.
                        ErrorLogger.reportWithCause(
                            key,
                            NeloThrowableEnum.PAYCO_POINT_CARD,
                            new StringBuilder(MessageDecoder.decode("", (short) (SaltSeed.get() ^ ~0x3fe4)))
                                .append(exception.getMessage()).toString(),
                            exception
                        );

                        Context context = contextHolder.context;
                        Class<?> resourcesOwner = Class.forName(
                            LookupDecoder.decode("", (short) (MersenneRandom.nextInt() ^ ~0x175f), (short) (MersenneRandom.nextInt() ^ -8377))
                        );

                        // decode the name of the method that returns the resources
                        short methodKey = (short) (PadSeed.get() ^ 0x2f8e);
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.nextCodePoint();
                            CharTable table = CharTable.forCodePoint(codePoint);
                            // Each code point is shifted down by methodKey plus its index, with no
                            // extra offset.
                            methodChars[methodIndex] = table.fromValue(table.toValue(codePoint) - (methodKey + methodIndex));
                            methodIndex++;
                        }
                        Method method = resourcesOwner.getMethod(new String(methodChars, 0, methodIndex), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        // Anything thrown while building this fallback error propagates, so in
                        // that case the callback gets no call.
                        callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Sends every throwable out unchecked, so route and its public callers need no throws
            // clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // A fixed selector; the branch it reaches is decided by the modulus in route.
        route(1140221, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Also a fixed selector, reduced by the same modulus as onEventStart.
        route(473072, response);
    }

    @Override
    public Object dispatch(int originTransformNum, Object... args) {
        // The varargs array is passed as is, so route sees the caller's arguments directly.
        return route(originTransformNum, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable is thrown unchanged, checked or
        // not. The method never returns normally; the RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
