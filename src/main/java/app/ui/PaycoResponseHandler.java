/*
 * Reports the outcome of a point-card request back to a ResultCallback33 and logs failures under
 * NeloThrowableEnum.PAYCO_POINT_CARD through ErrorLogger. onEventStart treats the event as a
 * failure outright: it logs the response message and reports error code -1. onEventEnd parses a
 * successful response body with Gson into ApiResponse3, then calls onSuccess(null) for a success
 * code or onError with the server's code and message. Unsuccessful responses, unparseable bodies
 * and caught exceptions all end in onError(-1, ...). Each -1 error reads its text from Resources
 * obtained by a reflective no-argument call on host.context, and any Throwable escaping a handler
 * is rethrown unchecked.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaycoResponseHandler extends BaseEventHandler {

    /**
     * Only its context is used, and it is read each time an error is reported rather than once in
     * the constructor.
     */
    public final PointCardRequests host;
    /**
     * Receives either onSuccess(null) or onError(code, message, Bundle), and each error passes a
     * fresh empty Bundle.
     */
    public final ResultCallback33 callback;

    public PaycoResponseHandler(PointCardRequests host, ResultCallback33 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Any Throwable from logging, reflection or the callback is caught below and rethrown
        // unchecked, so this override declares no checked exceptions.
        try {
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
            int dispatchSeed = DispatchSeed.value();
            // The log message is this derived prefix followed by response.message; the prefix
            // comes from two keys, each a DispatchSeed value XORed with its own constant.
            String messagePrefix = AppUtils2.decodeWithKey("",
                    (short) (dispatchSeed ^ 0xffffae15), (short) (DispatchSeed.value() ^ 0xffffb4d9));
            String message = new StringBuilder(messagePrefix).append(response.message).toString();
            int shiftSeed = ShiftSeed.value();
            // Logging comes before the callback, so the failure is recorded even if the reflective
            // Resources lookup below throws.
            ErrorLogger.reportSimple(StringCodec.decode("", (short) (shiftSeed ^ 0x16e7)), neloThrowableEnum, message);
            ResultCallback33 resultCallback33 = callback;
            Context context = host.context;
            // Resolves a class by a derived name, then a public no-argument method on it by
            // another derived name; getMethod also finds inherited public methods.
            short classKey = (short) (KeySeed.value() ^ 0xffffb98a);
            int keySeed = KeySeed.value();
            Class<?> contextClass = Class.forName(PayloadCodec.decode("", classKey, (short) (keySeed ^ 0xffffb1ff)));
            Method getter = contextClass.getMethod(TextCodec.decode("", (short) (MaskSeed.value() ^ 0x1865)), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                // The method is invoked on host.context and the result is cast to Resources below;
                // a value of another type fails with ClassCastException, which is rethrown
                // unchecked.
                resources = getter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the invoked method, so the real cause
                // reaches the outer catch instead of the reflection wrapper.
                throw e.getCause();
            }
            // Code -1 marks a local failure rather than a server code, and the message is the
            // network_protocol_error string.
            resultCallback33.onError(-1, ((Resources) resources).getString(AppResources5.string.network_protocol_error), new Bundle());
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // The outer try turns any escaping Throwable into an unchecked rethrow, including failures
        // while building the strings below; the inner catch blocks handle only Exceptions raised
        // after that.
        try {
            // Log tag
            int keySeed = KeySeed.value();
            // The log tag is built once, before the response is examined, because every logging
            // branch below uses it, including the final exception path.
            short tagKey = (short) ~(keySeed ^ 0x4c8c);
            int tagOffsetSeed = KeySeed.value();
            short tagOffset = (short) ~(tagOffsetSeed ^ 0x6589);
            int[] tagCodePoints = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point becomes tagKey + index + its codec value - tagOffset, so the
                // shift grows by one per position; CharCodec chooses the conversion for each code
                // point.
                tagCodePoints[tagLength] = codec.fromInt(tagKey + tagLength + codec.toInt(codePoint) - tagOffset);
                tagLength++;
            }
            String logTag = new String(tagCodePoints, 0, tagLength);
            // failedCodePrefix starts the log line for a parsed response whose code is not a
            // success code.
            String failedCodePrefix = StringCodec.unmask("", (short) (DispatchSeed.value() ^ 0xffff8571));
            int maskSeed = MaskSeed.value();
            short requestKey = (short) (maskSeed ^ 0x479e);
            int[] requestCodePoints = new int["".length()];
            CodePointReader requestReader = new CodePointReader("");
            int requestLength = 0;
            while (requestReader.hasNext()) {
                int codePoint = requestReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                // Each code point is lowered by three times requestKey plus its index, and the
                // result starts the log line for an unsuccessful response.
                int tripleKey = requestKey + requestKey + requestKey;
                requestCodePoints[requestLength] = codec.fromInt(value - (tripleKey + requestLength));
                requestLength++;
            }
            String failedRequestPrefix = new String(requestCodePoints, 0, requestLength);

            // error is assigned on every path that reaches the code after the failure block;
            // normal outcomes return before that point.
            Exception error;
            // break failure skips the null-body handling and goes straight to the exception
            // report.
            failure:
            {
                NeloThrowableEnum nullResponseType;
                // break nullResponse jumps to the null-body handling after this block, with
                // nullResponseType already set.
                nullResponse:
                {
                    ResultCallback33 resultCallback33;
                    Context context;
                    try {
                        // Only a successful response has its body parsed; any other response is
                        // logged and reported as error -1.
                        if (response.success) {
                            // ResponseTypeToken supplies the generic target type; a malformed body
                            // makes Gson throw, and that exception is caught below.
                            ApiResponse3 apiResponse3 = (ApiResponse3) new GsonBuilder().create()
                                    .fromJson(response.body, new ResponseTypeToken(this).getType());
                            // Gson returns null for an empty body, which is reported as a parse
                            // failure rather than through the exception path.
                            if (apiResponse3 == null) {
                                nullResponseType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                break nullResponse;
                            }
                            // A success code ends the event with onSuccess(null) and logs nothing.
                            if (apiResponse3.isSuccessCode()) {
                                callback.onSuccess(null);
                                return;
                            }
                            // The raw body is logged with failedCodePrefix before the callback
                            // receives the server's own code and message.
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                    new StringBuilder(failedCodePrefix).append(response.body).toString());
                            // If Integer.valueOf or onError throws, the exception is caught below
                            // and sent through the exception path, which calls onError again with
                            // -1.
                            callback.onError(Integer.valueOf(apiResponse3.code), apiResponse3.message, new Bundle());
                            return;
                        }
                        // An unsuccessful response is logged with failedRequestPrefix followed by
                        // the raw body.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(failedRequestPrefix).append(response.body).toString());
                        // Callback and context are captured inside the try, so a failure while
                        // reading host.context also reaches the exception path.
                        resultCallback33 = callback;
                        context = host.context;
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                    // The class name is rebuilt by adding classKey XOR index to each code point.
                    short classKey = (short) (ShiftSeed.value() ^ 0xfb2);
                    int[] classCodePoints = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classCodePoints[classLength] = codec.fromInt((classKey ^ classLength) + codec.toInt(codePoint));
                        classLength++;
                    }
                    String contextClassName = new String(classCodePoints, 0, classLength);
                    Class<?> contextClass;
                    try {
                        // A class that cannot be loaded is recorded as the error and reported
                        // through the exception path.
                        contextClass = Class.forName(contextClassName);
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                    int shiftSeed = ShiftSeed.value();
                    String getterName = ScrambleCodec.decode("", (short) (shiftSeed ^ 0x1948));
                    try {
                        // Any Exception from the lookup, the invoke, the cause rethrown from it or
                        // the Resources cast goes to the exception path; an Error passes on to the
                        // outer Throwable handler.
                        Method getter = contextClass.getMethod(getterName, new Class[0]);
                        Object resources;
                        try {
                            getter.setAccessible(true);
                            resources = getter.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        resultCallback33.onError(-1, ((Resources) resources).getString(AppResources5.string.network_protocol_error), new Bundle());
                        return;
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                }

                // The response body could not be parsed
                int nullMessageSeed = KeySeed.value();
                // nullResponseMessage is the log text for an unparseable body.
                String nullResponseMessage = ScrambleCodec.unscramble("", (short) ~(nullMessageSeed ^ 0x7915));
                ResultCallback33 resultCallback33;
                Context context;
                try {
                    // Logging comes before the lookup, so the null body is recorded even when the
                    // Resources lookup fails.
                    ErrorLogger.reportSimple(logTag, nullResponseType, nullResponseMessage);
                    resultCallback33 = callback;
                    context = host.context;
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
                int nameKeySeed = MaskSeed.value();
                short nameKey = (short) (nameKeySeed ^ 0x5249);
                int nameStepSeed = MaskSeed.value();
                short nameStep = (short) (nameStepSeed ^ 0x2cc0);
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toInt(codePoint);
                    int step = nameLength * nameStep;
                    // Each code point is lowered by nameKey XOR (index × nameStep).
                    nameCodePoints[nameLength] = codec.fromInt(value - (nameKey ^ step));
                    nameLength++;
                }
                String contextClassName = new String(nameCodePoints, 0, nameLength);
                // break lookup leaves both labelled blocks and reaches the exception report with
                // error set.
                lookup:
                {
                    Class<?> contextClass;
                    try {
                        contextClass = Class.forName(contextClassName);
                    } catch (Exception e) {
                        error = e;
                        break lookup;
                    }
                    int offsetSeed = OffsetSeed.value();
                    int offsetSeed2 = OffsetSeed.value();
                    // The getter name comes from two keys, each an OffsetSeed value XORed with its
                    // own constant.
                    String getterName = IntMath.decode("",
                            (short) (offsetSeed ^ 0x748b), (short) (offsetSeed2 ^ 0x61ec));
                    try {
                        Method getter = contextClass.getMethod(getterName, new Class[0]);
                        Object resources;
                        try {
                            getter.setAccessible(true);
                            resources = getter.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        resultCallback33.onError(-1, ((Resources) resources).getString(AppResources5.string.network_protocol_error), new Bundle());
                        return;
                    } catch (Exception e) {
                        // Falling out of this catch also reaches the exception report.
                        error = e;
                    }
                }
            }

            // Any failure above ends here
            NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
            // errorKey is doubled, the index is added, and the sum is subtracted from each code
            // point to build the prefix of the exception log line.
            int errorSeed = ShiftSeed.value();
            short errorKey = (short) (errorSeed ^ 0x5d3c);
            int[] errorCodePoints = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                int doubleKey = errorKey + errorKey;
                errorCodePoints[errorLength] = codec.fromInt(value - (doubleKey + errorLength));
                errorLength++;
            }
            String exceptionPrefix = new String(errorCodePoints, 0, errorLength);
            // error.getMessage() may be null, in which case StringBuilder appends the text "null";
            // the exception itself is passed on as the cause.
            ErrorLogger.reportWithCause(logTag, errorType, new StringBuilder(exceptionPrefix).append(error.getMessage()).toString(), error);
            ResultCallback33 resultCallback33 = callback;
            Context context = host.context;
            // This last report repeats the reflective Resources lookup with its own derived names;
            // if that fails, the Throwable reaches the outer catch and no callback is made.
            int saltSeed = SaltSeed.value();
            short saltKey = (short) (saltSeed ^ 0x3a34);
            int[] saltCodePoints = new int["".length()];
            CodePointReader saltReader = new CodePointReader("");
            int saltLength = 0;
            while (saltReader.hasNext()) {
                int codePoint = saltReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                // Each code point is raised by saltKey plus its index to form the class name.
                saltCodePoints[saltLength] = codec.fromInt(saltKey + saltLength + value);
                saltLength++;
            }
            Class<?> contextClass = Class.forName(new String(saltCodePoints, 0, saltLength));
            int getterSeed = OffsetSeed.value();
            short getterKey = (short) (getterSeed ^ 0x42de);
            int[] getterCodePoints = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                // The method name adds three times getterKey plus the index to each code point.
                getterCodePoints[getterLength] = codec.fromInt(getterKey + getterKey + getterKey + getterLength + value);
                getterLength++;
            }
            Method getter = contextClass.getMethod(new String(getterCodePoints, 0, getterLength), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Every failure path from the blocks above ends in this onError(-1, ...) call.
            resultCallback33.onError(-1, ((Resources) resources).getString(AppResources5.string.network_protocol_error), new Bundle());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes a call code to the matching member
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed. Remainder 1 runs
        // onEventStart and remainder 2 runs onEventEnd, each with args[0] as the response.
        // Anything else returns null, including a negative remainder from a negative code.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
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

    /**
     * The cast to the type parameter T is erased at runtime, so any Throwable, checked or not, is
     * thrown unchanged without wrapping; the RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
