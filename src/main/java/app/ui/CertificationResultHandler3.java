/*
 * Turns the reply to a certification request into a call on ResultCallback35. onEventStart logs
 * the response message and reports a generic issue error. onEventEnd parses the JSON body and then
 * does one of three things: it calls onSuccess, it calls onError with the server's code and
 * messages, or it calls onError with text from Android string resources reached by reflection on
 * the host's Context. Any exception on the parsing or lookup path falls through to one shared
 * logging step and the same generic issue error. Throwables from reflection leave through
 * sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 본인인증 요청 API 콜백
 */
public class CertificationResultHandler3 extends BaseEventHandler {
    /**
     * Supplies the Context on which the reflective lookups are invoked.
     */
    public final CertificationApi host;
    /**
     * Receives the outcome through onSuccess or onError; if a Throwable escapes, it receives
     * nothing.
     */
    public final ResultCallback35 resultListener;

    public CertificationResultHandler3(CertificationApi api, ResultCallback35 listener) {
        this.host = api;
        this.resultListener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Any Throwable, including checked ones from Class.forName and Method.invoke, is rethrown
        // unchanged through sneakyThrow.
        try {
            int seed;
            // The prefix key is the complement of seed XOR 0x2485: ~-9350 equals 0x2485, so the
            // expression keeps exactly the bits where seed and the constant agree.
            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                    new StringBuilder(PlainDecoder.decode("",
                    (short) (~-9350 & (seed = DispatchKey.value()) | ~seed & ~0x2485))).append(response.message).toString());
            ResultCallback35 listener = this.resultListener;
            Context context = this.host.context;
            // Builds a class name one code point at a time: each decoded value has twice classKey
            // plus the index subtracted from it.
            short classKey = (short) (SeedSource.value() ^ 0xffffb469);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                Glyph glyph = Glyph.of(codePoint);
                int value = glyph.decode(codePoint);
                // The XOR/carry loop adds carry into sum without using +. Starting both at
                // classKey gives 2*classKey; for example, 3 and 3 pass through 0 and 6 and end at
                // 6.
                int sum = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classCodes[classLength] = glyph.encode(value - ((sum & classLength) + (sum | classLength)));
                // (n & 1) + (n | 1) equals n + 1; for example, 4 gives 0 + 5 = 5, so classLength
                // counts the filled slots.
                classLength = (classLength & 1) + (classLength | 1);
            }
            // classLength, not the array size, bounds the String, because the array is sized in
            // chars while the loop advances once per code point.
            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            // Method-name codes are value + methodKey + index, since (a & b) + (a | b) equals a +
            // b.
            short methodKey = (short) (SaltSource.value() ^ 0x2c3b);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                Glyph glyph = Glyph.of(codePoint);
                int value = glyph.decode(codePoint);
                int shift = methodKey + methodLength;
                methodCodes[methodLength] = glyph.encode((shift & value) + (shift | value));
                methodLength++;
            }
            // The method takes no arguments and is invoked on the Context; its result is cast to
            // Resources, so it must return one or a ClassCastException escapes.
            Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflective wrapper.
                throw e.getCause();
            }
            // Reports code -1 with an empty result message and the localized certification-issue
            // text as the client message.
            listener.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.payco_certification_issue_error),
                    new Bundle());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // The failure-log prefix is decoded up front, before any branch that logs it.
            String failurePrefix = ShiftDecoder.decode("", (short) (SaltSource.value() ^ 0x6a8d));
            Exception error;
            // Breaking out of this label skips the remaining reflective steps and lands on the
            // shared fallback that logs the error.
            protocolError: {
                ResultCallback35 listener;
                Context context;
                int messageId;
                // The listener calls inside this try are covered too, so an Exception thrown by
                // onSuccess or onError here sends the listener down the fallback onError as well.
                try {
                    // Gson reads the body as ApiResponse33 of CertificationRequest, and the
                    // anonymous TypeToken keeps that generic type at run time. A body that parses
                    // to null or has no header throws at the next line and takes the fallback.
                    ApiResponse33 envelope = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<CertificationRequest>>() {
                            }.getType());
                    if (envelope.header.getSuccessful()) {
                        this.resultListener.onSuccess((CertificationRequest) envelope.body);
                        return;
                    }
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                            new StringBuilder(failurePrefix).append(response.body).toString());
                    // Server text takes priority: if either message is non-empty, both are passed
                    // on with the server's result code, even when one of them is empty.
                    if (!StringUtils2.isEmpty(envelope.header.resultMessage) || !StringUtils2.isEmpty(envelope.header.clientMessage)) {
                        this.resultListener.onError(envelope.header.resultCode, envelope.header.resultMessage, envelope.header.clientMessage, new Bundle());
                        return;
                    }
                    // With no server text, these values are kept for the reflective lookup of the
                    // protocol-error string.
                    listener = this.resultListener;
                    context = this.host.context;
                    messageId = ResourceIds6.string.network_protocol_error;
                } catch (Exception e) {
                    error = e;
                    break protocolError;
                }
                // ownerOffset equals MaskSource.value() XOR 0x7334, because (~a & b) | (~b & a) is
                // a ^ b and 29492 is 0x7334.
                short ownerKey = (short) (MaskSource.value() ^ 0x247a);
                int maskSeed = MaskSource.value();
                short ownerOffset = (short) (~29492 & maskSeed | ~maskSeed & 0x7334);
                int[] ownerCodes = new int["".length()];
                CodePointReader ownerReader = new CodePointReader("");
                int ownerLength = 0;
                while (ownerReader.hasNext()) {
                    int codePoint = ownerReader.next();
                    Glyph glyph = Glyph.of(codePoint);
                    int value = glyph.decode(codePoint);
                    // Here sum starts at ownerKey and carry at the index, so each code is value -
                    // (ownerKey + index) + ownerOffset.
                    int sum = ownerKey;
                    int carry = ownerLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    ownerCodes[ownerLength] = glyph.encode(value - sum + ownerOffset);
                    ownerLength++;
                }
                String ownerName = new String(ownerCodes, 0, ownerLength);
                lookup: {
                    Class ownerClass;
                    Class[] paramTypes;
                    Object[] args;
                    try {
                        ownerClass = Class.forName(ownerName);
                        // The method looked up takes one int and is called with the protocol-error
                        // string's resource id; its result is cast to String.
                        paramTypes = new Class[]{int.class};
                        args = new Object[]{messageId};
                    } catch (Exception e) {
                        error = e;
                        break lookup;
                    }
                    // Each code is value + ((index * methodStep) XOR methodKey), since (a | b) &
                    // (~a | ~b) is a ^ b.
                    short methodKey = (short) (ShiftSource.value() ^ 0x496d);
                    short methodStep = (short) (ShiftSource.value() ^ 0x1119);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        Glyph glyph = Glyph.of(codePoint);
                        int value = glyph.decode(codePoint);
                        int step = methodLength * methodStep;
                        methodCodes[methodLength] = glyph.encode(((step | methodKey) & (~step | ~methodKey)) + value);
                        // Adds one to methodLength with the same XOR/carry loop.
                        int one = 1;
                        while (one != 0) {
                            int partial = methodLength ^ one;
                            one = (methodLength & one) << 1;
                            methodLength = partial;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    try {
                        // If the method cannot be found or invoked, or it throws an Exception, the
                        // exception is kept in error and control falls to the fallback.
                        Method method = ownerClass.getMethod(methodName, paramTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onError(-1, "", (String) message, new Bundle());
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Fallback, reached only with error set: logs the failure with error as its cause.
            String tag = CertificationApi.logTag;
            NeloThrowableEnum type = NeloThrowableEnum.CERTIFICATION;
            int firstShift = ShiftSource.value();
            int secondShift = ShiftSource.value();
            // Each short key is a ShiftSource value XORed with a constant; 0x33fa is 13306 and
            // 0x6ab0 is 27312, matching the other literal in each expression.
            ErrorLogger.reportWithCause(tag, type,
                    PairDecoder.decode("",
                    (short) (~13306 & firstShift | ~firstShift & 0x33fa), (short) ((secondShift | 0x6ab0) & (~secondShift | ~27312))), error);
            ResultCallback35 listener = this.resultListener;
            Context context = this.host.context;
            // Class-name codes mix three terms. entry comes from KeyTable at index mod table
            // length, sum is 2*tableKey + index*stepKey, and each code is value + (entry XOR sum).
            short tableKey = (short) (OffsetSource.value() ^ 0xffffa5b1);
            short stepKey = (short) (OffsetSource.value() ^ 0xffffb5d3);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                Glyph glyph = Glyph.of(codePoint);
                int value = glyph.decode(codePoint);
                // The modulo cycles through the table; with 4 entries, index 5 reads entry 1.
                short tableEntry = KeyTable.entries[classLength % KeyTable.entries.length];
                int sum = tableKey;
                int carry = tableKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int step = classLength * stepKey;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                int mixed = (tableEntry | sum) & (~tableEntry | ~sum);
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                classCodes[classLength] = glyph.encode(mixed);
                int one = 1;
                while (one != 0) {
                    int partial = classLength ^ one;
                    one = (classLength & one) << 1;
                    classLength = partial;
                }
            }
            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            // Each code is value minus (index XOR methodKey).
            short methodKey = (short) (DispatchKey.value() ^ 0xffffaa96);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                Glyph glyph = Glyph.of(codePoint);
                methodCodes[methodLength] = glyph.encode(glyph.decode(codePoint) - (~methodLength & methodKey | ~methodKey & methodLength));
                int one = 1;
                while (one != 0) {
                    int partial = methodLength ^ one;
                    one = (methodLength & one) << 1;
                    methodLength = partial;
                }
            }
            Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Parsing and lookup failures end in the same generic issue error as onEventStart.
            listener.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.payco_certification_issue_error),
                    new Bundle());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Remainder 1 runs onEventStart and remainder 2 runs onEventEnd; every id yields null.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the Throwable be thrown as is; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
