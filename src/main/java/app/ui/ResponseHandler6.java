/*
 * Handles the result of a point-card request: two event callbacks and a generic dispatch all lead
 * into one private router keyed by an integer code. One branch logs a failure built from the
 * response's message and reports a failure to the callback. The other parses the response body
 * with Gson when the response is marked successful, then reports success, a server-code failure or
 * a protocol error. Each failure without a server message gets its text by calling a no-argument
 * method on the holder's context through reflection, casting the result to Resources and reading
 * network_protocol_error.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Both fields are set once in the constructor and read on every failure or success path of route.
 */
public class ResponseHandler6 extends BaseEventHandler {

    /**
     * Its context field is read each time a failure is reported, not captured when the handler is
     * built.
     */
    public final ActivityHolder2 activityHolder;

    /**
     * Failures report -1 with an empty Bundle unless the server supplied its own code and message.
     */
    public final ResultCallback15 callback;

    public ResponseHandler6(ActivityHolder2 activityHolder2, ResultCallback15 resultCallback15) {
        this.activityHolder = activityHolder2;
        this.callback = resultCallback15;
    }

    // Routes an event code to its handler; the divisor is computed at runtime.
    private Object route(int code, Object... args) {
        try {
            // The remainder of code by a divisor derived from DispatchSeed picks the branch: 1
            // logs and fails, 2 parses the body, anything else returns null. Java's % keeps the
            // sign of code, so a negative code falls to default, and a zero divisor throws
            // ArithmeticException, which the outer catch rethrows.
            switch (code % (0x586c8949 ^ DispatchSeed.value())) {
                case 1: {
                    // Both branches expect an ApiResponse27 as the first argument; a missing
                    // argument or another type throws, and the outer catch rethrows it unchanged.
                    ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                    // Both keys are recomputed from DispatchSeed on each call and truncated to 16
                    // bits by the short cast.
                    short firstKey = (short) (DispatchSeed.value() ^ -11294);
                    short secondKey = (short) (DispatchSeed.value() ^ -11347);
                    // decode the message prefix character by character
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Each output value is the mapped input shifted by both keys plus its own
                        // position, so equal input characters at different positions give
                        // different outputs.
                        prefixChars[prefixLength] = mapper.encode(firstKey + prefixLength + mapper.decode(codePoint) + secondKey);
                        prefixLength++;
                    }
                    // Only the first prefixLength entries are used, which is the count of code
                    // points the reader returned.
                    String prefix = new String(prefixChars, 0, prefixLength);
                    // String concatenation turns a null message into the text null rather than
                    // throwing.
                    String message = prefix + apiResponse27.message;
                    ErrorLogger.reportSimple(TagDecoder.decode("", (short) (TagSeed.value() ^ 7232)), throwableEnum, message);
                    ResultCallback15 resultCallback15 = this.callback;
                    Context context = this.activityHolder.context;
                    // The class and method names are decoded at runtime. The method is looked up
                    // with no parameter types and invoked on context with no arguments, and its
                    // result must be a Resources or the cast below throws ClassCastException.
                    Class<?> cls = Class.forName(ToggleSetManager.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 17401), (short) (SecureSeed.randomInt() ^ 3973)));
                    Class[] clsArr = new Class[0];
                    Object[] objArr = new Object[0];
                    // getMethod finds only public methods, including inherited ones, so
                    // setAccessible does not widen what can be found.
                    Method declaredMethod = cls.getMethod(PayloadParser.transformStringWithTable("", (short) (SecureSeed.randomInt() ^ 0x144)), clsArr);
                    Object obj;
                    try {
                        declaredMethod.setAccessible(true);
                        obj = declaredMethod.invoke(context, objArr);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the invoked method's own exception propagate
                        // instead of the reflection wrapper; the outer catch then rethrows it.
                        throw e.getCause();
                    }
                    resultCallback15.onFailure(-1, ((Resources) obj).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                    // decode the log tag
                    short tagKey = (short) (MessageSeed.value() ^ 19876);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Subtracts three times the key plus the position from each mapped value.
                        tagChars[tagLength] = mapper.encode(mapper.decode(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    // decode the prefix logged for an unsuccessful result code
                    short codeErrorKey = (short) (SeedProviderT.getValue() ^ 0xffffb85f);
                    int[] codeErrorChars = new int["".length()];
                    CodePointReader codeErrorReader = new CodePointReader("");
                    int codeErrorLength = 0;
                    while (codeErrorReader.hasNext()) {
                        int codePoint = codeErrorReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        codeErrorChars[codeErrorLength] = mapper.encode(codeErrorKey + codeErrorKey + codeErrorLength + mapper.decode(codePoint));
                        codeErrorLength++;
                    }
                    String codeErrorPrefix = new String(codeErrorChars, 0, codeErrorLength);
                    // Both prefixes are built before the try, so a decoding failure here skips the
                    // local catch and goes straight to the outer rethrow.
                    String requestErrorPrefix = StringDecoder.decodeWithKeys("", (short) (PrefixSeed.value() ^ 0xffffd49b), (short) (PrefixSeed.value() ^ -27357));
                    try {
                        // An unsuccessful response is never parsed: it is logged with its raw body
                        // and reported as a protocol error.
                        if (apiResponse27.success) {
                            // Gson returns null for a null or empty body, which the next check
                            // turns into a protocol error; malformed JSON throws and lands in the
                            // catch below.
                            ApiResponse3 apiCommonResult = (ApiResponse3) new GsonBuilder().create().fromJson(apiResponse27.body, new FeTypeToken(this).getType());
                            if (apiCommonResult == null) {
                                NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                short emptyKey = (short) (SeedProviderT.getValue() ^ 0xffffca09);
                                short emptyOffset = (short) (SeedProviderT.getValue() ^ -5315);
                                int[] emptyChars = new int["".length()];
                                CodePointReader emptyReader = new CodePointReader("");
                                int emptyLength = 0;
                                while (emptyReader.hasNext()) {
                                    int codePoint = emptyReader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    // Subtracts the position-shifted key and then the offset from
                                    // each mapped value.
                                    emptyChars[emptyLength] = mapper.encode(mapper.decode(codePoint) - (emptyKey + emptyLength) - emptyOffset);
                                    emptyLength++;
                                }
                                String emptyResultMessage = new String(emptyChars, 0, emptyLength);
                                ErrorLogger.reportSimple(tag, throwableEnum, emptyResultMessage);
                                ResultCallback15 resultCallback15 = this.callback;
                                Context context = this.activityHolder.context;
                                short classKey = (short) (MessageSeed.value() ^ 11610);
                                int[] classChars = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    // Adds the position XOR the key to each mapped value.
                                    classChars[classLength] = mapper.encode((classLength ^ classKey) + mapper.decode(codePoint));
                                    classLength++;
                                }
                                String className = new String(classChars, 0, classLength);
                                Class cls = Class.forName(className);
                                Class[] clsArr = new Class[0];
                                Object[] objArr = new Object[0];
                                short methodKey = (short) (MessageSeed.value() ^ 20595);
                                int[] methodChars = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLength = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    // The index wraps with %, so a name longer than the table
                                    // reuses its entries from the start. With a four-entry table,
                                    // position 5 uses entry 1, and methodLength is never negative,
                                    // so the index stays in range.
                                    short tableKey = ShiftTable.values[methodLength % ShiftTable.values.length];
                                    methodChars[methodLength] = mapper.encode(((methodKey + methodKey + methodLength) ^ tableKey) + mapper.decode(codePoint));
                                    methodLength++;
                                }
                                String methodName = new String(methodChars, 0, methodLength);
                                Method declaredMethod = cls.getMethod(methodName, clsArr);
                                Object obj;
                                try {
                                    declaredMethod.setAccessible(true);
                                    obj = declaredMethod.invoke(context, objArr);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                resultCallback15.onFailure(-1, ((Resources) obj).getString(R.string.network_protocol_error), new Bundle());
                            } else if (apiCommonResult.isSuccessCode()) {
                                this.callback.onSuccess(null);
                            } else {
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, codeErrorPrefix + apiResponse27.body);
                                // This is the only failure that carries the server's code and
                                // message instead of -1 and the string resource.
                                this.callback.onFailure(Integer.valueOf(apiCommonResult.code), apiCommonResult.message, new Bundle());
                            }
                        } else {
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, requestErrorPrefix + apiResponse27.body);
                            ResultCallback15 resultCallback152 = this.callback;
                            Context context = this.activityHolder.context;
                            Class cls2 = Class.forName(StringDecoder.decodeWithKey("", (short) (SeedProviderT.getValue() ^ -11084)));
                            Class[] clsArr2 = new Class[0];
                            Object[] objArr2 = new Object[0];
                            Method declaredMethod2 = cls2.getMethod(CrashTracker.decodeText("", (short) (SecureSeed.randomInt() ^ 4692)), clsArr2);
                            Object obj2;
                            try {
                                declaredMethod2.setAccessible(true);
                                obj2 = declaredMethod2.invoke(context, objArr2);
                            } catch (InvocationTargetException e3) {
                                throw e3.getCause();
                            }
                            resultCallback152.onFailure(-1, ((Resources) obj2).getString(R.string.network_protocol_error), new Bundle());
                        }
                    } catch (Exception e5) {
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        short exceptionKey = (short) (DispatchSeed.value() ^ -8184);
                        int[] exceptionChars = new int["".length()];
                        CodePointReader exceptionReader = new CodePointReader("");
                        int exceptionLength = 0;
                        while (exceptionReader.hasNext()) {
                            int codePoint = exceptionReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            exceptionChars[exceptionLength] = mapper.encode((exceptionKey + exceptionKey + exceptionKey + exceptionLength) + mapper.decode(codePoint));
                            exceptionLength++;
                        }
                        String exceptionPrefix = new String(exceptionChars, 0, exceptionLength);
                        // reportWithCause keeps the exception itself alongside the message; a null
                        // message is concatenated as the text null.
                        ErrorLogger.reportWithCause(tag, throwableEnum, exceptionPrefix + e5.getMessage(), e5);
                        ResultCallback15 resultCallback153 = this.callback;
                        Context context = this.activityHolder.context;
                        Class<?> cls3 = Class.forName(NameDecoder.decode("", (short) (ClassNameSeed.value() ^ 15517), (short) (ClassNameSeed.value() ^ 0x20b1)));
                        Class[] clsArr3 = new Class[0];
                        Object[] objArr3 = new Object[0];
                        Method declaredMethod3 = cls3.getMethod(ToggleSetManager.decodeStringWithKeyA("", (short) (SeedProviderT.getValue() ^ 0xffff815e), (short) (SeedProviderT.getValue() ^ 0xffffa832)), clsArr3);
                        Object obj3;
                        try {
                            declaredMethod3.setAccessible(true);
                            obj3 = declaredMethod3.invoke(context, objArr3);
                        } catch (InvocationTargetException e6) {
                            // This rethrow is outside the local catch, so it reaches the outer
                            // catch and leaves route unchanged.
                            throw e6.getCause();
                        }
                        resultCallback153.onFailure(-1, ((Resources) obj3).getString(R.string.network_protocol_error), new Bundle());
                    }
                    break;
                }
                default:
                    // Unmatched remainders do nothing.
                    return null;
            }
            // Both handled branches also return null; only dispatch exposes the Object return
            // value.
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns, and writing throw here lets the method end without a return
            // statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // The fixed code is reduced by the runtime divisor, so which branch runs depends on that
        // divisor's value.
        route(1018921, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // As with onEventStart, the branch taken is the remainder of this constant by the runtime
        // divisor.
        route(630762, apiResponse27);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The varargs array is passed through as is, so args[0] inside route is the caller's first
        // argument.
        return route(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, propagates
        // unwrapped.
        throw (T) thrown;
    }
}
