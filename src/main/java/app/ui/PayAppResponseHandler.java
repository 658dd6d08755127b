/*
 * Turns an ApiResponse27 from a network call into a call on ResponseCallback, reporting each
 * failure through ErrorReporter first. One branch reports the response message and then passes the
 * network_protocol_error string to onError. The other branch checks the success flag, parses the
 * body with Gson into ApiResponse3, and calls onSuccess or calls onError with a code, a message
 * and a Bundle of extras. Each error string is read from an object that a reflective no-argument
 * call on the holder's context returns and that is cast to Resources.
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

public class PayAppResponseHandler extends BaseEventHandler {
    /**
     * Supplies the Context on which the reflective lookups run.
     */
    public final ActivityHost holder;
    public final ResponseCallback callback;

    /**
     * The case comes from the remainder of id against a modulus built from DispatchKey. Any
     * Throwable, checked or not, is caught at the end and rethrown unwrapped by sneakyThrow.
     */
    public Object dispatch(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ DispatchKey.value())) {
                case 1: {
                    // args[0] must be an ApiResponse27; any other type throws ClassCastException,
                    // which leaves through the outer catch.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                    short firstKey = (short) (CharKey.value() ^ 0xffffdc67);
                    int charKey = CharKey.value();
                    String prefix = StringDecoder.decodeWithKeys("",
                            firstKey, (short) ((charKey | 0xffffe309) & (~charKey | ~-7415)));
                    // StringBuilder appends "null" when response.message is null, so the report is
                    // still built.
                    String details = new StringBuilder(prefix).append(response.message).toString();
                    short shift = (short) (ShiftKey.value() ^ 0xffffd42e);
                    int shiftKey = ShiftKey.value();
                    short offset = (short) ((shiftKey | 0xffffb51e) & (~shiftKey | ~-19170));
                    // The array has one slot per source char; tagIndex ends as the count written
                    // and bounds the String built for the report.
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                        // Code = measure(ch) - (shift + tagIndex) - offset, then transform. (shift
                        // & i) + (shift | i) equals shift + i: with 5 and 3 it is 1 + 7 = 8.
                        tagCodes[tagIndex] = strategy.transform(strategy.measure(ch) - ((shift & tagIndex) + (shift | tagIndex)) - offset);
                        // Adds 1 to tagIndex without +. XOR gives the sum bits and AND shifted
                        // left gives the carry, repeated until the carry is 0. From 1: sum 0 carry
                        // 2, then sum 2 carry 0, giving 2.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = tagIndex ^ carry;
                            carry = (tagIndex & carry) << 1;
                            tagIndex = sum;
                        }
                    }
                    ErrorReporter.report(new String(tagCodes, 0, tagIndex), throwableType, details);
                    ResponseCallback listener = callback;
                    Context context = this.holder.context;
                    int classKey = ClassKey.value();
                    // ClassNotFoundException is checked and escapes through sneakyThrow rather
                    // than reaching the callback.
                    Class<?> contextClass = Class.forName(TextDecoder.decode("",
                            (short) ((classKey | 0x7784) & (~classKey | ~30596))));
                    // Empty arrays select and call a no-argument method.
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int maskKey = MaskKey.value();
                    // This form, ~c & k | ~k & c, equals maskKey XOR 15659.
                    short mask = (short) (~15659 & maskKey | ~maskKey & 0x3d2b);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // Cycles through Session.keys by index. The array must be non-empty
                        // whenever the cursor yields a char, or % throws ArithmeticException.
                        short tableKey = Session.keys[nameIndex % Session.keys.length];
                        // This carry loop adds mask to itself, so doubled = 2 * mask; with mask 3
                        // it goes sum 0 carry 6, then sum 6 carry 0.
                        int doubled = mask;
                        int carry = mask;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // + binds tighter than ^, so mixed = tableKey ^ (2 * mask + nameIndex).
                        int mixed = tableKey ^ (doubled & nameIndex) + (doubled | nameIndex);
                        // The stored code is transform(mixed + measured), using the same identity
                        // for +.
                        nameCodes[nameIndex] = strategy.transform((mixed & measured) + (mixed | measured));
                        nameIndex++;
                    }
                    // Resources are looked up reflectively on the context
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                    Object resources;
                    try {
                        // Access is forced before the call so that a non-public method still runs.
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets the method's own exception propagate instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    // Code -1 with an empty Bundle marks a local protocol error rather than a
                    // server code.
                    listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    // The tag and the two prefixes are built before the try, so every outcome
                    // below reports under the same tag.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    String tag = StringDecoder.decode("",
                            (short) (CharKey.value() ^ 0xffffa0b4));
                    String failurePrefix = TextDecoder.unmask("",
                            (short) (CharKey.value() ^ 0xffffd06a));
                    int maskKey = MaskKey.value();
                    short mask = (short) (~13412 & maskKey | ~maskKey & 0x3464);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // base starts at 2 * mask and the loop adds mask once more, giving 3 *
                        // mask; with mask 2 the sum is 4 ^ 2 = 6 with no carry.
                        int base = mask + mask;
                        int carry = mask;
                        while (carry != 0) {
                            int sum = base ^ carry;
                            carry = (base & carry) << 1;
                            base = sum;
                        }
                        // total = 3 * mask + prefixIndex, and the next loop adds measured to it.
                        int total = (base & prefixIndex) + (base | prefixIndex);
                        while (measured != 0) {
                            int sum = total ^ measured;
                            measured = (total & measured) << 1;
                            total = sum;
                        }
                        prefixCodes[prefixIndex] = strategy.transform(total);
                        prefixIndex++;
                    }
                    String httpFailurePrefix = new String(prefixCodes, 0, prefixIndex);
                    try {
                        // A false success flag skips parsing and goes straight to the HTTP failure
                        // report below.
                        if (response.success) {
                            // A malformed body makes Gson throw JsonSyntaxException, a
                            // RuntimeException caught by the catch below.
                            ApiResponse3 result = (ApiResponse3) new GsonBuilder().create()
                                    .fromJson(response.body, new ResponseTypeToken(this).getType());
                            // A null parse result is treated like a protocol error: the failure is
                            // reported and onError gets code -1.
                            if (result == null) {
                                NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                int dispatchKey = DispatchKey.value();
                                short shift = (short) ((dispatchKey | 0xfffffa74) & (~dispatchKey | ~-1420));
                                short addend = (short) (DispatchKey.value() ^ 0xffff9e1f);
                                int[] messageCodes = new int["".length()];
                                StringCursor messageCursor = new StringCursor("");
                                int messageIndex = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.nextChar();
                                    CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                                    // value = measure(ch) - (shift + messageIndex); the carry loop
                                    // then adds addend.
                                    int value = strategy.measure(ch) - (shift + messageIndex);
                                    int carry = addend;
                                    while (carry != 0) {
                                        int sum = value ^ carry;
                                        carry = (value & carry) << 1;
                                        value = sum;
                                    }
                                    messageCodes[messageIndex] = strategy.transform(value);
                                    messageIndex++;
                                }
                                ErrorReporter.report(tag, throwableType, new String(messageCodes, 0, messageIndex));
                                ResponseCallback listener = callback;
                                Context context = this.holder.context;
                                int classKey = DispatchKey.value();
                                String className = KeyedDecoder.decode("",
                                        (short) ((classKey | 0xfffff355) & (~classKey | ~-3243)), (short) (DispatchKey.value() ^ 0xfffffca7));
                                Class contextClass = Class.forName(className);
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                int firstKey = ClassKey.value();
                                int secondKey = ClassKey.value();
                                String methodName = PairDecoder.decode("", (short) ((firstKey | 0x5d6) & (~firstKey | ~1494)),
                                        (short) ((secondKey | 0x4b3) & (~secondKey | ~1203)));
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                // Leaves the switch; dispatch then returns null.
                                break;
                            }
                            // A success code passes only result.result to onSuccess, with no
                            // report.
                            if (result.isSuccessCode()) {
                                this.callback.onSuccess(result.result);
                                break;
                            }
                            // For any other code the raw body is reported after failurePrefix.
                            ErrorReporter.report(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                    new StringBuilder(failurePrefix).append(response.body).toString());
                            // Collects optional extras; each is added only when
                            // StringUtils2.isEmpty says the value is non-empty.
                            Bundle bundle = new Bundle();
                            if (!StringUtils2.isEmpty(result.detail)) {
                                short keyBase = (short) (MaskKey.value() ^ 0x776d);
                                short keyFactor = (short) (MaskKey.value() ^ 0x7773);
                                int[] keyCodes = new int["".length()];
                                StringCursor keyCursor = new StringCursor("");
                                int keyIndex = 0;
                                while (keyCursor.hasNext()) {
                                    int ch = keyCursor.nextChar();
                                    CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    short tableKey = Session.keys[keyIndex % Session.keys.length];
                                    // The loop doubles keyBase and then adds keyIndex * keyFactor:
                                    // base 3, factor 2 and index 1 give 6 + 2 = 8.
                                    int total = keyBase;
                                    int carry = keyBase;
                                    while (carry != 0) {
                                        int sum = total ^ carry;
                                        carry = (total & carry) << 1;
                                        total = sum;
                                    }
                                    int product = keyIndex * keyFactor;
                                    while (product != 0) {
                                        int sum = total ^ product;
                                        product = (total & product) << 1;
                                        total = sum;
                                    }
                                    // XOR with the cycled table key, then the loop adds measured.
                                    int mixed = tableKey ^ total;
                                    while (measured != 0) {
                                        int sum = mixed ^ measured;
                                        measured = (mixed & measured) << 1;
                                        mixed = sum;
                                    }
                                    keyCodes[keyIndex] = strategy.transform(mixed);
                                    keyIndex++;
                                }
                                bundle.putString(new String(keyCodes, 0, keyIndex), result.detail);
                            }
                            if (!StringUtils2.isEmpty(result.authUrl)) {
                                int shiftKey = ShiftKey.value();
                                short keyMask = (short) ((shiftKey | 0xffffff48) & (~shiftKey | ~-184));
                                int[] urlKeyCodes = new int["".length()];
                                StringCursor urlKeyCursor = new StringCursor("");
                                int urlKeyIndex = 0;
                                while (urlKeyCursor.hasNext()) {
                                    int ch = urlKeyCursor.nextChar();
                                    CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                                    // Code = measure(ch) - (urlKeyIndex XOR keyMask), written in
                                    // the ~a & m | ~m & a form.
                                    urlKeyCodes[urlKeyIndex] = strategy.transform(strategy.measure(ch) - (~urlKeyIndex & keyMask | ~keyMask & urlKeyIndex));
                                    urlKeyIndex++;
                                }
                                bundle.putString(new String(urlKeyCodes, 0, urlKeyIndex), result.authUrl);
                            }
                            // The server's code and message go to the callback, unlike the -1 used
                            // for local failures.
                            this.callback.onError(Integer.valueOf(result.code), result.message, bundle);
                            break;
                        }
                        // Reached only when response.success is false; the raw body is reported
                        // after httpFailurePrefix.
                        ErrorReporter.report(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(httpFailurePrefix).append(response.body).toString());
                        ResponseCallback listener = callback;
                        Context context = this.holder.context;
                        int classMaskKey = MaskKey.value();
                        short classBase = (short) ((classMaskKey | 0x58dc) & (~classMaskKey | ~22748));
                        short classAddend = (short) (MaskKey.value() ^ 0x7d1f);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // total = classBase + classIndex + measured; classAddend is added when
                            // the code is stored.
                            int total = classBase;
                            int carry = classIndex;
                            while (carry != 0) {
                                int sum = total ^ carry;
                                carry = (total & carry) << 1;
                                total = sum;
                            }
                            while (measured != 0) {
                                int sum = total ^ measured;
                                measured = (total & measured) << 1;
                                total = sum;
                            }
                            classCodes[classIndex] = strategy.transform((total & classAddend) + (total | classAddend));
                            // Same identity as above, so this adds 1 to classIndex.
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodKey = DispatchSeed.get();
                        String methodName = CharDecoder.decode("",
                                (short) (~29446 & methodKey | ~methodKey & 0x7306));
                        Method method = contextClass.getMethod(methodName, parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                new Bundle());
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int firstKey = DispatchKey.value();
                        short errorBase = (short) (~-234 & firstKey | ~firstKey & ~0xe9);
                        int secondKey = DispatchKey.value();
                        short errorOffset = (short) (~-29296 & secondKey | ~secondKey & ~0x726f);
                        int[] errorCodes = new int["".length()];
                        StringCursor errorCursor = new StringCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            CryptographicStrategy strategy = CryptographicStrategy.forCode(ch);
                            // Code = errorBase + errorIndex + measure(ch) - errorOffset, then
                            // transform.
                            errorCodes[errorIndex] = strategy.transform((errorBase & errorIndex) + (errorBase | errorIndex) + strategy.measure(ch) - errorOffset);
                            errorIndex = (errorIndex & 1) + (errorIndex | 1);
                        }
                        String errorPrefix = new String(errorCodes, 0, errorIndex);
                        // Unlike the other reports, this one passes the exception itself along
                        // with its message.
                        ErrorReporter.reportException(tag, throwableType, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), e);
                        ResponseCallback listener = callback;
                        Context context = this.holder.context;
                        int offsetKey = OffsetKey.value();
                        // Failures in this reflective lookup are outside the try, so they leave
                        // through the outer catch rather than this handler.
                        Class<?> contextClass = Class.forName(ShiftDecoder.decode("",
                                (short) ((offsetKey | 0xffffcae7) & (~offsetKey | ~-13593))));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(CharDecoder.unmask("",
                                (short) (ShiftKey.value() ^ 0xffffc3d7)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        // The same -1 error that the other local failures send.
                        listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw is never reached; it only ends this path.
            throw sneakyThrow(thrown);
        }
    }

    public PayAppResponseHandler(ActivityHost holder, ResponseCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Which case this id reaches depends on DispatchKey's value.
        dispatch(958271, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Which case this id reaches depends on DispatchKey's value.
        dispatch(448812, response);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as is, checked ones included.
        throw (T) thrown;
    }
}
