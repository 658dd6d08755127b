/*
 * Turns the raw result of a point-card API call into a ResultCallback33 call. onEventEnd,
 * onEventStart and dispatch all go through handleCall, whose selector, reduced by a runtime key,
 * picks one of two branches. One branch logs the response message and reports the network protocol
 * error text. The other parses a successful body with Gson and calls onSuccess for a success code,
 * or onError with the server's code, message and detail otherwise; an unsuccessful response, a
 * null parse or an exception ends in the protocol error. Log text, bundle keys and reflected names
 * are decoded at runtime.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApiResponseHandler12 extends BaseEventHandler {
    /**
     * Source of the Context whose Resources supply the error text in every failure path.
     */
    public final PointCardRequests pointCardRequests;
    /**
     * Receives the outcome: onSuccess with null, onError with -1 and the protocol error text, or
     * onError with the server's code, message and a detail Bundle.
     */
    public final ResultCallback33 resultCallback;

    public ApiResponseHandler12(PointCardRequests pointCardRequests, ResultCallback33 resultCallback) {
        this.pointCardRequests = pointCardRequests;
        this.resultCallback = resultCallback;
    }

    /**
     * Runs the branch chosen by the selector, with args as that branch's parameters. Both branches
     * expect args[0] to be an ApiResponse27 and return null, as does any selector that matches no
     * case. Any Throwable, checked or not, leaves through rethrow unchanged.
     */
    private Object handleCall(int selector, Object... args) {
        try {
            // The selector is reduced by a runtime key to pick the handler
            switch (selector % (0x586c8949 ^ DispatchKey.value())) {
                // Logs the response's message under the point-card error type, then reports the
                // generic protocol error. The response is used only for the log text here.
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int prefixKey = DispatchKey.value();
                        // (a | b) & (~a | ~b) equals a ^ b, so the mask is the key XOR the
                        // constant, truncated to 16 bits.
                        short prefixMask = (short) ((prefixKey | 0xfffff2a1) & (~prefixKey | ~-3423));
                        // The array is sized by char count, which is never less than the code
                        // point count, so it always has room; prefixIndex later marks how much was
                        // filled.
                        int[] prefixCodePoints = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixIndex = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            // (~i & m | ~m & i) is i ^ m, so each code point is shifted up by its
                            // index XOR the mask. With mask 6 and index 3, the shift is 5.
                            prefixCodePoints[prefixIndex] = shifter.fromValue((~prefixIndex & prefixMask | ~prefixMask & prefixIndex) + shifter.toValue(codePoint));
                            prefixIndex++;
                        }
                        String prefix = new String(prefixCodePoints, 0, prefixIndex);
                        // The log line is the decoded prefix followed by the server's message; a
                        // null message is appended as the text null.
                        String logMessage = new StringBuilder(prefix).append(response.message).toString();
                        int tagKey = OffsetKey.value();
                        short tagMask = (short) (~30086 & tagKey | ~tagKey & 0x7586);
                        int[] tagCodePoints = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagIndex = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            int value = shifter.toValue(codePoint);
                            short tableEntry = ShortTable.values[tagIndex % ShortTable.values.length];
                            // (m & m) + (m | m) is 2m. The carry loop then adds the index, using
                            // XOR for the sum bits and AND shifted left for the carries, so sum =
                            // 2m + index.
                            int sum = (tagMask & tagMask) + (tagMask | tagMask);
                            int carry = tagIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The XOR identity again: mixed = sum ^ table entry, and the next loop
                            // adds the code point value to it. For mask 4, index 1 and entry 2,
                            // sum is 9, mixed is 11, and the output is value + 11.
                            int mixed = ~sum & tableEntry | ~tableEntry & sum;
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            tagCodePoints[tagIndex] = shifter.fromValue(mixed);
                            tagIndex++;
                        }
                        // The report is made before the Resources lookup, so it happens even if
                        // that lookup throws.
                        ErrorLogger.reportSimple(new String(tagCodePoints, 0, tagIndex), throwableType, logMessage);
                        ResultCallback33 callback = resultCallback;
                        Context context = this.pointCardRequests.context;
                        // Resources are obtained reflectively through obfuscated class and method names
                        short classMask = (short) (SaltKey.value() ^ 0x33ca);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            int value = shifter.toValue(codePoint);
                            // sum = 2 * classMask + classIndex, and each code point is moved down
                            // by that amount. For example, mask 10 at index 2 subtracts 22.
                            int sum = (classMask & classMask) + (classMask | classMask);
                            int carry = classIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classCodePoints[classIndex] = shifter.fromValue(value - sum);
                            // (i & 1) + (i | 1) equals i + 1 for every i, since a + b = (a & b) +
                            // (a | b).
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        // The named class must have a public no-argument method under the decoded
                        // name. That method is invoked on the context and its result is cast to
                        // Resources, so any other return type fails with ClassCastException.
                        Class<?> type = Class.forName(new String(classCodePoints, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = type.getMethod(StringCipher.decodeVariant("",
                                (short) (ShiftKey.value() ^ 0x596f)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            // Unwraps the reflection wrapper so the called method's own exception
                            // reaches the outer catch and leaves handleCall as itself.
                            throw invocationError.getCause();
                        }
                        // Code -1 and an empty Bundle mark a local failure, unlike the server
                        // error path, which passes the parsed code and a detail Bundle.
                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Routes the response to success, server error, empty result or exception
                // reporting. The log tag and two log prefixes are decoded first because several
                // paths share them.
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        String tag = StringMask.decode("", (short) (SaltKey.value() ^ 0xe9a));
                        int failureKey = ShiftKey.value();
                        String failurePrefix = StringShuffle.decodePair("",
                                (short) (~27699 & failureKey | ~failureKey & 0x6c33), (short) (ShiftKey.value() ^ 0x5d4));
                        short errorOffset = (short) (ShiftKey.value() ^ 0x97a);
                        int stepKey = ShiftKey.value();
                        short errorStep = (short) ((stepKey | 0x3dbd) & (~stepKey | ~15805));
                        int[] errorCodePoints = new int["".length()];
                        CodePointIterator errorIterator = new CodePointIterator("");
                        int errorIndex = 0;
                        while (errorIterator.hasNext()) {
                            int codePoint = errorIterator.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            int value = shifter.toValue(codePoint);
                            // Each code point becomes value + (index * step ^ offset), with
                            // multiplication binding first. With step 3, offset 1 and index 2,
                            // that adds 7.
                            int sum = errorIndex * errorStep ^ errorOffset;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            errorCodePoints[errorIndex] = shifter.fromValue(sum);
                            // Adds one to errorIndex with the same carry loop. errorIndex is both
                            // the write position and the loop counter.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = errorIndex ^ carry;
                                carry = (errorIndex & carry) << 1;
                                errorIndex = partial;
                            }
                        }
                        String errorPrefix = new String(errorCodePoints, 0, errorIndex);
                        Exception error;
                        // Each outcome gets its own exit. break emptyResult goes to the null-parse
                        // report, break resultError to the server error report and break failure
                        // to the exception report. A plain break leaves the whole switch once a
                        // callback has been made.
                        failure: {
                            NeloThrowableEnum throwableType;
                            emptyResult: {
                                ApiResponse3 result;
                                Bundle extras;
                                resultError: {
                                    ResultCallback33 callback;
                                    Context context;
                                    try {
                                        if (response.success) {
                                            // The parsed object is cast to ApiResponse3; a
                                            // mismatching type throws and is sent to the failure
                                            // path.
                                            result = (ApiResponse3) new GsonBuilder().create()
                                                    .fromJson(response.body, new ResponseTypeToken(this).getType());
                                            // A null parse, which Gson gives for an empty body,
                                            // records the error type and jumps to the empty-result
                                            // report instead of being dereferenced.
                                            if (result == null) {
                                                throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break emptyResult;
                                            }
                                            if (result.isSuccessCode()) {
                                                resultCallback.onSuccess(null);
                                                // A plain break exits the switch, skipping every
                                                // labeled fallback.
                                                break;
                                            }
                                            // A parsed reply without a success code is logged with
                                            // the raw body and then forwarded with the server's
                                            // own code, message and detail.
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(failurePrefix).append(response.body).toString());
                                            extras = new Bundle();
                                            break resultError;
                                        }
                                        // Reached only when response.success is false. The body is
                                        // logged, and the protocol error is reported below.
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(errorPrefix).append(response.body).toString());
                                        callback = resultCallback;
                                        context = this.pointCardRequests.context;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failure;
                                    }
                                    short classMask = (short) (SeedKey.value() ^ 0x65c3);
                                    int[] classCodePoints = new int["".length()];
                                    CodePointIterator classIterator = new CodePointIterator("");
                                    int classIndex = 0;
                                    while (classIterator.hasNext()) {
                                        int codePoint = classIterator.next();
                                        CharShifter shifter = CharShifter.forChar(codePoint);
                                        // Each code point is moved down by table[i % length] ^
                                        // (mask + i), using (m & i) + (m | i) = m + i. For mask 5
                                        // at index 2 with entry 1, it subtracts 7 ^ 1 = 6.
                                        classCodePoints[classIndex] = shifter.fromValue(shifter.toValue(codePoint) - (ShortTable.values[classIndex % ShortTable.values.length] ^ (classMask & classIndex) + (classMask | classIndex)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = classIndex ^ carry;
                                            carry = (classIndex & carry) << 1;
                                            classIndex = partial;
                                        }
                                    }
                                    String className = new String(classCodePoints, 0, classIndex);
                                    Class type;
                                    Class[] parameterTypes;
                                    Object[] arguments;
                                    try {
                                        type = Class.forName(className);
                                        parameterTypes = new Class[0];
                                        arguments = new Object[0];
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failure;
                                    }
                                    short nameMask = (short) (MaskKey.value() ^ 0xffffb640);
                                    int nameKey = MaskKey.value();
                                    // The second key is (c & k) | (~k & ~c) with c = 0x7869, which
                                    // equals ~(k ^ c).
                                    String methodName = StringDecoder2.decode("",
                                            nameMask, (short) (~-30826 & nameKey | ~nameKey & ~0x7869));
                                    try {
                                        Method method = type.getMethod(methodName, parameterTypes);
                                        Object resources;
                                        try {
                                            method.setAccessible(true);
                                            resources = method.invoke(context, arguments);
                                        } catch (InvocationTargetException invocationError) {
                                            throw invocationError.getCause();
                                        }
                                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                                new Bundle());
                                        // Leaves the switch once the error has been delivered, so
                                        // the exception report is skipped.
                                        break;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failure;
                                    }
                                }
                                // Target of break resultError. Here extras already holds a new
                                // Bundle, and result is the parsed non-success reply.
                                int bundleKeySeed = XorKey.value();
                                String bundleKey = StringDecoder2.decode("", (short) ((bundleKeySeed | 0xffff82ee) & (~bundleKeySeed | ~-32018)),
                                        (short) (XorKey.value() ^ 0xffff893c));
                                try {
                                    // The server's detail text travels in the Bundle under a
                                    // decoded key, and the parsed error code is passed through
                                    // Integer.valueOf.
                                    extras.putString(bundleKey, result.detail);
                                    resultCallback.onError(Integer.valueOf(result.errorCode), result.message, extras);
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                    break failure;
                                }
                            }
                            // Target of break emptyResult. throwableType was set just before the
                            // jump and is logged with the decoded empty-result message.
                            short emptyMask = (short) (DispatchKey.value() ^ 0xffffb13f);
                            int emptyKey = DispatchKey.value();
                            String emptyMessage = StringShuffle.decodeVariant("",
                                    emptyMask, (short) (~-22352 & emptyKey | ~emptyKey & ~0x574f));
                            ResultCallback33 callback;
                            Context context;
                            try {
                                ErrorLogger.reportSimple(tag, throwableType, emptyMessage);
                                callback = resultCallback;
                                context = this.pointCardRequests.context;
                            } catch (Exception caught) {
                                error = caught;
                                break failure;
                            }
                            // Decoded class and method names for the same reflective Resources
                            // lookup the other error paths use.
                            short classMask = (short) (StringKey.value() ^ 0xffff9298);
                            int classKey = StringKey.value();
                            String className = StringMask.decodePair("", classMask,
                                    (short) ((classKey | 0xffff9d0a) & (~classKey | ~-25334)));
                            Class type;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                type = Class.forName(className);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception caught) {
                                error = caught;
                                break failure;
                            }
                            int nameKey = SeedKey.value();
                            String methodName = StringShift.decode("", (short) ((nameKey | 0x67d6) & (~nameKey | ~26582)));
                            try {
                                Method method = type.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                break;
                            } catch (Exception caught) {
                                // There is no break here: this catch ends the failure block, so
                                // control falls into the exception report below.
                                error = caught;
                            }
                        }
                        // Exception report, reached only by break failure or the catch above, each
                        // of which sets error. It logs the prefix, the exception message and the
                        // exception itself, then sends the protocol error.
                        NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        String exceptionPrefix = StringShift.decodeVariant("",
                                (short) (OffsetKey.value() ^ 0x7de4));
                        ErrorLogger.reportError(tag, throwableType, new StringBuilder(exceptionPrefix).append(error.getMessage()).toString(), error);
                        ResultCallback33 callback = resultCallback;
                        Context context = this.pointCardRequests.context;
                        // Exceptions from here on are not caught inside this case and leave
                        // handleCall through the outer catch.
                        Class<?> type = Class.forName(StringDecoder2.decode("",
                                (short) (XorKey.value() ^ 0xfffff61b)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short nameMask = (short) (DispatchKey.value() ^ 0xffffd8ef);
                        int[] nameCodePoints = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameIndex = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            int value = shifter.toValue(codePoint);
                            // sum = 2 * nameMask + nameIndex, and the code point value is then
                            // added to it. For mask 3 at index 1, the shift is 7.
                            int doubled = (nameMask & nameMask) + (nameMask | nameMask);
                            int sum = (doubled & nameIndex) + (doubled | nameIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            nameCodePoints[nameIndex] = shifter.fromValue(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = nameIndex ^ carry;
                                carry = (nameIndex & carry) << 1;
                                nameIndex = partial;
                            }
                        }
                        Method method = type.getMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Selectors whose remainder matches neither case do nothing and return null.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only gives the statement a
            // throw form that satisfies Java's flow rules.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // Forwards the finished response with a fixed selector; which branch runs depends on the
        // runtime key.
        handleCall(1006791, apiResponse27);
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Uses a different fixed selector into the same dispatcher.
        handleCall(667152, apiResponse27);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Lets callers pick a branch directly with their own selector and argument array.
        return handleCall(selector, args);
    }

    /**
     * Throws any Throwable without declaring it. T is erased, so the unchecked cast does nothing
     * at runtime, and the original object propagates whether or not it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
