/*
 * Turns the outcome of a point-card network call into a listener callback and an error report.
 * Both event hooks call handleResponse with a fixed code, and its remainder picks a branch. One
 * branch reports the event message and sends a generic invite-code error. The other parses a
 * successful body with Gson and calls onSuccess, or onError with the server's code and message.
 * Unsuccessful calls, empty bodies and exceptions caught during parsing or reporting are logged
 * and end in onError with code -1 and a localized string. That string is read from Resources
 * obtained from host.context through reflection on names decoded at run time.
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

public class PaymentErrorHandler2 extends BaseEventHandler {

    /**
     * Supplies the Context whose Resources give the localized messages sent with code -1.
     */
    public final PointCardRequests host;
    /**
     * Gets the outcome: onSuccess with the parsed result, or onError with a code, a message and an
     * empty Bundle.
     */
    public final ResultCallback33 listener;

    public PaymentErrorHandler2(PointCardRequests host, ResultCallback33 listener) {
        this.host = host;
        this.listener = listener;
    }

    private Object handleResponse(int code, Object... args) {
        // Any throwable, including checked reflection exceptions, is caught at the bottom and
        // rethrown unchanged through rethrow, without wrapping.
        try {
            // the call code is reduced by a runtime key before it selects a branch
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // args[0] must be an ApiResponse27; a missing or wrongly typed argument
                        // throws here.
                        ApiResponse27 event = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int key;
                        // The report detail is a decoded prefix followed by the event's message.
                        String detail = new StringBuilder(TextDecoder.decode("",
                                (short) (((key = IntegrityKey.value()) | 0xffffd656) & (~key | ~-10666)))).append(event.message).toString();
                        short shift = (short) (DispatchSeed.get() ^ 0xffff9bf1);
                        // decode the embedded text character by character
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            // The first carry loop adds shift to itself and the second adds the
                            // index, so each code point drops by 2 * shift + index; e.g. shift 4
                            // at index 2 gives 10.
                            int sum = shift;
                            int carry = shift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = index;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.fromCode(charCode - sum);
                            // This carry loop adds one to index, which moves the array slot and
                            // the position forward together.
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        // The report is made before the reflective lookup below, so it is kept
                        // even if that lookup throws.
                        ErrorLogger.reportSimple(new String(codes, 0, index), errorType, detail);
                        ResultCallback33 callback = listener;
                        Context context = host.context;
                        // the Resources are looked up through reflection
                        Class<?> contextClass = Class.forName(KeyedDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffb870)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(NameDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xfffff6e4)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping passes the invoked method's own exception to the outer
                            // catch instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The reflective result is cast to Resources. Code -1 is used for every
                        // error produced here; a server's own code is passed only for a parsed
                        // response without a success code.
                        callback.onError(-1, ((Resources) resources).getString(R.string.point_plus_invite_code_error_message),
                                new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 event = (ApiResponse27) args[0];
                        // The tag and both report prefixes are decoded before the outcome is
                        // known, so every path below can use them.
                        int tagKey = DispatchSeed.get();
                        String tag = PairDecoder.decode("",
                                (short) (~-26438 & tagKey | ~tagKey & ~0x6745), (short) (DispatchSeed.get() ^ 0xffffb2fe));
                        int errorKey = SessionKey.value();
                        int errorKeyHigh = SessionKey.value();
                        String errorPrefix = DualKeyDecoder.decode("",
                                (short) ((errorKey | 0xffffd4d7) & (~errorKey | ~-11049)),
                                (short) (~-21885 & errorKeyHigh | ~errorKeyHigh & ~0x557c));
                        int failureKey = SeedProviderT.nextSeed();
                        short failureBase = (short) (~14051 & failureKey | ~failureKey & 0x36e3);
                        short failureStep = (short) (SeedProviderT.nextSeed() ^ 0x35d9);
                        int[] failureCodes = new int[""
                                .length()];
                        CharCursor failureCursor = new CharCursor("");
                        int failureIndex = 0;
                        while (failureCursor.hasNext()) {
                            int ch = failureCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            short mask = KeyTable.values[failureIndex % KeyTable.values.length];
                            int sum = failureIndex * failureStep;
                            int carry = failureBase;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            failureCodes[failureIndex] = codec.fromCode(charCode - (mask ^ sum));
                            failureIndex = (failureIndex & 1) + (failureIndex | 1);
                        }
                        String failurePrefix = new String(failureCodes, 0, failureIndex);
                        Exception error;
                        // Labeled blocks route the outcome. A finished result ends with an
                        // unlabeled break out of the switch. break emptyResponse leads to the
                        // empty-body report. break failed carries a caught exception to the
                        // logging tail after the blocks.
                        failed: {
                            NeloThrowableEnum errorType;
                            emptyResponse: {
                                ResultCallback33 callback;
                                Context context;
                                try {
                                    // Only a successful call has its body parsed; an unsuccessful
                                    // one is logged with the failure prefix and answered with the
                                    // generic invite-code message.
                                    if (event.success) {
                                        // The type token built with this handler gives the generic
                                        // type Gson parses into; malformed JSON makes Gson throw,
                                        // and the catch below sends that to the failure path.
                                        ApiResponse3 response = (ApiResponse3) new GsonBuilder().create()
                                                .fromJson(event.body, new PointResponseTypeToken(this).getType());
                                        // A null parse result, which Gson returns for an empty
                                        // body, is reported as an empty response with the network
                                        // protocol message.
                                        if (response == null) {
                                            errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                            break emptyResponse;
                                        }
                                        // A success code passes the parsed result to onSuccess;
                                        // any other code is logged with the body and passed on as
                                        // the server's code and message.
                                        if (response.isSuccessCode()) {
                                            listener.onSuccess((ApiResponseType) response.result);
                                            break;
                                        }
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(errorPrefix).append(event.body).toString());
                                        // An exception thrown by this call or by onSuccess is
                                        // caught below too, so the listener then also gets onError
                                        // from the failure path.
                                        listener.onError(Integer.valueOf(response.code), response.message, new Bundle());
                                        break;
                                    }
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(failurePrefix).append(event.body).toString());
                                    callback = listener;
                                    context = host.context;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int classKey = BuildKey.value();
                                // XOR of the key with a constant, since (a | b) & (~a | ~b) equals
                                // a ^ b.
                                short classShift = (short) ((classKey | 0xd40) & (~classKey | ~3392));
                                int[] classCodes = new int[""
                                        .length()];
                                CharCursor classCursor = new CharCursor("");
                                int classIndex = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int charCode = codec.toCode(ch);
                                    short mask = KeyTable.values[classIndex % KeyTable.values.length];
                                    // The carry loop makes sum classShift + classIndex, and each
                                    // code point drops by that sum XOR the table entry.
                                    int sum = classShift;
                                    int carry = classIndex;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    classCodes[classIndex] = codec.fromCode(charCode - (mask ^ sum));
                                    classIndex = (classIndex & 1) + (classIndex | 1);
                                }
                                String className = new String(classCodes, 0, classIndex);
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                // A failed class lookup is handled like any other caught exception
                                // and goes to the failure path.
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int methodKey = DeviceKey.value();
                                short methodBase = (short) ((methodKey | 0x7684) & (~methodKey | ~30340));
                                int methodKeyHigh = DeviceKey.value();
                                short methodOffset = (short) (~23613 & methodKeyHigh | ~methodKeyHigh & 0x5c3d);
                                int[] methodCodes = new int["".length()];
                                CharCursor methodCursor = new CharCursor("");
                                int methodIndex = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // (base & i) + (base | i) is base + i, so each code point
                                    // gains base + index and loses methodOffset; e.g. base 7,
                                    // index 2, offset 4 adds 5.
                                    methodCodes[methodIndex] = codec.fromCode((methodBase & methodIndex) + (methodBase | methodIndex) + codec.toCode(ch) - methodOffset);
                                    methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                }
                                String methodName = new String(methodCodes, 0, methodIndex);
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        // A cause that is an Exception is caught just below and
                                        // goes to the failure path; any other throwable leaves
                                        // handleResponse.
                                        throw e.getCause();
                                    }
                                    callback.onError(-1, ((Resources) resources).getString(R.string.point_plus_invite_code_error_message),
                                            new Bundle());
                                    // The unlabeled break leaves the switch and skips the
                                    // empty-response and failure sections.
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Reached only through break emptyResponse, the one path that assigns
                            // errorType.
                            int messageKey = DeviceKey.value();
                            short messageBase = (short) ((messageKey | 0x28cd) & (~messageKey | ~10445));
                            int messageStepKey = DeviceKey.value();
                            short messageStep = (short) ((messageStepKey | 0x2c51) & (~messageStepKey | ~11345));
                            int[] messageCodes = new int[""
                                    .length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageIndex = 0;
                            while (messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                short mask = KeyTable.values[messageIndex % KeyTable.values.length];
                                // sum starts at 2 * base, and the carry loop adds index * step;
                                // the two bit-pattern lines then compute XOR with the table entry
                                // and an addition to the code point.
                                int sum = messageBase + messageBase;
                                int carry = messageIndex * messageStep;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shift = (mask | sum) & (~mask | ~sum);
                                messageCodes[messageIndex] = codec.fromCode((shift & charCode) + (shift | charCode));
                                messageIndex++;
                            }
                            String emptyMessage = new String(messageCodes, 0, messageIndex);
                            nullResponseReport: {
                                ResultCallback33 callback;
                                Context context;
                                try {
                                    // The empty-response report uses the errorType set at the null
                                    // check and the decoded message as detail.
                                    ErrorLogger.reportSimple(tag, errorType, emptyMessage);
                                    callback = listener;
                                    context = host.context;
                                } catch (Exception e) {
                                    error = e;
                                    // Leaving this block lands on the shared failure tail below
                                    // with error set.
                                    break nullResponseReport;
                                }
                                short classShift = (short) (SeedProviderT.nextSeed() ^ 0x20a0);
                                int[] classCodes = new int[""
                                        .length()];
                                CharCursor classCursor = new CharCursor("");
                                int classIndex = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Each code point drops by classIndex XOR classShift.
                                    classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (~classIndex & classShift | ~classShift & classIndex));
                                    classIndex++;
                                }
                                String className = new String(classCodes, 0, classIndex);
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break nullResponseReport;
                                }
                                short methodBase = (short) (SeedProviderT.nextSeed() ^ 0x7573);
                                int methodKey = SeedProviderT.nextSeed();
                                short methodOffset = (short) ((methodKey | 0x4ef2) & (~methodKey | ~20210));
                                int[] methodCodes = new int["".length()];
                                CharCursor methodCursor = new CharCursor("");
                                int methodIndex = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int charCode = codec.toCode(ch);
                                    // Both bit-pattern sums are plain additions, so each code
                                    // point gains methodBase + index + methodOffset.
                                    int base = methodBase + methodIndex;
                                    int sum = (base & charCode) + (base | charCode);
                                    methodCodes[methodIndex] = codec.fromCode((sum & methodOffset) + (sum | methodOffset));
                                    methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                }
                                String methodName = new String(methodCodes, 0, methodIndex);
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The empty-body case sends the network protocol message,
                                    // while the other -1 errors send the invite-code message.
                                    callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    break;
                                } catch (Exception e) {
                                    // An exception from the lookup or the invoke here also falls
                                    // through to the failure tail.
                                    error = e;
                                }
                            }
                        }
                        int logKey;
                        // The failure tail is reached from each break failed and from the
                        // empty-response block's catches, always with error assigned; it logs the
                        // exception message and the exception itself.
                        ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(PrefixDecoder.decode("",
                                (short) (((logKey = SeedProviderT.nextSeed()) | 0xcff) & (~logKey | ~3327)))).append(error.getMessage()).toString(),
                                error);
                        // Exceptions from here on are not caught in this branch and leave through
                        // the outer rethrow.
                        ResultCallback33 callback = listener;
                        Context context = host.context;
                        short classShift = (short) (SessionKey.value() ^ 0xffff8d82);
                        int[] classCodes = new int[""
                                .length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            // Adding classShift to its double gives 3 * classShift, then the index
                            // is added; e.g. shift 2 at index 1 lowers the code point by 7.
                            int sum = classShift + classShift;
                            int carry = classShift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = classIndex;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            classCodes[classIndex] = codec.fromCode(charCode - sum);
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(TextDecoder.unmask("", (short) (DispatchSeed.get() ^ 0xffffb516)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onError(-1, ((Resources) resources).getString(R.string.point_plus_invite_code_error_message),
                                new Bundle());
                        break;
                    }
                default:
                    // Unmatched remainders do nothing and return null.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        // Each hook passes the event as args[0] under its own fixed code.
        handleResponse(473071, event);
    }

    @Override
    public void onEventEnd(final ApiResponse27 event) {
        handleResponse(1115962, event);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Forwards any code and arguments to the same dispatcher the hooks use.
        return handleResponse(code, args);
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown as it is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
