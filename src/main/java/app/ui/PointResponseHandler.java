/*
 * Turns network events for the point card into calls on a ResultCallback15. onEventStart and
 * onEventEnd both go through dispatch, which reduces an integer selector and runs one of two
 * cases. One case reports the event message and fails with the invite-code error text. The other
 * parses the response body with Gson and reports one of three outcomes: success, the server's
 * failure code, or -1 with a localized message. Localized text comes from an object obtained by
 * reflection from environment.context, using class and method names built at run time, and any
 * throwable that leaves dispatch is rethrown unchecked.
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

public class PointResponseHandler extends BaseEventHandler {
    /**
     * Supplies the Context whose reflectively obtained Resources provide the failure messages.
     */
    public final ActivityHolder2 environment;
    /**
     * Receives the outcome of each handled event through onSuccess or onFailure.
     */
    public final ResultCallback15 callback;

    public PointResponseHandler(ActivityHolder2 environment, ResultCallback15 callback) {
        super();
        this.environment = environment;
        this.callback = callback;
    }

    @Override
    public void onEventStart(EventResult event) {
        // Which case this selector reaches depends on the reduction inside dispatch.
        dispatch(24261, event);
    }

    @Override
    public void onEventEnd(EventResult event) {
        // Completion goes through the same reduced selector as onEventStart.
        dispatch(2, event);
    }

    private Object dispatch(int i, Object... objArr) {
        try {
            // The modulus mixes a constant with MersenneRandom output, so the chosen case depends
            // on that output; selectors that match neither case return null and make no callback.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // The event message is used only in the log text; the callback gets a fixed
                    // resource string.
                    EventResult eventInfo = (EventResult) objArr[0];
                    NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                    String prefix = MessageDecoder.decode("", (short) (MaskSource.value() ^ 0xffffc65b));
                    // StringBuilder appends a null message as the text null.
                    String errorMessage = new StringBuilder(prefix).append(eventInfo.message).toString();
                    ErrorLogger.reportSimple(TagDecoder.decode("", (short) (MaskSource.value() ^ 0xffffecda)), throwableType, errorMessage);
                    ResultCallback15 resultCallback = this.callback;
                    Context context = environment.context;
                    int classSeed = MersenneRandom.nextInt();
                    // (a|C)&(~a|~C) is a XOR C, cut to 16 bits.
                    short classBase = (short) ((classSeed | 0xffff9e8d) & (~classSeed | ~-24947));
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharShifter shifter = CharShifter.of(ch);
                        int offset = shifter.toOffset(ch);
                        // (b&b)+(b|b) is 2b and (x&y)+(x|y) is x+y, so each offset is raised by
                        // twice the base plus the index; for base 3 and index 2 the shift is 8.
                        int doubled = (classBase & classBase) + (classBase | classBase);
                        int shift = (doubled & classIndex) + (doubled | classIndex);
                        classCodes[classIndex] = shifter.fromOffset((shift & offset) + (shift | offset));
                        // The same identity adds one: for index 2, (2&1)+(2|1) = 0+3 = 3.
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    // Class.forName throws ClassNotFoundException for an unknown name; that
                    // reaches the outer catch and is rethrown unchecked.
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = NoiseSource.value();
                    short methodBase = (short) (~26629 & methodSeed | ~methodSeed & 0x6805);
                    int methodSeed2 = NoiseSource.value();
                    short methodStep = (short) (~2086 & methodSeed2 | ~methodSeed2 & 0x826);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharShifter shifter = CharShifter.of(ch);
                        int offset = shifter.toOffset(ch);
                        int scaled = methodIndex * methodStep;
                        // Lowers each offset by (index × step) XOR base.
                        methodCodes[methodIndex] = shifter.fromOffset(offset - ((scaled | methodBase) & (~scaled | ~methodBase)));
                        methodIndex = (methodIndex & 1) + (methodIndex | 1);
                    }
                    // getMethod finds only public methods, inherited ones included, that match the
                    // empty parameter list.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes on the invoked method's own exception instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    // The reflective result must be a Resources instance, or the cast throws
                    // ClassCastException.
                    resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.point_plus_invite_code_error_message),
                            new Bundle());
                    break;
                }
                case 2: {
                    // Each outcome below ends in one callback unless that callback itself throws.
                    EventResult eventInfo = (EventResult) objArr[0];
                    int tagSeed = MaskSource.value();
                    int tagSeed2 = MaskSource.value();
                    String logTag = LabelDecoder.decode("", (short) (~-17148 & tagSeed | ~tagSeed & ~0x42fb),
                            (short) ((tagSeed2 | 0xfffff902) & (~tagSeed2 | ~-1790)));
                    String resultErrorPrefix = StringDecoder.decodeString("", (short) (SeedTable.nextSeed() ^ 0xffffdfca));
                    int prefixSeed = SecureSeed.randomInt();
                    String requestFailPrefix = PrefixDecoder.decode("", (short) (~3994 & prefixSeed | ~prefixSeed & 0xf9a));
                    Exception error;
                    // Labeled blocks steer control: break emptyResponse goes to the empty-body
                    // report, break failed goes to the generic exception report after these
                    // blocks, and a plain break leaves the whole switch once a callback has been
                    // made.
                    failed: {
                        NeloThrowableEnum throwableType;
                        emptyResponse: {
                            ResultCallback15 resultCallback;
                            Context context;
                            try {
                                if (eventInfo.success) {
                                    ApiResponse3 jsonRes = (ApiResponse3) new GsonBuilder().create()
                                            .fromJson(eventInfo.body, new TfsResponseTypeToken(this).getType());
                                    if (jsonRes == null) {
                                        throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                        break emptyResponse;
                                    }
                                    // A success code delivers the result, cast to TfsResponse, and
                                    // ends the case.
                                    if (jsonRes.isSuccessCode()) {
                                        this.callback.onSuccess((TfsResponse) jsonRes.result);
                                        break;
                                    }
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(resultErrorPrefix).append(eventInfo.body).toString());
                                    // Server-side failures pass on the response's own code and
                                    // message instead of -1.
                                    this.callback.onFailure(Integer.valueOf(jsonRes.code), jsonRes.message, new Bundle());
                                    break;
                                }
                                // Reached when the event itself reports failure; the body is
                                // logged with the request-failure prefix, then the invite-code
                                // message is sent.
                                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                        new StringBuilder(requestFailPrefix).append(eventInfo.body).toString());
                                resultCallback = this.callback;
                                // Callback and context are captured inside the try so that a
                                // failure while reading them takes the generic error path.
                                context = environment.context;
                            } catch (Exception e) {
                                // Any exception from parsing, casting or the callbacks themselves
                                // jumps to the generic error report, so an onSuccess or onFailure
                                // that throws is followed by one more onFailure call.
                                error = e;
                                break failed;
                            }
                            int classSeed = MersenneRandom.nextInt();
                            short classBase = (short) (~-14397 & classSeed | ~classSeed & ~0x383c);
                            int classSeed2 = MersenneRandom.nextInt();
                            short classStep = (short) ((classSeed2 | 0xffffcf8a) & (~classSeed2 | ~-12406));
                            int[] classCodes = new int["".length()];
                            CharCursor classCursor = new CharCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                CharShifter shifter = CharShifter.of(ch);
                                int offset = shifter.toOffset(ch);
                                int shift = classBase;
                                int carry = classIndex;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                // Each offset is lowered by base plus index, then raised by step.
                                classCodes[classIndex] = shifter.fromOffset(offset - shift + classStep);
                                classIndex++;
                            }
                            String className = new String(classCodes, 0, classIndex);
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                // A failed class lookup is reported through the generic error path
                                // rather than rethrown.
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int methodSeed = SeedTable.nextSeed();
                            short methodBase = (short) (~-29708 & methodSeed | ~methodSeed & ~0x740b);
                            int methodSeed2 = SeedTable.nextSeed();
                            short methodStep = (short) (~-4782 & methodSeed2 | ~methodSeed2 & ~0x12ad);
                            int[] methodCodes = new int["".length()];
                            CharCursor methodCursor = new CharCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.next();
                                CharShifter shifter = CharShifter.of(ch);
                                int offset = shifter.toOffset(ch);
                                int scaled = methodIndex * methodStep;
                                // shift starts as (index × step) XOR base, and the carry loop adds
                                // the offset to it.
                                int shift = (scaled | methodBase) & (~scaled | ~methodBase);
                                while (offset != 0) {
                                    int sum = shift ^ offset;
                                    offset = (shift & offset) << 1;
                                    shift = sum;
                                }
                                methodCodes[methodIndex] = shifter.fromOffset(shift);
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            String methodName = new String(methodCodes, 0, methodIndex);
                            try {
                                // A method that is missing or not public lands in the catch below
                                // and is reported as the error.
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    // A cause that is an Exception is caught below and becomes the
                                    // reported error; an Error passes to the outer Throwable
                                    // handler.
                                    throw e.getCause();
                                }
                                resultCallback.onFailure(-1,
                                        ((Resources) resources).getString(R.string.point_plus_invite_code_error_message),
                                        new Bundle());
                                // A plain break leaves the switch, not just this block, after the
                                // failure callback.
                                break;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Reached only when Gson produced null for a successful event.
                        int messageSeed = MersenneRandom.nextInt();
                        String emptyMessage = TextDecoder.decode("",
                                (short) ((messageSeed | 0xffffbcae) & (~messageSeed | ~-17234)));
                        ResultCallback15 resultCallback;
                        Context context;
                        try {
                            // throwableType was set just before the break to this block, so it is
                            // definitely assigned here.
                            ErrorLogger.reportSimple(logTag, throwableType, emptyMessage);
                            resultCallback = this.callback;
                            context = environment.context;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int classSeed = MaskSource.value();
                        short classBase = (short) (~-837 & classSeed | ~classSeed & ~0x344);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharShifter shifter = CharShifter.of(ch);
                            int offset = shifter.toOffset(ch);
                            int shift = classBase;
                            int carry = classIndex;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // (shift&offset)+(shift|offset) is shift+offset, so each offset is
                            // raised by base plus index.
                            classCodes[classIndex] = shifter.fromOffset((shift & offset) + (shift | offset));
                            int increment = 1;
                            // Adds one to the index through the carry loop: for index 3 the pairs
                            // go (2,2), (0,4), (4,0), ending at 4.
                            while (increment != 0) {
                                int sum = classIndex ^ increment;
                                increment = (classIndex & increment) << 1;
                                classIndex = sum;
                            }
                        }
                        String className = new String(classCodes, 0, classIndex);
                        // A failure while building the protocol-error reply sets error and falls
                        // through to the generic report below.
                        protocolError: {
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception e) {
                                error = e;
                                break protocolError;
                            }
                            int methodSeed = MersenneRandom.nextInt();
                            short methodBase = (short) (~-19806 & methodSeed | ~methodSeed & ~0x4d5d);
                            int[] methodCodes = new int["".length()];
                            CharCursor methodCursor = new CharCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.next();
                                CharShifter shifter = CharShifter.of(ch);
                                int offset = shifter.toOffset(ch);
                                // shift becomes three times base through two additions; the index
                                // and then the offset are added in turn.
                                int shift = methodBase + methodBase;
                                int carry = methodBase;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                int step = methodIndex;
                                while (step != 0) {
                                    int sum = shift ^ step;
                                    step = (shift & step) << 1;
                                    shift = sum;
                                }
                                while (offset != 0) {
                                    int sum = shift ^ offset;
                                    offset = (shift & offset) << 1;
                                    shift = sum;
                                }
                                methodCodes[methodIndex] = shifter.fromOffset(shift);
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            String methodName = new String(methodCodes, 0, methodIndex);
                            try {
                                // Exceptions from lookup, invocation or the callback here also end
                                // in the generic report.
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // An empty parsed response is reported with the network protocol
                                // error text instead of the invite-code message.
                                resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                        new Bundle());
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    // Every path that recorded an exception ends here: the error is reported with
                    // its message and cause, then the invite-code failure is sent.
                    NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                    short prefixBase = (short) (NoiseSource.value() ^ 0x2fd9);
                    short prefixStep = (short) (NoiseSource.value() ^ 0x2fe6);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharShifter shifter = CharShifter.of(ch);
                        prefixCodes[prefixIndex] = shifter.fromOffset(shifter.toOffset(ch)
                                - (MaskTable.entries[prefixIndex % MaskTable.entries.length] ^ prefixIndex * prefixStep + prefixBase));
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    String errorPrefix = new String(prefixCodes, 0, prefixIndex);
                    // error is definitely assigned on every path into this point; a null message
                    // is appended as the text null.
                    ErrorLogger.reportWithCause(logTag, throwableType, new StringBuilder(errorPrefix).append(error.getMessage()).toString(), error);
                    ResultCallback15 resultCallback = this.callback;
                    Context context = environment.context;
                    short classBase = (short) (MersenneRandom.nextInt() ^ 0xffffa8cf);
                    int classSeed = MersenneRandom.nextInt();
                    // Here the class name comes from ByteUtils2.decodeWithKey with two 16-bit keys
                    // instead of an inline loop.
                    Class<?> contextClass = Class.forName(ByteUtils2.decodeWithKey("", classBase,
                            (short) ((classSeed | 0xffff8ec7) & (~classSeed | ~-28985))));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = SaltSource.value();
                    short methodBase = (short) ((methodSeed | 0xde4) & (~methodSeed | ~3556));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharShifter shifter = CharShifter.of(ch);
                        methodCodes[methodIndex] = shifter.fromOffset(shifter.toOffset(ch)
                                - ((methodBase | methodIndex) & (~methodBase | ~methodIndex)));
                        methodIndex = (methodIndex & 1) + (methodIndex | 1);
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Code from here on is outside the labeled blocks, so its exceptions reach
                        // the outer catch and are rethrown instead of reported.
                        throw e.getCause();
                    }
                    resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.point_plus_invite_code_error_message),
                            new Bundle());
                    break;
                }
                default:
                    // Selectors that reach neither case do nothing.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Unmatched selectors return null; nothing is passed on to BaseEventHandler.
        return dispatch(i, objArr);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables leave dispatch
     * without a throws clause; the cast is unchecked and the original throwable propagates
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
